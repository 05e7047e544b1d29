// Stand-in for the WeChat OpenSDK's WXAPIFactory (outside service: the WeChat client, not present
// here): makes the stand-in IWXAPI, which answers as the client would: a pay request unpaid and a
// share as not sent (errCode -2, cancelled), each by starting the app's entry activity
// <package>.wxapi.WXPayEntryActivity / WXEntryActivity with the answer in the Intent's extras.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    static final String EXTRA_TYPE = "wx_resp_type";
    static final String EXTRA_ERR_CODE = "wx_resp_errcode";
    static final String EXTRA_ERR_STR = "wx_resp_errstr";
    static final String EXTRA_TRANSACTION = "wx_resp_transaction";
    static final String EXTRA_PREPAY_ID = "wx_resp_prepayid";

    private WXAPIFactory() {
    }

    /**
     * appId and checkSignature are ignored here; the SDK's factory ties the API to appId and, when
     * checkSignature is true, checks the WeChat client's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context.getApplicationContext());
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            String entry;
            Intent answer = new Intent();
            if (req instanceof PayReq) {
                entry = ".wxapi.WXPayEntryActivity";
                answer.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
                answer.putExtra(EXTRA_ERR_STR, "未支付");
            } else if (req instanceof SendMessageToWX.Req) {
                entry = ".wxapi.WXEntryActivity";
                answer.putExtra(EXTRA_ERR_STR, "未分享");
            } else {
                return false;
            }
            answer.putExtra(EXTRA_TYPE, req.getType());
            answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            answer.putExtra(EXTRA_TRANSACTION, req.transaction);
            answer.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + entry));
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            BaseResp resp;
            int type = intent.getIntExtra(EXTRA_TYPE, 0);
            if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                resp = pay;
            } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                resp = new SendMessageToWX.Resp();
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            // Only responses are built here and onReq is never called, while the SDK also passes
            // requests coming from WeChat to the handler's onReq.
            handler.onResp(resp);
            return true;
        }
    }
}
