package com.sylevo.cp365.caibodata;

/**
 * Common reply: status "0" or result "succ" is success.
 */
public class ResultBean {
    public String status;
    public String result;
    public String message;
}
