// Stand-in for JPush's TokenResult (outside service: push): a return code (0 = registered) and
// the device token.
package cn.jpush.android.ups;

public class TokenResult {
    private final int returnCode;
    private final String token;

    public TokenResult(int returnCode, String token) {
        this.returnCode = returnCode;
        this.token = token;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getToken() {
        return token;
    }
}
