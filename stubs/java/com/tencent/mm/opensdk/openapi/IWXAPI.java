// Stand-in for the WeChat OpenSDK's IWXAPI (outside service: the WeChat client): registers the
// app, sends requests, and reads an answer out of the Intent that started an entry activity.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
