/*
 * Server-side error that extends Throwable directly, so catch (Exception) blocks do not catch it;
 * message optional.
 */
package com.sylevo.cp365.e.exception;

/**
 * 服务器异常(服务端)
 */
public final class ServerException extends Throwable {
    
    /**
     * 无参构造器
     */
    public ServerException() {
        super();
    }
    
    /**
     * 一个参数的构造器
     */
    public ServerException(String message) {
        super(message);
    }
    
}
