/*
 * The reply of CaiboApi.checkBonus's setBonus call; both fields stay null until filled.
 */
package com.sylevo.cp365.caibodata;

/**
 * 批量操作结果 (status "0000" or "0" by method).
 */
public class BatchData {
    public String status;
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
