/*
 * Holds one notice's status, message, title, content and creation time as public strings that
 * start null; the getters only read them back.
 */
package com.sylevo.cp365.caibodata;

/**
 * 官方公告详情: status "0000" is success.
 */
public class OfficalMsgDetailData {
    public String status;
    public String message;
    public String title;
    public String content;
    public String createtime;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }
}
