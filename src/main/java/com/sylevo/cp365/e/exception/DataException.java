/*
 * Data error that extends Throwable directly, so catch (Exception) blocks do not catch it; message
 * optional.
 */
package com.sylevo.cp365.e.exception;

/**
 * 数据相关的异常 <br/>
 */
public final class DataException extends Throwable {
    
    /**
     * 无参构造器
     */
    public DataException() {
        super();
    }
    
    /**
     * 一个参数的构造器
     */
    public DataException(String message) {
        super(message);
    }
}
