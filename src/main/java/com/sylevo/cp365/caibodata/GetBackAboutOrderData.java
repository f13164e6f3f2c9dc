/*
 * Both fields are public, start null and are only read back by the getters.
 */
package com.sylevo.cp365.caibodata;

/**
 * 退约原因: status "0" is success.
 */
public class GetBackAboutOrderData {
    public String status;
    public String note;

    public String getStatus() {
        return status;
    }

    public String getNote() {
        return note;
    }
}
