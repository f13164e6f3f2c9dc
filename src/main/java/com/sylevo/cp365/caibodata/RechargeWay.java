/*
 * Holds one payment option's display strings, its numeric pay identifier and an attached list of
 * recharge-control entries, filled through the constructor or setters and read back through
 * getters.
 */
package com.sylevo.cp365.caibodata;

import com.sylevo.cp365.caipiaodata.ResponseTSK_RECHARGE_CONTROL;

import java.util.ArrayList;
import java.util.List;

public class RechargeWay {
    private String url;
    private String title;
    private String freeContent;
    private String content;
    private String iswap;
    private int payId;

    /**
     * Starts as an empty list, so getList returns a non-null list until setList replaces it;
     * setList stores the given reference itself, so later changes made by the caller show through
     * here.
     */
    private List<ResponseTSK_RECHARGE_CONTROL.RechargeControl> mList = new ArrayList<>();

    /**
     * The payway argument is stored as payId, which getPayId returns.
     */
    public RechargeWay(String url, String title, String freeContent, String content, int payway, String iswap) {
        this.url = url;
        this.title = title;
        this.freeContent = freeContent;
        this.content = content;
        this.payId = payway;
        this.iswap = iswap;
    }

    public String getContent() {
        return content;
    }

    public String getFreeContent() {
        return freeContent;
    }

    public String getIswap() {
        return iswap;
    }

    public List<ResponseTSK_RECHARGE_CONTROL.RechargeControl> getList() {
        return mList;
    }

    public int getPayId() {
        return payId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFreeContent(String freeContent) {
        this.freeContent = freeContent;
    }

    public void setIswap(String iswap) {
        this.iswap = iswap;
    }

    public void setList(List<ResponseTSK_RECHARGE_CONTROL.RechargeControl> list) {
        mList = list;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    
    /**
     * Prints every field, with mList printed by the list's own toString, so the output grows with
     * the number of control entries.
     */
    @Override public String toString() {
        return "RechargeWay{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", freeContent='" + freeContent + '\'' +
                ", content='" + content + '\'' +
                ", iswap='" + iswap + '\'' +
                ", payId=" + payId +
                ", mList=" + mList +
                '}';
    }
}
