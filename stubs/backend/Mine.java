// Stand-in for the app's server: the personal area's endpoints (follows and fans, a user's posts,
// questions and answers, collections, badges, own pets, order counts, feedback).
package backend;

import static backend.Reply.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * Tables read: "follows" (userId, followUserId), "discovers" and "questions" (ownerId, status CLOSED
 * when deleted), "answers" (questionId, userId), "collects" (userId, discoverId), "questionFollows"
 * (userId, questionId), "pets" (ownerId), "albums" (petId), "orders" (userId, status, commented),
 * "userBadges" (userId, badgeImage), "votes" (userId, type, targetId), "feedbackReplies" (feedbackId,
 * operUserId, content, imgUrls, dateCreated). Written: "feedbacks" (userId, description, imgUrls,
 * dateCreated). Lists answer the caller's follow of each user and vote of each row.
 */
final class Mine {

    void routes(AccountSecurity.Table table) {
        table.on("GET", "/api/users/{id}/attentions", call -> Reply.ok(users(call,
                follows(call, f -> id(f, "userId") == call.intParam("id", -1)), "followUserId")));
        table.on("GET", "/api/users/{id}/fans", call -> Reply.ok(users(call,
                follows(call, f -> id(f, "followUserId") == call.intParam("id", -1)), "userId")));
        table.on("GET", "/api/users/recommend/attentions", this::recommend);
        table.on("GET", "/api/users/{id}/discovers", call -> postsOf(call, "discovers"));
        table.on("GET", "/api/users/{id}/questions", call -> postsOf(call, "questions"));
        table.on("GET", "/api/users/{id}/answers", this::answers);
        table.on("GET", "/api/discovers/collected", call -> collected(call, "collects", "discoverId", "discovers"));
        table.on("GET", "/api/questions/collected", call -> collected(call, "questionFollows", "questionId", "questions"));
        table.on("GET", "/api/users/{id}/badges", call -> Reply.ok(array(call.store().table("userBadges")
                .where(b -> id(b, "userId") == call.intParam("id", -1)))));
        table.on("GET", "/api/pets", this::myPets);
        table.on("GET", "/app/mall/order/count", this::orderCount);
        table.on("POST", "/api/users/feedbacks", this::feedback);
        table.on("GET", "/api/users/feedbacks/{id}", this::feedbackThread);
    }

    /** Other users the caller does not follow yet, each with a pet of theirs. */
    JsonObject recommend(Call call) {
        int me = call.userId();
        JsonArray recommended = new JsonArray();
        List<JsonObject> others = call.store().users().all();
        others.removeIf(u -> id(u, "id") == me || Community.follows(call, me, id(u, "id")));
        for (JsonObject user : page(call, others)) {
            JsonObject item = new JsonObject();
            item.addProperty("ownerId", id(user, "id"));
            item.addProperty("ownerNickName", Store.str(user, "nickname"));
            item.addProperty("ownerImgUrl", Store.str(user, "imgUrl"));
            item.addProperty("recommendedReason", Store.str(user, "personalizedSignature"));
            item.addProperty("followStatus", 0);
            JsonObject pet = petOf(call, id(user, "id"));
            if (pet != null) {
                item.add("pet", pet);
            }
            recommended.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("recommendedUsers", recommended);
        return Reply.ok(data);
    }

    /** The user's own posts or questions, newest first, paged. */
    JsonObject postsOf(Call call, String table) {
        int owner = call.intParam("id", -1);
        return Reply.ok(content(call, Community.newest(call.store().table(table)
                .where(r -> id(r, "ownerId") == owner && !"CLOSED".equals(Store.str(r, "status"))))));
    }

    /** The user's answers, newest first, with their question's title and the caller's vote. */
    JsonObject answers(Call call) {
        int owner = call.intParam("id", -1);
        JsonObject me = call.store().userOfToken(call.token());
        JsonObject user = call.store().users().get(owner);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : Community.newest(call.store().table("answers").where(a -> id(a, "userId") == owner
                && !"CLOSED".equals(Store.str(a, "status"))))) {
            JsonObject item = row.deepCopy();
            item.addProperty("ownerId", owner);
            item.addProperty("ownerNickName", user == null ? null : Store.str(user, "nickname"));
            JsonObject question = call.store().table("questions").get(id(row, "questionId"));
            item.addProperty("questionTitle", question == null ? null : Store.str(question, "title"));
            List<JsonObject> votes = call.store().table("votes").where(v -> "ANSWER".equals(Store.str(v, "type"))
                    && id(v, "targetId") == id(row, "id"));
            item.addProperty("votes", votes.size());
            item.addProperty("voteFor", me != null && votes.stream().anyMatch(v -> id(v, "userId") == id(me, "id")));
            items.add(item);
        }
        return Reply.ok(pageOf(call, items));
    }

    /** What the caller collected (or follows, for questions), last collected first, paged. */
    JsonObject collected(Call call, String marks, String key, String table) {
        int me = call.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mark : call.store().table(marks).where(m -> id(m, "userId") == me)) {
            JsonObject row = call.store().table(table).get(id(mark, key));
            if (row != null && !"CLOSED".equals(Store.str(row, "status"))) {
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return Reply.ok(content(call, rows));
    }

    /** The caller's pets, each with its albums (rows of "albums": petId, images [{url}]). */
    JsonObject myPets(Call call) {
        int me = call.userId();
        JsonArray pets = new JsonArray();
        for (JsonObject row : call.store().table("pets").where(p -> id(p, "ownerId") == me)) {
            JsonObject pet = row.deepCopy();
            pet.add("albums", array(call.store().table("albums").where(a -> id(a, "petId") == id(row, "id"))));
            pets.add(pet);
        }
        return Reply.ok(pets);
    }

    /** The caller's orders waiting to be paid, sent, received and commented on. */
    JsonObject orderCount(Call call) {
        int me = call.userId();
        List<JsonObject> orders = call.store().table("orders").where(o -> id(o, "userId") == me);
        JsonObject data = new JsonObject();
        data.addProperty("needPayCount", count(orders, "WAIT_BUYER_PAY"));
        data.addProperty("needSendCount", count(orders, "WAIT_SELLER_SEND_GOODS"));
        data.addProperty("needReceiveCount", count(orders, "WAIT_BUYER_CONFIRM_GOODS"));
        data.addProperty("needCommentCount", orders.stream().filter(o -> "TRADE_SUCCESS".equals(Store.str(o, "status"))
                && !(o.has("commented") && o.get("commented").getAsBoolean())).count());
        return Reply.ok(data);
    }

    /** A feedback of the caller: its text (description) and the uploaded pictures (imgUrls). */
    JsonObject feedback(Call call) {
        JsonObject body = call.json();
        String description = call.param("description");
        if (description == null || description.trim().isEmpty()) {
            return Reply.fail("400", "description is empty");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", call.userId());
        row.addProperty("description", description);
        row.add("imgUrls", body != null && body.has("imgUrls") ? body.get("imgUrls") : new JsonArray());
        row.addProperty("dateCreated", System.currentTimeMillis());
        call.store().table("feedbacks").insert(row);
        return Reply.ok();
    }

    /** A feedback of the caller and the replies to it, oldest first, paged. */
    JsonObject feedbackThread(Call call) {
        JsonObject feedback = call.store().table("feedbacks").get(call.intParam("id", -1));
        if (feedback == null || id(feedback, "userId") != call.userId()) {
            return Reply.fail("404", "no such feedback");
        }
        List<JsonObject> entries = new ArrayList<>();
        entries.add(entry(call, id(feedback, "userId"), Store.str(feedback, "description"), feedback));
        for (JsonObject reply : call.store().table("feedbackReplies").where(r -> id(r, "feedbackId") == id(feedback, "id"))) {
            entries.add(entry(call, id(reply, "operUserId"), Store.str(reply, "content"), reply));
        }
        return Reply.ok(pageOf(call, entries));
    }

    private static JsonObject entry(Call call, int operUserId, String content, JsonObject row) {
        JsonObject entry = new JsonObject();
        JsonObject oper = call.store().users().get(operUserId);
        entry.addProperty("operUserId", operUserId);
        entry.addProperty("nickname", oper == null ? null : Store.str(oper, "nickname"));
        entry.addProperty("headUrl", oper == null ? null : Store.str(oper, "imgUrl"));
        entry.addProperty("content", content);
        entry.add("imgUrls", row.has("imgUrls") ? row.get("imgUrls") : new JsonArray());
        entry.add("dateCreated", row.get("dateCreated"));
        return entry;
    }

    private static List<JsonObject> follows(Call call, Predicate<JsonObject> test) {
        List<JsonObject> rows = call.store().table("follows").where(test);
        Collections.reverse(rows);
        return rows;
    }

    /** The users a page of follow rows names under key, with the caller's follow of each and a pet of theirs. */
    private static JsonArray users(Call call, List<JsonObject> follows, String key) {
        JsonObject me = call.store().userOfToken(call.token());
        JsonArray users = new JsonArray();
        for (JsonObject follow : page(call, follows)) {
            JsonObject user = call.store().users().get(id(follow, key));
            if (user == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("userId", id(user, "id"));
            item.addProperty("nickname", Store.str(user, "nickname"));
            item.addProperty("imgUrl", Store.str(user, "imgUrl"));
            item.addProperty("followStatus", me == null ? 0 : Community.followStatus(call, id(me, "id"), id(user, "id")));
            JsonObject pet = petOf(call, id(user, "id"));
            if (pet != null) {
                item.addProperty("petName", Store.str(pet, "name"));
                item.addProperty("petImgUrl", Store.str(pet, "imgUrl"));
                item.addProperty("petCategoryName", Store.str(pet, "categoryName"));
            }
            users.add(item);
        }
        return users;
    }

    private static JsonObject petOf(Call call, int ownerId) {
        return call.store().table("pets").first(p -> id(p, "ownerId") == ownerId);
    }

    private static long count(List<JsonObject> orders, String status) {
        return orders.stream().filter(o -> status.equals(Store.str(o, "status"))).count();
    }

    /** A page of rows as the feeds show them, with the number of all rows. */
    private static JsonObject content(Call call, List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.add("content", array(Community.items(call, page(call, rows))));
        data.addProperty("totalElements", rows.size());
        return data;
    }

    private static JsonObject pageOf(Call call, List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.add("content", array(page(call, rows)));
        data.addProperty("totalElements", rows.size());
        return data;
    }

    /** The page (from 1) of the size the app asks for. */
    private static <T> List<T> page(Call call, List<T> rows) {
        return Reply.page(rows, call.intParam("page", 1), call.intParam("size", 20));
    }

    private static int id(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }
}
