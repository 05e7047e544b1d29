/*
 * Single-value counterpart of BaseObserver: it unwraps one BaseBean response into onResponse when
 * its code is SUCCESS and otherwise passes the server's code and message to onFail. Errors are
 * classified in the same order into NET_ERROR, TIMEOUT, JSON_PARSE_ERROR or SERVER_ERROR, but most
 * branches give a fixed English message rather than exception details.
 */
package com.obvelix.retrofit.base;

import com.google.gson.JsonParseException;
import com.obvelix.retrofit.constant.RetrofitConstant;
import com.obvelix.retrofit.utils.NetWorkUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseSingleObserver<T> implements SingleObserver<BaseBean<T>> {


    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(BaseBean<T> response) {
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

        // Checked first, so any failure while offline becomes NET_ERROR with the no-network
        // message, whatever its type.
        if (!NetWorkUtil.isNetworkAvailable(RetrofitApplication.getContext())) {
            errorCode = RetrofitConstant.Code.NET_ERROR;
            msg = "No network, please try again later";
        } else if (e instanceof HttpException) {
            errorCode = RetrofitConstant.Code.NET_ERROR;
            msg = "System error, please try again later";
        } else if (e instanceof UnknownHostException) {
            errorCode = RetrofitConstant.Code.NET_ERROR;
            msg = "No network, please try again later";
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            errorCode = RetrofitConstant.Code.TIMEOUT;
            msg = "Time out, please try again later";
        }  else if (e instanceof IOException) {
            errorCode = RetrofitConstant.Code.NET_ERROR;
            msg = "System error, please try again later";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            errorCode = RetrofitConstant.Code.JSON_PARSE_ERROR;
            msg = "System error, please try again later";
        } else {
            errorCode = RetrofitConstant.Code.SERVER_ERROR;
            // Unclassified errors pass the raw exception message, which can be null when the
            // Throwable carries none.
            msg = e.getMessage();
        }

        e.printStackTrace();

        onFail(errorCode, msg);
    }

    public abstract void onResponse(T response);
    public abstract void onFail(int code, String msg);
}
