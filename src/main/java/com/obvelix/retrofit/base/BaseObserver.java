/*
 * Turns what an RxJava stream of BaseBean responses delivers into two callbacks that subclasses
 * supply: onResponse for a successful payload and onFail for everything else. A delivered response
 * is split by its code, and a thrown error is mapped to a RetrofitConstant.Code value plus a
 * message, so server and transport failures both reach onFail(code, msg).
 */
package com.obvelix.retrofit.base;

import com.google.gson.JsonParseException;
import com.obvelix.retrofit.constant.RetrofitConstant;
import com.obvelix.retrofit.utils.NetWorkUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<BaseBean<T>> {



    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<T> response) {
        // Only a code equal to SUCCESS (200) reaches onResponse with the unwrapped data; any other
        // code, such as 401, goes to onFail with the server's own code and message.
        if(response.getCode() == RetrofitConstant.Code.SUCCESS){
            onResponse(response.getData());
        } else{
            onFail(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        int errorCode;
        String msg;

        // Connectivity is checked before the exception type, so while offline every error, even a
        // parse error, is reported as NET_ERROR.
        if (!NetWorkUtil.isNetworkAvailable(RetrofitApplication.getContext())) {
            errorCode = RetrofitConstant.Code.NET_ERROR;
            msg = "网络未连接";
        } else if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            errorCode = RetrofitConstant.Code.NET_ERROR;
            msg = "网络异常(" + exception.code() + "," + e.getMessage() + ")";
        } else if (e instanceof UnknownHostException) {
            errorCode = RetrofitConstant.Code.NET_ERROR;
            msg = "网络连接失败，请检查后重试";
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            errorCode = RetrofitConstant.Code.TIMEOUT;
            msg = "请求超时，请稍后重试";
        }  else if (e instanceof IOException) {
            errorCode = RetrofitConstant.Code.NET_ERROR;
            msg = "网络异常(" + e.getMessage() + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            errorCode = RetrofitConstant.Code.JSON_PARSE_ERROR;
            msg = "数据解析错误，请稍后再试";
        } else {
            errorCode = RetrofitConstant.Code.SERVER_ERROR;
            msg = "系统错误(" + e.getMessage() + ")";
        }

        e.printStackTrace();

        onFail(errorCode, msg);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onResponse(T response);
    public abstract void onFail(int code, String msg);

}
