// Stand-in for JPush's UPSRegisterCallBack (outside service: push): receives registerToken's answer.
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult result);
}
