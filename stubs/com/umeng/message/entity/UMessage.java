// Stand-in for the Umeng push SDK's UMessage: a push message read from its JSON
// ({"msg_id", "body": {"title", "text", "ticker", ...}, "extra": {...}}).
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {

    private final JSONObject raw;
    public String msg_id;
    public String title;
    public String text;
    public String ticker;

    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        // Umeng's UMessage also fills an extra map; here extras come from getRaw.
        msg_id = json.optString("msg_id");
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
