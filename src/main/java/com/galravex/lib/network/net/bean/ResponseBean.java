/*
 * Generic holder for a server reply: an integer code, a message and a typed payload. Code and
 * message have getters and setters; the payload has only a getter.
 */
package com.galravex.lib.network.net.bean;

/**
 * The server's answer: code, message and data.
 */
public class ResponseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
