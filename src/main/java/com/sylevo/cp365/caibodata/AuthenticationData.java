package com.sylevo.cp365.caibodata;

/**
 * 实名认证结果: code 0 is success.
 */
public class AuthenticationData {
    public int code = -1;
    public String msg;
}
