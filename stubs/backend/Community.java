// Stand-in for the app's server: the community's endpoints (channels and tabs, the chosen, follow
// and plate feeds, topics and the topic square, special topics, the breed wiki, posts about a
// product, search and votes).
package backend;

import static backend.Reply.array;
import static backend.Reply.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Content lives in tables whose rows carry the field names the app's beans read: "channels"
 * (channel, channelName, channelIcon), "plates" (channel, name, classifies:[{id, classifyName}];
 * the community's server tabs), "banners" (channel, name, image:{url}, activityType, activityLink,
 * moduleId), "feedAds" (channel, type WATERFALL_FLOW_ACTIVITY, imageVo, linkType, linkContent; the
 * chosen feed's mall ads), "topics" (topicName, channel, classifyId, plateId, topicIntroduction),
 * "topicClassifies" (name, channel), "discovers" and "questions" (ownerId, channel, title,
 * content, imgUrls, videoUrls, topicId, plateId, plateClassifyId, itemId, dateCreated),
 * "components" (plateId, name, link, imageVo), "specialCollections" (channel, name),
 * "specialTopics" (collectionId, title, introduction, image), "breeds" (petType, breedName,
 * breedIntroduction, imgUrl, linkUrl), "searchWords" (configType, petType, searchWord),
 * "encyclopedias" (petType, type, name, description, imgUrl), "follows" (userId, followUserId;
 * following is Messages' endpoint), "votes" (userId, type, targetId), "trialApplications"
 * (userId, status). Owner names, vote counts and the caller's vote and follow are worked out when
 * a row is answered.
 */
final class Community {

    /** The chosen feed's page size (the app sends only the page). */
    static final int HOME_PAGE_SIZE = 10;

    void routes(AccountSecurity.Table table) {
        table.on("GET", "/api/channels", this::channels);
        table.on("GET", "/v3.0.0/api/channels/apptabs/{channel}", this::appTabs);
        table.on("GET", "/api/banners/{channel}", this::banners);
        table.on("GET", "/api/trial/goods/need", this::needTrial);
        table.on("GET", "/v1.9.1/api/topics/applistByPlateId", this::hotTopics);
        table.on("GET", "/api/home/{channel}", this::home);
        table.on("GET", "/api/users/recommend", this::recommendUsers);
        table.on("GET", "/api/users/follows/discovers", this::followedPosts);
        table.on("GET", "/api/recommend/trends", this::trends);
        table.on("POST", "/api/discovers/{id}/votes", call -> vote(call, "DISCOVER"));
        table.on("POST", "/api/questions/{id}/votes", call -> vote(call, "QUESTION"));
        table.on("GET", "/v1.9.1/api/recommend/app/discovers/channeltab", this::platePosts);
        table.on("GET", "/api/plates/component/appList", this::components);
        table.on("GET", "/v1.9.1/api/recommend/questionanswers/appBgpage", this::plateQuestions);
        table.on("GET", "/api/specialtopics/collection/appList", this::specialTabs);
        table.on("GET", "/api/specialtopics/collection/page", this::specialTopics);
        table.on("GET", "/api/topics/{id}", this::topic);
        table.on("GET", "/api/topics/{id}/discovers", this::topicPosts);
        table.on("GET", "/api/topics/classify/appList", this::squareClassifies);
        table.on("GET", "/api/topics/classify/page", this::squareTopics);
        table.on("GET", "/api/pet/breed/petBreedList", this::breeds);
        table.on("GET", "/app/mall/item/allSay", this::productPosts);
        table.on("POST", "/api/discovers/search", call -> Reply.ok(search(call, "discovers")));
        table.on("POST", "/api/questions/search", call -> Reply.ok(search(call, "questions")));
        table.on("POST", "/api/search", this::searchAny);
        table.on("GET", "/api/users/search", this::searchUsers);
        table.on("GET", "/api/search/word/searchConfig", this::hotWords);
        table.on("GET", "/api/disease/encyclopedic/list", this::encyclopedias);
        table.on("GET", "/api/search/word/specialTopic/list", this::searchSpecialTopics);
    }

    // ---- channels, tabs, banners

    JsonObject channels(Call call) {
        return Reply.ok(array(call.store().table("channels").all()));
    }

    /** The channel's plates, each a tab of the community (title, classifies). */
    JsonObject appTabs(Call call) {
        JsonArray tabs = new JsonArray();
        for (JsonObject plate : call.store().table("plates").where(is("channel", call.param("channel")))) {
            JsonObject tab = new JsonObject();
            tab.addProperty("id", id(plate, "id"));
            tab.addProperty("title", Store.str(plate, "name"));
            tab.add("classifies", plate.has("classifies") ? plate.get("classifies") : new JsonArray());
            tabs.add(tab);
        }
        return Reply.ok(tabs);
    }

    JsonObject banners(Call call) {
        return Reply.ok(array(call.store().table("banners").where(is("channel", call.param("channel")))));
    }

    /** Whether the caller has a trial in progress (its report still to come). */
    JsonObject needTrial(Call call) {
        JsonObject me = call.store().userOfToken(call.token());
        boolean need = me != null && call.store().table("trialApplications").first(a -> id(a, "userId") == id(me, "id")
                && "TRIALING".equals(Store.str(a, "status"))) != null;
        return Reply.ok(need);
    }

    /** Topics of the channel (and of the plate, when one is named), most posted in first. */
    JsonObject hotTopics(Call call) {
        String plateId = call.param("plateId");
        List<JsonObject> topics = call.store().table("topics").where(is("channel", call.param("channel"))
                .and(t -> plateId == null || plateId.equals(Store.str(t, "plateId"))));
        topics.sort(Comparator.comparingInt((JsonObject t) -> -postsOf(call, id(t, "id")).size()));
        JsonArray data = new JsonArray();
        for (JsonObject t : topics) {
            JsonObject hot = new JsonObject();
            hot.addProperty("id", id(t, "id"));
            hot.addProperty("name", Store.str(t, "topicName"));
            hot.addProperty("code", Store.str(t, "code"));
            data.add(hot);
        }
        return Reply.ok(data);
    }

    // ---- feeds

    /** The chosen feed: the channel's posts and questions, newest first, and on the first page the channel's mall ads. */
    JsonObject home(Call call) {
        List<JsonObject> rows = newest(posts(call, is("channel", call.param("channel"))));
        List<JsonObject> items = items(call, page(rows, call.intParam("page", 1), HOME_PAGE_SIZE));
        if (call.intParam("page", 1) == 1) {
            items.addAll(call.store().table("feedAds").where(is("channel", call.param("channel"))));
        }
        return Reply.ok(items);
    }

    /**
     * Users the caller does not follow yet, the latest to post first, and whether the caller
     * follows anyone.
     */
    JsonObject recommendUsers(Call call) {
        int me = call.userId();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject post : newest(posts(call, r -> true))) {
            JsonObject owner = call.store().users().get(id(post, "ownerId"));
            if (owner != null && !others.contains(owner)) {
                others.add(owner);
            }
        }
        others.addAll(call.store().users().where(u -> !others.contains(u)));
        others.removeIf(u -> id(u, "id") == me || follows(call, me, id(u, "id")));
        JsonArray users = new JsonArray();
        for (JsonObject u : page(others, call.intParam("page", 1), call.intParam("size", 10))) {
            JsonObject user = new JsonObject();
            user.addProperty("ownerId", id(u, "id"));
            user.addProperty("ownerNickName", Store.str(u, "nickname"));
            user.addProperty("ownerImgUrl", Store.str(u, "imgUrl"));
            user.addProperty("followStatus", followStatus(call, me, id(u, "id")));
            users.add(user);
        }
        JsonObject data = new JsonObject();
        data.addProperty("haveFollowUsers", call.store().table("follows").first(f -> id(f, "userId") == me) != null);
        data.add("recommendedUsers", users);
        return Reply.ok(data);
    }

    /** Posts and questions of the users the caller follows, newest first. */
    JsonObject followedPosts(Call call) {
        int me = call.userId();
        List<JsonObject> rows = newest(posts(call, r -> follows(call, me, id(r, "ownerId"))));
        return Reply.ok(content(items(call, page(rows, call.intParam("page", 1), call.intParam("size", 10)))));
    }

    /** Posts and questions of the users named (the recommended users), newest first. */
    JsonObject trends(Call call) {
        List<String> ids = call.params("ids");
        return Reply.ok(items(call, newest(posts(call, r -> ids.contains(Store.str(r, "ownerId"))))));
    }

    /** Votes for (state "true") or withdraws the vote on a post or question. */
    JsonObject vote(Call call, String type) {
        int me = call.userId();
        int target = call.intParam("id", -1);
        if (call.store().table(type.equals("DISCOVER") ? "discovers" : "questions").get(target) == null) {
            return Reply.fail("404", "no such " + type.toLowerCase(Locale.ROOT));
        }
        Store.Table votes = call.store().table("votes");
        JsonObject row = votes.first(v -> id(v, "userId") == me && type.equals(Store.str(v, "type")) && id(v, "targetId") == target);
        if (Boolean.parseBoolean(call.param("state"))) {
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("type", type);
                row.addProperty("targetId", target);
                votes.insert(row);
            }
        } else if (row != null) {
            votes.remove(id(row, "id"));
        }
        return Reply.ok();
    }

    // ---- a server-defined plate tab

    /** A plate's posts: its recommended ones for the channel, or those of one of its classifies. */
    JsonObject platePosts(Call call) {
        String plateId = call.param("plateId");
        Predicate<JsonObject> test = is("plateId", plateId);
        test = "CLASSIFY".equals(call.param("searchType"))
                ? test.and(is("plateClassifyId", call.param("plateClassifyId")))
                : test.and(is("channel", call.param("channel")));
        List<JsonObject> rows = newest(call.store().table("discovers").where(test));
        return Reply.ok(items(call, page(rows, call.intParam("page", 1), HOME_PAGE_SIZE)));
    }

    JsonObject components(Call call) {
        return Reply.ok(array(call.store().table("components").where(is("plateId", call.param("plateId")))));
    }

    /** Questions of a plate classify (all questions when none is named), newest first. */
    JsonObject plateQuestions(Call call) {
        String classifyId = call.param("plateClassifyId");
        List<JsonObject> rows = newest(call.store().table("questions").where(q -> classifyId == null
                || classifyId.equals(Store.str(q, "plateClassifyId"))));
        return Reply.ok(content(items(call, page(rows, call.intParam("page", 1), call.intParam("size", 10)))));
    }

    // ---- special topics

    JsonObject specialTabs(Call call) {
        return Reply.ok(array(call.store().table("specialCollections").where(is("channel", call.param("channel")))));
    }

    JsonObject specialTopics(Call call) {
        List<JsonObject> rows = call.store().table("specialTopics").where(is("collectionId", call.param("collectionId")));
        return Reply.ok(content(page(rows, call.intParam("pageNo", 1), call.intParam("pageSize", 10))));
    }

    // ---- topics and the topic square

    /** A topic with its number of participants and their pictures. */
    JsonObject topic(Call call) {
        JsonObject row = call.store().table("topics").get(call.intParam("id", -1));
        if (row == null) {
            return Reply.fail("404", "no such topic");
        }
        JsonObject topic = row.deepCopy();
        JsonArray images = new JsonArray();
        List<Integer> owners = new ArrayList<>();
        for (JsonObject post : postsOf(call, id(row, "id"))) {
            if (!owners.contains(id(post, "ownerId"))) {
                owners.add(id(post, "ownerId"));
                JsonObject owner = call.store().users().get(id(post, "ownerId"));
                images.add(owner == null ? "" : Store.str(owner, "imgUrl"));
            }
        }
        topic.addProperty("participantCount", owners.size());
        topic.add("participantImages", images);
        return Reply.ok(topic);
    }

    /** A topic's posts: most voted first (type DEFAULT) or newest first (LATEST). */
    JsonObject topicPosts(Call call) {
        List<JsonObject> rows = items(call, newest(postsOf(call, call.intParam("id", -1))));
        if (!"LATEST".equals(call.param("type"))) {
            rows.sort(Comparator.comparingInt((JsonObject r) -> -id(r, "votes")));
        }
        JsonObject data = content(page(rows, call.intParam("page", 1), call.intParam("size", 10)));
        data.addProperty("totalElements", rows.size());
        return Reply.ok(data);
    }

    JsonObject squareClassifies(Call call) {
        return Reply.ok(array(call.store().table("topicClassifies").where(is("channel", call.param("channel")))));
    }

    /** A classify's topics, each with its posts. */
    JsonObject squareTopics(Call call) {
        List<JsonObject> topics = call.store().table("topics").where(is("classifyId", call.param("classifyId")));
        JsonArray content = new JsonArray();
        for (JsonObject t : page(topics, call.intParam("page", 1), call.intParam("size", 10))) {
            JsonObject topic = t.deepCopy();
            topic.add("discovers", array(items(call, newest(postsOf(call, id(t, "id"))))));
            content.add(topic);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Reply.ok(data);
    }

    // ---- breed wiki and product posts

    /** Breeds of a pet type whose name holds the name searched for. */
    JsonObject breeds(Call call) {
        String name = call.param("breedName");
        List<JsonObject> rows = call.store().table("breeds").where(is("petType", call.param("petType"))
                .and(b -> name == null || holds(Store.str(b, "breedName"), name)));
        return Reply.ok(content(page(rows, call.intParam("page", 1), call.intParam("size", 10))));
    }

    /** Posts about a mall product, newest first. */
    JsonObject productPosts(Call call) {
        List<JsonObject> rows = newest(call.store().table("discovers").where(is("itemId", call.param("itemId"))));
        return Reply.ok(content(items(call, page(rows, call.intParam("page", 1), call.intParam("size", 10)))));
    }

    // ---- search

    /**
     * Posts or questions matching the body's searchCriteria: every keyword found in one of its
     * fields, no mustNotKeywords equal to its field; paged by from and size.
     */
    JsonObject search(Call call, String tableName) {
        JsonObject body = call.json();
        JsonObject criteria = body == null || !body.has("searchCriteria") ? new JsonObject() : body.getAsJsonObject("searchCriteria");
        List<JsonObject> rows = items(call, newest(call.store().table(tableName).where(r -> matches(r, criteria))));
        int from = call.intParam("from", 0);
        int size = call.intParam("size", 10);
        JsonObject data = content(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        data.addProperty("totalElements", rows.size());
        return data;
    }

    /** The search of the types the body names (QUESTION or DISCOVER). */
    JsonObject searchAny(Call call) {
        JsonObject body = call.json();
        JsonArray types = body == null ? null : body.getAsJsonObject("searchCriteria").getAsJsonArray("types");
        boolean questions = types != null && types.size() > 0 && "QUESTION".equals(types.get(0).getAsString());
        return Reply.ok(search(call, questions ? "questions" : "discovers"));
    }

    /** Users whose nickname holds the keyword, with the caller's follow status. */
    JsonObject searchUsers(Call call) {
        String keyword = call.param("keyword");
        JsonObject me = call.store().userOfToken(call.token());
        JsonArray content = new JsonArray();
        List<JsonObject> users = call.store().users().where(u -> holds(Store.str(u, "nickname"), keyword));
        for (JsonObject u : page(users, call.intParam("page", 1), call.intParam("size", 10))) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", id(u, "id"));
            user.addProperty("nickname", Store.str(u, "nickname"));
            user.addProperty("imgUrl", Store.str(u, "imgUrl"));
            user.addProperty("followStatus", me == null ? 0 : followStatus(call, id(me, "id"), id(u, "id")));
            content.add(user);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Reply.ok(data);
    }

    /** The hot words of a kind (configType), of the pet type asked for (any, when none is named). */
    JsonObject hotWords(Call call) {
        String petType = call.param("petType");
        return Reply.ok(content(call.store().table("searchWords").where(is("configType", call.param("configType"))
                .and(w -> petType == null || petType.isEmpty() || petType.equals(Store.str(w, "petType"))))));
    }

    /** Breeds, foods and diseases whose name holds the keyword (of the pet type, when one is named). */
    JsonObject encyclopedias(Call call) {
        String petType = call.param("petType");
        return Reply.ok(array(call.store().table("encyclopedias").where(e -> holds(Store.str(e, "name"), call.param("keyword"))
                && (petType == null || petType.isEmpty() || petType.equals(Store.str(e, "petType"))))));
    }

    JsonObject searchSpecialTopics(Call call) {
        return Reply.ok(array(call.store().table("specialTopics").where(t -> holds(Store.str(t, "title"), call.param("keyWord")))));
    }

    // ---- shaping rows

    /** Posts and questions passing the test, posts first. */
    private static List<JsonObject> posts(Call call, Predicate<JsonObject> test) {
        List<JsonObject> rows = call.store().table("discovers").where(test);
        rows.addAll(call.store().table("questions").where(test));
        return rows;
    }

    private static List<JsonObject> postsOf(Call call, int topicId) {
        return call.store().table("discovers").where(r -> id(r, "topicId") == topicId);
    }

    /** Each row as the feeds show it: its type, topic, owner, vote count and the caller's vote and follow. */
    static List<JsonObject> items(Call call, List<JsonObject> rows) {
        JsonObject me = call.store().userOfToken(call.token());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject item = row.deepCopy();
            String type = call.store().table("questions").get(id(row, "id")) == row ? "QUESTION" : "DISCOVER";
            item.addProperty("type", type);
            item.addProperty("documentType", type);
            JsonObject owner = call.store().users().get(id(row, "ownerId"));
            if (owner != null) {
                item.addProperty("ownerNickName", Store.str(owner, "nickname"));
                item.addProperty("ownerImgUrl", Store.str(owner, "imgUrl"));
            }
            JsonObject topic = call.store().table("topics").get(id(row, "topicId"));
            if (topic != null) {
                item.addProperty("topicName", Store.str(topic, "topicName"));
            }
            List<JsonObject> votes = call.store().table("votes").where(v -> type.equals(Store.str(v, "type"))
                    && id(v, "targetId") == id(row, "id"));
            item.addProperty("votes", votes.size());
            item.addProperty("voteFor", me != null && votes.stream().anyMatch(v -> id(v, "userId") == id(me, "id")));
            int status = me == null ? 0 : followStatus(call, id(me, "id"), id(row, "ownerId"));
            item.addProperty("followStatus", status);
            item.addProperty("followed", status > 0);
            items.add(item);
        }
        return items;
    }

    /** 0 when me does not follow other, 1 when me does, 2 when both follow each other. */
    static int followStatus(Call call, int me, int other) {
        return !follows(call, me, other) ? 0 : follows(call, other, me) ? 2 : 1;
    }

    static boolean follows(Call call, int userId, int followId) {
        return call.store().table("follows").first(f -> id(f, "userId") == userId && id(f, "followUserId") == followId) != null;
    }

    /** Whether every criteria keyword is in one of its fields and no mustNot keyword equals its field. */
    private static boolean matches(JsonObject row, JsonObject criteria) {
        for (JsonElement k : list(criteria, "keywords")) {
            String keyword = Store.str(k.getAsJsonObject(), "keyword");
            boolean found = false;
            for (JsonElement field : list(k.getAsJsonObject(), "fields")) {
                found |= holds(Store.str(row, field.getAsString()), keyword);
            }
            if (!found) {
                return false;
            }
        }
        for (JsonElement k : list(criteria, "mustNotKeywords")) {
            String keyword = Store.str(k.getAsJsonObject(), "keyword");
            for (JsonElement field : list(k.getAsJsonObject(), "fields")) {
                if (keyword != null && keyword.equals(Store.str(row, field.getAsString()))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static JsonArray list(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonArray() ? object.getAsJsonArray(key) : new JsonArray();
    }

    /** Case-blind containment; a null or empty keyword is in everything. */
    private static boolean holds(String text, String keyword) {
        return keyword == null || keyword.isEmpty()
                || text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static Predicate<JsonObject> is(String key, String value) {
        return row -> value != null && value.equals(Store.str(row, key));
    }

    private static int id(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }

    /** Newest first: by dateCreated, later rows first among equals. */
    static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparingLong((JsonObject r) -> r.has("dateCreated") ? -r.get("dateCreated").getAsLong() : 0));
        return sorted;
    }

    private static JsonObject content(List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.add("content", array(rows));
        return data;
    }
}
