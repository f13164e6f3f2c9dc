/*
 * Business-logic error that extends Throwable directly, so catch (Exception) blocks do not catch
 * it.
 */
package com.sylevo.cp365.e.exception;

/**
 * 业务逻辑异常
 */
public final class BusinessException extends Throwable {

    /**
     * 无参构造器
     */
    public BusinessException() {
    }

    /**
     * 一个参数的构造器
     */
    public BusinessException(String message) {
        super(message);
    }

}
