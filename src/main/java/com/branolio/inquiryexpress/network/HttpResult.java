/*
 * Reply envelope with a status, a message and a typed payload; RDCallback passes the payload on
 * only when the status is "0".
 */
package com.branolio.inquiryexpress.network;

public class HttpResult<T> {
    private String status;
    private String msg;
    private T result;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
