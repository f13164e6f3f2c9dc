package com.sylevo.cp365.caibodata;

/**
 * 支付密码校验: code 0 is success, 1 a wrong password.
 */
public class GetAuthenticationData {
    public int code = -1;
}
