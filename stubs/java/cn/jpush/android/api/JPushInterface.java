// Stand-in for JPush's JPushInterface (outside service: push, not reachable here): init and the
// debug switch do nothing.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
