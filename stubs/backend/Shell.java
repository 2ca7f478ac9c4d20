// Stand-in for the app's server: the main shell's endpoints (user info, push settings, unread
// message counts, mall tip bubble).
package backend;

import com.google.gson.JsonObject;

import java.util.List;

final class Shell {

    /** The user named by userId (or the caller when none is named). */
    JsonObject userInfo(Call call) {
        int id = call.intParam("userId", -1);
        JsonObject user = id < 0 ? call.user() : call.store().users().get(id);
        if (user == null) {
            return Reply.fail("404", "no such user");
        }
        // follow counts and the caller's follow of the user, from table "follows"
        int userId = user.get("id").getAsInt();
        JsonObject me = call.store().userOfToken(call.token());
        JsonObject info = user.deepCopy();
        info.addProperty("followUsers", call.store().table("follows").where(f -> f.get("userId").getAsInt() == userId).size());
        info.addProperty("fans", call.store().table("follows").where(f -> f.get("followId").getAsInt() == userId).size());
        info.addProperty("followStatus", me == null ? 0 : Community.followStatus(call, me.get("id").getAsInt(), userId));
        return Reply.ok(info);
    }

    /** Push switch ON/OFF in the path, device token in the query. */
    JsonObject pushAuth(Call call) {
        JsonObject user = call.user();
        user.addProperty("pushAuth", call.param("pushAuth"));
        if (call.param("deviceToken") != null) {
            user.addProperty("deviceToken", call.param("deviceToken"));
        }
        return Reply.ok();
    }

    /**
     * Counts of the caller's unread rows in table "messages" (rows: userId, type, read), one
     * count per message type.
     */
    JsonObject unread(Call call) {
        int me = call.userId();
        JsonObject counts = new JsonObject();
        int total = 0;
        for (JsonObject message : call.store().table("messages").where(m -> m.get("userId").getAsInt() == me
                && !m.get("read").getAsBoolean())) {
            String type = Store.str(message, "type");
            counts.addProperty(type, (counts.has(type) ? counts.get(type).getAsInt() : 0) + 1);
            total++;
        }
        counts.addProperty("total", total);
        return Reply.ok(counts);
    }

    /** The newest tip of table "mallTips" for the pet type asked (or for all pets). */
    JsonObject mallTips(Call call) {
        String petType = call.param("petType");
        List<JsonObject> tips = call.store().table("mallTips").where(t -> !t.has("petType")
                || petType == null || petType.equals(Store.str(t, "petType")));
        return tips.isEmpty() ? Reply.ok() : Reply.ok(tips.get(tips.size() - 1));
    }
}
