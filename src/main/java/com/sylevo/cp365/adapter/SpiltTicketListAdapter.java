/*
 * Renders a list of lottery tickets, one RecyclerView row per ticket, and fills each row with
 * generated sub-rows. On every bind the ticket's betContent string is parsed into a fresh list of
 * child beans. The layout and parsing depend on the mode: single mode makes one plain content
 * line, while session mode splits the content into per-session records with play way, options and
 * team names. A header with index, play way, chuanfa and multiple is set and coloured by row
 * parity. Then fillShuziRows or fillSessionRows empties the row's LinearLayout and inflates one
 * child view per bean. childList and chuanfa are fields that each bind overwrites.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylevo.cp365.account.LotteryUtils;
import com.sylevo.cp365.account.TextStyleUtils;
import com.sylevo.cp365.caipiaodata.TicketListBean;
import com.sylevo.cp365.caipiaodata.TicketListChildBean;
import com.sylevo.cp365.ui.activity.MyBetDetailActivity;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

/**
 * Every row uses the same layout, because the single or session choice is made once for the whole
 * adapter in the constructor.
 */
public final class SpiltTicketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    public LayoutInflater inflater;
    /**
     * The caller's list is stored by reference, so the caller must call the usual notify methods
     * after changing it.
     */
    ArrayList<TicketListBean> ticketList = new ArrayList<>();
    /**
     * Rebuilt from scratch at the start of every onBindViewHolder and passed straight to the row
     * fillers, so it only ever holds the children of the row bound last.
     */
    ArrayList<TicketListChildBean> childList = new ArrayList<>();
    /**
     * Fixed at construction; it picks the parse path, the header text and the sub-row layout for
     * all rows.
     */
    boolean singleMode = false;
    /**
     * Set only when a session-mode ticket has non-empty content, so it otherwise keeps the value
     * parsed for an earlier row.
     */
    String chuanfa = "";
    TextStyleUtils htmlHelper;
    DisplayMetrics displayMetrics;
    /**
     * Shown as the denominator of the ticket index, e.g. "3/8张"; it stays empty until
     * setTicketCount is called.
     */
    String ticketCount = "";

    /**
     * Reads the display metrics once; fillSessionRows uses their scaledDensity to size the
     * handicap text.
     */
    public SpiltTicketListAdapter(Context context, ArrayList<TicketListBean> ticketList, boolean singleMode) {
        htmlHelper = new TextStyleUtils();
        this.ticketList = ticketList;
        this.context = context;
        this.singleMode = singleMode;
        displayMetrics = context.getResources().getDisplayMetrics();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only affects rows bound after the call, so already visible rows need a rebind to show a new
     * count.
     */
    public final void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false keeps the layout params from the item XML
        // without adding the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_childitem, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder Holder, int position) {

        MyViewHolder holder = (MyViewHolder) Holder;

        // The position must be within ticketList, whose size getItemCount reports.
        TicketListBean ticketbean = ticketList.get(position);
        boolean isSingMode = singleMode;
        childList = new ArrayList<>();
        // Single mode makes exactly one child bean holding the whole content as one display string
        // plus the ticket's bet money.
        if (isSingMode) {
            //单式单独处理
            String betContent = ticketbean.betContent;
            TicketListChildBean listChildBean;

            listChildBean = new TicketListChildBean();
            // Only the first matching separator is turned into spacing, checked in the order ^ , ;
            // *, and asterisks are always removed. For example "1*2^3" becomes "12    3", and
            // "1,2,3" becomes "1    2    3".
            if (betContent.contains("^")) {
                listChildBean.betcontentname = betContent.replaceAll("\\*", "").replaceAll("\\^", "    ");
            } else if (betContent.contains(",")) {
                listChildBean.betcontentname = betContent.replaceAll("\\*", "").replaceAll(",", "    ");
            } else if (betContent.contains(";")) {
                listChildBean.betcontentname = betContent.replaceAll("\\*", "").replaceAll(";", " ; ");
            } else if (betContent.contains("*")) {
                listChildBean.betcontentname = betContent.replaceAll("\\*", "");
            } else {
                listChildBean.betcontentname = betContent.replaceAll("", "");
            }
            // fillShuziRows reads only betcontentname and betMoney from this bean.
            listChildBean.betMoney = ticketbean.betMoney;
            childList.add(listChildBean);
        } else {
            // Tickets with caizhong ids 202 and 203 may carry their own play way id on each
            // session; every other id takes the play way from the ticket itself.
            if (ticketbean.caizhongId.equals("202") || ticketbean.caizhongId.equals("203")) {
                String betContent = ticketbean.betContent;
                if (!TextUtils.isEmpty(betContent)) {
                    TicketListBean ticketListBean = new TicketListBean();
                    // Sessions are separated by "/", and the fields of each session by ":". Field
                    // 1 is the session, field 2 the bracketed options, field 3 the teams joined by
                    // "^".
                    String[] childitems = betContent.split("/");//分割场次

                    for (int i = 0; i < childitems.length; i++) {

                        String[] bufferContent = childitems[i].split(":");
                        TicketListChildBean listChildBean = new TicketListChildBean();
                        if (bufferContent.length > 1) {
                            // A session written as "name|07" is split into the name and a
                            // per-session play way id, here 07. Without "|", the ticket's play way
                            // id is used.
                            if (bufferContent[1].contains("|")) {
                                listChildBean.changciname = MyBetDetailActivity.weekdayToDigit(bufferContent[1].split("\\|")[0]);
                                listChildBean.playwayid = bufferContent[1].split("\\|")[1];
                            } else {
                                listChildBean.changciname = MyBetDetailActivity.weekdayToDigit(bufferContent[1]);
                                listChildBean.playwayid = ticketbean.playwayid;
                            }
                            // The play way label is looked up from the caizhong id and the play
                            // way id resolved above.
                            listChildBean.playwayname = MyBetDetailActivity.getResultText(ticketbean.caizhongId, listChildBean.playwayid);
                        }
                        // For play way 05 each option except those containing 其他 gets a colon
                        // after its first character, e.g. "[10,21]" becomes "1:0" and "2:1" on
                        // separate lines. Other play ways only drop the brackets and put each
                        // option on its own line.
                        if (bufferContent.length > 2) {
                            if (listChildBean.playwayid.equals("05")) {
                                String withoutbracket = bufferContent[2].replace("[", "").replace("]", "");
                                String[] betNameArray = withoutbracket.split(",");
                                StringBuilder builder = new StringBuilder();
                                for (int j = 0; j < betNameArray.length; j++) {
                                    if (betNameArray[j].contains("其他"))
                                        builder.append(betNameArray[j] + ",");
                                    else {
                                        // Inserts a colon after the first character, so "30"
                                        // becomes "3:0".
                                        betNameArray[j] = betNameArray[j].substring(0, 1) + ":" + betNameArray[j].substring(1, betNameArray[j].length());
                                        builder.append(betNameArray[j] + ",");
                                    }
                                }
                                // Drops the trailing comma added after the last option, then turns
                                // the remaining commas into line breaks.
                                listChildBean.betcontentname = builder.toString().substring(0, builder.length() - 1).replace(",", "\n");
                            } else {
                                listChildBean.betcontentname = bufferContent[2].replace(",", "\n").replace("[", "").replace("]", "");
                            }
                        }
                        //第四项为球队名字等
                        if (bufferContent.length > 3) {

                            // For play ways 01 and 07 the middle "^" field is read as the
                            // handicap. The guest name is the third field, cut at its first "_".
                            if (listChildBean.playwayid.equals("01") || listChildBean.playwayid.equals("07")) {//有让球数的玩法
                                listChildBean.hostname = bufferContent[3].split("\\^")[0];
                                listChildBean.rangqiushu = bufferContent[3].split("\\^")[1];
                                if (bufferContent[3].split("\\^")[2].contains("_"))
                                    listChildBean.guestname = bufferContent[3].split("\\^")[2].split("_")[0];
                                else
                                    listChildBean.guestname = bufferContent[3].split("\\^")[2];
                            } else {
                                // An empty handicap makes fillSessionRows show the host name as
                                // plain text. The middle "^" field is skipped for these play ways.
                                listChildBean.rangqiushu = "";
                                listChildBean.hostname = bufferContent[3].split("\\^")[0];
                                if (bufferContent[3].split("\\^")[2].contains("_"))
                                    listChildBean.guestname = bufferContent[3].split("\\^")[2].split("_")[0];
                                else
                                    listChildBean.guestname = bufferContent[3].split("\\^")[2];
                            }
                        }
                        childList.add(listChildBean);
                    }
                    // Takes the text between the first and second "_" of the whole content and
                    // upper-cases its x, so "...^B_2x1" gives "2X1". The value lands in the
                    // chuanfa field that the header reads.
                    chuanfa = betContent.split("_")[1].replace("x", "X");
                    ticketListBean.betChuanfa = chuanfa;
                }
            } else {
                // Same session format as above, but every session uses the ticket's own play way
                // id.
                String betContent = ticketbean.betContent;
                if (!TextUtils.isEmpty(betContent)) {
                    TicketListBean ticketListBean = new TicketListBean();
                    String[] childitems = betContent.split("/");//分割场次

                    for (int i = 0; i < childitems.length; i++) {

                        String[] bufferContent = childitems[i].split(":");
                        TicketListChildBean listChildBean = new TicketListChildBean();
                        if (bufferContent.length > 1) {
                            // Session names here never carry a "|" suffix, because the ticket's
                            // play way applies to all sessions.
                            listChildBean.changciname = MyBetDetailActivity.weekdayToDigit(bufferContent[1]);
                            listChildBean.playwayname = MyBetDetailActivity.getResultText(ticketbean.caizhongId, ticketbean.playwayid);
                            listChildBean.playwayid = ticketbean.playwayid;
                        }
                        if (bufferContent.length > 2) {
                            if (listChildBean.playwayid.equals("05")) {
                                String withoutbracket = bufferContent[2].replace("[", "").replace("]", "");
                                String[] betNameArray = withoutbracket.split(",");
                                StringBuilder builder = new StringBuilder();
                                for (int j = 0; j < betNameArray.length; j++) {
                                    if (betNameArray[j].contains("其他"))
                                        builder.append(betNameArray[j] + ",");
                                    else {
                                        betNameArray[j] = betNameArray[j].substring(0, 1) + ":" + betNameArray[j].substring(1, betNameArray[j].length());
                                        builder.append(betNameArray[j] + ",");
                                    }
                                }
                                listChildBean.betcontentname = builder.toString().substring(0, builder.length() - 1).replace(",", "\n");
                            } else {
                                listChildBean.betcontentname = bufferContent[2].replace(",", "\n").replace("[", "").replace("]", "");
                            }
                        }
                        if (bufferContent.length > 3) {

                            // Here play way 07 has a handicap field only when the caizhong id is
                            // 200, while 01 always has one.
                            if (listChildBean.playwayid.equals("01") || (ticketbean.caizhongId.equals("200") && listChildBean.playwayid.equals("07"))) {//有让球数的玩法
                                listChildBean.hostname = bufferContent[3].split("\\^")[0];
                                listChildBean.rangqiushu = bufferContent[3].split("\\^")[1];
                                if (bufferContent[3].split("\\^")[2].contains("_"))
                                    listChildBean.guestname = bufferContent[3].split("\\^")[2].split("_")[0];
                                else
                                    listChildBean.guestname = bufferContent[3].split("\\^")[2];
                            } else {
                                listChildBean.rangqiushu = "";
                                listChildBean.hostname = bufferContent[3].split("\\^")[0];
                                if (bufferContent[3].split("\\^")[2].contains("_"))
                                    listChildBean.guestname = bufferContent[3].split("\\^")[2].split("_")[0];
                                else
                                    listChildBean.guestname = bufferContent[3].split("\\^")[2];
                            }
                        }
                        childList.add(listChildBean);
                    }
                    // As in the branch above, the header takes its chuanfa from the text after the
                    // first underscore.
                    chuanfa = betContent.split("_")[1].replace("x", "X");
                    ticketListBean.betChuanfa = chuanfa;
                }
            }
        }

        // Single mode puts lottery name, number label and multiple into the play way text and
        // shows the bet count. Session mode shows the number label, chuanfa and multiple instead.
        if (singleMode) {
            // Indexes are 1-based, so position 0 with ticketCount "5" shows "1/5张".
            holder.tv_spiltnum.setText((position + 1) + "/" + ticketCount + "张");
            holder.tv_playway.setText(LotteryUtils.getLotteryName(ticketbean.caizhongId)
                    + "     " + LotteryUtils.getNumberLabel(ticketbean.playwayid, ticketbean.caizhongId)
                    + "和值(" + ticketbean.betMultiple + "倍)");
            holder.tv_betmultiple.setText("共" + ticketbean.betNum + "注");
        } else {
            holder.tv_spiltnum.setText((position + 1) + "/" + ticketCount + "张");
            holder.tv_playway.setText(LotteryUtils.getNumberLabel(ticketbean.playwayid, ticketbean.caizhongId));
            holder.tv_chuanfa.setText(chuanfa);
            holder.tv_betmultiple.setText("倍数" + ticketbean.betMultiple);
        }

        // Yellow is the default play way colour; the even-position branch overrides it with blue.
        holder.tv_playway.setTextColor(holder.tv_playway.getContext().getResources().getColor(R.color.ticket_yellow));
        // Even positions, which are the 1st, 3rd, 5th rows on screen, get blue header text and
        // divider. The rest get yellow, so the colours alternate down the list.
        if (position % 2 == 0) {//奇数行
            holder.tv_spiltnum.setTextColor(holder.tv_spiltnum.getContext().getResources().getColor(R.color.ticket_blue));
            holder.tv_playway.setTextColor(holder.tv_playway.getContext().getResources().getColor(R.color.ticket_blue));
            holder.tv_chuanfa.setTextColor(holder.tv_chuanfa.getContext().getResources().getColor(R.color.ticket_blue));
            holder.tv_betmultiple.setTextColor(holder.tv_betmultiple.getContext().getResources().getColor(R.color.ticket_blue));
            holder.tv_divider.setBackgroundColor(holder.tv_betmultiple.getContext().getResources().getColor(R.color.ticket_blue));
        } else {//偶数行
            holder.tv_spiltnum.setTextColor(holder.tv_spiltnum.getContext().getResources().getColor(R.color.ticket_yellow));
            holder.tv_chuanfa.setTextColor(holder.tv_chuanfa.getContext().getResources().getColor(R.color.ticket_yellow));
            holder.tv_betmultiple.setTextColor(holder.tv_betmultiple.getContext().getResources().getColor(R.color.ticket_yellow));
            holder.tv_divider.setBackgroundColor(holder.tv_betmultiple.getContext().getResources().getColor(R.color.ticket_yellow));
        }

        // The session title row is hidden in single mode because its sub-rows have no session or
        // team columns.
        if (singleMode) {
            holder.ll_zucai_title.setVisibility(View.GONE);
            fillShuziRows(holder.ticket_content_list, childList);
        } else {
            holder.ll_zucai_title.setVisibility(View.VISIBLE);
            fillSessionRows(holder.ticket_content_list, childList);
        }

    }

    @Override
    public final int getItemCount() {
        // One row per ticket; the child beans of a ticket never add rows of their own.
        return ticketList.size();
    }

    /**
     * Builds one sub-row per child bean with session, play way, options, host and guest. A null
     * list leaves the container untouched, keeping any old sub-rows.
     */
    private void fillSessionRows(LinearLayout linearLayout, ArrayList<TicketListChildBean> ticketListChildBeans) {
        if (ticketListChildBeans == null) {
            return;
        }
        // Holders are recycled, so existing sub-rows must be removed or the previous ticket's
        // sessions would stay in the list.
        linearLayout.removeAllViews();
        if (ticketListChildBeans.size() > 0) {
            for (int i = 0; i < ticketListChildBeans.size(); i++) {
                TicketListChildBean ticketListChildBean = ticketListChildBeans.get(i);

                // Inflating with a null parent means the root layout params of the sub-row XML are
                // not applied. Each sub-row takes the container's defaults when it is added.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View convert_view = inflater.inflate(R.layout.ticket_childitem_additem, null);
                TextView tv_session = (TextView) convert_view.findViewById(R.id.ticket_item_session);
                TextView tv_playway = (TextView) convert_view.findViewById(R.id.ticket_item_playway);
                TextView tv_betcontent = (TextView) convert_view.findViewById(R.id.ticket_item_betcontent);
                TextView tv_host = (TextView) convert_view.findViewById(R.id.ticket_item_host);
                TextView tv_guest = (TextView) convert_view.findViewById(R.id.ticket_item_guest);

                if (!TextUtils.isEmpty(ticketListChildBean.changciname))
                    tv_session.setText(ticketListChildBean.changciname);
                if (!TextUtils.isEmpty(ticketListChildBean.playwayname))
                    tv_playway.setText(ticketListChildBean.playwayname);
                if (!TextUtils.isEmpty(ticketListChildBean.betcontentname))
                    tv_betcontent.setText(ticketListChildBean.betcontentname);
                // Empty fields leave the inflated view's text unchanged, so they show whatever the
                // sub-row layout defines.
                if (!TextUtils.isEmpty(ticketListChildBean.hostname)) {
                    if (!TextUtils.isEmpty(ticketListChildBean.rangqiushu)) {
                        if (ticketListChildBean.rangqiushu.contains("+")) {
                            // The handicap is appended to the host name as styled text and parsed
                            // as HTML. A handicap containing "+" gets #ff3b30, any other gets
                            // #4a7e12, and the size is 11 times scaledDensity, e.g. 33 at a
                            // scaledDensity of 3.
                            tv_host.setText(htmlHelper.fromHtml(ticketListChildBean.hostname + TextStyleUtils.styledText("#ff3b30", (int) (11 * displayMetrics.scaledDensity), ticketListChildBean.rangqiushu)));
                        } else
                            tv_host.setText(htmlHelper.fromHtml(ticketListChildBean.hostname + TextStyleUtils.styledText("#4a7e12", (int) (11 * displayMetrics.scaledDensity), ticketListChildBean.rangqiushu)));
                    } else
                        tv_host.setText(ticketListChildBean.hostname);
                }
                // The guest name has already been cut at its first "_" during parsing.
                if (!TextUtils.isEmpty(ticketListChildBean.guestname))
                    tv_guest.setText(ticketListChildBean.guestname);

                linearLayout.addView(convert_view);
            }
        }
    }

    /**
     * Builds the single-mode sub-rows, one per bean, showing the content string and the bet money.
     * A null list returns early without clearing the container.
     */
    private void fillShuziRows(LinearLayout linearLayout, ArrayList<TicketListChildBean> ticketListChildBeans) {
        if (ticketListChildBeans == null) {
            return;
        }
        linearLayout.removeAllViews();
        if (ticketListChildBeans.size() > 0) {
            for (int i = 0; i < ticketListChildBeans.size(); i++) {
                TicketListChildBean ticketListChildBean = ticketListChildBeans.get(i);

                // Replaces the adapter's public inflater field with the system inflater on every
                // iteration.
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View convert_view = inflater.inflate(R.layout.ticket_childitem_shuzicaiitem, null);

                TextView tv_shuzicaiinfo = (TextView) convert_view.findViewById(R.id.ticket_item_shuzicaispilt);
                TextView tv_totalamount = (TextView) convert_view.findViewById(R.id.ticket_item_totalmoney);
                convert_view.findViewById(R.id.ticket_item_num);

                if (!TextUtils.isEmpty(ticketListChildBean.betcontentname))
                    tv_shuzicaiinfo.setText(ticketListChildBean.betcontentname);
                // The bet money is shown as the stored string, with no formatting.
                if (!TextUtils.isEmpty(ticketListChildBean.betMoney))
                    tv_totalamount.setText(ticketListChildBean.betMoney);
                TextUtils.isEmpty(ticketListChildBean.betNum);

                linearLayout.addView(convert_view);
            }
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ticket_spiltnum)
        TextView tv_spiltnum;
        @Bind(R.id.ticket_playway)
        TextView tv_playway;
        @Bind(R.id.ticket_chuanfa)
        TextView tv_chuanfa;
        @Bind(R.id.ticket_betmultiple)
        TextView tv_betmultiple;
        @Bind(R.id.ticket_title_divider)
        View tv_divider;

        @Bind(R.id.ticket_content_list)
        LinearLayout ticket_content_list;
        @Bind(R.id.ticket_content_title)
        LinearLayout ll_zucai_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches any field, because the fields stay null
            // until it does.
            ButterKnife.bind(this, itemView);
        }
    }

}
