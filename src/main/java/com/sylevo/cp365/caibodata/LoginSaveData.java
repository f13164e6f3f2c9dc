package com.sylevo.cp365.caibodata;

/**
 * 登录接口返回信息
 */
public class LoginSaveData {
    /**
     * Every flag is a string. Checks must compare text such as "0" or "1", never numbers.
     */
    public String isbindmobile;
    public String accesstoken;
    public String isbind_Bank;
    public String usertype;  //为M是开通服务商身份，其它的，不显示入口
    public String merchant_switch;  //0服务开启
    public String register_source;   //注册来源
    public String mid_image;//			用户头像
    public String merchant_no;    //声望值（上）与专家号一致
    public String authentication;//注册注册标识，特色玩法一般为0，其它为1
    public String user_status;//1普通用户，2一级会员，3二级会员，4三级会员  19成长值小于1000，V1会员，成长值大于1000，V2会员，成长值大于2000，V3会员，成长值大于4000，V4会员，成长值大于8000，V5会员
    public String untion_status;//  0代表普通用户  1代表联名卡用户

    public String activityaufee;//判断是否是116活动，114为非活动
    public String addictSwitch;//  1代表开启防沉迷。0或者为空  代表不开启防沉迷
}
