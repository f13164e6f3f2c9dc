/*
 * Holds a user's profile as public string fields and turns some of their codes into yes/no checks.
 * Each check first rejects null or empty text, so a missing value always reads as false.
 */
package com.sylevo.cp365.caibodata;

import android.text.TextUtils;

/**
 * 个人信息
 */
public class Account {
    public String userName;//用户名
    public String image;//保留字段
    public String userId;//用户ID
    public String merchant_no;//专家号
    public String usertype;//用户类型
    public String mobile;//手机
    public String register_source;//注册来源
    public String authentication;//实名认证
    public String trueName;//真实姓名
    public String isBindMobile;//是否绑定手机
    public String identitynumber;//身份证
    public String big_img;//保留字段
    public String nickName;//昵称
    public String mid_image;//用户头像
    public String small_image;//用户头像
    public String unionStatus;//用户是否绑定银行卡
    /**
     * True only when authentication is exactly "0"; "1", null or "" all give false.
     */
    public boolean isAuthentication(){
        return !TextUtils.isEmpty(authentication) && authentication.equals("0");
    }

    public boolean isBindMobile(){
        return !TextUtils.isEmpty(isBindMobile) && isBindMobile.equals("1");
    }

    /**
     * Both "M" and "W" pass here, while isStationPassed below accepts only "W", so "M" passes this
     * check and fails that one.
     */
    public boolean isStation() {
        return !TextUtils.isEmpty(usertype) && (usertype.equals("M") || usertype.equals("W"));
    }

    public boolean isStationPassed() {
        return !TextUtils.isEmpty(usertype) && usertype.equals("W");
    }


}
