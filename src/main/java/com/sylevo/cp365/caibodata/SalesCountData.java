/*
 * Carries a system time string and a list of order count rows; each row keeps every amount, count
 * and creation time as a string, so callers parse numbers themselves. Both levels are plain
 * holders whose fields stay null until their setters run.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class SalesCountData {
    /**
     * Has no initializer, so getOrderCountlist returns null rather than an empty list until
     * setOrderCountlist is called; code that iterates it must check first.
     */
    private List<OrderCountlistEntity> orderCountlist;
    /**
     * Kept as the raw string given, with no parsing or format check here.
     */
    private String systemtime;

    public void setOrderCountlist(List<OrderCountlistEntity> orderCountlist) {
        this.orderCountlist = orderCountlist;
    }

    public void setSystemtime(String systemtime) {
        this.systemtime = systemtime;
    }

    public List<OrderCountlistEntity> getOrderCountlist() {
        return orderCountlist;
    }

    public String getSystemtime() {
        return systemtime;
    }

    /**
     * One row of order counts; each String field pairs with a setter and a getter, and only
     * paijingAmount's setter returns the entry.
     */
    public static class OrderCountlistEntity {
        private String chupAmount;
        private String chupCount;
        private String createtime;
        private String paijingAmount;
        private String qianyAmount;
        private String qianyCount;
        private String songpAmount;
        private String songpCount;
        private String tepaiAmount;
        private String tepaiCount;
        private String zhongjCount;

        public void setChupAmount(String chupAmount) {
            this.chupAmount = chupAmount;
        }

        public void setChupCount(String chupCount) {
            this.chupCount = chupCount;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Returns this so calls can be chained, e.g.
         * entry.setPaijingAmount("12.5").getPaijingAmount() yields "12.5"; the other setters here
         * return nothing and cannot be chained.
         */
        public OrderCountlistEntity setPaijingAmount(String paijingAmount) {
            this.paijingAmount = paijingAmount;
            return this;
        }

        public void setQianyAmount(String qianyAmount) {
            this.qianyAmount = qianyAmount;
        }

        public void setQianyCount(String qianyCount) {
            this.qianyCount = qianyCount;
        }

        public void setSongpAmount(String songpAmount) {
            this.songpAmount = songpAmount;
        }

        public void setSongpCount(String songpCount) {
            this.songpCount = songpCount;
        }

        public void setTepaiAmount(String tepaiAmount) {
            this.tepaiAmount = tepaiAmount;
        }

        public void setTepaiCount(String tepaiCount) {
            this.tepaiCount = tepaiCount;
        }

        public void setZhongjCount(String zhongjCount) {
            this.zhongjCount = zhongjCount;
        }

        /**
         * Values come back exactly as set, so an amount such as "12.50" must be parsed by the
         * caller, and an unset field returns null.
         */
        public String getChupAmount() {
            return chupAmount;
        }

        public String getChupCount() {
            return chupCount;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getPaijingAmount() {
            return paijingAmount;
        }

        public String getQianyAmount() {
            return qianyAmount;
        }

        public String getQianyCount() {
            return qianyCount;
        }

        public String getSongpAmount() {
            return songpAmount;
        }

        public String getSongpCount() {
            return songpCount;
        }

        public String getTepaiAmount() {
            return tepaiAmount;
        }

        public String getTepaiCount() {
            return tepaiCount;
        }

        public String getZhongjCount() {
            return zhongjCount;
        }
    }
}
