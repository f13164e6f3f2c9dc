/*
 * Feeds an ExpandableListView with groups of orders, mapping each group position to a list in
 * ordersByGroup through groupTypes. Group 0 is special: its first child carries a tab row that
 * switches, via luckyMode, between the waiting list and the lucky list. Group 0 also shows a
 * single placeholder child when it is empty or the adapter is unavailable. Child rows bind order
 * details and attach per-group action buttons that post EventBus events through the listener
 * classes. Group 1 rows run a countdown timer, and remaining-time texts are computed as Joda
 * periods from currentTime.
 */
package com.sylevo.cp365.adapter;

import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.o2o.master.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.joda.time.Period;
import org.joda.time.Interval;

public final class OrderExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * When false, group 0 stops listing orders: bindTabs empties lists 0 and 1 and shows the stop
     * panel, group 0 reports a single child, and its header drops the count.
     */
    private boolean available = true;
    boolean luckyMode = false;
    /**
     * -1 means not yet measured. bindTabs sets both offsets together from the screen width, and an
     * arrow runnable then subtracts half the icon width.
     */
    int waitingArrowMargin = -1;
    int luckyArrowMargin = -1;
    /**
     * Maps group position + 1 to a key in ordersByGroup; toDataIndex never reads entry 0.
     */
    List<Integer> groupTypes;
    /**
     * Order lists keyed by data index. Keys 0 and 1 are the waiting and lucky lists, whose sizes
     * label the tabs in bindTabs.
     */
    SparseArray<ArrayList<OrderInfo>> ordersByGroup;
    /**
     * Numeric strings giving the header counts for groups 0, 1 and 2 in that order. A non-numeric
     * entry makes Integer.valueOf throw in getGroupView.
     */
    LinkedList<String> groupCounts;
    /**
     * Reference time in yyyy-MM-dd HH:mm:ss. Every remaining-time text and countdown is measured
     * from it, and when it is empty those texts are blanked.
     */
    public String currentTime;

    public OrderExpandableAdapter(List<Integer> groupTypes, SparseArray<ArrayList<OrderInfo>> orders, LinkedList<String> groupCounts) {
        this.groupTypes = groupTypes;
        this.ordersByGroup = orders;
        this.groupCounts = groupCounts;
    }

    /**
     * Group 0 in waiting mode reads key 0 directly. Every other case, group 0 in lucky mode
     * included, reads groupTypes at groupPosition + 1, so only group 0 changes with the tab.
     */
    private int toDataIndex(int groupPosition) {
        return (luckyMode || groupPosition != 0) ? this.groupTypes.get(groupPosition + 1) : groupPosition;
    }

    /**
     * Returns null unless date2 is strictly after date1, and callers treat null as time already
     * up. The Joda period splits the span into months, weeks, days, hours, minutes and seconds, so
     * callers add weeks and days together themselves.
     */
    private static Period diffPeriod(Date date1, Date date2) {
        if (date2.getTime() > date1.getTime()) {
            return new Interval(date1.getTime(), date2.getTime()).toPeriod();
        }
        return null;
    }

    /**
     * Redraws at once, so group 0 switches between its order list and the stop panel.
     */
    public final void setAvailable(boolean avail) {
        this.available = avail;
        notifyDataSetChanged();
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are plain positions, and in group 0 they point at a different list when luckyMode
        // changes.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPostion) {
        return true;
    }

    @Override
    public final int getGroupCount() {
        // Group 0 is backed by one of two stored lists depending on the tab, so there is one group
        // fewer than stored lists.
        return this.ordersByGroup.size() - 1;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.ordersByGroup.get(toDataIndex(groupPosition));
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        String str = "";
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_groupitem, parent, false);
            holder = new ItemViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.order_groupitem_tv_title);
            holder.iconView = (ImageView) convertView.findViewById(R.id.order_groupitem_img_arrow);
            holder.rootView = convertView.findViewById(R.id.order_groupitem_bottomdivider);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // 0 and 8 are VISIBLE and GONE, so the divider shows under an expanded header only when it
        // has children.
        holder.rootView.setVisibility((isExpanded && getChildrenCount(groupPosition) > 0) ? 0 : 8);
        // The last header always keeps its divider, even when collapsed.
        if (groupPosition == getGroupCount() - 1) {
            holder.rootView.setVisibility(View.VISIBLE);
        }
        // Only groups 0 and 1 flip between down and up arrows with their expansion state; every
        // other group always shows a right arrow.
        if (groupPosition < 2) {
            holder.iconView.setImageResource(isExpanded ? R.drawable.arrow_down : R.drawable.arrow_up);
        } else {
            holder.iconView.setImageResource(R.drawable.arrow_right);
        }
        // str starts as group 0's count; the group 0 title built from it is also the fallback for
        // positions outside 0 to 6.
        if (this.groupCounts.size() > 0) {
            str = this.groupCounts.get(0);
        }
        // Counts of 30 or more are capped, e.g. "45" shows as 30+ and "7" as 7.
        String s = !TextUtils.isEmpty(str) && Integer.valueOf(str).intValue() >= 30 ? "30+" : str;
        // While the adapter is unavailable, group 0's title carries no count.
        str = "未处理的预约" + (this.available ? (this.groupCounts == null || this.groupCounts.size() <= 0) ? "" : "(" + String.format("<font color='#ff3b30'>" + s + "条</font>)") : "");
        if (groupPosition == 1) {
            // A count is shown only when groupCounts has an entry for this group; otherwise the
            // title stands alone.
            if (this.groupCounts.size() >= 2) {
                s = this.groupCounts.get(groupPosition);
            } else {
                s = "";
            }
            if (!TextUtils.isEmpty(s) && Integer.valueOf(s).intValue() >= 30) {
                s = "30+";
            }
            s = "处理中的预约" + ((this.groupCounts == null || this.groupCounts.size() < 2) ? "" : "(" + String.format("<font color='#ff3b30'>" + s + "条</font>)"));
        } else if (groupPosition == 2) {
            if (this.groupCounts.size() >= 3) {
                s = this.groupCounts.get(groupPosition);
            } else {
                s = "";
            }
            if (!TextUtils.isEmpty(s) && Integer.valueOf(s).intValue() >= 30) {
                s = "30+";
            }
            s = "未送票的预约" + ((this.groupCounts == null || this.groupCounts.size() < 3) ? "" : "(" + String.format("<font color='#ff3b30'>" + s + "条</font>)"));
        } else if (groupPosition == 3) {
            str = "已送票的预约";
            s = str;
        } else if (groupPosition == 4) {
            str = "未派奖的预约";
            s = str;
        } else if (groupPosition == 5) {
            str = "已派奖的预约";
            s = str;
        } else if (groupPosition == 6) {
            str = "过期的预约";
            s = str;
        } else {
            // Any position past 6 falls back to group 0's title.
            s = str;
        }
        holder.titleText.setText(Html.fromHtml(s));
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Group 0 reports one child when its list is empty or the adapter is unavailable, so a row
        // exists for the tab bar, the no-order panel or the stop panel. E.g. an empty list returns
        // 1 and a list of 4 returns 4.
        if (groupPosition != 0 || (this.ordersByGroup.get(toDataIndex(groupPosition)).size() != 0 && this.available)) {
            return this.ordersByGroup.get(toDataIndex(groupPosition)).size();
        }
        return 1;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Past the end of the list, as for group 0's placeholder row, null is returned, and
        // getChildView treats that as the empty row.
        if (this.ordersByGroup.get(toDataIndex(groupPosition)).size() > childPosition) {
            return this.ordersByGroup.get(toDataIndex(groupPosition)).get(childPosition);
        }
        return null;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Above API 11 the arrow moves with translationX. Older releases change leftMargin instead, so
     * the icon must sit in a RelativeLayout.
     */
    public static void setArrowMargin(int margin, ImageView iconView) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            iconView.setTranslationX(margin);
        } else {
            ((RelativeLayout.LayoutParams) iconView.getLayoutParams()).leftMargin = margin;
        }
    }

    /**
     * Binds the tab row on group 0's first child: both tab labels with their list counts, the
     * no-order or stop panel, the arrow under the active tab, and the tab listeners.
     */
    private void bindTabs(ViewGroup parent, OrderItemViewHolder holder) {
        holder.bottomLayout.setVisibility(View.VISIBLE);
        String s = String.format(parent.getContext().getString(R.string.order_waiting), new Object[]{"<font color='#ff3b30'>" + this.ordersByGroup.get(0).size() + "条</font>"});
        holder.checkRadio.setText(Html.fromHtml(s));
        s = String.format(parent.getContext().getString(R.string.order_lucky), new Object[]{"<font color='#ff3b30'>" + this.ordersByGroup.get(1).size() + "条</font>"});
        holder.selectRadio.setText(Html.fromHtml(s));
        // The no-order panel shows when the list on display is empty.
        if (this.ordersByGroup.get(toDataIndex(0)).size() == 0) {
            holder.rightLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rightLayout.setVisibility(View.GONE);
        }
        if (this.available) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.extraLayout.setVisibility(View.GONE);
        } else {
            // Emptying both lists keeps the tab counts at 0 and makes getChildrenCount return 1
            // for group 0 on the next pass.
            this.ordersByGroup.get(0).clear();
            this.ordersByGroup.get(1).clear();
            holder.rightLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
            holder.extraLayout.setVisibility(View.VISIBLE);
        }
        if (this.luckyMode) {
            // Offsets are measured only once, e.g. a screen 1080 pixels wide gives 810 for lucky
            // and 270 for waiting. Both are set in either branch, so checking the active one is
            // enough.
            if (this.luckyArrowMargin == -1) {
                this.luckyArrowMargin = (parent.getContext().getResources().getDisplayMetrics().widthPixels * 3) / 4;
                this.waitingArrowMargin = parent.getContext().getResources().getDisplayMetrics().widthPixels / 4;
                holder.iconView.post(new LuckyArrowRunnable(this, holder));
            }
            // Applied at once with the uncorrected offset; the posted runnable reapplies it after
            // subtracting half the icon width.
            setArrowMargin(this.luckyArrowMargin, holder.iconView);
            holder.selectRadio.setChecked(true);
        } else {
            if (this.waitingArrowMargin == -1) {
                this.luckyArrowMargin = (parent.getContext().getResources().getDisplayMetrics().widthPixels * 3) / 4;
                this.waitingArrowMargin = parent.getContext().getResources().getDisplayMetrics().widthPixels / 4;
                holder.iconView.post(new WaitingArrowRunnable(this, holder));
            }
            setArrowMargin(this.waitingArrowMargin, holder.iconView);
            holder.checkRadio.setChecked(true);
        }
        // Listeners are attached after setChecked, so on a freshly inflated row the checks above
        // do not call them.
        holder.checkRadio.setOnCheckedChangeListener(new WaitingCheckedListener(this));
        holder.selectRadio.setOnCheckedChangeListener(new LuckyCheckedListener(this));
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        OrderItemViewHolder holder;
        // Views are recycled, so each child view is looked up only once and the holder is kept in
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_childitem, parent, false);
            holder = new OrderItemViewHolder();
            holder.priceText = (TextView) convertView.findViewById(R.id.order_childitem_tv_adsress);
            holder.statusText = (TextView) convertView.findViewById(R.id.order_childitem_tv_deadline);
            holder.matchText = (TextView) convertView.findViewById(R.id.order_childitem_tv_lesstime);
            holder.titleText = (TextView) convertView.findViewById(R.id.order_childitem_tv_lotteryName);
            holder.timeText = (TextView) convertView.findViewById(R.id.order_childitem_tv_money);
            holder.oddsText = (TextView) convertView.findViewById(R.id.order_childitem_tv_luckyaccepttime);
            holder.scoreText = (TextView) convertView.findViewById(R.id.order_childitem_tv_distance);
            holder.bonusText = (TextView) convertView.findViewById(R.id.order_childitem_tv_recordid);
            holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.order_childitem_ll_accepttime);
            holder.cancelButton = (Button) convertView.findViewById(R.id.order_childitem_btn_accept);
            holder.acceptButton = (Button) convertView.findViewById(R.id.order_childitem_btn_reject);
            holder.selectRadio = (RadioButton) convertView.findViewById(R.id.order_childitem_rbtn_lucky);
            holder.checkRadio = (RadioButton) convertView.findViewById(R.id.order_childitem_rbtn_waiting);
            holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.order_childitem_rl_title);
            holder.topLayout = (RelativeLayout) convertView.findViewById(R.id.order_childitem_rl_rejectandaccept);
            holder.iconView = (ImageView) convertView.findViewById(R.id.order_childitem_img_arrow);
            holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.order_childitem_rl_order);
            holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.order_childitem_ll_noorder);
            holder.labelText = (TextView) convertView.findViewById(R.id.order_reminder_tip);
            holder.noteText = (TextView) convertView.findViewById(R.id.order_tv_urgecountdown);
            holder.footerLayout = (RelativeLayout) convertView.findViewById(R.id.order_childitem_showtimerl);
            holder.amountText = (TextView) convertView.findViewById(R.id.orderdate);
            holder.moneyText = (TextView) convertView.findViewById(R.id.orderweek);
            holder.hintText = (TextView) convertView.findViewById(R.id.order_childitem_tv_ticketcount);
            holder.tipText = (TextView) convertView.findViewById(R.id.order_childitem_tv_dantuo);
            holder.extraLayout = (LinearLayout) convertView.findViewById(R.id.order_childitem_ll_stoporder);
            convertView.setTag(holder);
        } else {
            holder = (OrderItemViewHolder) convertView.getTag();
        }
        // Reminder views are hidden at the start of every bind, because a recycled row may still
        // show an earlier order's reminder.
        holder.labelText.setVisibility(View.GONE);
        holder.noteText.setVisibility(View.GONE);
        // Taken for every real order row; only group 0's placeholder row, where getChild is null,
        // goes to the final else.
        if (groupPosition != 0 || getChild(groupPosition, childPosition) != null) {
            if (groupPosition != 0 || this.available) {
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.rightLayout.setVisibility(View.GONE);
            } else {
                holder.contentLayout.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.GONE);
            }
            OrderInfo info = (OrderInfo) getChild(groupPosition, childPosition);
            // Only the first row of group 0 carries the tab bar; other rows hide it in case the
            // view was recycled from that row.
            if (groupPosition == 0 && childPosition == 0) {
                bindTabs(parent, holder);
            } else {
                holder.bottomLayout.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.GONE);
            }
            if (groupPosition == 0) {
                if (this.available) {
                    holder.extraLayout.setVisibility(View.GONE);
                } else {
                    holder.bottomLayout.setVisibility(View.GONE);
                    holder.extraLayout.setVisibility(View.VISIBLE);
                }
            } else {
                holder.extraLayout.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.GONE);
            }
            holder.bonusText.setText("方案编号:" + info.getOrderid());
            if (!TextUtils.isEmpty(info.getDistance())) {
                // Distance is a numeric string in metres: "3000" shows 3km, "2500" shows 2.50km,
                // "850" shows 850m and "0" hides the field. Non-numeric text makes parseDouble
                // throw.
                double num = Double.parseDouble(info.getDistance());
                if (num >= 1000.0d) {
                    holder.scoreText.setVisibility(View.VISIBLE);
                    if (num % 1000.0d == 0.0d) {
                        holder.scoreText.setText(((int) num) / 1000 + "km");
                    } else {
                        holder.scoreText.setText(String.format("%.2f", new Object[]{Double.valueOf(num / 1000.0d)}) + "km");
                    }
                } else if (info.getDistance().equals("0")) {
                    holder.scoreText.setVisibility(View.GONE);
                } else {
                    holder.scoreText.setVisibility(View.VISIBLE);
                    holder.scoreText.setText(info.getDistance() + "m");
                }
            } else {
                holder.scoreText.setVisibility(View.GONE);
            }
            holder.titleText.setText(info.getLotteryname());
            // The extra tag shows only for lottery type 001 with bet code 03.
            if (TextUtils.equals("001", info.getLotteryType()) && "03".equals(info.getBet())) {
                holder.tipText.setVisibility(View.VISIBLE);
            } else {
                holder.tipText.setVisibility(View.GONE);
            }
            holder.timeText.setText(info.getAmount());
            holder.hintText.setVisibility(View.GONE);
            // Group 0 rows get two action buttons: cancelButton posts through AcceptClickListener
            // and acceptButton through RejectClickListener.
            if (groupPosition == 0) {
                if (TextUtils.isEmpty(info.getSplitcount()) || info.getSplitcount().equals("0")) {
                    holder.hintText.setVisibility(View.GONE);
                } else {
                    holder.hintText.setVisibility(View.VISIBLE);
                    holder.hintText.setText(info.getSplitcount() + "张票");
                }
                holder.priceText.setText("送往:" + info.getAddress());
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.cancelButton.setOnClickListener(new AcceptClickListener(this, info));
                holder.acceptButton.setOnClickListener(new RejectClickListener(this, info));
            } else if (groupPosition == 2) {
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.cancelButton.setText("送票");
                holder.acceptButton.setVisibility(View.GONE);
                holder.leftLayout.setVisibility(View.GONE);
                holder.oddsText.setVisibility(View.VISIBLE);
                holder.priceText.setText("送往:" + info.getAddress() + "\n\n");
                if (!TextUtils.isEmpty(info.getGetTitcketMethod())) {
                    String s;
                    if (info.getGetTitcketMethod().equals("0")) {
                        s = "自取";
                    } else {
                        s = "时段：" + info.getGetTicketTime();
                    }
                    holder.oddsText.setText(s);
                } else {
                    holder.oddsText.setText("");
                }
                holder.cancelButton.setOnClickListener(new DeliveredConfirmClickListener(this, parent, info));
            } else {
                // Group 1 rows show a reminder and, when both currentTime and the reminder time
                // are set, a live countdown.
                if (groupPosition == 1) {
                    if (TextUtils.isEmpty(info.getSplitcount()) || info.getSplitcount().equals("0")) {
                        holder.hintText.setVisibility(View.GONE);
                    } else {
                        holder.hintText.setVisibility(View.VISIBLE);
                        holder.hintText.setText(info.getSplitcount() + "张票");
                    }
                    if (TextUtils.isEmpty(info.remaindInfo)) {
                        holder.labelText.setVisibility(View.GONE);
                        holder.noteText.setVisibility(View.GONE);
                    } else {
                        holder.labelText.setVisibility(View.VISIBLE);
                        holder.labelText.setText(info.remaindInfo);
                        if (TextUtils.isEmpty(this.currentTime) || TextUtils.isEmpty(info.getRemaindtime())) {
                            holder.noteText.setVisibility(View.GONE);
                        } else {
                            holder.noteText.setVisibility(View.VISIBLE);
                            String currentStr = this.currentTime;
                            String remainStr = info.getRemaindtime();
                            TextView countdownView = holder.noteText;
                            // A recycled view may still own a running timer from another order;
                            // cancelling it keeps two timers from writing to the same view.
                            if (!(countdownView.getTag() == null || !CountDownTimer.class.isInstance(countdownView.getTag()))) {
                                ((CountDownTimer) countdownView.getTag()).cancel();
                            }
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                            try {
                                Period period = diffPeriod(format.parse(currentStr), format.parse(remainStr));
                                // A null period means the reminder time is not after currentTime,
                                // so the ended text is shown without a timer.
                                if (period != null) {
                                    // The whole time left is used, so 1 h 5 min 30 s gives
                                    // 3930000 ms.
                                    int millSecond = (int) (format.parse(remainStr).getTime() - format.parse(currentStr).getTime());
                                    CountDownTimer countDownTimer = new OrderCountDownTimer(this, millSecond, countdownView);
                                    countdownView.setTag(countDownTimer);
                                    countDownTimer.start();
                                } else {
                                    countdownView.setText(Html.fromHtml("出票倒计时：<font color='#ff3b30'>已结束</font>"));
                                }
                            } catch (ParseException e) {
                                // On a parse failure no timer starts and the view keeps its
                                // earlier text.
                                e.printStackTrace();
                            }
                        }
                    }
                    holder.priceText.setText("送往:" + info.getAddress() + "\n");
                    holder.topLayout.setVisibility(View.GONE);
                } else {
                    holder.priceText.setText("送往:" + info.getAddress() + "\n");
                    holder.topLayout.setVisibility(View.GONE);
                }
            }
            // Time left to the end time and to the effective time are both measured from
            // currentTime; without it both texts are cleared.
            if (!TextUtils.isEmpty(this.currentTime)) {
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                try {
                    Date lastDate = format2.parse(this.currentTime);
                    Date timeDate = format2.parse(info.getEndtime());
                    Date timeoutDate = format2.parse(info.getEffectiveTime());
                    Period timeoutPeriod = diffPeriod(lastDate, timeDate);
                    Period prizeTime = diffPeriod(lastDate, timeoutDate);
                    if (timeoutPeriod != null) {
                        StringBuilder builder = new StringBuilder();
                        // Weeks fold into days, and seconds show only when minutes are 0. E.g. 1
                        // week 2 days 3 h 5 min 30 s shows 9天3时5分, while 2 h 0 min 15 s shows
                        // 2时15秒.
                        if (timeoutPeriod.getMonths() > 0) {
                            builder.append(timeoutPeriod.getMonths()).append("月");
                        }
                        if (timeoutPeriod.getWeeks() > 0 || timeoutPeriod.getDays() > 0) {
                            builder.append(timeoutPeriod.getWeeks() * 7 + timeoutPeriod.getDays()).append("天");
                        }
                        if (timeoutPeriod.getHours() > 0) {
                            builder.append(timeoutPeriod.getHours()).append("时");
                        }
                        if (timeoutPeriod.getMinutes() > 0) {
                            builder.append(timeoutPeriod.getMinutes()).append("分");
                        }
                        if (timeoutPeriod.getMinutes() == 0 && timeoutPeriod.getSeconds() > 0) {
                            builder.append(timeoutPeriod.getSeconds()).append("秒");
                        }
                        holder.statusText.setText(builder.toString());
                    } else {
                        holder.statusText.setText("");
                    }
                    // Only group 0 shows the time left to the effective time: in oddsText in lucky
                    // mode, and in matchText inside leftLayout in waiting mode.
                    if (groupPosition == 0) {
                        if (this.luckyMode) {
                            holder.leftLayout.setVisibility(View.GONE);
                            holder.oddsText.setVisibility(View.VISIBLE);
                            holder.rightLayout.setVisibility(View.GONE);
                            String rs = parent.getContext().getResources().getString(R.string.order_childitem_luckyaccepttime);
                            if (prizeTime != null) {
                                StringBuilder builder = new StringBuilder();
                                builder.append("<font color='#ff3b30'>");
                                // Only the hours, minutes and seconds fields are read, with
                                // seconds shown only when minutes are 0, e.g. 1 h 20 min gives
                                // 1小时20分钟.
                                if (prizeTime.getHours() > 0) {
                                    builder.append(prizeTime.getHours()).append("小时");
                                }
                                if (prizeTime.getMinutes() > 0) {
                                    builder.append(prizeTime.getMinutes()).append("分钟</font>");
                                }
                                if (prizeTime.getMinutes() == 0 && prizeTime.getSeconds() > 0) {
                                    builder.append(prizeTime.getSeconds()).append("秒</font>");
                                }
                                holder.oddsText.setText(Html.fromHtml(String.format(rs, new Object[]{builder.toString()})));
                            } else {
                                holder.oddsText.setText("");
                            }
                        } else {
                            holder.leftLayout.setVisibility(View.VISIBLE);
                            holder.oddsText.setVisibility(View.GONE);
                            holder.rightLayout.setVisibility(View.GONE);
                            if (prizeTime != null) {
                                StringBuilder builder = new StringBuilder();
                                if (prizeTime.getHours() > 0) {
                                    builder.append(prizeTime.getHours()).append("小时");
                                }
                                if (prizeTime.getMinutes() > 0) {
                                    builder.append(prizeTime.getMinutes()).append("分钟");
                                } else if (prizeTime.getMinutes() == 0 && prizeTime.getSeconds() > 0) {
                                    builder.append(prizeTime.getSeconds()).append("秒");
                                }
                                holder.matchText.setText(builder.toString());
                            } else {
                                holder.matchText.setText("");
                            }
                        }
                    }
                } catch (ParseException e2) {
                    // A malformed end or effective time clears both time texts instead of failing
                    // the row.
                    e2.printStackTrace();
                    holder.statusText.setText("");
                    holder.matchText.setText("");
                }
            } else {
                holder.statusText.setText("");
                holder.matchText.setText("");
            }
            // Group 0's first button reads 抢约 in lucky mode, where the second button is hidden,
            // and 受理 in waiting mode, where both buttons show.
            if (groupPosition == 0) {
                if (this.luckyMode) {
                    holder.cancelButton.setText("抢约");
                    holder.acceptButton.setVisibility(View.GONE);
                } else {
                    holder.cancelButton.setText("受理");
                    holder.acceptButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Group 0's placeholder row shows no order content, only the tab row and its panels.
            holder.contentLayout.setVisibility(View.GONE);
            bindTabs(parent, holder);
        }
        return convertView;
    }
}
