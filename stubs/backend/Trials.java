// Stand-in for the app's server: product trials (goods, applications, winners, reports), points
// (balance, earning events, gift exchange) and badges (a user's badges, a badge's levels, lighting).
package backend;

import static backend.Reply.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables read: "trialGoods" (goodsName, goodsNum, goodsImage {url, width, height}, goodsIntr,
 * goodsContent, startTime, endTime; status is worked out from the times), "gifts" (giftName,
 * giftValue, picture, stock), "scoreRules" (eventType, points), "badges" (badgeName, badgeCode,
 * custom, levels [{level, badgeImage, grayImage, condition, conditionCount, remarks}]),
 * "badgeCounts" (userId, badgeId, count: a badge's tally other than posts, questions and answers),
 * "discovers" (trialGoodsApplicationId of a trial report), "pets" (ownerId). Written:
 * "trialApplications" (userId, trialGoodsId, status INIT → TO_BE_CONFIRM → TO_BE_SHIPPED →
 * TRIALING → FINISHED, or NOT_PASS; applyReason, deliveryAddress, applyTime, logisticsNumber,
 * logisticsCompany), "giftExchanges", "scoreEvents", "badgeUsers" (userId, badgeId, level,
 * openTime: a level the user has reached, lit once openTime is set), "userBadges" (the lit badges
 * a profile shows, counted in the user row's "badgeNumber"); the user's points are the user row's
 * "userScore".
 */
final class Trials {

    void routes(AccountSecurity.Table table) {
        table.on("GET", "/v1.7.1/api/trial/goods/applist", call -> Reply.ok(array(page(call, goods(call)))));
        table.on("GET", "/api/trial/goods/{id}/appinfo", this::goodsInfo);
        table.on("GET", "/api/trial/goods/{goodid}/applyuserlist", this::winners);
        table.on("GET", "/v3.0/api/trial/goods/reportapplist", this::reports);
        table.on("GET", "/api/trial/goods/userapplications", this::myApplications);
        table.on("GET", "/api/trial/goods/application/{id}", this::application);
        table.on("POST", "/api/trial/goods/application", this::apply);
        table.on("PATCH", "/api/trial/goods/applications/{trialGoodsId}/confirm", this::confirm);
        table.on("GET", "/api/trial/goods/deliveryaddress", this::lastAddress);
        table.on("GET", "/v1.9.1/api/trialgoods/uncommittedreports", this::reportsToWrite);
        table.on("POST", "/api/mall/app/score", call -> Reply.ok(score(call.user())));
        table.on("POST", "/app/score/bury", this::scoreEvent);
        table.on("POST", "/api/mall/app/exchange/gift", this::exchange);
        table.on("GET", "/api/mall/app/exchange/{id}", this::exchangeDetail);
        table.on("GET", "/api/users/badges", this::badges);
        table.on("GET", "/api/badges/{id}", this::badgeDetail);
        table.on("PUT", "/api/badges/open/{id}", this::lightBadge);
    }

    // ---- trials ----

    private static List<JsonObject> goods(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("trialGoods").all()) {
            JsonObject item = row.deepCopy();
            long now = System.currentTimeMillis();
            item.addProperty("status", now < num(row, "startTime") ? "NOT_START" : now < num(row, "endTime") ? "APPLYING" : "END");
            rows.add(item);
        }
        return rows;
    }

    /** A trial's goods with its status and the caller's application, if any. */
    JsonObject goodsInfo(Call call) {
        int id = call.intParam("id", -1);
        JsonObject item = goods(call).stream().filter(g -> num(g, "id") == id).findFirst().orElse(null);
        if (item == null) {
            return Reply.fail("404", "no such trial");
        }
        JsonObject me = call.store().userOfToken(call.token());
        JsonObject mine = me == null ? null : applicationOf(call, (int) num(me, "id"), id);
        item.addProperty("applied", mine != null);
        item.addProperty("currentUserApplicationId", mine == null ? 0 : num(mine, "id"));
        return Reply.ok(item);
    }

    /** The applicants who passed review, each with a pet of theirs. */
    JsonObject winners(Call call) {
        int goodsId = call.intParam("goodid", -1);
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject a : call.store().table("trialApplications").where(a -> num(a, "trialGoodsId") == goodsId
                && !"INIT".equals(Store.str(a, "status")) && !"NOT_PASS".equals(Store.str(a, "status")))) {
            JsonObject user = call.store().users().get((int) num(a, "userId"));
            JsonObject person = new JsonObject();
            person.addProperty("ownerId", num(a, "userId"));
            person.addProperty("ownerNickName", user == null ? null : Store.str(user, "nickname"));
            person.addProperty("ownerImgUrl", user == null ? null : Store.str(user, "imgUrl"));
            JsonObject pet = call.store().table("pets").first(p -> num(p, "ownerId") == num(a, "userId"));
            if (pet != null) {
                person.add("pet", pet);
            }
            people.add(person);
        }
        return Reply.ok(array(page(call, people)));
    }

    /** The posts written as reports on the trial, newest first, as the feeds show them. */
    JsonObject reports(Call call) {
        int goodsId = call.intParam("trialGoodsId", -1);
        List<JsonObject> posts = call.store().table("discovers").where(d -> {
            JsonObject a = call.store().table("trialApplications").get((int) num(d, "trialGoodsApplicationId"));
            return a != null && num(a, "trialGoodsId") == goodsId && !"CLOSED".equals(Store.str(d, "status"));
        });
        return Reply.ok(array(page(call, Community.items(call, Community.newest(posts)))));
    }

    /** The caller's applications on one tab: the "TRIALING" tab holds every passed application still going. */
    JsonObject myApplications(Call call) {
        int me = call.userId();
        String tab = call.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : call.store().table("trialApplications").where(a -> num(a, "userId") == me)) {
            String status = Store.str(a, "status");
            boolean going = "TO_BE_CONFIRM".equals(status) || "TO_BE_SHIPPED".equals(status);
            if (status != null && (status.equals(tab) || going && "TRIALING".equals(tab))) {
                rows.add(withGoods(call, a));
            }
        }
        return Reply.ok(array(page(call, rows)));
    }

    JsonObject application(Call call) {
        JsonObject a = call.store().table("trialApplications").get(call.intParam("id", -1));
        if (a == null || num(a, "userId") != call.userId()) {
            return Reply.fail("404", "no such application");
        }
        return Reply.ok(withGoods(call, a));
    }

    JsonObject apply(Call call) {
        int me = call.userId();
        JsonObject body = call.json();
        int goodsId = call.intParam("trialGoodsId", -1);
        JsonObject goods = goods(call).stream().filter(g -> num(g, "id") == goodsId).findFirst().orElse(null);
        if (goods == null || !"APPLYING".equals(Store.str(goods, "status"))) {
            return Reply.fail("400", "该试用不在申请时间内");
        }
        if (applicationOf(call, me, goodsId) != null) {
            return Reply.fail("400", "您已申请过该试用");
        }
        if (body == null || !body.has("deliveryAddress") || blank(call.param("applyReason"))) {
            return Reply.fail("400", "请填写收货信息和申请理由");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("trialGoodsId", goodsId);
        row.addProperty("status", "INIT");
        row.addProperty("applyReason", call.param("applyReason"));
        row.add("deliveryAddress", body.get("deliveryAddress"));
        row.addProperty("applyTime", System.currentTimeMillis());
        call.store().table("trialApplications").insert(row);
        return Reply.ok();
    }

    /** The winner confirms (or changes) the address a trial is sent to; the app sends the application id. */
    JsonObject confirm(Call call) {
        JsonObject a = call.store().table("trialApplications").get(call.intParam("trialGoodsId", -1));
        if (a == null || num(a, "userId") != call.userId() || !"TO_BE_CONFIRM".equals(Store.str(a, "status"))) {
            return Reply.fail("400", "该申请无需确认");
        }
        if (call.json() == null || blank(call.param("mobile"))) {
            return Reply.fail("400", "请先填写收货信息");
        }
        a.add("deliveryAddress", call.json().deepCopy());
        a.addProperty("status", "TO_BE_SHIPPED");
        return Reply.ok();
    }

    /** The address of the caller's latest application or gift exchange (none answers no data). */
    JsonObject lastAddress(Call call) {
        int me = call.userId();
        JsonObject latest = null;
        long latestTime = -1;
        for (JsonObject a : call.store().table("trialApplications").where(a -> num(a, "userId") == me)) {
            if (num(a, "applyTime") >= latestTime) {
                latest = a.getAsJsonObject("deliveryAddress");
                latestTime = num(a, "applyTime");
            }
        }
        for (JsonObject e : call.store().table("giftExchanges").where(e -> num(e, "userId") == me)) {
            if (num(e, "dateCreated") >= latestTime) {
                latest = e;
                latestTime = num(e, "dateCreated");
            }
        }
        if (latest == null) {
            return Reply.ok();
        }
        JsonObject address = new JsonObject();
        for (String key : new String[]{"receiver", "mobile", "province", "city", "district", "address"}) {
            address.add(key, latest.get(key));
        }
        return Reply.ok(address);
    }

    /** The caller's trials in progress that have no report yet. */
    JsonObject reportsToWrite(Call call) {
        int me = call.userId();
        JsonArray items = new JsonArray();
        for (JsonObject a : call.store().table("trialApplications").where(a -> num(a, "userId") == me
                && "TRIALING".equals(Store.str(a, "status")) && reportOf(call, a) == 0)) {
            JsonObject item = withGoods(call, a);
            item.addProperty("trialGoodsApplicationId", num(a, "id"));
            items.add(item);
        }
        return Reply.ok(items);
    }

    private static JsonObject applicationOf(Call call, int userId, int goodsId) {
        return call.store().table("trialApplications").first(a -> num(a, "userId") == userId && num(a, "trialGoodsId") == goodsId);
    }

    /** The application with its goods' name and image and the id of its report (0 for none). */
    private static JsonObject withGoods(Call call, JsonObject a) {
        JsonObject item = a.deepCopy();
        JsonObject goods = call.store().table("trialGoods").get((int) num(a, "trialGoodsId"));
        if (goods != null) {
            item.addProperty("goodsName", Store.str(goods, "goodsName"));
            item.add("goodsImage", goods.get("goodsImage"));
        }
        item.addProperty("discoverId", reportOf(call, a));
        return item;
    }

    private static int reportOf(Call call, JsonObject a) {
        JsonObject post = call.store().table("discovers").first(d -> num(d, "trialGoodsApplicationId") == num(a, "id")
                && !"CLOSED".equals(Store.str(d, "status")));
        return post == null ? 0 : (int) num(post, "id");
    }

    // ---- points ----

    private static long score(JsonObject user) {
        return num(user, "userScore") < 0 ? 0 : num(user, "userScore");
    }

    /** An event that may earn points: the caller gets the points the event's rule gives. */
    JsonObject scoreEvent(Call call) {
        JsonObject user = call.user();
        JsonObject event = call.json() == null ? new JsonObject() : call.json().deepCopy();
        event.addProperty("userId", num(user, "id"));
        event.addProperty("dateCreated", System.currentTimeMillis());
        call.store().table("scoreEvents").insert(event);
        JsonObject rule = call.store().table("scoreRules").first(r -> num(r, "eventType") == num(event, "eventType"));
        if (rule != null) {
            user.addProperty("userScore", score(user) + num(rule, "points"));
        }
        return Reply.ok();
    }

    /** Gifts for points: the gift must be in stock and the caller's points must cover them all. */
    JsonObject exchange(Call call) {
        JsonObject user = call.user();
        JsonObject gift = call.store().table("gifts").get(call.intParam("id", -1));
        int count = call.intParam("num", 0);
        if (gift == null || count < 1 || num(gift, "stock") < count) {
            return Reply.fail("400", "礼品库存不足！");
        }
        long cost = num(gift, "giftValue") * count;
        if (score(user) < cost) {
            return Reply.fail("400", "积分不足");
        }
        if (blank(call.param("address"))) {
            return Reply.fail("400", "请填写收货信息");
        }
        gift.addProperty("stock", num(gift, "stock") - count);
        user.addProperty("userScore", score(user) - cost);
        JsonObject row = call.json().deepCopy();
        row.remove("id");
        row.addProperty("userId", num(user, "id"));
        row.addProperty("giftId", num(gift, "id"));
        row.addProperty("consumePoints", num(gift, "giftValue"));
        row.addProperty("picture", Store.str(gift, "picture"));
        row.addProperty("title", Store.str(gift, "giftName"));
        row.addProperty("status", 0);
        row.addProperty("dateCreated", System.currentTimeMillis());
        return Reply.ok(num(call.store().table("giftExchanges").insert(row), "id"));
    }

    JsonObject exchangeDetail(Call call) {
        JsonObject row = call.store().table("giftExchanges").get(call.intParam("id", -1));
        if (row == null || num(row, "userId") != call.userId()) {
            return Reply.fail("404", "no such exchange");
        }
        JsonObject logistics = new JsonObject();
        logistics.add("logisticsNumber", row.get("logisticsNumber"));
        logistics.add("tracks", row.has("tracks") ? row.get("tracks") : new JsonArray());
        JsonObject data = new JsonObject();
        data.add("giftExchangeDetailVO", row);
        data.add("logisticsInfoGift", logistics);
        return Reply.ok(data);
    }

    // ---- badges ----

    /** The caller's badges, or (userId given) the badges another user has lit. */
    JsonObject badges(Call call) {
        int userId = call.intParam("userId", -1);
        boolean other = userId > 0 && userId != call.userId();
        int owner = userId > 0 ? userId : call.userId();
        JsonObject user = call.store().users().get(owner);
        JsonArray badges = new JsonArray();
        JsonArray custom = new JsonArray();
        int[] litByLevel = new int[4];
        int lit = 0;
        List<JsonObject> all = call.store().table("badges").all();
        for (JsonObject badge : all) {
            List<JsonObject> levels = levels(call, owner, badge);
            int reached = 0;
            int open = 0;
            for (JsonObject level : levels) {
                reached = num(level, "badgeUserId") > 0 ? (int) num(level, "level") : reached;
                open = num(level, "openTime") > 0 ? (int) num(level, "level") : open;
            }
            if (open > 0) {
                lit++;
                litByLevel[Math.min(open, 3)]++;
            } else if (other) {
                continue;
            }
            int shown = Math.max(1, open > 0 ? open : reached);
            JsonObject level = levels.stream().filter(l -> num(l, "level") == shown).findFirst().orElse(levels.get(0));
            JsonObject item = new JsonObject();
            item.addProperty("badgeId", num(badge, "id"));
            item.addProperty("badgeName", Store.str(badge, "badgeName"));
            item.addProperty("level", shown);
            item.addProperty("badgeUserId", num(level, "badgeUserId"));
            item.addProperty("badgeImage", Store.str(level, "badgeImage"));
            item.addProperty("grayImage", Store.str(level, "grayImage"));
            item.addProperty("status", open == 0 ? reached == 0 ? "NOT_MET" : "INIT" : reached > open ? "TO_BE_UPGRADED" : "OPEN");
            (badge.has("custom") && badge.get("custom").getAsBoolean() ? custom : badges).add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("nickName", user == null ? null : Store.str(user, "nickname"));
        data.addProperty("imgUrl", user == null ? null : Store.str(user, "imgUrl"));
        data.add("badges", badges);
        data.add("customBadges", custom);
        data.addProperty("oneLevelCount", litByLevel[1]);
        data.addProperty("twoLevelCount", litByLevel[2]);
        data.addProperty("threeLevelCount", litByLevel[3]);
        data.addProperty("badgeOpenCount", lit);
        data.addProperty("totalBadgeCount", all.size());
        return Reply.ok(data);
    }

    /** One badge's levels as the caller stands with them: reached (badgeUserId), lit (openTime). */
    JsonObject badgeDetail(Call call) {
        JsonObject badge = call.store().table("badges").get(call.intParam("id", -1));
        if (badge == null) {
            return Reply.fail("404", "no such badge");
        }
        int me = call.userId();
        JsonObject data = new JsonObject();
        data.addProperty("badgeName", Store.str(badge, "badgeName"));
        data.addProperty("badgeCode", Store.str(badge, "badgeCode"));
        data.addProperty("userCount", count(call, me, badge));
        data.add("levels", array(levels(call, me, badge)));
        return Reply.ok(data);
    }

    /** Lights a level the caller has reached; the profile then shows the badge at that level. */
    JsonObject lightBadge(Call call) {
        JsonObject reached = call.store().table("badgeUsers").get(call.intParam("id", -1));
        if (reached == null || num(reached, "userId") != call.userId()) {
            return Reply.fail("404", "no such badge level");
        }
        reached.addProperty("openTime", System.currentTimeMillis());
        JsonObject badge = call.store().table("badges").get((int) num(reached, "badgeId"));
        JsonObject level = levels(call, call.userId(), badge).stream()
                .filter(l -> num(l, "level") == num(reached, "level")).findFirst().orElse(new JsonObject());
        Store.Table shown = call.store().table("userBadges");
        shown.where(b -> num(b, "userId") == num(reached, "userId") && num(b, "badgeId") == num(badge, "id"))
                .forEach(b -> shown.remove((int) num(b, "id")));
        JsonObject row = new JsonObject();
        row.addProperty("userId", num(reached, "userId"));
        row.addProperty("badgeId", num(badge, "id"));
        row.addProperty("badgeImage", Store.str(level, "badgeImage"));
        shown.insert(row);
        call.user().addProperty("badgeNumber", shown.where(b -> num(b, "userId") == num(reached, "userId")).size());
        return Reply.ok();
    }

    /** The badge's levels for the user; a level whose condition the count meets is reached (gets a badgeUserId). */
    private static List<JsonObject> levels(Call call, int userId, JsonObject badge) {
        long count = count(call, userId, badge);
        List<JsonObject> levels = new ArrayList<>();
        for (JsonElement e : badge.getAsJsonArray("levels")) {
            JsonObject level = e.getAsJsonObject().deepCopy();
            Store.Table reachedTable = call.store().table("badgeUsers");
            JsonObject reached = reachedTable.first(r -> num(r, "userId") == userId && num(r, "badgeId") == num(badge, "id")
                    && num(r, "level") == num(level, "level"));
            if (reached == null && count >= num(level, "conditionCount")) {
                reached = new JsonObject();
                reached.addProperty("userId", userId);
                reached.addProperty("badgeId", num(badge, "id"));
                reached.addProperty("level", num(level, "level"));
                reached.addProperty("openTime", 0);
                reachedTable.insert(reached);
            }
            level.addProperty("badgeUserId", reached == null ? 0 : num(reached, "id"));
            level.addProperty("openTime", reached == null ? 0 : num(reached, "openTime"));
            levels.add(level);
        }
        return levels;
    }

    /** The user's tally for the badge: posts (CWMX), questions (HQBB), answers (YQBY), else its "badgeCounts" row. */
    private static long count(Call call, int userId, JsonObject badge) {
        String code = Store.str(badge, "badgeCode");
        String table = "CWMX".equals(code) ? "discovers" : "HQBB".equals(code) ? "questions" : "YQBY".equals(code) ? "answers" : null;
        if (table != null) {
            String owner = "answers".equals(table) ? "userId" : "ownerId";
            return call.store().table(table).where(r -> num(r, owner) == userId && !"CLOSED".equals(Store.str(r, "status"))).size();
        }
        JsonObject row = call.store().table("badgeCounts").first(c -> num(c, "userId") == userId && num(c, "badgeId") == num(badge, "id"));
        return row == null ? 0 : num(row, "count");
    }

    // ---- helpers ----

    private static <T> List<T> page(Call call, List<T> rows) {
        return Reply.page(rows, call.intParam("page", 1), call.intParam("size", 15));
    }

    private static long num(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? -1 : e.getAsLong();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
