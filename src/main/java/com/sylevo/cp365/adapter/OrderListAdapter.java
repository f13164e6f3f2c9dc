/*
 * Binds a list of OrderInfo items to one shared row layout in a RecyclerView, where each row is
 * either a date header or an order card, chosen by the item's isTitle flag. The orderType given at
 * construction picks the controls a card shows: ticket delivery with a selection checkbox for type
 * 3, bonus checking and payout with an editable amount for types 9 and 10, and display only
 * otherwise. onBindViewHolder sets or resets each visibility, text and listener it touches,
 * because holders are reused across positions. Taps and edits are handled by listener objects
 * built on each bind from the adapter, the order and often its position, while bonusListener is
 * called straight from the bind.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.callback.OrderActionListener;
import com.sylevo.cp365.callback.OrderPositionListener;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.customview.RemoveChangedEditText;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

/**
 * Typed to the base RecyclerView.ViewHolder, so onBindViewHolder casts to the inner ViewHolder.
 * That cast holds because onCreateViewHolder creates only ViewHolder instances.
 */
public final class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    Context context;
    /**
     * Held as given, mixing header items (isTitle) and order items. Every element counts as a
     * position, so it must not be null when getItemCount runs.
     */
    ArrayList<OrderInfo> orderList;
    String filterKey;
    /**
     * Stays -1 with the one-argument constructor, which sends every card to the default branch:
     * checkbox hidden, isChecked cleared, action row and amount input hidden.
     */
    int orderType = -1;
    boolean showSelect;
    OrderPositionListener bonusListener;
    OrderActionListener actionListener;
    OrderActionCallback itemListener;
    String systemTime;

    /**
     * Leaves context null and orderType at -1. Binding still works because onBindViewHolder takes
     * its Context from the row view.
     */
    public OrderListAdapter(ArrayList<OrderInfo> list) {
        orderList = list;
    }

    /**
     * type picks the card branch in onBindViewHolder. 3, 9 and 10 have their own controls, 4 only
     * affects the winning label, and any other value is display only.
     */
    public OrderListAdapter(Context context, ArrayList<OrderInfo> list, int type, boolean showSelect) {
        this.context = context;
        orderList = list;
        orderType = type;
        this.showSelect = showSelect;
    }

    // Asks for confirmation before the order's bonus is marked as sent
    static void showBonusSentDialog(OrderListAdapter adapter, ViewHolder holder, OrderInfo info) {
        // Takes its Context from the button rather than the adapter field, so it also works for
        // adapters built without one. The negative button has no listener and only closes the
        // dialog; only the positive button hands the adapter and order to
        // ConfirmDialogClickListener.
        Context context = holder.btn_accept.getContext();
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.common_tips))
                .setMessage("确定已经派奖了？")
                .setPositiveButton(context.getString(R.string.common_confirm),
                        new ConfirmDialogClickListener(adapter, info))
                .setNegativeButton(context.getString(R.string.common_cancle), null)
                .show();
    }

    /**
     * Returns this so setActionListener and setBonusListener can be chained on one adapter.
     */
    public final OrderListAdapter setActionListener(OrderActionListener listener) {
        actionListener = listener;
        return this;
    }

    /**
     * Must be set before a type 9 or 10 bind reaches an order with checkBonusStatus "1" and a
     * differing modifiedMoney, because that path calls bonusListener without a null check.
     */
    public final OrderListAdapter setBonusListener(OrderPositionListener listener) {
        bonusListener = listener;
        return this;
    }

    public final void setItemListener(OrderActionCallback listener) {
        itemListener = listener;
    }

    public final void setSystemTime(String time) {
        systemTime = time;
    }

    final void handleClickViewDetail(ViewHolder holder, OrderInfo info) {
        // Builds the same listener that status 2, 3, 5 and 6 cards put on their itemView and calls
        // onClick directly, so callers outside the list open the detail the way a tap would.
        new OrderDetailClickListener(this, holder, info).onClick(holder.itemView);
    }

    public final void setFilterKey(String key) {
        filterKey = key;
    }

    @Override
    public final int getItemCount() {
        return orderList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers and cards both use this layout and differ only by which part is visible.
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.orderlist_childitem, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The winning tips line shows only at position 0 and only for types 9 and 10. Every other
        // bind hides it so a reused holder does not keep it.
        if (orderType == 10 || orderType == 9) {
            if (position == 0) {
                viewHolder.tv_winbomustips.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_winbomustips.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_winbomustips.setVisibility(View.GONE);
        }
        final Context context = viewHolder.itemView.getContext();
        final OrderInfo orderInfo = orderList.get(position);
        // Header rows show only the date strip and drop any click listener a reused card holder
        // left behind.
        if (orderInfo.isTitle) {
            viewHolder.ll_time_title.setVisibility(View.VISIBLE);
            viewHolder.rl_order_content.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
            if (!StringUtils.isEmpty(orderInfo.updatetime)) {
                // Keeps the part before the first space and splits it on '-', so a value shaped
                // Y-MM-DD hh:mm:ss gives the month at index 1 and the day at index 2. A date part
                // with fewer than two dashes throws ArrayIndexOutOfBoundsException.
                dateParts = orderInfo.updatetime.split(" ")[0].split("-");
                titleDate = dateParts[1] + "月" + dateParts[2] + "日";
                weekParts = StringUtils.getDateAndWeek(orderInfo.updatetime);
                viewHolder.tv_title_date.setText(titleDate);
                // The second element from getDateAndWeek is used as the week label.
                viewHolder.tv_title_week.setText(weekParts[1]);
            }
            // createtime is applied after updatetime, so when both are set the header shows
            // createtime's day and week.
            if (!StringUtils.isEmpty(orderInfo.createtime)) {
                dateParts = orderInfo.createtime.split(" ")[0].split("-");
                titleDate = dateParts[1] + "月" + dateParts[2] + "日";
                weekParts = StringUtils.getDateAndWeek(orderInfo.createtime);
                viewHolder.tv_title_date.setText(titleDate);
                viewHolder.tv_title_week.setText(weekParts[1]);
            }
            viewHolder.followMsg.setVisibility(View.GONE);
        } else {
            // splitcount is shown as it is, followed by 张票. An empty value hides the count.
            if (!TextUtils.isEmpty(orderInfo.getSplitcount())) {
                viewHolder.tv_ticketcount.setText(orderInfo.getSplitcount() + "张票");
                viewHolder.tv_ticketcount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_ticketcount.setVisibility(View.GONE);
            }
            viewHolder.tv_lotteryname.setText(orderInfo.getLotteryname());
            viewHolder.tv_recordid.setText("方案编号:" + orderInfo.getOrderid());
            String addressString = ("送往:" + orderInfo.getAddress());
            viewHolder.ll_time_title.setVisibility(View.GONE);
            viewHolder.rl_order_content.setVisibility(View.VISIBLE);
            // Status 4 or 8, or winningstatus "1", adds an owner line, but only when nick_name is
            // non-empty. getWinningstatus must not return null, since equals is called on it.
            if (orderInfo.getStatus() == 4 || orderInfo.getStatus() == 8
                    || (orderInfo.getWinningstatus().equals("1"))) {
                if (!TextUtils.isEmpty(orderInfo.getNick_name())) {
                    addressString += ("\n彩民:" + orderInfo.getOwnerName());
                }
            }
            viewHolder.tv_address.setText(addressString);
            if (!TextUtils.isEmpty(orderInfo.getFollow_msg())) {
                viewHolder.followMsg.setVisibility(View.VISIBLE);
                viewHolder.followMsg.setText(orderInfo.getFollow_msg());
            } else {
                viewHolder.followMsg.setVisibility(View.GONE);
            }
            // Distance is shown only for status 4 with a non-empty value, and that value must
            // parse as a double.
            if (orderInfo.getStatus() == 4 && !TextUtils.isEmpty(orderInfo.getDistance())) {
                double distance = Double.parseDouble(orderInfo.getDistance());
                viewHolder.tv_distance.setVisibility(View.VISIBLE);
                // 3000 gives "3km" and 2500 gives "2.50km". Below 1000 the raw text is shown with
                // "m", so 850 gives "850m", while the exact string "0" hides the label.
                if (distance >= 1000) {
                    if (distance % 1000 == 0) {
                        viewHolder.tv_distance.setText((int) distance / 1000 + "km");
                    } else {
                        // String.format uses the default locale, so the decimal separator may not
                        // be a dot.
                        viewHolder.tv_distance.setText(String.format("%.2f", distance / 1000.0) + "km");
                    }
                } else {
                    if (!orderInfo.getDistance().equals("0")) {
                        viewHolder.tv_distance.setText(orderInfo.getDistance() + "m");
                    } else {
                        viewHolder.tv_distance.setVisibility(View.GONE);
                    }
                }
            } else {
                viewHolder.tv_distance.setVisibility(View.GONE);
            }
            viewHolder.tv_money.setText(orderInfo.getAmount());
            // tv_dantuo shows only for lottery type "001" with bet "03". TextUtils.equals and the
            // literal-first equals keep null values from throwing.
            if (TextUtils.equals("001", orderInfo.getLotteryType()) && "03".equals(orderInfo.getBet())) {
                viewHolder.tv_dantuo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_dantuo.setVisibility(View.GONE);
            }
            // Reset before the switch so that only bonus case "2" and the winning branch below
            // turn these back on for a reused holder.
            viewHolder.tv_bonustip.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.btn_sendbonusdone.setVisibility(View.GONE);
            switch (orderType) {
                case 3:
                    // btn_accept starts as 送票. Ticket method "1" keeps that text, while methods
                    // "0" and "2" replace it and disable selection.
                    viewHolder.rl_rejectandaccept.setVisibility(View.VISIBLE);
                    viewHolder.btn_accept.setText("送票");
                    viewHolder.btn_accept.setTextSize(14);
                    viewHolder.tv_winstatus.setVisibility(View.GONE);
                    viewHolder.ll_inputmoney.setVisibility(View.GONE);
                    switch (orderInfo.getGetTitcketMethod()) {
                        case "0":
                            viewHolder.btn_accept.setText("自取");
                            viewHolder.ll_send.setBackgroundResource(R.color.trans);
                            viewHolder.btn_accept.setTextColor(viewHolder.itemView.getResources()
                                    .getColor(R.color.content_color));
                            viewHolder.cb_select.setEnabled(false);
                            // Clearing the listener matters because setChecked after the switch
                            // would otherwise fire a listener left from the order this holder
                            // showed before.
                            viewHolder.cb_select.setOnCheckedChangeListener(null);
                            break;
                        case "1":
                            viewHolder.btn_accept
                                    .setTextColor(viewHolder.itemView.getResources().getColor(R.color.white));
                            // Selection is enabled only when ticketstatus is set and is none of
                            // "0", "-", "1" or "5". In that case ll_send gets the blue button
                            // background and OrderCheckedListener receives the order and position.
                            if (StringUtils.isEmpty(orderInfo.getTicketstatus()) || orderInfo.getTicketstatus().equals("0") || orderInfo.getTicketstatus().equals("-") || orderInfo.getTicketstatus().equals("1") || orderInfo.getTicketstatus().equals("5")) {
                                viewHolder.ll_send.setBackgroundResource(R.drawable.unclickable_btn_bg);
                                viewHolder.cb_select.setEnabled(false);
                                viewHolder.cb_select.setOnCheckedChangeListener(null);
                            } else {
                                viewHolder.ll_send.setBackgroundResource(R.drawable.common_bluebutton);
                                viewHolder.cb_select.setEnabled(true);
                                viewHolder.cb_select
                                        .setOnCheckedChangeListener(new OrderCheckedListener(OrderListAdapter.this, orderInfo, position));
                            }

                            break;
                        case "2":
                            viewHolder.btn_accept.setText("代管代兑");
                            viewHolder.ll_send.setBackgroundResource(R.color.trans);
                            viewHolder.btn_accept.setTextColor(viewHolder.itemView.getResources()
                                    .getColor(R.color.content_color));
                            viewHolder.cb_select.setEnabled(false);
                            viewHolder.cb_select.setOnCheckedChangeListener(null);
                            break;
                    }

                    // Set for every type 3 card whatever the ticket method, and given the holder
                    // so the listener can reach this row's views.
                    viewHolder.btn_accept.setOnClickListener(new ConfirmDeliveryClickListener(this, orderInfo,
                            viewHolder));
                    break;
                case 9:
                case 10: {
                    // Types 9 and 10 share the bonus flow, keyed first by getBounsStatus and then
                    // by checkBonusStatus.
                    viewHolder.rl_rejectandaccept.setVisibility(View.VISIBLE);
                    viewHolder.ll_send.setVisibility(View.VISIBLE);
                    viewHolder.btn_accept.setTextSize(14);
                    // 120 scaled by the system display density, which is 120dp in pixels; at
                    // density 3.0 this gives 360.
                    viewHolder.ll_send.getLayoutParams().width = (int) (120 * Resources.getSystem()
                            .getDisplayMetrics().density);
                    // Runs before any text is set, so the setText and append calls below happen
                    // before this bind's MoneyTextWatcher is attached in case "1".
                    viewHolder.et_money.removeAllWatchers();
                    if (!StringUtils.isEmpty(orderInfo.getBounsStatus())) {
                        // BounsStatus "0" makes the amount box editable and picks the controls by
                        // checkBonusStatus. Any other non-empty value shows checkBonus read-only
                        // with the 已派奖 label and selection disabled.
                        if (orderInfo.getBounsStatus().equals("0")) {
                            viewHolder.btn_accept.setTextColor(context.getResources().getColor(R.color.white));
                            viewHolder.ll_send.setBackgroundResource(R.drawable.sendorder_btn_bg);
                            viewHolder.ll_inputmoney.setVisibility(View.VISIBLE);
                            // Cleared first because cases "0", "1" and "2" append to the box
                            // rather than replace its text.
                            viewHolder.et_money.setText("");
                            viewHolder.et_money.setEnabled(true);
                            if (!TextUtils.isEmpty(orderInfo.checkBonusStatus)) {
                                switch (orderInfo.checkBonusStatus) {
                                    case "0":
                                        viewHolder.btn_accept.setText("确认金额无误");
                                        viewHolder.cb_select.setEnabled(false);
                                        viewHolder.cb_select.setOnCheckedChangeListener(null);
                                        viewHolder.et_money.append(orderInfo.getWinningAmount());
                                        break;
                                    case "1":
                                        // equals is true when modifiedMoney is set and differs
                                        // numerically from checkBonus. "12" against "10" gives
                                        // true; "10" against "10.0" gives false. A blank or
                                        // unfinished amount such as "." counts as different.
                                        boolean equals = false;
                                        if (!TextUtils.isEmpty(orderInfo.modifiedMoney)) {
                                            equals = (orderInfo.modifiedMoney.equals(" ")
                                                    || !MoneyTextWatcher.sameAmount(orderInfo.modifiedMoney, orderInfo.checkBonus));
                                        }
                                        // A differing amount disables selection, clears isChecked
                                        // on the model and reports the order and position to
                                        // bonusListener. This happens on every bind of such a row.
                                        if (equals) {
                                            viewHolder.btn_accept.setText("确认金额无误");
                                            viewHolder.et_money.setText(orderInfo.modifiedMoney);
                                            viewHolder.cb_select.setEnabled(false);
                                            orderInfo.isChecked = false;
                                            bonusListener.onOrderPosition(orderInfo, position);
                                        } else {
                                            // Otherwise the order can be selected and checkBonus
                                            // is appended when present. MoneyTextWatcher is added
                                            // last, so that append does not reach it.
                                            viewHolder.btn_accept.setText("立即派奖");
                                            viewHolder.cb_select.setEnabled(true);
                                            viewHolder.cb_select
                                                    .setOnCheckedChangeListener(new OrderCheckChangeListener(OrderListAdapter.this, orderInfo,
                                                            position));
                                            if (!TextUtils.isEmpty(orderInfo.checkBonus)) {
                                                viewHolder.et_money.append(orderInfo.checkBonus);
                                            }
                                            viewHolder.et_money.addTextChangedListener(new MoneyTextWatcher(OrderListAdapter.this, orderInfo, viewHolder, position));
                                        }
                                        break;
                                    case "2":
                                        // Only this case shows the divider and btn_sendbonusdone,
                                        // which the reset before the switch hid. btn_accept text
                                        // drops to size 12.
                                        viewHolder.divider.setVisibility(View.VISIBLE);
                                        viewHolder.btn_sendbonusdone.setVisibility(View.VISIBLE);
                                        viewHolder.btn_accept.setText("联系用户");
                                        viewHolder.btn_accept.setTextSize(12);
                                        viewHolder.cb_select.setEnabled(false);
                                        viewHolder.cb_select.setOnCheckedChangeListener(null);
                                        viewHolder.et_money.append(orderInfo.getWinningAmount());
                                        viewHolder.et_money.setEnabled(false);
                                        break;
                                    case "3":
                                        // Shows checkBonus in a disabled box with selection off
                                        // and a transparent ll_send background.
                                        viewHolder.et_money.setText(orderInfo.checkBonus);
                                        viewHolder.et_money.setEnabled(false);
                                        viewHolder.cb_select.setEnabled(false);
                                        viewHolder.cb_select.setOnCheckedChangeListener(null);
                                        viewHolder.btn_accept.setText("正在派奖");
                                        viewHolder.btn_accept.setTextColor(context.getResources().getColor(R.color.blue_elven));
                                        viewHolder.ll_send.setBackgroundResource(R.drawable.background_trans);
                                        break;
                                    default:
                                        // Any other checkBonusStatus hides both the send area and
                                        // the amount box.
                                        viewHolder.ll_send.setVisibility(View.GONE);
                                        viewHolder.ll_inputmoney.setVisibility(View.GONE);
                                        viewHolder.cb_select.setOnCheckedChangeListener(null);
                                        break;
                                }
                            }
                        } else {
                            viewHolder.ll_inputmoney.setVisibility(View.VISIBLE);
                            viewHolder.et_money.setText(orderInfo.checkBonus);
                            viewHolder.et_money.setEnabled(false);
                            viewHolder.cb_select.setEnabled(false);
                            viewHolder.cb_select.setOnCheckedChangeListener(null);
                            viewHolder.btn_accept.setText("已派奖");
                            viewHolder.btn_accept.setTextColor(context.getResources().getColor(R.color.blue_elven));
                            viewHolder.ll_send.setBackgroundResource(R.drawable.background_trans);
                        }

                    } else {
                        // Without a BounsStatus, both the amount box and the whole action row are
                        // hidden.
                        viewHolder.ll_inputmoney.setVisibility(View.GONE);
                        viewHolder.rl_rejectandaccept.setVisibility(View.GONE);
                    }

                    // Both click listeners are set on every type 9 or 10 card, even when their
                    // views are hidden.
                    viewHolder.btn_sendbonusdone.setOnClickListener(new SendBonusDoneClickListener(this, viewHolder,
                            orderInfo));
                    viewHolder.btn_accept
                            .setOnClickListener(new BonusSubmitClickListener(this, orderInfo, viewHolder, position));
                    // Replaces the address set earlier. Here the owner line depends only on
                    // nick_name, not on status or winning flag, and it uses a full-width colon.
                    viewHolder.tv_address.setText("送往:" + orderInfo.getAddress()
                            + (TextUtils.isEmpty(orderInfo.getNick_name()) ? "" : "\n彩民：" + orderInfo.getOwnerName()));
                }
                break;
                default:
                    // Display only: isChecked is forced false on the model itself, so the
                    // setChecked call after the switch unticks the box.
                    viewHolder.cb_select.setEnabled(false);
                    viewHolder.cb_select.setVisibility(View.GONE);
                    viewHolder.cb_select.setOnCheckedChangeListener(null);
                    orderInfo.isChecked = false;
                    viewHolder.tv_winstatus.setVisibility(View.GONE);
                    viewHolder.rl_rejectandaccept.setVisibility(View.GONE);
                    viewHolder.ll_inputmoney.setVisibility(View.GONE);
                    break;
            }
            // Applies the model's isChecked after every branch has set or cleared the checkbox
            // listener. A listener attached in this bind receives the change when the box's state
            // differs.
            viewHolder.cb_select.setChecked(orderInfo.isChecked);
            // For types other than 9 and 10, ticketstatus "1" and "5" colour the status label red
            // and any other set value blue_elven. The winning branch below can override this.
            if (orderType != 10 && orderType != 9 && !TextUtils.isEmpty(orderInfo.getTicketstatus())) {
                switch (orderInfo.getTicketstatus()) {
                    case "1":
                    case "5":
                        viewHolder.tv_winstatus.setTextColor(context.getResources().getColor(R.color.red));
                        break;
                    default:
                        viewHolder.tv_winstatus.setTextColor(context.getResources().getColor(R.color.blue_elven));
                        break;
                }
            }
            // For types 9 and 10 a winner shows the expected bonus with the amount in red via
            // Html. Types 3 and 4 show 中奖 in red. Other types leave the label as set above.
            if (orderInfo.getWinningstatus().equals("1")) {
                if (orderType == 10 || orderType == 9) {
                    viewHolder.tv_winstatus.setVisibility(View.VISIBLE);
                    viewHolder.tv_winstatus.setText(Html.fromHtml("预计奖金  <font color='#ff3b30'>" + orderInfo.getWinningAmount() + "</font>元"));
                    viewHolder.tv_winstatus.setTextColor(viewHolder.itemView.getResources().getColor(R.color.blue_normal));
                    viewHolder.tv_bonustip.setVisibility(View.VISIBLE);
                } else {
                    if (orderType == 4 || orderType == 3) {
                        viewHolder.tv_winstatus.setVisibility(View.VISIBLE);
                        viewHolder.tv_winstatus.setText("中奖");
                        viewHolder.tv_winstatus
                                .setTextColor(viewHolder.itemView.getResources().getColor(R.color.red));
                        viewHolder.tv_bonustip.setVisibility(View.GONE);
                    }
                }
            } else if (StringUtils.isEmpty(orderInfo.getTicketstatus())
                    || orderInfo.getTicketstatus().equals("-")) {
                viewHolder.tv_winstatus.setVisibility(View.GONE);
            } else {
                // ticketstatus must be a decimal integer within TICKETSTATUS0's bounds: "2" shows
                // TICKETSTATUS0[2], while non-numeric text throws NumberFormatException.
                viewHolder.tv_winstatus.setVisibility(View.VISIBLE);
                viewHolder.tv_winstatus
                        .setText(OrderInfo.TICKETSTATUS0[Integer.valueOf(orderInfo.getTicketstatus()).intValue()]);
            }
            // Status 2, 3, 5 or 6 opens the order detail on tap. Any other status goes to
            // OrderActionClickListener.
            if (orderInfo.getStatus() == 2 || orderInfo.getStatus() == 3 || orderInfo.getStatus() == 5 || orderInfo.getStatus() == 6) {
                viewHolder.itemView.setOnClickListener(new OrderDetailClickListener(OrderListAdapter.this, viewHolder, orderInfo));
            } else {
                viewHolder.itemView.setOnClickListener(new OrderActionClickListener(OrderListAdapter.this, orderInfo));
            }
        }
    }

    /**
     * Scratch values for the latest header bind. Each header overwrites them before reading them,
     * so nothing carries over between rows.
     */
    @SuppressWarnings("FieldCanBeLocal")
    String[] dateParts;
    @SuppressWarnings("FieldCanBeLocal")
    String titleDate;
    @SuppressWarnings("FieldCanBeLocal")
    String[] weekParts;

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * OrderListAdapter$ViewHolder$$ViewBinder. The fields are package-private so that binder and
     * the adapter can assign and read them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.order_childitem_btn_accept)
        Button btn_accept;
        @Bind(R.id.order_childitem_tv_lotteryName)
        TextView tv_lotteryname;
        @Bind(R.id.order_childitem_tv_ticketcount)
        TextView tv_ticketcount;
        @Bind(R.id.order_childitem_tv_adsress)
        TextView tv_address;
        @Bind(R.id.follow_msg)
        TextView followMsg;
        @Bind(R.id.order_childitem_tv_recordid)
        TextView tv_recordid;
        @Bind(R.id.order_childitem_tv_distance)
        TextView tv_distance;
        @Bind(R.id.order_childitem_rl_rejectandaccept)
        RelativeLayout rl_rejectandaccept;
        @Bind(R.id.order_childitem_tv_money)
        TextView tv_money;
        @Bind(R.id.order_childitem_tv_winstatus)
        TextView tv_winstatus;
        @Bind(R.id.orderdate)
        TextView tv_title_date;
        @Bind(R.id.order_childitem_showtimerl)
        LinearLayout ll_time_title;
        @Bind(R.id.orderweek)
        TextView tv_title_week;
        @Bind(R.id.order_childitem_rl_order)
        RelativeLayout rl_order_content;
        @Bind(R.id.order_childitem_tv_dantuo)
        TextView tv_dantuo;
        @Bind(R.id.orderlist_rbtn_select)
        CheckBox cb_select;
        @Bind(R.id.orderlistitem_ll_inputmoney)
        LinearLayout ll_inputmoney;
        /**
         * Declared as RemoveChangedEditText because the bonus flow calls removeAllWatchers on it.
         */
        @Bind(R.id.orderlistitem_et_money)
        RemoveChangedEditText et_money;
        @Bind(R.id.orderlistitem_tv_bonustip)
        TextView tv_bonustip;
        @Bind(R.id.orderlistitem_divider)
        View divider;
        @Bind(R.id.orderlistitem_btn_sendbonusdone)
        Button btn_sendbonusdone;
        @Bind(R.id.orderlistitem_ll_send)
        LinearLayout ll_send;
        @Bind(R.id.orderlistitem_tv_winbonustips)
        TextView tv_winbomustips;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run here, before any bind reads the fields. An id missing from
            // orderlist_childitem makes this call fail.
            ButterKnife.bind(this, itemView);
        }
    }
}
