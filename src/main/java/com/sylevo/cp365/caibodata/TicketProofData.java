/*
 * Holds a ticket-proof record: a status string, a score, an evaluation and a list of TicketEntity
 * items. getTicketUrl gives the URL of the first ticket only. A shared static table holds seven
 * Chinese display labels for ticket-proof states.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class TicketProofData {


    /**
     * Seven labels in a fixed order, from awaiting ticket confirmation to withdrawn by the user;
     * this class never reads the table itself.
     */
    public static String status[]={"等待出票确认","提交客服确认","出票正确","系统默认出票正确","客服核实出票正确","客服核实出票错误","用户已退约"};
    private String ticketstatus;
    private String score;
    private List<TicketEntity> ticket;
    private String evaluation;

    public String getEvaluation() {
        return evaluation;
    }

    public String getScore() {
        return score;
    }

    public List<TicketEntity> getTicket() {
        return ticket;
    }

    /**
     * Returns the first ticket's URL, or null when the list is null or empty; any later tickets
     * are ignored.
     */
    public String getTicketUrl(){

        if(ticket!=null&&ticket.size()>0){
            return ticket.get(0).getTickeurl();
        }else{
            return  null;
        }

    }

    public String getTicketstatus() {
        return ticketstatus;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTicket(List<TicketEntity> ticket) {
        this.ticket = ticket;
    }

    public void setTicketstatus(String ticketstatus) {
        this.ticketstatus = ticketstatus;
    }
}
