// Stand-in for the Umeng common SDK's envelope builder: the push SDK's reports are put in an
// envelope (header and body) and kept there, as the Umeng service that would receive them is not here.
package com.umeng.commonsdk.stateless;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class UMSLEnvelopeBuild {

    public static Context mContext;

    public JSONObject buildSLBaseHeader(Context context) {
        JSONObject header = new JSONObject();
        try {
            header.put("package", context.getPackageName());
        } catch (JSONException e) {
            return header;
        }
        return header;
    }

    public JSONObject buildSLEnvelope(Context context, JSONObject header, JSONObject body, String path) {
        JSONObject envelope = new JSONObject();
        try {
            envelope.put("header", header);
            envelope.put("body", body);
            envelope.put("path", path);
        } catch (JSONException e) {
            return envelope;
        }
        return envelope;
    }
}
