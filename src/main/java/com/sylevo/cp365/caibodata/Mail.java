package com.sylevo.cp365.caibodata;

/**
 * 私信: status "1" is read; mailtype tells a plain letter from a transfer notice.
 */
public class Mail {
    public String senderId;
    public String recieverId;
    public String nickName;
    public String content;
    public String img_url;
    public String createDate;
    public String status;
    public String senderHead;
    public String senderHead_small;
    public String recieverHead;
    public String recieverhead_small;
    public String mailtype;
}
