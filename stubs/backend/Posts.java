// Stand-in for the app's server: one post and what hangs on it (its detail, collecting and deleting
// it, its comments and replies with their votes, reports), following its author and the pet card
// shown on a post.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * Tables: "discovers" (ownerId, content, imgUrls, videoUrls, topicId, petId, position, status,
 * dateCreated), "discoverComments" (discoverId, userId, content, imgUrls, parentId: the comment
 * answered or 0, firstId: the first-level comment of the thread, dateCreated), "collects" (userId,
 * discoverId), "reports" (userId and the fields the app sent), "pets" (ownerId, name, imgUrl,
 * categoryName, type, gender, age, constellation), "petVotes" (userId, petId, day).
 * Votes and follows share the community's tables: "votes" (userId, type DISCOVER or
 * DISCOVER_COMMENT, targetId) and "follows" (userId, followUserId). A deleted post stays with status
 * CLOSED; names, counts and the caller's own votes are worked out when a row is answered.
 */
final class Posts {

    /** Replies shown under each comment in the post's comment list. */
    static final int SHOWN_REPLIES = 3;
    /** Comments in the hot list: the most voted first-level comments that have votes. */
    static final int HOT_COMMENTS = 3;

    void routes(AccountSecurity.Table table) {
        table.on("GET", "/api/discovers/{id}", this::detail);
        table.on("DELETE", "/api/discovers/{id}", this::delete);
        table.on("POST", "/api/discovers/{id}/collect", call -> collect(call, true));
        table.on("DELETE", "/api/discovers/{id}/collect", call -> collect(call, false));
        table.on("GET", "/api/discovers/{id}/comments", this::comments);
        table.on("GET", "/api/discovers/{id}/comments/hot", this::hotComments);
        table.on("POST", "/api/discovers/{id}/comments", this::addComment);
        table.on("GET", "/api/discovers/{id}/comments/{firstId}/replies", this::replies);
        table.on("GET", "/api/discovers/comments/{id}", this::comment);
        table.on("GET", "/api/discovers/comments/{id}/first", this::firstComment);
        table.on("POST", "/api/discovers/comments/{id}/votes", this::voteComment);
        table.on("DELETE", "/api/discovers/comments/{id}", this::deleteComment);
        table.on("POST", "/api/reports", this::report);
        table.on("POST", "/api/users/{id}/follow", this::follow);
        table.on("GET", "/api/pets/{id}", this::pet);
        table.on("POST", "/api/pets/{id}/votes", this::votePet);
    }

    // ---- the post

    /** The post as the detail page reads it, with its owner, counts and the caller's own state. */
    JsonObject detail(Call call) {
        JsonObject row = call.store().table("discovers").get(call.intParam("id", -1));
        if (row == null) {
            return Reply.fail("404", "no such discover");
        }
        int me = me(call);
        int id = id(row, "id");
        JsonObject post = row.deepCopy();
        if (!post.has("status")) {
            post.addProperty("status", "NORMAL");
        }
        int owner = id(row, "ownerId");
        post.addProperty("userId", owner);
        JsonObject user = call.store().users().get(owner);
        if (user != null) {
            post.addProperty("ownerNickName", Store.str(user, "nickname"));
            post.addProperty("ownerImgUrl", Store.str(user, "imgUrl"));
            post.addProperty("titleName", Store.str(user, "titleName"));
        }
        JsonObject topic = call.store().table("topics").get(id(row, "topicId"));
        if (topic != null && !row.has("topicName")) {
            post.addProperty("topicName", Store.str(topic, "topicName"));
        }
        List<JsonObject> votes = votes(call, "DISCOVER", id);
        post.addProperty("voterCount", votes.size());
        post.addProperty("voteFor", votes.stream().anyMatch(v -> id(v, "userId") == me));
        JsonArray fans = new JsonArray();
        for (int i = votes.size() - 1; i >= 0; i--) {
            JsonObject fan = new JsonObject();
            JsonObject voter = call.store().users().get(id(votes.get(i), "userId"));
            fan.addProperty("userId", id(votes.get(i), "userId"));
            fan.addProperty("fansImg", voter == null ? null : Store.str(voter, "imgUrl"));
            fans.add(fan);
        }
        post.add("discoverFans", fans);
        post.addProperty("followStatus", Community.followStatus(call, me, owner));
        // the detail page shows "followed" as the caller's collect mark
        post.addProperty("followed", collectOf(call, me, id) != null);
        post.addProperty("commentsNum", comments(call, id).size());
        return Reply.ok(post);
    }

    /** The owner deletes the post: it stays as CLOSED. */
    JsonObject delete(Call call) {
        JsonObject row = call.store().table("discovers").get(call.intParam("id", -1));
        if (row == null || id(row, "ownerId") != call.userId()) {
            return Reply.fail("404", "no such discover of yours");
        }
        row.addProperty("status", "CLOSED");
        return Reply.ok();
    }

    JsonObject collect(Call call, boolean collect) {
        int me = call.userId();
        int id = call.intParam("id", -1);
        if (open(call, id) == null) {
            return Reply.fail("404", "no such discover");
        }
        JsonObject row = collectOf(call, me, id);
        Store.Table collects = call.store().table("collects");
        if (collect && row == null) {
            row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("discoverId", id);
            collects.insert(row);
        } else if (!collect && row != null) {
            collects.remove(id(row, "id"));
        }
        return Reply.ok();
    }

    // ---- comments

    /** A page (from 1) of the post's first-level comments, newest first, each with its first replies. */
    JsonObject comments(Call call) {
        int id = call.intParam("id", -1);
        List<JsonObject> firsts = newest(firstLevel(comments(call, id)));
        JsonArray content = new JsonArray();
        int size = Math.max(1, call.intParam("size", 15));
        int from = (Math.max(1, call.intParam("page", 1)) - 1) * size;
        for (JsonObject first : firsts.subList(Math.min(from, firsts.size()), Math.min(from + size, firsts.size()))) {
            content.add(withReplies(call, first));
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("totalElements", firsts.size());
        return Reply.ok(data);
    }

    JsonObject hotComments(Call call) {
        List<JsonObject> firsts = new ArrayList<>();
        for (JsonObject first : newest(firstLevel(comments(call, call.intParam("id", -1))))) {
            JsonObject item = withReplies(call, first);
            if (item.get("voterCount").getAsInt() > 0) {
                firsts.add(item);
            }
        }
        firsts.sort(Comparator.comparingInt((JsonObject c) -> -c.get("voterCount").getAsInt()));
        JsonArray hot = new JsonArray();
        firsts.stream().limit(HOT_COMMENTS).forEach(hot::add);
        return Reply.ok(hot);
    }

    /** Comments on a post (parentId absent) or answers a comment of it (parentId). */
    JsonObject addComment(Call call) {
        int me = call.userId();
        JsonObject post = open(call, call.intParam("id", -1));
        if (post == null) {
            return Reply.fail("80001", "discover closed");
        }
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail("400", "no content");
        }
        JsonObject row = new JsonObject();
        row.addProperty("discoverId", id(post, "id"));
        row.addProperty("userId", me);
        row.addProperty("content", content);
        JsonObject body = call.json();
        row.add("imgUrls", body != null && body.has("imgUrls") ? body.get("imgUrls") : new JsonArray());
        int parentId = call.intParam("parentId", 0);
        JsonObject parent = call.store().table("discoverComments").get(parentId);
        if (parentId != 0 && (parent == null || id(parent, "discoverId") != id(post, "id"))) {
            return Reply.fail("404", "no such comment");
        }
        row.addProperty("parentId", parentId);
        row.addProperty("dateCreated", System.currentTimeMillis());
        call.store().table("discoverComments").insert(row);
        row.addProperty("firstId", parent == null ? id(row, "id") : id(parent, "firstId"));
        return Reply.ok(item(call, row));
    }

    /** A page of the replies in the thread of a first-level comment, oldest first. */
    JsonObject replies(Call call) {
        int firstId = call.intParam("firstId", -1);
        List<JsonObject> replies = replies(call, firstId);
        JsonArray content = new JsonArray();
        int size = Math.max(1, call.intParam("size", 15));
        int from = (Math.max(1, call.intParam("page", 1)) - 1) * size;
        for (JsonObject reply : replies.subList(Math.min(from, replies.size()), Math.min(from + size, replies.size()))) {
            content.add(item(call, reply));
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("totalElements", replies.size());
        return Reply.ok(data);
    }

    JsonObject comment(Call call) {
        JsonObject row = call.store().table("discoverComments").get(call.intParam("id", -1));
        return row == null ? Reply.fail("404", "no such comment") : Reply.ok(item(call, row));
    }

    /** The first-level comment of the thread a comment is in. */
    JsonObject firstComment(Call call) {
        JsonObject row = call.store().table("discoverComments").get(call.intParam("id", -1));
        JsonObject first = row == null ? null : call.store().table("discoverComments").get(id(row, "firstId"));
        return first == null ? Reply.fail("404", "no such comment") : Reply.ok(withReplies(call, first));
    }

    JsonObject voteComment(Call call) {
        int me = call.userId();
        int id = call.intParam("id", -1);
        if (call.store().table("discoverComments").get(id) == null) {
            return Reply.fail("404", "no such comment");
        }
        JsonObject row = votes(call, "DISCOVER_COMMENT", id).stream()
                .filter(v -> id(v, "userId") == me).findFirst().orElse(null);
        Store.Table votes = call.store().table("votes");
        if (Boolean.parseBoolean(call.param("state")) && row == null) {
            row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("type", "DISCOVER_COMMENT");
            row.addProperty("targetId", id);
            votes.insert(row);
        } else if (!Boolean.parseBoolean(call.param("state")) && row != null) {
            votes.remove(id(row, "id"));
        }
        return Reply.ok();
    }

    /** The author deletes a comment; a first-level comment takes its thread with it. */
    JsonObject deleteComment(Call call) {
        Store.Table table = call.store().table("discoverComments");
        JsonObject row = table.get(call.intParam("id", -1));
        if (row == null || id(row, "userId") != call.userId()) {
            return Reply.fail("404", "no such comment of yours");
        }
        if (id(row, "firstId") == id(row, "id")) {
            replies(call, id(row, "id")).forEach(r -> table.remove(id(r, "id")));
        }
        table.remove(id(row, "id"));
        return Reply.ok();
    }

    // ---- following the author

    /** Follows (followStatus "true") or unfollows the user; answers the new status 0, 1 or 2. */
    JsonObject follow(Call call) {
        int me = call.userId();
        int other = call.intParam("id", -1);
        if (call.store().users().get(other) == null) {
            return Reply.fail("404", "no such user");
        }
        Store.Table follows = call.store().table("follows");
        JsonObject row = follows.first(f -> id(f, "userId") == me && id(f, "followUserId") == other);
        if (Boolean.parseBoolean(call.param("followStatus")) && row == null && other != me) {
            row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("followUserId", other);
            follows.insert(row);
            Messages.newFan(call.store(), me, other);
        } else if (!Boolean.parseBoolean(call.param("followStatus")) && row != null) {
            follows.remove(id(row, "id"));
        }
        return Reply.ok(Community.followStatus(call, me, other));
    }

    // ---- reports

    /** Keeps a report of a post, comment, answer, question or user, with its reason and pictures. */
    JsonObject report(Call call) {
        int me = call.userId();
        JsonObject body = call.json();
        if (body == null || call.param("reportModuleType") == null || call.param("type") == null) {
            return Reply.fail("400", "incomplete report");
        }
        JsonObject row = body.deepCopy();
        row.addProperty("userId", me);
        row.addProperty("dateCreated", System.currentTimeMillis());
        call.store().table("reports").insert(row);
        return Reply.ok();
    }

    // ---- the pet card

    JsonObject pet(Call call) {
        JsonObject row = call.store().table("pets").get(call.intParam("id", -1));
        if (row == null) {
            return Reply.fail("404", "no such pet");
        }
        int me = me(call);
        JsonObject pet = row.deepCopy();
        if (!pet.has("answerMessages")) {
            pet.add("answerMessages", new JsonArray()); // a pet given no reply phrases has an empty list
        }
        JsonObject owner = call.store().users().get(id(row, "ownerId"));
        if (owner != null) {
            pet.addProperty("ownerNickName", Store.str(owner, "nickname"));
            pet.addProperty("ownerImgUrl", Store.str(owner, "imgUrl"));
        }
        List<JsonObject> votes = call.store().table("petVotes").where(v -> id(v, "petId") == id(row, "id"));
        pet.addProperty("voterNum", votes.size());
        pet.addProperty("voterFor", votes.stream().anyMatch(v -> id(v, "userId") == me && id(v, "day") == today()));
        pet.addProperty("followStatus", Community.followStatus(call, me, id(row, "ownerId")));
        pet.addProperty("ownerPetNum", call.store().table("pets").where(p -> id(p, "ownerId") == id(row, "ownerId")).size());
        return Reply.ok(pet);
    }

    /** One like a day from each user. */
    JsonObject votePet(Call call) {
        int me = call.userId();
        int id = call.intParam("id", -1);
        if (call.store().table("pets").get(id) == null) {
            return Reply.fail("404", "no such pet");
        }
        Store.Table votes = call.store().table("petVotes");
        if (votes.first(v -> id(v, "userId") == me && id(v, "petId") == id && id(v, "day") == today()) != null) {
            return Reply.fail("400", "already liked today");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("petId", id);
        row.addProperty("day", today());
        votes.insert(row);
        return Reply.ok();
    }

    // ---- helpers

    /** A comment as the app reads it: author, the user it answers, votes and the caller's vote. */
    private static JsonObject item(Call call, JsonObject row) {
        JsonObject item = row.deepCopy();
        JsonObject user = call.store().users().get(id(row, "userId"));
        if (user != null) {
            item.addProperty("userNickName", Store.str(user, "nickname"));
            item.addProperty("userImgUrl", Store.str(user, "imgUrl"));
        }
        JsonObject parent = call.store().table("discoverComments").get(id(row, "parentId"));
        JsonObject parentUser = parent == null ? null : call.store().users().get(id(parent, "userId"));
        if (parentUser != null) {
            item.addProperty("parentUserId", id(parentUser, "id"));
            item.addProperty("parentUserNickName", Store.str(parentUser, "nickname"));
            item.addProperty("parentUserImgUrl", Store.str(parentUser, "imgUrl"));
        }
        int me = me(call);
        List<JsonObject> votes = votes(call, "DISCOVER_COMMENT", id(row, "id"));
        item.addProperty("voterCount", votes.size());
        item.addProperty("voteFor", votes.stream().anyMatch(v -> id(v, "userId") == me));
        item.addProperty("status", "NORMAL");
        return item;
    }

    /** A first-level comment with its reply count and first replies. */
    private static JsonObject withReplies(Call call, JsonObject first) {
        JsonObject item = item(call, first);
        List<JsonObject> replies = replies(call, id(first, "id"));
        JsonArray shown = new JsonArray();
        replies.stream().limit(SHOWN_REPLIES).forEach(r -> shown.add(item(call, r)));
        item.add("subDiscoverComments", shown);
        item.addProperty("subCommentCount", replies.size());
        return item;
    }

    private static List<JsonObject> comments(Call call, int discoverId) {
        return call.store().table("discoverComments").where(c -> id(c, "discoverId") == discoverId);
    }

    private static List<JsonObject> firstLevel(List<JsonObject> comments) {
        comments.removeIf(c -> id(c, "parentId") != 0);
        return comments;
    }

    private static List<JsonObject> replies(Call call, int firstId) {
        return call.store().table("discoverComments").where(c -> id(c, "firstId") == firstId && id(c, "id") != firstId);
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        java.util.Collections.reverse(sorted);
        return sorted;
    }

    private static List<JsonObject> votes(Call call, String type, int targetId) {
        return call.store().table("votes").where(v -> type.equals(Store.str(v, "type")) && id(v, "targetId") == targetId);
    }

    /** The post when it exists and is not deleted. */
    private static JsonObject open(Call call, int id) {
        JsonObject row = call.store().table("discovers").get(id);
        return row == null || "CLOSED".equals(Store.str(row, "status")) ? null : row;
    }

    private static JsonObject collectOf(Call call, int me, int discoverId) {
        return call.store().table("collects").first(c -> id(c, "userId") == me && id(c, "discoverId") == discoverId);
    }

    /** The caller's id, or 0 for a caller who is not signed in. */
    private static int me(Call call) {
        JsonObject user = call.store().userOfToken(call.token());
        return user == null ? 0 : id(user, "id");
    }

    private static int today() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
    }

    private static int id(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }
}
