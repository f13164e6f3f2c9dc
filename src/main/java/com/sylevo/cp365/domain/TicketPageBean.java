/*
 * Decodes one page of a paged ticket list, message 2657, from a DataInputStream. parse first reads
 * a header: system time, a flag, the project id, total and current page numbers, two byte counts,
 * and lottery, play-way and bet-way ids. It then reads betContentSize ticket records of twelve
 * string fields each into TicketListBean objects, kept in stream order. A non-null stream yields a
 * bean, which is left empty when the id is not 2657, while a null stream gives null.
 */
package com.sylevo.cp365.domain;

import com.sylevo.cp365.caipiaodata.TicketListBean;
import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;

import java.io.DataInputStream;
import java.util.ArrayList;

public class TicketPageBean {
    public static final String LOG_TAG = LogUtil.makeLogTag(TicketPageBean.class);
    /**
     * Created empty by the constructor so parse can append each decoded ticket.
     */
    public ArrayList<TicketListBean> tickets;
    public String systemTime;
    public int flag;
    public String projectId;
    public int totalPage;//本消息的总页数
    public int currentPage;//当前页的页号
    public int betContentSize;//下面betContent的长度
    public int totalTickets;
    public String lotteryId;//里面betContent的彩种id
    public String playWayId;//玩法标识
    public String betWay;


    public TicketPageBean() {
        tickets = new ArrayList<TicketListBean>();
    }

    /**
     * On a read failure the exception is printed and the bean is returned with the header fields
     * and tickets decoded so far. Later fields keep their defaults, null or 0.
     */
    public static TicketPageBean parse(DataInputStream stream, short id) {
        TicketPageBean pagedTicketBean = null;
        if (stream != null) {
            pagedTicketBean = new TicketPageBean();

            try {
                if (id == 2657) {
                    LogUtil.log(LOG_TAG, "id:" + id);
                    pagedTicketBean.systemTime = StreamReader.readString(stream);
                    LogUtil.log(LOG_TAG, "systemTime:" + pagedTicketBean.systemTime);
                    // Signed byte widened to int (-128 to 127); parse stores it but does not
                    // branch on it.
                    pagedTicketBean.flag = stream.readByte();
                    LogUtil.log(LOG_TAG, "flag:" + pagedTicketBean.flag);
                    // projectId is the one header string read with readLongString.
                    pagedTicketBean.projectId = StreamReader.readLongString(stream);
                    LogUtil.log(LOG_TAG, "projectid:" + pagedTicketBean.projectId);
                    // Both page numbers are signed two-byte values.
                    pagedTicketBean.totalPage = stream.readShort();
                    LogUtil.log(LOG_TAG, "totalpage:" + pagedTicketBean.totalPage);
                    pagedTicketBean.currentPage = stream.readShort();
                    LogUtil.log(LOG_TAG, "currentpage:" + pagedTicketBean.currentPage);
                    // Signed byte, so the loop runs 0 to 127 times. A byte of 5 yields five
                    // tickets, while a negative byte such as -1 skips the loop and leaves tickets
                    // empty.
                    pagedTicketBean.betContentSize = stream.readByte();
                    LogUtil.log(LOG_TAG, "betcontentSize:" + pagedTicketBean.betContentSize);
                    // totalTickets is stored but does not bound the loop; only betContentSize
                    // does.
                    pagedTicketBean.totalTickets = stream.readByte();
                    LogUtil.log(LOG_TAG, "totaltickets:" + pagedTicketBean.totalTickets);
                    pagedTicketBean.lotteryId = StreamReader.readString(stream);
                    LogUtil.log(LOG_TAG, "caizhongId:" + pagedTicketBean.lotteryId);
                    pagedTicketBean.playWayId = StreamReader.readString(stream);
                    LogUtil.log(LOG_TAG, "playwayid:" + pagedTicketBean.playWayId);
                    pagedTicketBean.betWay = StreamReader.readString(stream);
                    LogUtil.log(LOG_TAG, "betWay:" + pagedTicketBean.betWay);


                    // Each record's twelve fields are read in a fixed order, and a ticket is added
                    // only after all of them. If the third record fails partway, tickets keeps the
                    // two completed records and the partial one is dropped.
                    for (int i = 0; i < pagedTicketBean.betContentSize; ++i) {
                        TicketListBean ticket = new TicketListBean();
                        ticket.betWay = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "betWay:" + ticket.betWay);
                        ticket.saveprojectNumber = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "saveprojectNumber:" + ticket.saveprojectNumber);
                        ticket.ticketNumber = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "ticketNumber:" + ticket.ticketNumber);
                        // betContent is the one record field read with readLongString.
                        ticket.betContent = StreamReader.readLongString(stream);
                        LogUtil.log(LOG_TAG, "betContent:" + ticket.betContent);
                        ticket.caizhongId = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "caizhongId:" + ticket.caizhongId);
                        ticket.playwayid = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "playwayid:" + ticket.playwayid);
                        ticket.betNum = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "betNum:" + ticket.betNum);
                        ticket.betMultiple = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "betMultiple:" + ticket.betMultiple);
                        ticket.betMoney = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "betMoney:" + ticket.betMoney);
                        ticket.qici = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "qici:" + ticket.qici);
                        ticket.chupiaoState = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "chupiaoState:" + ticket.chupiaoState);
                        ticket.reserve = StreamReader.readString(stream);
                        LogUtil.log(LOG_TAG, "reserve:" + ticket.reserve);
                        pagedTicketBean.tickets.add(ticket);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether or not a read throws.
                try {
                    // A failing close is caught as well, so it does not escape parse.
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return pagedTicketBean;
    }
}
