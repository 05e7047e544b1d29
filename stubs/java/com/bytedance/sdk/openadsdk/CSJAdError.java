// Stand-in for Pangle/CSJ ads' CSJAdError (outside service: ad network): code and message of a
// failed ad load.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "CSJAdError{code=" + code + ", msg=" + msg + "}";
    }
}
