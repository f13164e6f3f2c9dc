package com.sylevo.cp365.caibodata;

/**
 * 用户名查用户ID: code 1 is success.
 */
public class GetUserIdByUserName {
    public int code = -1;
    public String userid;
    public String nick_name;
}
