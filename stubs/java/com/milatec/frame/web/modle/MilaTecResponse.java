// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// the server's answer envelope {"code": 1 success | 0 failure, "message": ..., "data": ...}.
package com.milatec.frame.web.modle;

public class MilaTecResponse<T> {

    private int code;
    private String message;
    private T data;

    public MilaTecResponse() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MilaTecResponse{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
