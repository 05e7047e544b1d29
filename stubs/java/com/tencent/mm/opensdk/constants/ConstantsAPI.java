// Stand-in for the WeChat OpenSDK's ConstantsAPI (outside service: the WeChat client): the type
// numbers of the requests and responses used here.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
