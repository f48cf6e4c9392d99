/*
 * Carries a server error message together with its numeric code; callers read the code through
 * getErrCode and the message through getMessage.
 */
package com.ixsatra.app.http.exception;

/**
 * description : 服务器返回的错误(code不为200)
 */
public class ApiException extends Exception {
    private int code;

    public ApiException(String message, int code) {
        // CommonSubscriber直接比较getMessage()，不能为null
        super(message == null ? "" : message);
        this.code = code;
    }

    public int getErrCode() {
        return code;
    }
}
