// Stand-in for Pangle/CSJ ads' TTAdSdk (outside service: ad network, not reachable here): never
// ready; start fails at once, so the splash screen routes on without an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig config) {
        return false;
    }

    public static void start(Callback callback) {
        callback.fail(-1, "广告服务不可用");
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
