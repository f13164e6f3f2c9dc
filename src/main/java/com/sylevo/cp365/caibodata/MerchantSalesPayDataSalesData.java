/*
 * Holds one sales row: pay money, pay status, personal, platform and total sales, and a date. All
 * are private strings with plain getters and setters, and toString prints them in a fixed order.
 */
package com.sylevo.cp365.caibodata;

public class MerchantSalesPayDataSalesData {
    private String payMoney;
    /**
     * Free text; no values are checked here.
     */
    private String payStatus;
    private String personSales;
    /**
     * All amounts are strings, so totalSales is not computed from personSales and platSales here;
     * any sum or comparison needs parsing first.
     */
    private String platSales;
    private String salesDate;
    private String totalSales;

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPersonSales() {
        return personSales;
    }

    public String getPlatSales() {
        return platSales;
    }

    public String getSalesDate() {
        return salesDate;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPersonSales(String personSales) {
        this.personSales = personSales;
    }

    public void setPlatSales(String platSales) {
        this.platSales = platSales;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    /**
     * Prints as SalesData{platSales='…', payMoney='…', ...}, which is the text nested inside
     * MerchantSalesPayData.toString.
     */
    @Override
    public String toString() {
        return "SalesData{" +
            "platSales='" + platSales + '\'' +
            ", payMoney='" + payMoney + '\'' +
            ", salesDate='" + salesDate + '\'' +
            ", totalSales='" + totalSales + '\'' +
            ", personSales='" + personSales + '\'' +
            ", payStatus='" + payStatus + '\'' +
            '}';
    }
}
