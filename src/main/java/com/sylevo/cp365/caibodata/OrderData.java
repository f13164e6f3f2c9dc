/*
 * Wraps a list of OrderInfo with status, msg, server time and switch strings; toString prints only
 * the order list and leaves the other fields out.
 */
package com.sylevo.cp365.caibodata;

import java.util.ArrayList;

public class OrderData {

    public String follow_msg;//0 正常 1 分头中型，跟单 2 代表是cp_fstm_order 表的退款订单专用
    public ArrayList<OrderInfo> orderInfolist;
    public String status;
    public String msg;
    public String systemtime;//系统时间
    public String hande;
    public String merchant_switch;//服务商的身份 ，1为申请速通宝

    @Override
    public String toString() {
        return "OrderData{" +
            "orderInfolist=" + orderInfolist +
            '}';
    }
}
