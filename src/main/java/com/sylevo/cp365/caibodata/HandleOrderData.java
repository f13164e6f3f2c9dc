/*
 * Pairs an int status with a message; status starts at -1 rather than 0, so a status that was
 * never assigned can be told apart from a real 0.
 */
package com.sylevo.cp365.caibodata;

/**
 * 处理Order
 */
public class HandleOrderData {
    public int status = -1;
    public String message;

    @Override
    public String toString() {
        return "HandleOrderData{" +
            "status=" + status +
            ", message='" + message + '\'' +
            '}';
    }
}
