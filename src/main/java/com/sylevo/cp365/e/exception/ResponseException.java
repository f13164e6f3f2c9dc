/*
 * Response-data error that extends Throwable directly, so catch (Exception) blocks do not catch
 * it; message optional.
 */
package com.sylevo.cp365.e.exception;

/**
 * 响应数据异常 <br/>
 */
public final class ResponseException extends Throwable {
    
    /**
     * 无参构造器
     */
    public ResponseException() {
        super();
    }
    
    /**
     * 一个参数的构造器
     */
    public ResponseException(String message) {
        super(message);
    }
    
}
