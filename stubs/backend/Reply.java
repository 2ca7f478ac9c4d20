// Stand-in for the app's server: the answer envelope the app's beans read,
// {"code":"200","message":"success","data":...}; any other code is an error the app checks for.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Reply {

    private static final Gson GSON = new Gson();

    private Reply() {
    }

    public static JsonObject ok() {
        return envelope("200", "success", null);
    }

    /** data may be a JsonElement or any object Gson turns into the same JSON. */
    public static JsonObject ok(Object data) {
        return envelope("200", "success", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
    }

    public static JsonObject fail(String code, String message) {
        return envelope(code, message, null);
    }

    /** An answer with another code that still carries data (e.g. the upgrade codes 200001/200002). */
    public static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        if (data != null) {
            envelope.add("data", data);
        }
        return envelope;
    }

    /** The rows as a JSON array. */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** Page (from 1) of size rows. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    /** Thrown by an endpoint to answer with an error code at once (e.g. 20004 for no token). */
    public static final class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
