// Stand-in for the WeChat OpenSDK's BaseReq (outside service: the WeChat client): a request to it.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
