// Stand-in for the Alipay SDK's PayTask (outside service: payment through the Alipay app or its web
// pages, not reachable here): payV2 answers unpaid, resultStatus "6001" (not paid), at once.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "未支付");
        return result;
    }
}
