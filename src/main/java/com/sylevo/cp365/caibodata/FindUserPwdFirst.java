package com.sylevo.cp365.caibodata;

/**
 * 找回密码第一步: code 1 means the user was found; mobile is the bound phone.
 */
public class FindUserPwdFirst {
    public int code = -1;
    public String mobile;
}
