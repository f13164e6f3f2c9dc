package com.sylevo.cp365.caibodata;

/**
 * 绑定手机结果: result 0 is success.
 */
public class BindMobileData {
    public int result = -1;
    public String msg;
}
