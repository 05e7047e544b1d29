// Stand-in for Pangle/CSJ ads' TTAdLoadType (outside service: ad network): what an ad request is for.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
