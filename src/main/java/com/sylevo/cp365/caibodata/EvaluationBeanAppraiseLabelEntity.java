/*
 * Pairs a label name with its int count num; num reads 0 if never set.
 */
package com.sylevo.cp365.caibodata;

public class EvaluationBeanAppraiseLabelEntity {
    private String lableName;
    private int num;

    public String getLableName() {
        return lableName;
    }

    public int getNum() {
        return num;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
