/*
 * Request error that extends Throwable directly, so catch (Exception) blocks do not catch it;
 * message optional.
 */
package com.sylevo.cp365.e.exception;

/**
 * 请求异常
 */
public final class RequestException extends Throwable {
    
    /**
     * 无参构造器
     */
    public RequestException() {
        super();
    }
    
    /**
     * 一个参数的构造器
     */
    public RequestException(String message) {
        super(message);
    }
    
}
