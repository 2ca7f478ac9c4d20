// Stand-in for the GrowingIO analytics SDK 2.x: keeps the user id and variables it is given and writes tracked
// events to the log; nothing leaves the process.
package com.growingio.android.sdk.collection;

import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GrowingIO {

    private static final String TAG = "GrowingIO";
    private static final GrowingIO INSTANCE = new GrowingIO();

    private String userId;
    private final Map<String, String> evars = new HashMap<>();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO track(String eventId, JSONObject properties) {
        Log.d(TAG, "track " + eventId + " " + properties + " user=" + userId + " evars=" + evars);
        return this;
    }

    public GrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public GrowingIO clearUserId() {
        userId = null;
        return this;
    }

    public GrowingIO setEvar(String key, String value) {
        evars.put(key, value);
        return this;
    }
}
