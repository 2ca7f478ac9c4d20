// Stand-in for the app's server: the mall (home, categories, product lists, product detail and its
// coupons, the cart line "add to cart" makes, checkout bills, reviews, group-buys, gift popups).
package backend;

import static backend.Reply.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Tables (rows carry the field names the app's beans read):
 * <ul>
 * <li>"mallItems": products — id, title, subTitle, sellPoint, price (fen), imageUrl, alias,
 * totalSoldNum, quantity (stock), desc, channel, groupId (the home tab it is listed under), tagId
 * (its category's yzCategoryId), shopId, skus [{skuId, quantity, price, propertiesNameJson}],
 * servicePromises [{name, description}], activity (a running one, e.g. a group-buy: umpType GROUP_ON,
 * activityId, startTime and endTime in seconds, discountPrice).</li>
 * <li>"mallHome": home sections — channel, type, value (JSON text), ads (JSON text);
 * "mallTemplates": channel, bg.</li>
 * <li>"mallGroups": home tabs — petType, name, title, type.</li>
 * <li>"mallCategories": channel, parentId (0 for a top category), categoryName, categoryImage,
 * yzCategoryId.</li>
 * <li>"mallAds": channel, adPageEnum, imgSrc, link, linkType, title; "mallBanners": channel,
 * category1Id, banner fields.</li>
 * <li>"mallCoupons": itemId (0 for every product), title, value, thresholdAmount,
 * preferentialMode; "userCoupons": userId, couponId (taken coupons).</li>
 * <li>"cart": userId, itemId, skuId, num, title, price, imageUrl, alias, propertiesNameJson,
 * selected — one line per product and SKU, "add to cart" adds to its num.</li>
 * <li>"orders": userId, tid, itemId, skuId, num, title, price, imageUrl, orderType, activityId,
 * status (WAIT_BUYER_PAY until paid; the shop's payment never completes here).</li>
 * <li>"comments": itemId, userId, nickName, avatar, star, content, dateCreated, imgUrls.</li>
 * <li>"groupBuys": itemId, activityId, groupAlias, size, endTime, state (0 open, 1 done, 2
 * failed); "groupMembers": groupId, userId, tid, payTime, isHead.</li>
 * <li>"popovers": page (MALL…), type, imgSrc, topImgSrc, link, linkType, coupons;
 * "popoverReads": userId, popoverId.</li>
 * <li>"scoreIcons": enterIcon (the points entry); "shops": name, icon, typeString, score.</li>
 * </ul>
 */
final class Mall {

    /** BackendServer's route table, as {@code routes(this::on)} hands it in. */
    interface Table {
        void on(String method, String path, BackendServer.Endpoint endpoint);
    }

    void routes(Table table) {
        table.on("GET", "/app/mall/home", this::home);
        table.on("GET", "/api/mall/home/list/app", this::homeTabs);
        table.on("POST", "/api/mall/item/lists", this::homeTabItems);
        table.on("GET", "/api/user/score/icon/view", this::scoreIcon);
        table.on("GET", "/app/mall/popover", this::popover);
        table.on("GET", "/app/mall/popover/{id}", this::popoverImage);
        table.on("POST", "/app/mall/popover/read", this::popoverRead);
        table.on("GET", "/app/mall/item/categories", this::categories);
        table.on("GET", "/app/mall/ad", this::ads);
        table.on("GET", "/app/mall/activity/list", this::banners);
        table.on("POST", "/app/mall/item/lists", this::categoryItems);
        table.on("GET", "/api/goods/category/Lv2", this::subCategories);
        table.on("GET", "/api/mall/channel/decoration/app/recommend", this::categoryDecoration);
        table.on("GET", "/api/mall/channel/decoration/app/category/decoration", this::categoryBackground);
        table.on("POST", "/app/mall/item/v3/search", this::search);
        table.on("GET", "/api/mall/ump/activity/onGoing", call -> Reply.ok(new JsonArray()));
        table.on("POST", "/api/mall/coupon/appItemCouponDetail", this::itemDetail);
        table.on("POST", "/app/mall/item/more", this::moreItems);
        table.on("GET", "/app/mall/order/situation", this::recentBuyers);
        table.on("POST", "/api/mall/coupon/takeCoupon", this::takeCoupon);
        table.on("POST", "/app/mall/cart/add", this::addCart);
        table.on("POST", "/app/mall/cart/count", this::cartCount);
        table.on("POST", "/app/mall/order/goodBill", this::bill);
        table.on("GET", "/api/isCloseCopyRight", call -> Reply.ok());
        table.on("GET", "/app/shop/{id}", this::shop);
        table.on("GET", "/app/shop/like", this::shopItems);
        table.on("GET", "/api/mall/comment/page", this::comments);
        table.on("GET", "/api/mall/comment/order/detail", this::orderComments);
        table.on("POST", "/app/mall/item/onGoingGroupOn", this::groupItems);
        table.on("GET", "/api/mall/onGoingGroupOn", this::openGroups);
        table.on("GET", "/api/mall/partInGroupOn", this::groupMembers);
        table.on("POST", "/app/mall/order/group/detail", this::groupDetail);
    }

    // ---- home ----

    /** The channel's home sections in order, and its page background. */
    JsonObject home(Call call) {
        String channel = call.param("channel");
        JsonObject data = new JsonObject();
        data.add("homeList", array(call.store().table("mallHome").where(is("channel", channel))));
        JsonObject template = call.store().table("mallTemplates").first(is("channel", channel));
        if (template != null) {
            data.add("template", template);
        }
        return Reply.ok(data);
    }

    /** The home's product tabs for the pet type; a tab's groupId is its id. */
    JsonObject homeTabs(Call call) {
        JsonArray tabs = new JsonArray();
        for (JsonObject row : call.store().table("mallGroups").where(is("petType", call.param("petType")))) {
            JsonObject tab = row.deepCopy();
            tab.addProperty("groupId", row.get("id").getAsInt());
            tabs.add(tab);
        }
        return Reply.ok(tabs);
    }

    /** The products of one home tab (tagId is the tab's groupId); a "NEW" tab lists the newest first. */
    JsonObject homeTabItems(Call call) {
        long group = call.intParam("tagId", 0);
        List<JsonObject> items = call.store().table("mallItems").where(r -> num(r, "groupId") == group);
        return Reply.ok(page(sort(items, call.param("orderBy")), call.intParam("pageNo", 1), call.intParam("pageSize", 15)));
    }

    JsonObject scoreIcon(Call call) {
        List<JsonObject> icons = call.store().table("scoreIcons").all();
        return icons.isEmpty() ? Reply.ok() : Reply.ok(icons.get(icons.size() - 1));
    }

    // ---- gift popups ----

    /** The first popup of the page the signed-in user has not read yet (none answers no data). */
    JsonObject popover(Call call) {
        int me = call.userId();
        Store.Table reads = call.store().table("popoverReads");
        JsonObject popover = call.store().table("popovers").first(p -> is("page", call.param("popoverPageEnum")).test(p)
                && reads.first(r -> num(r, "userId") == me && num(r, "popoverId") == num(p, "id")) == null);
        return popover == null ? Reply.ok() : Reply.ok(popover);
    }

    JsonObject popoverImage(Call call) {
        JsonObject popover = call.store().table("popovers").get(call.intParam("id", -1));
        if (popover == null) {
            return Reply.fail("404", "no such popover");
        }
        JsonObject data = new JsonObject();
        data.add("imgSrc", popover.get("imgSrc"));
        return Reply.ok(data);
    }

    /** Marks the popup read for the user; the coupons it names become the user's. */
    JsonObject popoverRead(Call call) {
        int me = call.userId();
        int popoverId = call.intParam("popoverId", -1);
        JsonObject read = new JsonObject();
        read.addProperty("userId", me);
        read.addProperty("popoverId", popoverId);
        call.store().table("popoverReads").insert(read);
        JsonElement ids = call.json() == null ? null : call.json().get("couponIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                giveCoupon(call.store(), me, id.getAsInt());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("popoverId", popoverId);
        return Reply.ok(data);
    }

    // ---- categories ----

    /** The channel's top categories, each with its sub-categories. */
    JsonObject categories(Call call) {
        Store.Table categories = call.store().table("mallCategories");
        JsonArray content = new JsonArray();
        for (JsonObject top : categories.where(c -> num(c, "parentId") == 0 && is("channel", call.param("channel")).test(c))) {
            JsonObject category = top.deepCopy();
            category.add("subCategories", array(categories.where(c -> num(c, "parentId") == num(top, "id"))));
            content.add(category);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.add("ads", new JsonArray());
        return Reply.ok(data);
    }

    JsonObject ads(Call call) {
        String page = call.param("adPageEnum");
        return Reply.ok(array(call.store().table("mallAds").where(a -> is("channel", call.param("channel")).test(a)
                && (page == null || page.equals(Store.str(a, "adPageEnum"))))));
    }

    JsonObject banners(Call call) {
        int category = call.intParam("category1Id", 0);
        return Reply.ok(array(call.store().table("mallBanners").where(b -> is("channel", call.param("channel")).test(b)
                && num(b, "category1Id") == category)));
    }

    /** The products of a category tag (its yzCategoryId) in the channel, sorted as asked. */
    JsonObject categoryItems(Call call) {
        long tag = call.intParam("tagId", 0);
        List<JsonObject> items = call.store().table("mallItems").where(r -> num(r, "tagId") == tag
                && is("channel", call.param("channel")).test(r));
        return Reply.ok(page(sort(items, call.param("orderBy")), call.intParam("pageNo", 1), call.intParam("pageSize", 15)));
    }

    /** A category and the sub-categories offered with it: its own, or its parent's for a sub-category. */
    JsonObject subCategories(Call call) {
        Store.Table categories = call.store().table("mallCategories");
        JsonObject category = categories.get(call.intParam("categoryId", -1));
        if (category == null) {
            return Reply.fail("404", "no such category");
        }
        long top = num(category, "parentId") == 0 ? num(category, "id") : num(category, "parentId");
        JsonObject data = new JsonObject();
        data.add("yzCategoryId", category.get("yzCategoryId"));
        data.add("categoryName", category.get("categoryName"));
        data.add("recommendSubCategories", array(categories.where(c -> num(c, "parentId") == top)));
        return Reply.ok(data);
    }

    /** A top category's page: its sub-categories and its best sellers. */
    JsonObject categoryDecoration(Call call) {
        Store.Table categories = call.store().table("mallCategories");
        int id = call.intParam("oneCategoryId", -1);
        JsonObject category = categories.get(id);
        if (category == null) {
            return Reply.fail("404", "no such category");
        }
        JsonArray twos = new JsonArray();
        List<Long> tags = new ArrayList<>();
        tags.add(num(category, "yzCategoryId"));
        for (JsonObject sub : categories.where(c -> num(c, "parentId") == id)) {
            JsonObject two = new JsonObject();
            two.add("twoCategoryId", sub.get("id"));
            two.add("twoCategoryName", sub.get("categoryName"));
            two.add("picture", sub.get("categoryImage"));
            twos.add(two);
            tags.add(num(sub, "yzCategoryId"));
        }
        List<JsonObject> hot = sort(call.store().table("mallItems").where(r -> tags.contains(num(r, "tagId"))), "sold_num:desc");
        hot.replaceAll(Mall::priced);
        JsonObject data = new JsonObject();
        data.add("appTwoCategoryList", twos);
        data.add("appHotPurchaseDiscountList", page(hot, 1, 4));
        data.add("appListList", new JsonArray());
        data.add("appHotPurchaseDiscountConfig", flag("jumpFlag", !hot.isEmpty()));
        data.add("appListConfig", flag("jumpFlag", false));
        data.addProperty("mallActivityListCategoryId", id);
        return Reply.ok(data);
    }

    JsonObject categoryBackground(Call call) {
        int id = call.intParam("categoryId", -1);
        JsonObject background = call.store().table("mallCategoryBackgrounds").first(b -> num(b, "categoryId") == id);
        return background == null ? Reply.ok() : Reply.ok(background);
    }

    /**
     * Products matching the keyword (title or sell point) in the channel; couponId keeps those
     * the coupon applies to; sortProperty price or orderNum (sales), direction ASC or DESC.
     */
    JsonObject search(Call call) {
        String keyword = call.param("keyword");
        int couponId = call.intParam("couponId", 0);
        int shopId = call.intParam("shopId", 0);
        JsonObject coupon = couponId == 0 ? null : call.store().table("mallCoupons").get(couponId);
        List<JsonObject> items = call.store().table("mallItems").where(r -> is("channel", call.param("channel")).test(r)
                && (keyword == null || contains(r, "title", keyword) || contains(r, "sellPoint", keyword))
                && (coupon == null || num(coupon, "itemId") == 0 || num(coupon, "itemId") == num(r, "id"))
                && (shopId == 0 || num(r, "shopId") == shopId));
        String property = call.param("sortProperty");
        String order = property == null ? null
                : ("price".equals(property) ? "price:" : "sold_num:") + String.valueOf(call.param("direction")).toLowerCase();
        return Reply.ok(page(sort(items, order), call.intParam("page", 1), call.intParam("size", 15)));
    }

    // ---- product detail ----

    /**
     * The product (by alias when the app sends one, else by itemId) as the detail page reads it:
     * the item, its price per SKU, the coupons the user may still take, the lowest price after a
     * coupon, its review count with the newest review, its shop.
     */
    JsonObject itemDetail(Call call) {
        JsonObject item = item(call);
        if (item == null) {
            return Reply.fail("404", "no such item");
        }
        JsonObject user = call.store().userOfToken(call.token());
        int itemId = item.get("id").getAsInt();
        long price = num(item, "price");

        JsonObject normalItem = item.deepCopy();
        normalItem.addProperty("price", String.valueOf(price));
        normalItem.addProperty("picUrl", Store.str(item, "imageUrl"));
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.add("url", item.get("imageUrl"));
        images.add(image);
        normalItem.add("itemImgs", images);
        normalItem.addProperty("postType", 1);
        normalItem.addProperty("postFee", "0");
        if (!normalItem.has("desc")) {
            normalItem.addProperty("desc", "");
        }
        JsonObject normal = new JsonObject();
        normal.add("item", normalItem);

        JsonArray skuPrices = new JsonArray();
        JsonArray skus = item.has("skus") ? item.getAsJsonArray("skus") : new JsonArray();
        JsonArray activities = new JsonArray();
        if (item.has("activity")) {
            activities.add(item.get("activity"));
        }
        if (skus.size() == 0) {
            skuPrices.add(skuPrice(0, activities.size() == 0 ? price : num(item.getAsJsonObject("activity"), "discountPrice")));
        }
        for (JsonElement sku : skus) {
            skuPrices.add(skuPrice(num(sku.getAsJsonObject(), "skuId"), num(sku.getAsJsonObject(), "price")));
        }
        JsonObject priceDTO = new JsonObject();
        priceDTO.add("skuPriceDTOList", skuPrices);
        JsonObject discount = new JsonObject();
        discount.add("priceDTO", priceDTO);
        discount.add("stock", item.get("quantity"));
        discount.add("activityDTOList", activities);

        JsonArray coupons = new JsonArray();
        long best = 0;
        for (JsonObject coupon : call.store().table("mallCoupons").where(c -> num(c, "itemId") == 0 || num(c, "itemId") == itemId)) {
            boolean taken = user != null && call.store().table("userCoupons").first(u -> num(u, "userId") == num(user, "id")
                    && num(u, "couponId") == num(coupon, "id")) != null;
            JsonObject shown = coupon.deepCopy();
            shown.addProperty("available", !taken);
            coupons.add(shown);
            if (price >= num(coupon, "thresholdAmount")) {
                best = Math.max(best, num(coupon, "value"));
            }
        }

        JsonObject detail = new JsonObject();
        detail.addProperty("id", itemId);
        detail.add("normal", normal);
        detail.add("discount", discount);
        detail.add("coupons", coupons);
        if (coupons.size() > 0) {
            JsonObject couponPrice = new JsonObject();
            couponPrice.addProperty("couponPrice", Math.max(0, price - best));
            detail.add("couponPriceVo", couponPrice);
        }
        detail.add("soldOut", item.get("totalSoldNum"));
        detail.add("servicePromises", item.has("servicePromises") ? item.get("servicePromises") : new JsonArray());
        List<JsonObject> reviews = call.store().table("comments").where(c -> num(c, "itemId") == itemId);
        JsonObject comment = new JsonObject();
        comment.addProperty("totalElements", reviews.size());
        JsonArray newest = new JsonArray();
        if (!reviews.isEmpty()) {
            newest.add(reviews.get(reviews.size() - 1));
        }
        comment.add("content", newest);
        detail.add("comment", comment);
        JsonObject shop = call.store().table("shops").get((int) num(item, "shopId"));
        if (shop != null) {
            detail.add("shopVo", shop);
        }
        return Reply.ok(detail);
    }

    /** Other products of the same category, the product itself left out. */
    JsonObject moreItems(Call call) {
        JsonObject item = item(call);
        if (item == null) {
            return Reply.ok(new JsonArray());
        }
        List<JsonObject> others = call.store().table("mallItems").where(r -> num(r, "tagId") == num(item, "tagId")
                && num(r, "id") != num(item, "id"));
        return Reply.ok(page(others, call.intParam("page", 1), call.intParam("size", 15)));
    }

    /** The newest orders, as the "who just bought" strip shows them. */
    JsonObject recentBuyers(Call call) {
        List<JsonObject> orders = call.store().table("orders").all();
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0 && list.size() < 10; i--) {
            JsonObject order = orders.get(i);
            JsonObject buyer = call.store().users().get((int) num(order, "userId"));
            JsonObject row = new JsonObject();
            row.add("dateCreated", order.get("dateCreated"));
            row.add("categoryName", order.get("title"));
            row.addProperty("imgUrl", buyer == null ? "" : Store.str(buyer, "imgUrl"));
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** The coupon becomes the user's; one taken before is refused with code 200031. */
    JsonObject takeCoupon(Call call) {
        int me = call.userId();
        int couponId = call.intParam("couponId", -1);
        if (call.store().table("mallCoupons").get(couponId) == null) {
            return Reply.fail("404", "no such coupon");
        }
        if (!giveCoupon(call.store(), me, couponId)) {
            return Reply.fail("200031", "您已领取过该优惠券");
        }
        return Reply.ok();
    }

    private static boolean giveCoupon(Store store, int userId, int couponId) {
        Store.Table taken = store.table("userCoupons");
        synchronized (taken) {
            if (taken.first(u -> num(u, "userId") == userId && num(u, "couponId") == couponId) != null) {
                return false;
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("couponId", couponId);
            row.addProperty("used", false);
            taken.insert(row);
            return true;
        }
    }

    // ---- cart and checkout ----

    /**
     * Adds num of the product's SKU to the user's cart: a new line in table "cart", or num more on
     * the line the product and SKU already have.
     */
    JsonObject addCart(Call call) {
        int me = call.userId();
        JsonObject item = call.store().table("mallItems").get(call.intParam("itemId", -1));
        int num = call.intParam("num", 0);
        int skuId = call.intParam("skuId", 0);
        if (item == null) {
            return Reply.fail("404", "no such item");
        }
        if (num <= 0) {
            return Reply.fail("400", "num must be positive");
        }
        JsonObject sku = sku(item, skuId);
        if (skuId != 0 && sku == null) {
            return Reply.fail("404", "no such sku");
        }
        Store.Table cart = call.store().table("cart");
        synchronized (cart) {
            JsonObject line = cart.first(l -> num(l, "userId") == me && num(l, "itemId") == num(item, "id")
                    && num(l, "skuId") == skuId);
            if (line != null) {
                line.addProperty("num", num(line, "num") + num);
                return Reply.ok();
            }
            line = new JsonObject();
            line.addProperty("userId", me);
            line.add("itemId", item.get("id"));
            line.addProperty("skuId", skuId);
            line.addProperty("num", num);
            line.add("title", item.get("title"));
            line.addProperty("price", sku == null ? num(item, "price") : num(sku, "price"));
            line.add("imageUrl", item.get("imageUrl"));
            line.add("alias", item.get("alias"));
            line.addProperty("propertiesNameJson", sku == null ? "" : Store.str(sku, "propertiesNameJson"));
            line.addProperty("selected", true);
            line.addProperty("createdTime", System.currentTimeMillis());
            cart.insert(line);
        }
        return Reply.ok();
    }

    /** How many pieces the user's cart holds (0 when nobody is signed in). */
    JsonObject cartCount(Call call) {
        JsonObject user = call.store().userOfToken(call.token());
        long count = 0;
        if (user != null) {
            for (JsonObject line : call.store().table("cart").where(l -> num(l, "userId") == num(user, "id"))) {
                count += num(line, "num");
            }
        }
        return Reply.ok(count);
    }

    /**
     * An order of num of the product's SKU (at its activity's price when bought in it), waiting for
     * payment, and the shop's checkout page for it. The checkout page is the shop's: its payment never completes here.
     */
    JsonObject bill(Call call) {
        int me = call.userId();
        JsonObject item = call.store().table("mallItems").get(call.intParam("itemId", -1));
        int num = call.intParam("num", 0);
        if (item == null || num <= 0) {
            return Reply.fail("400", "no item or no number");
        }
        int skuId = call.intParam("skuId", 0);
        JsonObject sku = sku(item, skuId);
        JsonObject order = new JsonObject();
        order.addProperty("userId", me);
        order.add("itemId", item.get("id"));
        order.addProperty("skuId", skuId);
        order.addProperty("num", num);
        order.add("title", item.get("title"));
        JsonObject activity = item.has("activity") ? item.getAsJsonObject("activity") : null;
        boolean inActivity = activity != null && num(activity, "activityId") == call.intParam("activityId", 0);
        order.addProperty("price", inActivity ? num(activity, "discountPrice") : sku == null ? num(item, "price") : num(sku, "price"));
        order.add("imageUrl", item.get("imageUrl"));
        order.addProperty("orderType", call.intParam("orderType", 0));
        order.addProperty("activityId", call.intParam("activityId", 0));
        order.addProperty("status", "WAIT_BUYER_PAY");
        order.addProperty("dateCreated", System.currentTimeMillis());
        call.store().table("orders").insert(order);
        String tid = "E" + order.get("id").getAsInt();
        order.addProperty("tid", tid);
        JsonObject data = new JsonObject();
        data.addProperty("url", call.baseUrl() + "/wsctrade/order/buy?order_no=" + tid);
        return Reply.ok(data);
    }

    // ---- shop ----

    JsonObject shop(Call call) {
        JsonObject shop = call.store().table("shops").get(call.intParam("id", -1));
        return shop == null ? Reply.fail("404", "no such shop") : Reply.ok(shop);
    }

    JsonObject shopItems(Call call) {
        int shopId = call.intParam("shopId", -1);
        return Reply.ok(page(call.store().table("mallItems").where(r -> num(r, "shopId") == shopId),
                call.intParam("page", 1), call.intParam("size", 15)));
    }

    // ---- reviews ----

    /** A page of the product's reviews, newest first. */
    JsonObject comments(Call call) {
        long itemId = call.intParam("id", -1);
        List<JsonObject> reviews = new ArrayList<>(call.store().table("comments").where(c -> num(c, "itemId") == itemId));
        Collections.reverse(reviews);
        JsonObject data = new JsonObject();
        data.add("content", page(reviews, call.intParam("page", 1), call.intParam("size", 15)));
        data.addProperty("totalElements", reviews.size());
        return Reply.ok(data);
    }

    /** The signed-in user's reviews of the order's lines, each with its product's title and picture. */
    JsonObject orderComments(Call call) {
        int userId = call.userId();
        String tid = call.param("tid");
        JsonArray reviews = new JsonArray();
        for (JsonObject c : call.store().table("comments").where(c -> num(c, "userId") == userId && tid != null && tid.equals(Store.str(c, "tid")))) {
            JsonObject review = c.deepCopy();
            JsonObject item = call.store().table("mallItems").get((int) num(c, "itemId"));
            if (item != null) {
                review.add("title", item.get("title"));
                review.add("itemPic", item.get("imageUrl"));
            }
            reviews.add(review);
        }
        return Reply.ok(reviews);
    }

    // ---- group-buys ----

    /** Products of the channel (every channel for "") with an open group-buy, the current one left out. */
    JsonObject groupItems(Call call) {
        long excluded = call.intParam("excludedItemId", 0);
        String channel = call.param("channel");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : call.store().table("mallItems").all()) {
            if (num(item, "id") != excluded && (channel == null || channel.isEmpty() || channel.equals(Store.str(item, "channel")))
                    && !openGroups(call.store(), num(item, "id")).isEmpty()) {
                items.add(priced(item));
            }
        }
        return Reply.ok(page(items, call.intParam("page", 1), call.intParam("size", 15)));
    }

    /** The product's open groups (not full, not ended) with their leader and places left. */
    JsonObject openGroups(Call call) {
        long itemId = call.intParam("itemId", -1);
        JsonArray ongoing = new JsonArray();
        for (JsonObject group : openGroups(call.store(), itemId)) {
            JsonObject head = leader(call.store(), group);
            JsonObject shown = new JsonObject();
            shown.add("groupAlias", group.get("groupAlias"));
            shown.addProperty("remainJoinNum", remaining(call.store(), group));
            shown.addProperty("fansNickname", head == null ? "" : Store.str(head, "nickname"));
            shown.addProperty("fansPicture", head == null ? "" : Store.str(head, "imgUrl"));
            shown.add("endTime", group.get("endTime"));
            ongoing.add(shown);
        }
        JsonObject activity = new JsonObject();
        activity.add("ongoingGroup", ongoing);
        JsonArray activities = new JsonArray();
        if (ongoing.size() > 0) {
            activities.add(activity);
        }
        JsonObject marketing = new JsonObject();
        marketing.add("activities", activities);
        JsonObject data = new JsonObject();
        data.add("marketing", marketing);
        return Reply.ok(data);
    }

    /** The group's members, leader first. */
    JsonObject groupMembers(Call call) {
        int groupId = call.intParam("groupId", -1);
        List<JsonObject> members = new ArrayList<>(call.store().table("groupMembers").where(m -> num(m, "groupId") == groupId));
        members.sort(Comparator.comparing(m -> !m.get("isHead").getAsBoolean()));
        JsonArray items = new JsonArray();
        for (JsonObject member : members) {
            JsonObject user = call.store().users().get((int) num(member, "userId"));
            JsonObject shown = new JsonObject();
            shown.addProperty("fansNickName", user == null ? "" : Store.str(user, "nickname"));
            shown.addProperty("fansPicture", user == null ? "" : Store.str(user, "imgUrl"));
            shown.add("payTime", member.get("payTime"));
            shown.add("isHead", member.get("isHead"));
            items.add(shown);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return Reply.ok(data);
    }

    /** For each order number, the group its member joined: its state, places left and end. */
    JsonObject groupDetail(Call call) {
        JsonArray list = new JsonArray();
        JsonElement tids = call.json() == null ? null : call.json().get("tids");
        if (tids == null || !tids.isJsonArray()) {
            return Reply.ok(list);
        }
        for (JsonElement tid : tids.getAsJsonArray()) {
            JsonObject member = call.store().table("groupMembers").first(is("tid", tid.getAsString()));
            JsonObject group = member == null ? null : call.store().table("groupBuys").get((int) num(member, "groupId"));
            if (group == null) {
                continue;
            }
            JsonObject state = new JsonObject();
            state.add("state", group.get("state"));
            state.addProperty("remainJoinNum", remaining(call.store(), group));
            state.add("endTime", group.get("endTime"));
            JsonObject join = new JsonObject();
            join.add("groupId", group.get("id"));
            join.add("itemId", group.get("itemId"));
            JsonObject row = new JsonObject();
            row.add("group", state);
            row.add("groupJoin", join);
            list.add(row);
        }
        return Reply.ok(list);
    }

    private static List<JsonObject> openGroups(Store store, long itemId) {
        long now = System.currentTimeMillis();
        return store.table("groupBuys").where(g -> num(g, "itemId") == itemId && num(g, "state") == 0
                && num(g, "endTime") > now && remaining(store, g) > 0);
    }

    private static int remaining(Store store, JsonObject group) {
        int members = store.table("groupMembers").where(m -> num(m, "groupId") == num(group, "id")).size();
        return (int) Math.max(0, num(group, "size") - members);
    }

    private static JsonObject leader(Store store, JsonObject group) {
        JsonObject head = store.table("groupMembers").first(m -> num(m, "groupId") == num(group, "id")
                && m.get("isHead").getAsBoolean());
        return head == null ? null : store.users().get((int) num(head, "userId"));
    }

    // ---- helpers ----

    /** The product named by the request: its alias when one is sent, else its itemId. */
    private static JsonObject item(Call call) {
        String alias = call.param("alias");
        if (alias != null && !alias.isEmpty()) {
            return call.store().table("mallItems").first(is("alias", alias));
        }
        return call.store().table("mallItems").get(call.intParam("itemId", -1));
    }

    /** A copy of the item with its activityPrice: the price of its activity (e.g. its group-buy), else its price. */
    private static JsonObject priced(JsonObject item) {
        JsonObject row = item.deepCopy();
        row.addProperty("activityPrice", item.has("activity") ? num(item.getAsJsonObject("activity"), "discountPrice") : num(item, "price"));
        return row;
    }

    private static JsonObject sku(JsonObject item, long skuId) {
        if (!item.has("skus")) {
            return null;
        }
        for (JsonElement sku : item.getAsJsonArray("skus")) {
            if (num(sku.getAsJsonObject(), "skuId") == skuId) {
                return sku.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject skuPrice(long skuId, long price) {
        JsonObject row = new JsonObject();
        row.addProperty("skuId", skuId);
        row.addProperty("discountPrice", price);
        return row;
    }

    /** orderBy as the app writes it: sold_num:desc, price:asc, price:desc, created_time:desc. */
    private static List<JsonObject> sort(List<JsonObject> rows, String orderBy) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        if (orderBy == null || orderBy.isEmpty()) {
            return sorted;
        }
        Comparator<JsonObject> order;
        if (orderBy.startsWith("sold_num")) {
            order = Comparator.comparingLong(r -> num(r, "totalSoldNum"));
        } else if (orderBy.startsWith("price")) {
            order = Comparator.comparingLong(r -> num(r, "price"));
        } else {
            order = Comparator.comparingLong(r -> num(r, "id"));
        }
        sorted.sort(orderBy.endsWith("desc") ? order.reversed() : order);
        return sorted;
    }

    /** Page pageNo (from 1) of size rows. */
    private static JsonArray page(List<JsonObject> rows, int pageNo, int size) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * size); i < rows.size() && i < pageNo * size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static JsonObject flag(String name, boolean value) {
        JsonObject flag = new JsonObject();
        flag.addProperty(name, value);
        return flag;
    }

    /** Rows whose field equals the value; a request without the value matches every row. */
    private static Predicate<JsonObject> is(String field, String value) {
        return row -> value == null || value.equals(Store.str(row, field));
    }

    private static boolean contains(JsonObject row, String field, String text) {
        String value = Store.str(row, field);
        return value != null && value.contains(text);
    }

    static long num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
