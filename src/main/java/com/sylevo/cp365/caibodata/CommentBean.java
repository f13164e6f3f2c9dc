/*
 * Holds one user comment as six private strings, each read and written only through its getter and
 * setter; EvaluationBean carries a list of these in retList. Unset fields read back as null.
 */
package com.sylevo.cp365.caibodata;

public class CommentBean {

    /**
     * Stored as given; no date format is applied or checked.
     */
    private String createTime;
    private String evaluation;
    private String nickName;
    /**
     * Kept as text, not a number, so any arithmetic on it needs parsing first.
     */
    private String score;
    private String userHeadImg;
    private String userName;

    public String getCreateTime() {
        return createTime;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getNickName() {
        return nickName;
    }

    public String getScore() {
        return score;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
