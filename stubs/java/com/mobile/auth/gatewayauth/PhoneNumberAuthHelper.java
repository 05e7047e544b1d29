// Stand-in for the carrier one-tap login SDK's PhoneNumberAuthHelper (outside service: the
// carrier's number check, not reachable here): getLoginToken always fails through onTokenFailed
// (code not 600000), so the app falls back to its SMS-code screens; page settings do nothing.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static final String CODE_UNAVAILABLE = "600008";

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean use) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    /** Answers later on the main looper, as the SDK would, to the listener set at that time. */
    public void getLoginToken(Context context, int timeout) {
        String ret;
        try {
            ret = new JSONObject().put("code", CODE_UNAVAILABLE).put("msg", "一键登录不可用").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onTokenFailed(ret);
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void quitLoginPage() {
    }
}
