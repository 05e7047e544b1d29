package com.obvelix.retrofit.base;

/**
 * Envelope of every API response: {"code": int, "msg": string, "data": T}. Code 200 is success.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
