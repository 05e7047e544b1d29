// Stand-in for ByteDance AppLog (outside service: analytics reporting, not reachable here): keeps
// the events in memory, each with the user id set at the time, and sends nothing.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class AppLog {
    private static final List<JSONObject> EVENTS = new ArrayList<>();
    private static InitConfig sConfig;
    private static boolean sStarted;
    private static String sUserUniqueId;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static synchronized void init(Context context, InitConfig config) {
        sConfig = config;
        sStarted = config.isAutoStart();
    }

    public static synchronized void start() {
        sStarted = true;
    }

    public static synchronized void setUserUniqueID(String id) {
        sUserUniqueId = id;
    }

    public static void onEventV3(String event) {
        onEventV3(event, null);
    }

    /** Kept whether or not started (a started log would send them; this one never does). */
    public static synchronized void onEventV3(String event, JSONObject params) {
        JSONObject e = new JSONObject();
        try {
            e.put("event", event);
            e.put("params", params == null ? new JSONObject() : new JSONObject(params.toString()));
            e.put("user_unique_id", sUserUniqueId == null ? JSONObject.NULL : sUserUniqueId);
            e.put("started", sStarted);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        EVENTS.add(e);
        if (sConfig != null && sConfig.isLogEnable() && sConfig.getLogger() != null) {
            sConfig.getLogger().log("event " + e, null);
        }
    }
}
