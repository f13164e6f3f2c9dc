package com.sylevo.cp365.caibodata;

/**
 * Pay-way codes. Each value from 1 to 22 is used exactly once, so a new way needs an unused
 * number. Existing numbers must keep their values.
 */
public class RechargeList {
   public static final int RECHARGECARD=6;//话费充值卡
   public static final int HANDSELCARD=7;//彩金兑换卡
   public static final int BANKTRANS=8;//银行转账
   public static final int PHONECHARGE=9;//手机卡充值
   public static final int UNIONQUICK=2;//银联快捷
   public static final int UNIONCREDIT=3;//银联信用卡
   public static final int CREDITCARD=4;//顾客储蓄卡、信用卡
   public static final int UNIONRETURN=5;//银联返充
   public static final int ALIPAY=1;//支付宝直接充值
   public static final int LIANLIAN=10;//连连支付
   public static final int ALIHANDSEL=11;//支付宝彩金充值
   public static final int LIANTONG=12;//连通钱包充值
   public static final int HUAWEIPAY=13;
   public static final int WEIXINPAY=14;//微信支付
   public static final int BAIDUPAY=15;//百度钱包充值
   public static final int HANDQPAY=16;//手Q钱包充值
   public static final int KUPAI=17;//酷派
   public static final int LIANTONG3=18;
   public static final int JDPAY=19;//京东支付
   public static final int ALITRANS=20;//支付宝转账
   public static final int WEIXINQRPAY=21;//微信扫码
   public static final int ALIQRPAY=22;//支付宝企业版扫码
}
