/*
 * Plain public-field holder for one user's profile. Every value, including counts such as fans and
 * flags such as isbindmobile, is kept as a String. Callers must therefore parse any numbers or
 * booleans themselves.
 */
package com.sylevo.cp365.caibodata;

/**
 * User information
 */
public class UserInfo {

    public String id;
    public String user_name;
    public String true_name;
    public String nick_name;
    public String image;
    public String mid_image;
    public String sma_image;
    public String big_image;
    public String city;
    public String state;
    public String topicsize;
    public String favoritesize;
    public String fans;
    public String attention;
    public String mobile;
    public String date_created;
    public String sex;
    public String isbindmobile;
    public String id_number;
    public String vip;
    public String usertype;
    public String audi;
    public String merchant_no;
    public String province;
    public String register_source;
    public String last_login_ip;
    public String authentication;
    public String unionStatus;

    public String mac_code;
    public String activation;
    public String last_topic_id;

}
