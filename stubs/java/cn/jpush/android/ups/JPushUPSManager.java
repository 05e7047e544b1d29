// Stand-in for JPush's JPushUPSManager (outside service: push registration, not reachable here):
// registerToken answers at once with returnCode 0 and a device token kept for this install (a
// random UUID made on first use and stored in the app's SharedPreferences).
package cn.jpush.android.ups;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class JPushUPSManager {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_TOKEN = "device_token";

    private JPushUPSManager() {
    }

    public static void registerToken(Context context, String appKey, String appId, String appSecret,
                                     UPSRegisterCallBack callBack) {
        callBack.onResult(new TokenResult(0, installToken(context)));
    }

    private static synchronized String installToken(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
