// Stand-in for the app's server: publishing (plates and topics to post into, the sensitive-word
// check, creating and editing posts) and the video service the posts' videos go through (upload
// credentials and play info).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

/**
 * Tables: "plates" (id, name, code, description, channel), "topics" (id, topicName, channel),
 * "sensitivewords" (word), "pets" (id, ownerId, name, imgUrl, categoryName, ...), "videos"
 * (VideoId, Title, FileName, path) and "discovers": one row per post, with the field names the
 * post beans read (DiscoverDetailBean, the feed beans), so the feed and detail endpoints can list
 * and answer a row as it stands.
 */
final class Publishing {

    void routes(AccountSecurity.Table table) {
        table.on("GET", "/v3.0/api/plates/recommend", this::plates);
        table.on("GET", "/api/topics", this::topics);
        table.on("POST", "/api/sensitivewords/list", this::checkTexts);
        table.on("GET", "/api/users/{id}/pets", this::userPets);
        table.on("POST", "/api/discovers", this::create);
        table.on("PATCH", "/api/discovers/{id}", this::edit);
        table.on("GET", "/vod/", this::video);
        table.on("GET", "/", this::video);
    }

    /** The plates of a channel that a post can go to. */
    JsonObject plates(Call call) {
        return Reply.ok(ofChannel(call, "plates"));
    }

    /** The topics of a channel that a post can join. */
    JsonObject topics(Call call) {
        return Reply.ok(ofChannel(call, "topics"));
    }

    private static JsonArray ofChannel(Call call, String table) {
        String channel = call.param("channel");
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.store().table(table).where(r -> channel == null || channel.equals(Store.str(r, "channel")))) {
            rows.add(row);
        }
        return rows;
    }

    /** The texts (a JSON list) pass when none holds a word of table "sensitivewords". */
    JsonObject checkTexts(Call call) {
        JsonElement body = call.jsonBody();
        if (body == null || !body.isJsonArray()) {
            return Reply.fail("400", "no texts");
        }
        List<JsonObject> words = call.store().table("sensitivewords").all();
        for (JsonElement text : body.getAsJsonArray()) {
            for (JsonObject word : words) {
                if (text.getAsString().contains(Store.str(word, "word"))) {
                    return Reply.fail("400", "包含敏感词");
                }
            }
        }
        return Reply.ok();
    }

    /** The pets of a user (rows of "pets" whose ownerId is the user). */
    JsonObject userPets(Call call) {
        int userId = call.intParam("id", -1);
        JsonArray pets = new JsonArray();
        for (JsonObject pet : call.store().table("pets").where(p -> p.has("ownerId") && p.get("ownerId").getAsInt() == userId)) {
            pets.add(pet);
        }
        return Reply.ok(pets);
    }

    /** A new post of the caller, from the fields the app sends (channel, content, imgUrls or videoUrls, ...). */
    JsonObject create(Call call) {
        JsonObject user = call.user();
        JsonObject post = new JsonObject();
        post.addProperty("type", "DISCOVER");
        post.addProperty("documentType", "DISCOVER");
        post.addProperty("pageType", "DISCOVER");
        post.addProperty("status", "NORMAL");
        post.addProperty("ownerId", user.get("id").getAsInt());
        post.addProperty("userId", user.get("id").getAsInt());
        post.addProperty("ownerNickName", Store.str(user, "nickname"));
        post.addProperty("ownerImgUrl", Store.str(user, "imgUrl"));
        long now = System.currentTimeMillis();
        post.addProperty("dateCreated", now);
        for (String count : new String[]{"votes", "voterCount", "views", "commentsNum", "replies", "hot", "followerCount", "followStatus"}) {
            post.addProperty(count, 0);
        }
        post.addProperty("voteFor", false);
        post.addProperty("followed", false);
        post.addProperty("isRobot", false);
        post.addProperty("dailySelection", false);
        apply(call, post);
        post.addProperty("lastUpdated", now);
        return Reply.ok(call.store().table("discovers").insert(post));
    }

    /** The caller's post with the fields the app sends changed. */
    JsonObject edit(Call call) {
        JsonObject post = call.store().table("discovers").get(call.intParam("id", -1));
        if (post == null) {
            return Reply.fail("404", "no such post");
        }
        if (post.get("ownerId").getAsInt() != call.userId()) {
            return Reply.fail("403", "not your post");
        }
        apply(call, post);
        post.addProperty("lastUpdated", System.currentTimeMillis());
        return Reply.ok(post);
    }

    private static void apply(Call call, JsonObject post) {
        JsonObject body = call.json();
        if (body == null) {
            throw new Reply.Fail("400", "no post");
        }
        for (String key : new String[]{"channel", "content", "secretive", "petTag", "topicName", "trialGoodsApplicationId", "trialGoodsReportId"}) {
            if (body.has(key)) {
                post.add(key, body.get(key));
            }
        }
        if (body.has("topicId")) {
            post.addProperty("topicId", body.get("topicId").getAsInt());
        }
        if (body.has("position")) {
            post.add("position", body.get("position"));
        }
        if (body.has("imgUrls")) {
            JsonArray images = body.getAsJsonArray("imgUrls");
            post.add("imgUrls", images);
            post.add("videoUrls", new JsonArray());
            cover(post, images.size() == 0 ? null : images.get(0).getAsJsonObject(), "url");
        }
        if (body.has("videoUrls")) {
            JsonArray videos = body.getAsJsonArray("videoUrls");
            post.add("videoUrls", videos);
            post.add("imgUrls", new JsonArray());
            cover(post, videos.size() == 0 ? null : videos.get(0).getAsJsonObject(), "coverUrl");
        }
        if (body.has("plateId")) {
            int plateId = body.get("plateId").getAsInt();
            JsonObject plate = call.store().table("plates").get(plateId);
            post.addProperty("plateId", plateId);
            post.addProperty("plateTitle", plate == null ? null : Store.str(plate, "name"));
        }
        if (body.has("petId")) {
            int petId = body.get("petId").getAsInt();
            JsonObject pet = call.store().table("pets").get(petId);
            post.addProperty("petId", petId);
            if (pet != null) {
                post.addProperty("petName", Store.str(pet, "name"));
                post.addProperty("petImgUrl", Store.str(pet, "imgUrl"));
                post.addProperty("petCategoryName", Store.str(pet, "categoryName"));
                post.addProperty("petCategoryId", pet.has("category") ? pet.get("category").getAsInt() : 0);
            }
        }
    }

    /** The feeds show a post by its first picture (or video cover) and its size. */
    private static void cover(JsonObject post, JsonObject media, String urlKey) {
        post.addProperty("coverUrl", media == null ? null : Store.str(media, urlKey));
        post.addProperty("url", media == null ? null : Store.str(media, urlKey));
        post.addProperty("width", media != null && media.has("width") ? media.get("width").getAsInt() : 0);
        post.addProperty("height", media != null && media.has("height") ? media.get("height").getAsInt() : 0);
    }

    /**
     * The video service, in its own answer form: CreateUploadVideo gives a video id and the
     * address to PUT the file to; GetPlayInfo gives the address the uploaded file is served at.
     */
    JsonObject video(Call call) {
        String action = call.param("Action");
        JsonObject answer = new JsonObject();
        answer.addProperty("RequestId", UUID.randomUUID().toString());
        if ("CreateUploadVideo".equals(action)) {
            String videoId = UUID.randomUUID().toString().replace("-", "");
            JsonObject video = new JsonObject();
            video.addProperty("VideoId", videoId);
            video.addProperty("Title", call.param("Title"));
            video.addProperty("FileName", call.param("FileName"));
            video.addProperty("path", "/vod/files/" + videoId + "/" + call.param("FileName"));
            call.store().table("videos").insert(video);
            answer.addProperty("VideoId", videoId);
            // UploadAddress here is a plain URL on this stub's own base address, and UploadAuth is
            // a random id that nothing checks. The real video service returns both as encoded
            // upload credentials for its storage.
            answer.addProperty("UploadAddress", call.baseUrl() + Store.str(video, "path"));
            answer.addProperty("UploadAuth", UUID.randomUUID().toString());
            return answer;
        }
        if ("GetPlayInfo".equals(action)) {
            String videoId = call.param("VideoId");
            JsonObject video = call.store().table("videos").first(v -> Store.str(v, "VideoId").equals(videoId));
            if (video == null || call.store().file(Store.str(video, "path")) == null) {
                throw new Reply.Fail("404", "no such video");
            }
            JsonObject base = new JsonObject();
            base.addProperty("VideoId", videoId);
            base.addProperty("Title", Store.str(video, "Title"));
            // Status is always Normal here, even just after upload. The real service reports the
            // video's actual processing state.
            base.addProperty("Status", "Normal");
            answer.add("VideoBase", base);
            JsonObject play = new JsonObject();
            play.addProperty("PlayURL", call.baseUrl() + Store.str(video, "path"));
            // Format is always mp4 here, whatever file was uploaded. The real service reports each
            // stream's actual format.
            play.addProperty("Format", "mp4");
            play.addProperty("Size", call.store().file(Store.str(video, "path")).length);
            JsonArray plays = new JsonArray();
            plays.add(play);
            JsonObject list = new JsonObject();
            list.add("PlayInfo", plays);
            answer.add("PlayInfoList", list);
            return answer;
        }
        throw new Reply.Fail("400", "unknown action " + action);
    }
}
