package com.sylevo.cp365.caibodata;

/**
 * 注册结果: result 0 ok, 3 name taken (reNickName holds suggestions), 4 illegal name.
 */
public class RegisterData {
    public int result = -1;
    public String accesstoken;
    public String nickname;
    public String head_url;
    public String id;
    public String username;
    public String[] reNickName;
}
