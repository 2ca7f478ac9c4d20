// Stand-in for the app's server: the cart, cart checkout and its coupons, my orders (list, detail,
// cancel, confirm receipt), parcels and their tracking, reviews of bought items, refunds, delivery
// addresses with their regions and address parsing, my coupons.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables (besides Mall's "cart", "mallItems", "mallCoupons", "userCoupons", "comments"):
 * <ul>
 * <li>"orders": as Mall writes them (one product per row), or from a cart checkout with "lines"
 * [{itemId, skuId, num, title, price, imageUrl, propertiesNameJson}]; also address (the user's
 * first address at checkout), commented, and once the shop has sent it (seeded: the shop side is
 * not part of the app) status WAIT_BUYER_CONFIRM_GOODS with express {expressNo,
 * expressCompanyName, expressStatusCode, tracks [{time, context}] newest first}. An order line's
 * oid is its tid, "-" and its index. A cancelled order keeps closeType 4; a closed order without
 * it was refunded (2). An order of special goods (special: true) takes no refund.</li>
 * <li>"refunds": userId, tid, oid, reason, returnGoods, refundFee (yuan), desc, status
 * (WAIT_SELLER_AGREE until the shop answers, CLOSED when the buyer withdraws it), version, created,
 * modified; "shopAddress": the one row the goods go back to (receiver, mobile, address).</li>
 * <li>"addresses": userId, userName, tel, province, city, county, addressDetail; "regions": name,
 * parentId (0 for a province).</li>
 * <li>"userCoupons" rows may carry used; "mallCoupons" rows may carry validEndTime.</li>
 * <li>"trialApplications" (Trials): logisticsCompany, logisticsNumber, logisticsState, tracks.</li>
 * </ul>
 */
final class Orders {

    void routes(Mall.Table table) {
        table.on("POST", "/app/mall/cart/v3/list", this::cart);
        table.on("POST", "/app/mall/cart/selectState", this::selectCart);
        table.on("POST", "/app/mall/cart/update", this::updateCart);
        table.on("POST", "/app/mall/cart/del", this::deleteCart);
        table.on("POST", "/app/mall/order/goodsBill", this::cartBill);
        table.on("POST", "/api/mall/coupon/cart/list", this::cartCoupons);
        table.on("POST", "/app/mall/order/list", this::orders);
        table.on("POST", "/app/mall/order/detail", this::detail);
        table.on("POST", "/app/mall/order/cancel", this::cancel);
        table.on("POST", "/app/mall/order/confirm", this::confirm);
        table.on("POST", "/app/mall/order/expressLogistics", this::parcels);
        table.on("GET", "/api/logistics/search", this::trialParcel);
        table.on("POST", "/api/mall/comment/user/push", this::review);
        table.on("POST", "/app/mall/refund/condition", this::refundCondition);
        table.on("POST", "/app/mall/refund/apply", call -> withSuccess(applyRefund(call)));
        table.on("POST", "/app/mall/refund/modify", call -> withSuccess(modifyRefund(call)));
        table.on("POST", "/app/mall/refund/detail", this::refundDetail);
        table.on("POST", "/app/mall/refund/close", this::closeRefund);
        table.on("GET", "/api/mall/addresses", this::addresses);
        table.on("POST", "/api/mall/addresses", this::addAddress);
        table.on("PUT", "/api/mall/addresses", this::reviseAddress);
        table.on("GET", "/api/mall/regions", call -> regions(call.store()));
        table.on("POST", "/api/mall/addresses/parse", this::parseAddress);
        table.on("POST", "/api/mall/coupon/user/list", this::myCoupons);
    }

    // ---- cart ----

    /** The user's cart as one shop: its lines, and apart the lines whose product is gone or sold out. */
    JsonObject cart(Call call) {
        int me = call.userId();
        JsonArray goods = new JsonArray();
        JsonArray unavailable = new JsonArray();
        for (JsonObject line : call.store().table("cart").where(l -> num(l, "userId") == me)) {
            JsonObject item = call.store().table("mallItems").get((int) num(line, "itemId"));
            JsonObject shown = new JsonObject();
            shown.add("itemId", line.get("itemId"));
            shown.add("goodsId", line.get("itemId"));
            shown.add("skuId", line.get("skuId"));
            shown.add("num", line.get("num"));
            shown.add("title", line.get("title"));
            shown.add("payPrice", line.get("price"));
            shown.add("originPrice", line.get("price"));
            shown.add("price", line.get("price"));
            shown.add("attachmentUrl", line.get("imageUrl"));
            shown.add("alias", line.get("alias"));
            shown.add("sku", line.get("propertiesNameJson"));
            shown.addProperty("stockNum", item == null ? 0 : num(item, "quantity"));
            shown.addProperty("selectState", line.get("selected").getAsBoolean() ? 1 : 0);
            (item == null || num(item, "quantity") <= 0 ? unavailable : goods).add(shown);
        }
        JsonArray shops = new JsonArray();
        if (goods.size() + unavailable.size() > 0) {
            JsonObject activityInfo = new JsonObject();
            activityInfo.add("goodsActivityFilterInfoList", new JsonArray());
            JsonObject shop = new JsonObject();
            shop.add("goodsList", goods);
            shop.add("unavailableGoodsList", unavailable);
            shop.add("activityInfo", activityInfo);
            shops.add(shop);
        }
        return Reply.ok(shops);
    }

    /** Ticks (select true) or unticks the lines named by goodsList [{goodsId, skuId}]. */
    JsonObject selectCart(Call call) {
        int me = call.userId();
        JsonObject body = call.json();
        if (body == null || !body.has("goodsList")) {
            return Reply.fail("400", "no goods");
        }
        boolean select = body.has("select") && body.get("select").getAsBoolean();
        for (JsonElement e : body.getAsJsonArray("goodsList")) {
            JsonObject line = cartLine(call.store(), me, num(e.getAsJsonObject(), "goodsId"), num(e.getAsJsonObject(), "skuId"));
            if (line != null) {
                line.addProperty("selected", select);
            }
        }
        return Reply.ok();
    }

    /** Sets the number of a line; it may not be below 1 nor above the stock. */
    JsonObject updateCart(Call call) {
        int me = call.userId();
        JsonObject line = cartLine(call.store(), me, call.intParam("itemId", -1), call.intParam("skuId", 0));
        int num = call.intParam("num", 0);
        if (line == null) {
            return Reply.fail("404", "no such cart line");
        }
        JsonObject item = call.store().table("mallItems").get((int) num(line, "itemId"));
        if (num < 1 || item == null || num > num(item, "quantity")) {
            return Reply.fail("400", "库存不足");
        }
        line.addProperty("num", num);
        return Reply.ok();
    }

    /** Removes the lines of itemList, a JSON text [{skuId, goodsId}]. */
    JsonObject deleteCart(Call call) {
        int me = call.userId();
        Store.Table cart = call.store().table("cart");
        for (JsonObject wanted : itemList(call)) {
            JsonObject line = cartLine(call.store(), me, num(wanted, "goodsId"), num(wanted, "skuId"));
            if (line != null) {
                cart.remove(line.get("id").getAsInt());
            }
        }
        return Reply.ok();
    }

    /**
     * One order, waiting for payment, of the lines of itemList (JSON text [{skuId, goodsId, num}]),
     * sent to the user's first address, and the shop's checkout page for it (whose payment never
     * completes here).
     */
    JsonObject cartBill(Call call) {
        int me = call.userId();
        JsonArray lines = new JsonArray();
        for (JsonObject wanted : itemList(call)) {
            JsonObject line = cartLine(call.store(), me, num(wanted, "goodsId"), num(wanted, "skuId"));
            if (line == null || num(wanted, "num") <= 0) {
                return Reply.fail("400", "no such cart line");
            }
            JsonObject ordered = new JsonObject();
            for (String key : new String[]{"itemId", "skuId", "title", "price", "imageUrl", "alias", "propertiesNameJson"}) {
                ordered.add(key, line.get(key));
            }
            ordered.addProperty("num", num(wanted, "num"));
            lines.add(ordered);
        }
        if (lines.size() == 0) {
            return Reply.fail("400", "no goods");
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", me);
        order.add("lines", lines);
        order.addProperty("orderType", call.intParam("orderType", 0));
        order.addProperty("status", "WAIT_BUYER_PAY");
        order.addProperty("dateCreated", System.currentTimeMillis());
        JsonObject address = call.store().table("addresses").first(a -> num(a, "userId") == me);
        if (address != null) {
            order.add("address", address.deepCopy());
        }
        call.store().table("orders").insert(order);
        String tid = "E" + order.get("id").getAsInt();
        order.addProperty("tid", tid);
        JsonObject data = new JsonObject();
        data.addProperty("url", call.baseUrl() + "/wsctrade/order/buy?order_no=" + tid);
        return Reply.ok(data);
    }

    /**
     * The coupons for the sent lines ("items"), to take (available) or taken and still usable:
     * each with the lines it applies to, whether the selected ones reach its threshold and the
     * price it takes off them.
     */
    JsonObject cartCoupons(Call call) {
        int me = call.userId();
        JsonArray items = call.json() != null && call.json().has("items") ? call.json().getAsJsonArray("items") : new JsonArray();
        List<JsonObject> held = heldCoupons(call.store(), me, 1);
        JsonArray list = new JsonArray();
        for (JsonObject coupon : call.store().table("mallCoupons").all()) {
            boolean taken = call.store().table("userCoupons").first(u -> num(u, "userId") == me && num(u, "couponId") == num(coupon, "id")) != null;
            if (taken && !held.contains(coupon)) {
                continue;
            }
            JsonArray available = new JsonArray();
            long sum = 0;
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                if (num(coupon, "itemId") != 0 && num(coupon, "itemId") != num(item, "itemId")) {
                    continue;
                }
                JsonObject product = call.store().table("mallItems").get((int) num(item, "itemId"));
                JsonObject goods = new JsonObject();
                goods.add("itemId", item.get("itemId"));
                goods.add("skuId", item.get("skuId"));
                goods.add("num", item.get("num"));
                goods.add("price", item.get("payPrice"));
                goods.add("selected", item.get("selected"));
                goods.add("img", product == null ? null : product.get("imageUrl"));
                available.add(goods);
                if (item.get("selected").getAsBoolean()) {
                    sum += num(item, "payPrice") * num(item, "num");
                }
            }
            if (available.size() == 0) {
                continue;
            }
            boolean meet = sum > 0 && sum >= num(coupon, "thresholdAmount");
            long off = num(coupon, "preferentialMode") == 1 ? num(coupon, "value") : sum - sum * num(coupon, "value") / 100;
            JsonObject shown = new JsonObject();
            shown.add("couponId", coupon.get("id"));
            shown.add("title", coupon.get("title"));
            shown.add("value", coupon.get("value"));
            shown.add("thresholdAmount", coupon.get("thresholdAmount"));
            shown.add("preferentialMode", coupon.get("preferentialMode"));
            shown.addProperty("available", !taken);
            shown.addProperty("meet", meet);
            shown.addProperty("preferentialPrice", meet ? Math.min(off, sum) : 0);
            shown.add("availableGoods", available);
            list.add(shown);
        }
        return Reply.ok(list);
    }

    // ---- orders ----

    /**
     * The user's orders, newest first: of one status, all of them ("" or none), or those with a
     * refund ("TRADE_REFUND").
     */
    JsonObject orders(Call call) {
        int me = call.userId();
        String status = call.param("status");
        List<JsonObject> mine = new ArrayList<>(call.store().table("orders").where(o -> num(o, "userId") == me
                && (status == null || status.isEmpty()
                || ("TRADE_REFUND".equals(status) ? !refunds(call.store(), Store.str(o, "tid")).isEmpty() : status.equals(Store.str(o, "status"))))));
        Collections.reverse(mine);
        int pageNo = call.intParam("pageNo", 1);
        int size = call.intParam("pageSize", 15);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * size; i >= 0 && i < mine.size() && i < pageNo * size; i++) {
            JsonObject row = new JsonObject();
            row.add("fullOrderInfo", fullOrderInfo(mine.get(i)));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalResults", mine.size());
        data.add("fullOrderInfoList", list);
        return Reply.ok(data);
    }

    /** One order of the user with its prices, the refunds of its lines and whether it is reviewed. */
    JsonObject detail(Call call) {
        JsonObject order = myOrder(call);
        JsonObject promotion = new JsonObject();
        promotion.addProperty("adjustFee", "0.00");
        promotion.addProperty("itemDiscountFee", "0.00");
        promotion.addProperty("orderDiscountFee", "0.00");
        JsonArray refundOrder = new JsonArray();
        for (JsonObject refund : refunds(call.store(), Store.str(order, "tid"))) {
            JsonObject oid = new JsonObject();
            oid.add("oid", refund.get("oid"));
            JsonArray oids = new JsonArray();
            oids.add(oid);
            JsonObject shown = new JsonObject();
            shown.addProperty("refundId", String.valueOf(num(refund, "id")));
            shown.addProperty("refundState", "CLOSED".equals(Store.str(refund, "status")) ? 40 : 1);
            shown.add("refundFee", refund.get("refundFee"));
            shown.add("refundTime", refund.get("created"));
            shown.add("oids", oids);
            refundOrder.add(shown);
        }
        JsonObject data = new JsonObject();
        data.add("fullOrderInfo", fullOrderInfo(order));
        data.add("orderPromotion", promotion);
        data.add("refundOrder", refundOrder);
        data.add("deliveryOrder", new JsonArray());
        data.addProperty("commented", order.has("commented") && order.get("commented").getAsBoolean());
        return Reply.ok(data);
    }

    /** An order waiting for payment is closed by the buyer: close type 4, cancelled by the buyer. */
    JsonObject cancel(Call call) {
        return move(call, "WAIT_BUYER_PAY", "TRADE_CLOSED", "订单无法取消");
    }

    /** A sent order is received: the trade succeeds. */
    JsonObject confirm(Call call) {
        return move(call, "WAIT_BUYER_CONFIRM_GOODS", "TRADE_SUCCESS", "订单无法确认收货");
    }

    private JsonObject move(Call call, String from, String to, String refusal) {
        JsonObject order = myOrder(call);
        JsonObject data = new JsonObject();
        synchronized (order) {
            data.addProperty("isSuccess", from.equals(Store.str(order, "status")));
            if (!data.get("isSuccess").getAsBoolean()) {
                return Reply.envelope("400", refusal, data);
            }
            order.addProperty("status", to);
            if ("TRADE_CLOSED".equals(to)) {
                order.addProperty("closeType", 4);
            }
        }
        return Reply.ok(data);
    }

    /** The parcels of an order: none until the shop has sent it, then one with its tracking. */
    JsonObject parcels(Call call) {
        JsonObject order = myOrder(call);
        JsonArray parcels = new JsonArray();
        if (!order.has("express")) {
            return Reply.ok(parcels);
        }
        JsonObject express = order.getAsJsonObject("express");
        JsonObject detail = new JsonObject();
        detail.add("expressCompanyName", express.get("expressCompanyName"));
        detail.add("expressStatusCode", express.get("expressStatusCode"));
        detail.addProperty("expressProgressInfo", String.valueOf(express.get("tracks")));
        JsonObject expressInfo = new JsonObject();
        expressInfo.add("expressNo", express.get("expressNo"));
        expressInfo.add("expressDetail", detail);
        JsonArray items = new JsonArray();
        List<JsonObject> lines = lines(order);
        for (int i = 0; i < lines.size(); i++) {
            JsonObject item = new JsonObject();
            item.add("itemId", lines.get(i).get("itemId"));
            item.addProperty("oid", Store.str(order, "tid") + "-" + i);
            items.add(item);
        }
        JsonObject dist = new JsonObject();
        dist.add("expressInfo", expressInfo);
        dist.add("distOrderItems", items);
        JsonArray dists = new JsonArray();
        dists.add(dist);
        JsonObject parcel = new JsonObject();
        parcel.add("tid", order.get("tid"));
        parcel.addProperty("deliveryModeDesc", "快递发货");
        parcel.add("distOrderDTOs", dists);
        parcels.add(parcel);
        return Reply.ok(parcels);
    }

    /** The tracking of the parcel a trial application was sent in. */
    JsonObject trialParcel(Call call) {
        JsonObject application = call.store().table("trialApplications").get(call.intParam("trialGoodsApplicationId", -1));
        if (application == null || num(application, "userId") != call.userId()) {
            return Reply.fail("404", "no such application");
        }
        JsonObject data = new JsonObject();
        data.add("com", application.get("logisticsCompany"));
        data.add("nu", application.get("logisticsNumber"));
        data.add("state", application.get("logisticsState"));
        data.add("tracks", application.has("tracks") ? application.get("tracks") : new JsonArray());
        return Reply.ok(data);
    }

    /** Reviews of the lines of a received order: each becomes a review of its product; the order is reviewed. */
    JsonObject review(Call call) {
        JsonObject user = call.user();
        JsonElement comments = call.json() == null ? null : call.json().get("comments");
        if (comments == null || !comments.isJsonArray() || comments.getAsJsonArray().size() == 0) {
            return Reply.fail("400", "no comments");
        }
        for (JsonElement e : comments.getAsJsonArray()) {
            JsonObject comment = e.getAsJsonObject();
            JsonObject order = call.store().table("orders").first(o -> num(o, "userId") == num(user, "id")
                    && Store.str(o, "tid") != null && Store.str(o, "tid").equals(Store.str(comment, "tid")));
            if (order == null || !"TRADE_SUCCESS".equals(Store.str(order, "status"))) {
                return Reply.fail("400", "订单未完成");
            }
        }
        for (JsonElement e : comments.getAsJsonArray()) {
            JsonObject comment = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("itemId", comment.get("itemId"));
            row.add("userId", user.get("id"));
            row.add("nickName", user.get("nickname"));
            row.add("avatar", user.get("imgUrl"));
            row.add("star", comment.get("star"));
            row.add("content", comment.get("content"));
            row.add("imgUrls", comment.has("imgUrls") ? comment.get("imgUrls") : new JsonArray());
            row.add("tid", comment.get("tid"));
            row.add("oid", comment.get("oid"));
            row.addProperty("dateCreated", System.currentTimeMillis());
            call.store().table("comments").insert(row);
            call.store().table("orders").first(o -> Store.str(comment, "tid").equals(Store.str(o, "tid")))
                    .addProperty("commented", true);
        }
        return Reply.ok();
    }

    // ---- refunds ----

    /**
     * What a line of a paid order allows: money back only before it is sent, money or goods and
     * money after, up to the line's payment.
     */
    JsonObject refundCondition(Call call) {
        JsonObject order = myOrder(call);
        JsonObject line = line(order, call.param("oid"));
        String status = Store.str(order, "status");
        boolean sent = "WAIT_BUYER_CONFIRM_GOODS".equals(status) || "TRADE_SUCCESS".equals(status);
        if (line == null || !(sent || "WAIT_SELLER_SEND_GOODS".equals(status))) {
            return Reply.fail("400", "订单当前状态不支持退款");
        }
        if (order.has("special") && order.get("special").getAsBoolean()) {
            return Reply.fail("400", "特殊商品不支持退款");
        }
        JsonObject data = new JsonObject();
        data.addProperty("refundFee", yuan(num(line, "price") * num(line, "num")));
        data.addProperty("hasRetrunGoods", sent);
        data.addProperty("isFullRefund", !sent);
        return Reply.ok(data);
    }

    /** A refund of a line, for at most its payment; a line has one open refund at a time, three in all. */
    JsonObject applyRefund(Call call) {
        JsonObject order = myOrder(call);
        String oid = call.param("oid");
        JsonObject line = line(order, oid);
        if (line == null) {
            return Reply.fail("404", "no such order line");
        }
        List<JsonObject> earlier = call.store().table("refunds").where(r -> oid.equals(Store.str(r, "oid")));
        if (earlier.stream().anyMatch(r -> !"CLOSED".equals(Store.str(r, "status")))) {
            return Reply.fail("400", "该商品已在退款中");
        }
        if (earlier.size() >= 3) {
            return Reply.fail("400", "每单商品最多支持三次退款申请");
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("userId", call.userId());
        refund.add("tid", order.get("tid"));
        refund.addProperty("oid", oid);
        refund.addProperty("status", "WAIT_SELLER_AGREE");
        refund.addProperty("version", 1);
        refund.addProperty("created", System.currentTimeMillis());
        JsonObject refused = fillRefund(call, refund, num(line, "price") * num(line, "num"));
        if (refused != null) {
            return refused;
        }
        call.store().table("refunds").insert(refund);
        JsonObject data = new JsonObject();
        data.add("refundId", refund.get("id"));
        return Reply.ok(data);
    }

    /** Changes an open refund; the version sent must be the one last shown. */
    JsonObject modifyRefund(Call call) {
        JsonObject refund = myRefund(call);
        synchronized (refund) {
            if (!"WAIT_SELLER_AGREE".equals(Store.str(refund, "status"))) {
                return Reply.fail("400", "退款已关闭");
            }
            if (num(refund, "version") != call.intParam("version", -1)) {
                return Reply.fail("400", "退款已变更，请刷新");
            }
            JsonObject order = call.store().table("orders").first(o -> Store.str(refund, "tid").equals(Store.str(o, "tid")));
            JsonObject line = line(order, Store.str(refund, "oid"));
            JsonObject refused = fillRefund(call, refund, num(line, "price") * num(line, "num"));
            if (refused != null) {
                return refused;
            }
            refund.addProperty("version", num(refund, "version") + 1);
        }
        JsonObject data = new JsonObject();
        data.add("refundId", refund.get("id"));
        return Reply.ok(data);
    }

    /** The refund answers also tell success apart in a field of their own. */
    private static JsonObject withSuccess(JsonObject reply) {
        reply.addProperty("success", "200".equals(Store.str(reply, "code")));
        return reply;
    }

    private static JsonObject fillRefund(Call call, JsonObject refund, long paidFen) {
        double fee;
        try {
            // the form sends the amount as it shows it, "¥12.0" when goods go back
            fee = Double.parseDouble(call.param("refundFee").replace("¥", ""));
        } catch (NullPointerException | NumberFormatException e) {
            return Reply.fail("400", "请输入退款金额");
        }
        if (fee <= 0 || Math.round(fee * 100) > paidFen) {
            return Reply.fail("400", "退款金额不能超过" + yuan(paidFen) + "元");
        }
        refund.addProperty("refundFee", String.format(Locale.ROOT, "%.2f", fee));
        refund.addProperty("reason", call.intParam("reason", 0));
        refund.addProperty("returnGoods", Boolean.parseBoolean(call.param("returnGoods")));
        refund.addProperty("desc", call.param("desc"));
        refund.addProperty("modified", System.currentTimeMillis());
        return null;
    }

    JsonObject refundDetail(Call call) {
        JsonObject refund = myRefund(call);
        JsonObject data = new JsonObject();
        data.addProperty("refundId", String.valueOf(num(refund, "id")));
        for (String key : new String[]{"tid", "oid", "status", "refundFee", "version", "reason"}) {
            data.add(key, refund.get(key));
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        data.addProperty("created", time.format(new Date(num(refund, "created"))));
        data.addProperty("modified", time.format(new Date(num(refund, "modified"))));
        data.add("demandDesc", refund.get("desc"));
        JsonObject shop = call.store().table("shopAddress").first(a -> true);
        if (shop != null) {
            data.add("logistics", shop);
        }
        return Reply.ok(data);
    }

    /** The buyer withdraws an open refund (of the version last shown). */
    JsonObject closeRefund(Call call) {
        JsonObject refund = myRefund(call);
        synchronized (refund) {
            if (!"WAIT_SELLER_AGREE".equals(Store.str(refund, "status")) || num(refund, "version") != call.intParam("version", -1)) {
                return Reply.fail("400", "退款已变更，请刷新");
            }
            refund.addProperty("status", "CLOSED");
            refund.addProperty("version", num(refund, "version") + 1);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isSuccess", true);
        return Reply.ok(data);
    }

    // ---- addresses ----

    JsonObject addresses(Call call) {
        int me = call.userId();
        JsonArray list = new JsonArray();
        call.store().table("addresses").where(a -> num(a, "userId") == me).forEach(list::add);
        return Reply.ok(list);
    }

    JsonObject addAddress(Call call) {
        JsonObject address = new JsonObject();
        address.addProperty("userId", call.userId());
        JsonObject refused = fillAddress(call, address);
        if (refused != null) {
            return refused;
        }
        call.store().table("addresses").insert(address);
        return Reply.ok(address.get("id"));
    }

    JsonObject reviseAddress(Call call) {
        JsonObject address = call.store().table("addresses").get(call.intParam("id", -1));
        if (address == null || num(address, "userId") != call.userId()) {
            return Reply.fail("404", "地址不存在");
        }
        JsonObject refused = fillAddress(call, address);
        return refused != null ? refused : Reply.ok(address.get("id"));
    }

    private static JsonObject fillAddress(Call call, JsonObject address) {
        String[] keys = {"userName", "tel", "province", "city", "county", "addressDetail"};
        for (String key : keys) {
            String value = call.param(key);
            if (value == null || value.trim().isEmpty()) {
                return Reply.fail("400", "请填写完整的收货信息");
            }
        }
        if (!call.param("tel").matches("1\\d{10}")) {
            return Reply.fail("400", "手机号格式不正确");
        }
        for (String key : keys) {
            address.addProperty(key, call.param(key).trim());
        }
        return null;
    }

    private static JsonObject regions(Store store) {
        JsonArray regions = new JsonArray();
        store.table("regions").all().forEach(regions::add);
        JsonObject data = new JsonObject();
        data.add("regions", regions);
        return Reply.ok(data);
    }

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    /**
     * Reads a pasted address: the mobile number, the province, city and county named in it (by
     * the region table), the name, and what is left as the street address.
     */
    JsonObject parseAddress(Call call) {
        String text = call.param("text");
        if (text == null || text.trim().isEmpty()) {
            return Reply.fail("400", "no text");
        }
        Matcher phone = PHONE.matcher(text);
        String phonenum = phone.find() ? phone.group() : "";
        String rest = text.replace(phonenum, " ");
        String[] names = new String[3];
        long parent = 0;
        for (int level = 0; level < 3; level++) {
            final long of = parent;
            JsonObject found = null;
            for (JsonObject region : call.store().table("regions").where(r -> num(r, "parentId") == of)) {
                if (rest.contains(Store.str(region, "name"))) {
                    found = region;
                    break;
                }
            }
            if (found == null) {
                break;
            }
            names[level] = Store.str(found, "name");
            parent = num(found, "id");
        }
        String[] parts = rest.trim().split("[\\s,，;；:：]+");
        String person = "";
        StringBuilder detail = new StringBuilder();
        for (String part : parts) {
            String street = part;
            for (String name : names) {
                if (name != null) {
                    street = street.replace(name, "");
                }
            }
            if (street.equals(part) && person.isEmpty() && part.length() <= 4 && !part.matches(".*\\d.*")) {
                person = part;
            } else {
                detail.append(street);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("person", person);
        data.addProperty("phonenum", phonenum);
        data.addProperty("province", names[0] == null ? "" : names[0]);
        data.addProperty("city", names[1] == null ? "" : names[1]);
        data.addProperty("county", names[2] == null ? "" : names[2]);
        data.addProperty("detail", detail.toString());
        return Reply.ok(data);
    }

    // ---- my coupons ----

    /** The coupons the user took, of one status: 1 usable, 2 used, 3 expired. */
    JsonObject myCoupons(Call call) {
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonObject coupon : heldCoupons(call.store(), call.userId(), call.intParam("status", 1))) {
            boolean cash = num(coupon, "preferentialMode") == 1;
            JsonObject shown = new JsonObject();
            shown.add("id", coupon.get("id"));
            shown.add("title", coupon.get("title"));
            shown.add("preferentialType", coupon.get("preferentialMode"));
            shown.addProperty("denominations", cash ? num(coupon, "value") : 0);
            shown.addProperty("discount", cash ? 0 : num(coupon, "value"));
            shown.add("condition", coupon.get("thresholdAmount"));
            shown.addProperty("rangeType", num(coupon, "itemId") == 0 ? "all" : "part");
            if (num(coupon, "itemId") != 0) {
                shown.addProperty("link", String.valueOf(num(coupon, "itemId")));
            }
            shown.addProperty("dateType", 2);
            shown.addProperty("validFixedEndTime", num(coupon, "validEndTime"));
            shown.addProperty("fixedTerm", 0);
            shown.addProperty("currentTime", now);
            list.add(shown);
        }
        return Reply.ok(list);
    }

    /** The coupons the user took that are in the status: 1 usable, 2 used, 3 expired unused. */
    private static List<JsonObject> heldCoupons(Store store, int userId, int status) {
        long now = System.currentTimeMillis();
        List<JsonObject> held = new ArrayList<>();
        for (JsonObject taken : store.table("userCoupons").where(u -> num(u, "userId") == userId)) {
            JsonObject coupon = store.table("mallCoupons").get((int) num(taken, "couponId"));
            if (coupon == null) {
                continue;
            }
            boolean used = taken.has("used") && taken.get("used").getAsBoolean();
            boolean expired = num(coupon, "validEndTime") != 0 && num(coupon, "validEndTime") < now;
            if ((used ? 2 : expired ? 3 : 1) == status) {
                held.add(coupon);
            }
        }
        return held;
    }

    // ---- helpers ----

    /** An order as the app's order beans read it (prices in yuan). */
    private static JsonObject fullOrderInfo(JsonObject order) {
        String tid = Store.str(order, "tid");
        String status = Store.str(order, "status");
        long created = num(order, "dateCreated");
        JsonArray orders = new JsonArray();
        long total = 0;
        List<JsonObject> lines = lines(order);
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i);
            long paid = num(line, "price") * num(line, "num");
            total += paid;
            JsonObject shown = new JsonObject();
            shown.addProperty("oid", tid + "-" + i);
            shown.add("itemId", line.get("itemId"));
            shown.add("skuId", line.get("skuId"));
            shown.add("title", line.get("title"));
            shown.add("picPath", line.get("imageUrl"));
            shown.add("alias", line.get("alias"));
            shown.add("num", line.get("num"));
            shown.addProperty("skuPropertiesName", line.has("propertiesNameJson") ? Store.str(line, "propertiesNameJson") : "");
            shown.addProperty("price", yuan(num(line, "price")));
            shown.addProperty("discountPrice", yuan(num(line, "price")));
            shown.addProperty("payment", yuan(paid));
            shown.addProperty("totalFee", yuan(paid));
            shown.addProperty("tid", tid);
            orders.add(shown);
        }
        JsonObject orderInfo = new JsonObject();
        orderInfo.addProperty("tid", tid);
        orderInfo.addProperty("status", status);
        orderInfo.addProperty("statusStr", statusText(status));
        orderInfo.addProperty("created", created);
        orderInfo.addProperty("expiredTime", created + 30 * 60 * 1000);
        orderInfo.addProperty("type", num(order, "orderType"));
        orderInfo.addProperty("closeType", "TRADE_CLOSED".equals(status) && !order.has("closeType") ? 2 : num(order, "closeType"));
        orderInfo.addProperty("consignTime", num(order, "consignTime"));
        orderInfo.addProperty("payTime", num(order, "payTime"));
        orderInfo.addProperty("commented", order.has("commented") && order.get("commented").getAsBoolean());
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("payment", yuan(total));
        payInfo.addProperty("realPayment", yuan(total));
        payInfo.addProperty("totalFee", yuan(total));
        payInfo.addProperty("postFee", "0.00");
        JsonObject address = order.has("address") ? order.getAsJsonObject("address") : new JsonObject();
        JsonObject addressInfo = new JsonObject();
        addressInfo.addProperty("receiverName", str(address, "userName"));
        addressInfo.addProperty("receiverTel", str(address, "tel"));
        addressInfo.addProperty("deliveryProvince", str(address, "province"));
        addressInfo.addProperty("deliveryCity", str(address, "city"));
        addressInfo.addProperty("deliveryDistrict", str(address, "county"));
        addressInfo.addProperty("deliveryAddress", str(address, "addressDetail"));
        JsonObject remarkInfo = new JsonObject();
        remarkInfo.addProperty("buyerMessage", "");
        JsonObject info = new JsonObject();
        info.add("orderInfo", orderInfo);
        info.add("orders", orders);
        info.add("payInfo", payInfo);
        info.add("addressInfo", addressInfo);
        info.add("remarkInfo", remarkInfo);
        info.add("sourceInfo", new JsonObject());
        return info;
    }

    private static String statusText(String status) {
        switch (String.valueOf(status)) {
            case "WAIT_BUYER_PAY":
                return "待付款";
            case "WAIT_SELLER_SEND_GOODS":
                return "待发货";
            case "WAIT_BUYER_CONFIRM_GOODS":
                return "待收货";
            case "TRADE_SUCCESS":
                return "已完成";
            default:
                return "已关闭";
        }
    }

    /** The products of an order: its lines, or the row itself for an order of one product. */
    private static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> lines = new ArrayList<>();
        if (order.has("lines")) {
            order.getAsJsonArray("lines").forEach(l -> lines.add(l.getAsJsonObject()));
        } else {
            lines.add(order);
        }
        return lines;
    }

    private static JsonObject line(JsonObject order, String oid) {
        String prefix = Store.str(order, "tid") + "-";
        if (oid == null || !oid.startsWith(prefix)) {
            return null;
        }
        try {
            return lines(order).get(Integer.parseInt(oid.substring(prefix.length())));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    /** The caller's order named by tid; any other answers 404. */
    private static JsonObject myOrder(Call call) {
        int me = call.userId();
        String tid = call.param("tid");
        JsonObject order = call.store().table("orders").first(o -> num(o, "userId") == me && tid != null && tid.equals(Store.str(o, "tid")));
        if (order == null) {
            throw new Reply.Fail("404", "no such order");
        }
        return order;
    }

    private static JsonObject myRefund(Call call) {
        JsonObject refund = call.store().table("refunds").get(call.intParam("refundId", -1));
        if (refund == null || num(refund, "userId") != call.userId()) {
            throw new Reply.Fail("404", "no such refund");
        }
        return refund;
    }

    private static List<JsonObject> refunds(Store store, String tid) {
        return store.table("refunds").where(r -> tid != null && tid.equals(Store.str(r, "tid")));
    }

    private static JsonObject cartLine(Store store, int userId, long itemId, long skuId) {
        return store.table("cart").first(l -> num(l, "userId") == userId && num(l, "itemId") == itemId && num(l, "skuId") == skuId);
    }

    /** itemList of the body: a JSON text of a list, as the cart sends it. */
    private static List<JsonObject> itemList(Call call) {
        List<JsonObject> items = new ArrayList<>();
        String text = call.param("itemList");
        if (text != null) {
            JsonElement parsed = JsonParser.parseString(text);
            if (parsed.isJsonArray()) {
                parsed.getAsJsonArray().forEach(e -> items.add(e.getAsJsonObject()));
            }
        }
        return items;
    }

    private static String yuan(long fen) {
        return String.format(Locale.ROOT, "%d.%02d", fen / 100, fen % 100);
    }

    private static String str(JsonObject row, String field) {
        String value = Store.str(row, field);
        return value == null ? "" : value;
    }

    private static long num(JsonObject row, String field) {
        return Mall.num(row, field);
    }
}
