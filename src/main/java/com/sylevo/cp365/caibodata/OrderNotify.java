/*
 * Holds one notice as public strings: an orderType code, its text content and a creation time.
 */
package com.sylevo.cp365.caibodata;

public class OrderNotify {
    public String orderType;//0 : 通知类，1：跳转找人页面
    public String infoContent;
    public String createTime;//消息生产时间，服务器端返回
}
