/*
 * Plain holder of six status and time strings for a pending customer-service wait, with a toString
 * that prints every field.
 */
package com.sylevo.cp365.caibodata;

/**
 * 客服需要等待的实体bean
 */

public class UrgeDownTime {
    public String status;//返回的状态
    public String systemtime;//当前系统时间
    public String urgeTiem;//下次处理时间
    public String replyStatus;//出票处理的状态
    public String msg1;
    public String msg2;

    @Override
    public String toString() {
        // Lists all six fields in declaration order, quoting each value.
        return "UrgeDownTime{" +
                "status='" + status + '\'' +
                ", systemtime='" + systemtime + '\'' +
                ", urgeTiem='" + urgeTiem + '\'' +
                ", replyStatus='" + replyStatus + '\'' +
                ", msg1='" + msg1 + '\'' +
                ", msg2='" + msg2 + '\'' +
                '}';
    }
}
