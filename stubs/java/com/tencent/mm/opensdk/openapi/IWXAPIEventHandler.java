// Stand-in for the WeChat OpenSDK's IWXAPIEventHandler (outside service: the WeChat client): what
// the app's wxapi entry activities implement to receive requests and answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
