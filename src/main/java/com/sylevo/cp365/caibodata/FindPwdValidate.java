package com.sylevo.cp365.caibodata;

/**
 * 找回密码第三步: code 1 means the code matched; uuid allows the new password.
 */
public class FindPwdValidate {
    public int code = -1;
    public String msg;
    public String uuid;
}
