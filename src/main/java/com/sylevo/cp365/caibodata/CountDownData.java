/*
 * Holds countdown data as six private strings, each with a plain getter and setter and no
 * validation; unset values read back as null.
 */
package com.sylevo.cp365.caibodata;

public class CountDownData {

    /**
     * Endtime and systemtime are both plain strings with no format or ordering checked, so a
     * caller comparing them must parse both the same way.
     */
    private String endtime;
    private String msg1;
    private String status;
    private String systemtime;//系统时间
    private String updateTime;
    private String urgeTiem;

    public String getEndtime() {
        return endtime;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemtime() {
        return systemtime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrgeTiem() {
        return urgeTiem;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemtime(String systemtime) {
        this.systemtime = systemtime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrgeTiem(String urgeTiem) {
        this.urgeTiem = urgeTiem;
    }
}
