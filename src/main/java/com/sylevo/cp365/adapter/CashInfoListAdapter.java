/*
 * Fills rows of an account-history list whose item class is fixed by the type byte: 17 binds
 * CashInfo entries, 18 FreezeDetail, 19 RechargeRecord and 20 TiKuan. Each getView cuts the
 * record's time string into year, month-day and hour-minute. When the year changes from the
 * previous item it shows a year header with divider images, then writes the amount, unit and a
 * short label, coloured through HTML font tags. The items list must hold only the class matching
 * type, or the casts throw ClassCastException. For any other type the row is returned without its
 * texts being set.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.account.TextStyleUtils;
import com.sylevo.cp365.caipiaodata.CashInfoData;
import com.sylevo.cp365.caipiaodata.FreezeDetailData;
import com.sylevo.cp365.caipiaodata.RechargeRecordData;
import com.sylevo.cp365.caipiaodata.TiKuanData;
import com.sylevo.o2o.master.R;

import java.util.List;

public final class CashInfoListAdapter extends BaseAdapter {
    /**
     * Chooses the getView branch; the handled values are 17 to 20.
     */
    byte type;
    /**
     * Raw list; every element must be of the class that type expects.
     */
    List items;
    Context context;
    LayoutInflater inflater;
    TextStyleUtils helper;
    /**
     * Holds the type-17 item bound by the latest getView call and is replaced on each row.
     */
    CashInfoData.CashInfo cashInfo;
    /**
     * Carries state across getView calls. A row shows its year header only when its year differs
     * from that of the item before it in the list. The starting text is not a numeric year, so the
     * first row normally gets a header.
     */
    String currentYear = "year";
    /**
     * Holds the balance text of the latest type-17 row, taken from aftersellbalance.
     */
    String balance = "0";

    /**
     * Stores the given list itself, not a copy, and builds the inflater from the given context.
     */
    public CashInfoListAdapter(Context c, List disps, byte tp) {
        items = disps;
        context = c;
        inflater = LayoutInflater.from(c);
        type = tp;
    }

    @Override
    public int getCount() {
        // items must not be null; an empty list gives an empty view.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so an item's id changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycles rows with a view holder. A new row is inflated and its views are looked up
        // once, then the holder is kept in the view tag and read back when the row is reused.
        TicketViewHolder holder = null;
        helper = new TextStyleUtils();
        if (view == null) {
            // Inflated with a null parent, so layout params from the root of the row layout are
            // not applied.
            view = inflater.inflate(R.layout.cashinfo_layout_item, null);
            holder = new TicketViewHolder();
            holder.moneyText = (TextView) view.findViewById(R.id.cashifo_item_tv_money);
            holder.unitText = (TextView) view.findViewById(R.id.cashinfo_item_tv_yuan);
            holder.stateText = (TextView) view.findViewById(R.id.cashifo_item_tv_state);
            holder.dateText = (TextView) view.findViewById(R.id.cashifo_item_tv_time);
            holder.winStateImage = (ImageView) view.findViewById(R.id.cashifo_item_img_winstate);
            holder.arrowImage = (ImageView) view.findViewById(R.id.kaijiang_img_arrow);
            holder.balanceText = (TextView) view.findViewById(R.id.cashifo_item_tv_yue);
            holder.balanceLayout = (LinearLayout) view.findViewById(R.id.yue_ll);
            holder.hourText = (TextView) view.findViewById(R.id.cashinfo_item_tv_hour);
            holder.yearText = (TextView) view.findViewById(R.id.year_tv);
            holder.yearLayout = (LinearLayout) view.findViewById(R.id.time_year_ll);
            holder.lineImage = (ImageView) view.findViewById(R.id.ll_shuxian);
            holder.lineTwoImage = (ImageView) view.findViewById(R.id.ll_shuxian_two);
            holder.lineThreeImage = (ImageView) view.findViewById(R.id.ll_shuxian_three);
            view.setTag(holder);
        } else {
            holder = (TicketViewHolder) view.getTag();
        }
        // These stay empty when the time string is missing or shorter than 16 characters, leaving
        // the date, hour and year header text blank.
        String year = "";
        String month = "";
        String hour = "";
        String s;
        switch (type) {

            case 17:
                cashInfo = (CashInfoData.CashInfo)items.get(position);
                // The offsets assume a yyyy-MM-dd HH:mm layout: characters 0–3 give the year, 5–9
                // the MM-dd part and 11–15 HH:mm.
                if (!StringUtils.isEmpty(cashInfo.operationTime) && cashInfo.operationTime.length() >= 16) {
                    year = cashInfo.operationTime.substring(0, 4);
                    month = cashInfo.operationTime.substring(5, 10);
                    hour = cashInfo.operationTime.substring(11, 16);
                }
                // Rows are not bound in list order when scrolling, so the previous item's year is
                // read again from the list rather than taken from the last call. An unusable
                // previous time gives an empty year.
                if (position > 0) {
                    String prevTime = ((CashInfoData.CashInfo) items.get(position - 1)).operationTime;
                    currentYear = !StringUtils.isEmpty(prevTime) && prevTime.length() >= 16 ? prevTime.substring(0, 4) : "";
                }

                // For example, a previous year of 2018 and a row year of 2019 show a 2019 header
                // with the second divider. Equal years hide the header and leave only the first
                // divider.
                if (!currentYear.equals(year)) {
                    currentYear = year;
                    holder.yearLayout.setVisibility(View.VISIBLE);
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.VISIBLE);
                    holder.lineThreeImage.setVisibility(View.GONE);
                    holder.yearText.setText(currentYear);
                } else {
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.GONE);
                    holder.yearLayout.setVisibility(View.GONE);
                    holder.lineThreeImage.setVisibility(View.GONE);
                }
                // The first row always shows its header with all three dividers, whatever the
                // comparison above chose.
                if (position == 0) {
                    currentYear = year;
                    holder.yearLayout.setVisibility(View.VISIBLE);
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.VISIBLE);
                    holder.lineThreeImage.setVisibility(View.VISIBLE);
                    holder.yearText.setText(currentYear);
                }
                holder.dateText.setText(month);
                holder.hourText.setText(hour);
                // The balance comes straight from the record; for example, aftersellbalance "25.5"
                // shows 余额25.5元.
                balance = cashInfo.aftersellbalance;
                holder.balanceText.setText("余额" + balance + "元");
                // Entries named "奖金派送" get the win image and red money and unit colours; all
                // others hide the image and use gray.
                if (cashInfo.secondTypeName.equals("奖金派送")) {
                    holder.winStateImage.setVisibility(View.VISIBLE);
                    holder.moneyText.setTextColor(context.getResources().getColor(R.color.red));
                    holder.unitText.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    holder.winStateImage.setVisibility(View.GONE);
                    holder.moneyText.setTextColor(context.getResources().getColor(R.color.gray));
                    holder.unitText.setTextColor(context.getResources().getColor(R.color.gray));
                }
                String max;
                // Entries with secondType "20" show the award-account amount instead of the
                // ordinary operation amount.
                if (cashInfo.secondType.equals("20")) {
                    max = cashInfo.curoperawardaccMoney;
                } else {
                    max = cashInfo.curoperMoney;
                }
                // operType "1" prefixes + in red, "2" prefixes - in blue (#138ee1), and any other
                // value shows the bare amount in black. For example, operType "2" with amount "10"
                // shows -10.
                if (cashInfo.operType.equals("1")) {
                    holder.moneyText.setText(Html.fromHtml("<font color='red'>" + ("+" + max) + "</font>"));
                    holder.unitText.setText(Html.fromHtml("<font color='red'>元</font>"));
                } else if (cashInfo.operType.equals("2")) {
                    holder.moneyText.setText(Html.fromHtml("<font color='#138ee1'>" + ("-" + max) + "</font>"));
                    holder.unitText.setText(Html.fromHtml("<font color='#138ee1'>元</font>"));
                } else {
                    holder.moneyText.setText(Html.fromHtml("<font color='#000000'>" + max + "</font>"));
                    holder.unitText.setText(Html.fromHtml("<font color='#000000'>元</font>"));
                }
                // Known names map to short labels, tested in this order. The reward branch also
                // catches any remaining entry whose curoperawardaccMoney is not the string "0",
                // and it replaces the balance line with a note. So a "购买彩票" entry keeps 购彩 even
                // when it carries award money. Unmatched names are shown in full.
                if (cashInfo.secondTypeName.equals("购买彩票")) {
                    s = "购彩";
                } else if (cashInfo.secondTypeName.equals("奖金派送")) {
                    s = "中奖";
                } else if (cashInfo.secondTypeName.equals("账户充值")) {
                    s = "充值";
                } else if (cashInfo.secondTypeName.equals("奖励账户加款") || !cashInfo.curoperawardaccMoney.equals("0")) {
                    s = "奖励";
                    holder.balanceText.setText("奖励金额不计入余额");
                } else if (cashInfo.secondTypeName.equals("提现成功")) {
                    s = "提现";
                } else {
                    s = cashInfo.secondTypeName;
                }
                holder.stateText.setText(s);
                break;

            case 18:
                // INVISIBLE hides the balance row but keeps its space in the layout.
                holder.balanceLayout.setVisibility(View.INVISIBLE);
                FreezeDetailData.FreezeDetail freezeDetail = (FreezeDetailData.FreezeDetail)items.get(position);
                if (!StringUtils.isEmpty(freezeDetail.freezeTime) && freezeDetail.freezeTime.length() >= 16) {
                    year = freezeDetail.freezeTime.substring(0, 4);
                    month = freezeDetail.freezeTime.substring(5, 10);
                    hour = freezeDetail.freezeTime.substring(11, 16);
                }
                if (position > 0) {
                    String prevTime = ((FreezeDetailData.FreezeDetail) items.get(position - 1)).freezeTime;
                    currentYear = !StringUtils.isEmpty(prevTime) && prevTime.length() >= 16 ? prevTime.substring(0, 4) : "";
                }

                // Same year-header rule as type 17, except that a year change here also shows the
                // third divider.
                if (!currentYear.equals(year)) {
                    currentYear = year;
                    holder.yearLayout.setVisibility(View.VISIBLE);
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.VISIBLE);
                    holder.lineThreeImage.setVisibility(View.VISIBLE);
                    holder.yearText.setText(currentYear);
                } else {
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.GONE);
                    holder.yearLayout.setVisibility(View.GONE);
                    holder.lineThreeImage.setVisibility(View.GONE);
                }
                // Unlike the other types, the first freeze row hides the second divider.
                if (position == 0) {
                    currentYear = year;
                    holder.yearLayout.setVisibility(View.VISIBLE);
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.GONE);
                    holder.lineThreeImage.setVisibility(View.VISIBLE);
                    holder.yearText.setText(currentYear);
                }
                holder.dateText.setText(month);
                holder.hourText.setText(hour);
                // Freeze amounts are always black and labelled 冻结.
                max = "<font color='black'>" + freezeDetail.freezeCash + "</font>";
                holder.unitText.setText(Html.fromHtml("<font color='black'>元</font>"));
                holder.moneyText.setText(Html.fromHtml(max));
                holder.stateText.setText("冻结");

                break;

            case 19:
                holder.balanceLayout.setVisibility(View.INVISIBLE);
                RechargeRecordData.RechargeRecord rechargeRecord = (RechargeRecordData.RechargeRecord)items.get(position);
                if (!StringUtils.isEmpty(rechargeRecord.rechargeTime) && rechargeRecord.rechargeTime.length() >= 16) {
                    year = rechargeRecord.rechargeTime.substring(0, 4);
                    month = rechargeRecord.rechargeTime.substring(5, 10);
                    hour = rechargeRecord.rechargeTime.substring(11, 16);
                }
                if (position > 0) {
                    String prevTime = ((RechargeRecordData.RechargeRecord) items.get(position - 1)).rechargeTime;
                    currentYear = !StringUtils.isEmpty(prevTime) && prevTime.length() >= 16 ? prevTime.substring(0, 4) : "";
                }

                // Header and dividers follow the same rule as types 18 and 20, so a year change
                // shows all three dividers.
                if (!currentYear.equals(year)) {
                    currentYear = year;
                    holder.yearLayout.setVisibility(View.VISIBLE);
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.VISIBLE);
                    holder.lineThreeImage.setVisibility(View.VISIBLE);
                    holder.yearText.setText(currentYear);
                } else {
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.GONE);
                    holder.yearLayout.setVisibility(View.GONE);
                    holder.lineThreeImage.setVisibility(View.GONE);
                }
                if (position == 0) {
                    currentYear = year;
                    holder.yearLayout.setVisibility(View.VISIBLE);
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.VISIBLE);
                    holder.lineThreeImage.setVisibility(View.VISIBLE);
                    holder.yearText.setText(currentYear);
                }
                holder.dateText.setText(month);
                holder.hourText.setText(hour);
                // The test is a string comparison: only exactly "0" is black, while "0.00" or any
                // other text is red.
                if (!rechargeRecord.rechargeMoney.equals("0")) {
                    max = "<font color='red'>" + rechargeRecord.rechargeMoney + "</font>";
                    s = "<font color='red'>元</font>";
                } else {
                    max = "<font color='#000000'>" + rechargeRecord.rechargeMoney + "</font>";
                    s = "<font color='#000000'>元</font>";
                }
                holder.unitText.setText(Html.fromHtml(s));
                holder.moneyText.setText(Html.fromHtml(max));
                holder.stateText.setText("充值");

                break;

            case 20:
                holder.balanceLayout.setVisibility(View.INVISIBLE);
                TiKuanData.TiKuan tiKuan = (TiKuanData.TiKuan)items.get(position);
                if (!StringUtils.isEmpty(tiKuan.dealTime) && tiKuan.dealTime.length() >= 16) {
                    year = tiKuan.dealTime.substring(0, 4);
                    month = tiKuan.dealTime.substring(5, 10);
                    hour = tiKuan.dealTime.substring(11, 16);
                }
                if (position > 0) {
                    String prevTime = ((TiKuanData.TiKuan) items.get(position - 1)).dealTime;
                    currentYear = !StringUtils.isEmpty(prevTime) && prevTime.length() >= 16 ? prevTime.substring(0, 4) : "";
                }

                if (!currentYear.equals(year)) {
                    currentYear = year;
                    holder.yearLayout.setVisibility(View.VISIBLE);
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.VISIBLE);
                    holder.lineThreeImage.setVisibility(View.VISIBLE);
                    holder.yearText.setText(currentYear);
                } else {
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.GONE);
                    holder.yearLayout.setVisibility(View.GONE);
                    holder.lineThreeImage.setVisibility(View.GONE);
                }
                if (position == 0) {
                    currentYear = year;
                    holder.yearLayout.setVisibility(View.VISIBLE);
                    holder.lineImage.setVisibility(View.VISIBLE);
                    holder.lineTwoImage.setVisibility(View.VISIBLE);
                    holder.lineThreeImage.setVisibility(View.VISIBLE);
                    holder.yearText.setText(currentYear);
                }
                holder.dateText.setText(month);
                holder.hourText.setText(hour);
                // Withdrawal amounts always use the same blue as operType "2" entries and get the
                // label 提款.
                max = "<font color='#138ee1'>" + tiKuan.tiKuanMoney + "</font>";
                holder.unitText.setText(Html.fromHtml("<font color='#138ee1'>元</font>"));
                holder.moneyText.setText(Html.fromHtml(max));
                holder.stateText.setText("提款");

                break;

        }
        // For a type outside 17–20 the row comes back with whatever texts it already had, which
        // are blank on a newly inflated row.
        return view;
    }

}
