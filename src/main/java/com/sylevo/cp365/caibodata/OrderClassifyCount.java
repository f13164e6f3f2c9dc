/*
 * Holds three count strings, untreCount, treCount and noTicketCount, as public fields printed by
 * toString; OrderInfo carries fields of the same names.
 */
package com.sylevo.cp365.caibodata;

public class OrderClassifyCount {
    public String untreCount;
    public String treCount;
    public String noTicketCount;


    @Override
    public String toString() {
        return "OrderClassifyCount{" +
            ", untreCount='" + untreCount +
            ", treCount='" + treCount +
            ", noTicketCount='" + noTicketCount +
            '}';
    }
}
