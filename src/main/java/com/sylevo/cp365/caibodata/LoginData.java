package com.sylevo.cp365.caibodata;

/**
 * 登录接口返回: code "0" is success.
 */
public class LoginData {
    public String code;
    public String msg;
    public String accesstoken;
    /** The binary channel's session, stored as the "sessiondId" preference. */
    public String sessionId;
    public UserInfo userInfo;
}
