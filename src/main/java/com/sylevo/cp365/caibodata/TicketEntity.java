/*
 * Bean holding one ticket URL string; TicketProofData.getTicketUrl reads it from the first ticket.
 */
package com.sylevo.cp365.caibodata;

public class TicketEntity {
    private String tickeurl;

    public String getTickeurl() {
        return tickeurl;
    }

    public void setTickeurl(String tickeurl) {
        this.tickeurl = tickeurl;
    }
}
