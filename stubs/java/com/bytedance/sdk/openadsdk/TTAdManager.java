// Stand-in for Pangle/CSJ ads' TTAdManager (outside service: ad network): makes the ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
