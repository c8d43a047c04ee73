/*
 * Unchecked exception for failed requests. The int constructor builds the message from a result
 * code: FAIL (0) gives "请求失败" and any other code gives "error". The String constructor takes its
 * message as is.
 */
package com.example.remote.core;

/**
 * 自定义网络包装异常类
 */
public class ProtoException extends RuntimeException {


    public static final int FAIL = 0;

    public ProtoException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    public ProtoException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 构造异常信息
     */
    private static String getApiExceptionMessage(int resultCode) {
        String message = "";
        switch (resultCode){
            case FAIL:message = "请求失败";break;
            default:message = "error";
        }
        return message;
    }

}
