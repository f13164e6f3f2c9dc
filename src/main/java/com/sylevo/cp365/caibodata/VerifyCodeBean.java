package com.sylevo.cp365.caibodata;

/**
 * 获取验证码结果: result 0 is success.
 */
public class VerifyCodeBean {
    public int result = -1;
    public String msg;
}
