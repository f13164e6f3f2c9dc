/*
 * Holds a payment reply's status and message; the getters return the public fields.
 */
package com.sylevo.cp365.caibodata;

/**
 * 服务费支付: status "0000" is success.
 */
public class PayObject {
    public String status;
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
