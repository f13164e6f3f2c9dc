/*
 * Bundles status and msg strings, an average score and total count as text, an errorTicketCount, a
 * list of label tallies and a list of CommentBean entries. Each field has a plain getter and
 * setter; avgscore and totalCount are also public, so they can be read or written directly as
 * well.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class EvaluationBean {

    private List<EvaluationBeanAppraiseLabelEntity> appraise_Label;
    public String avgscore;
    /**
     * An int, so it reads 0 when never set, unlike the string fields, which stay null.
     */
    private int errorTicketCount;
    private String msg;
    /**
     * Stored by reference: getRetList returns the same list that setRetList received, so changes
     * through either are shared.
     */
    private List<CommentBean> retList;
    private String status;
    public String totalCount;

    public List<EvaluationBeanAppraiseLabelEntity> getAppraise_Label() {
        return appraise_Label;
    }

    public String getAvgscore() {
        return avgscore;
    }

    public int getErrorTicketCount() {
        return errorTicketCount;
    }

    public String getMsg() {
        return msg;
    }

    public List<CommentBean> getRetList() {
        return retList;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setAppraise_Label(List<EvaluationBeanAppraiseLabelEntity> appraise_Label) {
        this.appraise_Label = appraise_Label;
    }

    public void setAvgscore(String avgscore) {
        this.avgscore = avgscore;
    }

    public void setErrorTicketCount(int errorTicketCount) {
        this.errorTicketCount = errorTicketCount;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetList(List<CommentBean> retList) {
        this.retList = retList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
