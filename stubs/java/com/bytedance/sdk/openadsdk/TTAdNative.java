// Stand-in for Pangle/CSJ ads' TTAdNative (outside service: ad network, not reachable here): a
// splash ad load always fails, so the listener routes on.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    TTAdNative() {
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(-1, "广告服务不可用"));
    }
}
