package com.sylevo.cp365.caibodata;

/**
 * 找回密码第二步: code 1 means the code was sent; id keys the check.
 */
public class FindUserPwdConfirm {
    public int code = -1;
    public String msg;
    public String id;
}
