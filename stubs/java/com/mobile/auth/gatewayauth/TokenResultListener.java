// Stand-in for the carrier one-tap login SDK's TokenResultListener (outside service, not reachable
// here): receives the token answer as a TokenRet JSON string.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
