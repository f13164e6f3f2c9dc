/*
 * The reply of CaiboApi.getOfficalMsgList: a status, a message and the page's notices, each an
 * OfficalMsg that OfficalMsgListAdapter shows.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * 官方公告列表: status "0000" is success.
 */
public class OfficalMsgListData {
    public String status;
    public String message;
    public List<OfficalMsg> placardList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OfficalMsg> getPlacardList() {
        return placardList;
    }

    /**
     * One notice. Its id is matched against the comma-separated "officalmsg" preference to grey
     * read titles, and its title and content are rendered through Html.fromHtml.
     */
    public static class OfficalMsg {
        public String id;
        public String title;
        public String content;
        public String createtime;

        public String getId() {
            return id;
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
}
