// Stand-in for the app's server: the message centre (each category's list, pet health reminders)
// and the votes of web pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Messages are rows of table "messages": userId (the receiver), type (its category: comment,
 * like, fans, littleManager, editDepartment, system, customerService, as the unread counts name
 * them), messageTypeIndex, read, and the fields the category's bean reads (title, text, url,
 * imgUrl, sendTime, module, targetModule, sender…). Following a fan back is Community's follow
 * endpoint.
 */
final class Messages {

    /** BackendServer's route table, as {@code routes(this::on)} hands it in. */
    interface Table {
        void on(String method, String path, BackendServer.Endpoint endpoint);
    }

    void routes(Table table) {
        table.on("GET", "/api/message/mobile/comments", call -> list(call, "comment"));
        table.on("GET", "/api/message/mobile/likes", call -> list(call, "like"));
        table.on("GET", "/api/message/mobile/fans", call -> list(call, "fans"));
        table.on("GET", "/api/message/mobile/littlemanager", call -> list(call, "littleManager"));
        table.on("GET", "/api/message/mobile/editdepartment", call -> list(call, "editDepartment"));
        table.on("GET", "/api/message/mobile/system", call -> list(call, "system"));
        table.on("GET", "/api/message/mobile/customerservice", call -> list(call, "customerService"));
        table.on("GET", "/api/message/mobile/littlemanager/reminds", this::reminds);
        table.on("POST", "/api/users/{id}/h5/votes", this::vote);
    }

    /**
     * A page (page from 1, size) of the caller's messages of the category, newest first, of the
     * types listed in indexType (comma-separated) when it is given; markRead=true marks the page
     * read. A fan's row carries whether the caller follows the fan back (module.followStatus).
     */
    JsonObject list(Call call, String category) {
        int me = call.userId();
        Set<Integer> types = new HashSet<>();
        String indexType = call.param("indexType");
        if (indexType != null && !indexType.isEmpty()) {
            for (String type : indexType.split(",")) {
                types.add(Integer.parseInt(type.trim()));
            }
        }
        List<JsonObject> rows = new ArrayList<>(call.store().table("messages").where(m -> m.get("userId").getAsInt() == me
                && category.equals(Store.str(m, "type"))
                && (types.isEmpty() || types.contains(m.get("messageTypeIndex").getAsInt()))));
        Collections.reverse(rows);
        int page = call.intParam("page", 1);
        int size = call.intParam("size", 12);
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject row = rows.get(i);
            if ("true".equals(call.param("markRead"))) {
                row.addProperty("read", true);
            }
            if ("fans".equals(category)) {
                JsonObject module = new JsonObject();
                module.addProperty("followStatus", Community.followStatus(call, me, row.get("moduleId").getAsInt()));
                row.add("module", module);
            }
            content.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalElements", rows.size());
        data.add("content", content);
        return Reply.ok(data);
    }

    /** A new fan: tells the followed user (message 503) who follows them now. */
    static void newFan(Store store, int fan, int followed) {
        JsonObject sender = store.users().get(fan);
        JsonObject row = new JsonObject();
        row.addProperty("userId", followed);
        row.addProperty("type", "fans");
        row.addProperty("messageTypeIndex", 503);
        row.addProperty("read", false);
        row.addProperty("moduleId", fan);
        row.addProperty("senderNickName", Store.str(sender, "nickname"));
        row.addProperty("senderImgUrl", Store.str(sender, "imgUrl"));
        row.addProperty("dateCreated", System.currentTimeMillis());
        row.addProperty("sendTime", System.currentTimeMillis());
        store.table("messages").insert(row);
    }

    /** The caller's pet health reminders: rows of table "reminds" (userId, targetModule…). */
    JsonObject reminds(Call call) {
        int me = call.userId();
        JsonArray list = new JsonArray();
        for (JsonObject row : call.store().table("reminds").where(r -> r.get("userId").getAsInt() == me)) {
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** A web page's tag vote: state true votes for tag {id}, false takes the vote back. */
    JsonObject vote(Call call) {
        int me = call.userId();
        int tag = call.intParam("id", -1);
        Store.Table votes = call.store().table("h5votes");
        JsonObject row = votes.first(v -> v.get("userId").getAsInt() == me && v.get("tagId").getAsInt() == tag);
        if ("true".equals(call.param("state"))) {
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("tagId", tag);
                votes.insert(row);
            }
        } else if (row != null) {
            votes.remove(row.get("id").getAsInt());
        }
        return Reply.ok();
    }
}
