/*
 * Both fields are public and start null; the getters only read them back.
 */
package com.sylevo.cp365.caibodata;

/**
 * 退约结果: status "0" is success.
 */
public class BackAboutOrderData {
    public String status;
    public String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
