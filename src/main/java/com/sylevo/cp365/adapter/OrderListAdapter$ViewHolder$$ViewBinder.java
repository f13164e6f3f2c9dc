/*
 * Fills each view field of an order-list row holder by finding its id in the inflated row and
 * casting the view to the field's declared type, and clears the same fields again in unbind.
 * ButterKnife.bind(this, itemView) in the holder's constructor leads here, with the row view as
 * source and the holder as target. Every lookup is required, so the row layout must contain all
 * the listed ids. bind and unbind cover the same set of fields, which must stay in step with the
 * @Bind annotations on the holder.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.sylevo.o2o.master.R;

/**
 * Generic over the holder type, so this binder serves OrderListAdapter.ViewHolder or any subclass
 * of it. The holder's fields are assigned directly, so they must stay non-private for this class
 * to compile.
 */
public class OrderListAdapter$ViewHolder$$ViewBinder<T extends OrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line finds one id in source through finder and casts the result to the field's
        // type. The quoted field name is used only in the error raised when the view is missing or
        // has the wrong class. Assignments run one after another, so a failure partway through
        // leaves the earlier fields set.
        target.btn_accept = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_btn_accept, "field 'btn_accept'"), R.id.order_childitem_btn_accept, "field 'btn_accept'");
        target.tv_lotteryname = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_tv_lotteryName, "field 'tv_lotteryname'"), R.id.order_childitem_tv_lotteryName, "field 'tv_lotteryname'");
        target.tv_ticketcount = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_tv_ticketcount, "field 'tv_ticketcount'"), R.id.order_childitem_tv_ticketcount, "field 'tv_ticketcount'");
        target.tv_address = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_tv_adsress, "field 'tv_address'"), R.id.order_childitem_tv_adsress, "field 'tv_address'");
        target.followMsg = finder.castView((View) finder.findRequiredView(source, R.id.follow_msg, "field 'followMsg'"), R.id.follow_msg, "field 'followMsg'");
        target.tv_recordid = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_tv_recordid, "field 'tv_recordid'"), R.id.order_childitem_tv_recordid, "field 'tv_recordid'");
        target.tv_distance = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_tv_distance, "field 'tv_distance'"), R.id.order_childitem_tv_distance, "field 'tv_distance'");
        target.rl_rejectandaccept = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_rl_rejectandaccept, "field 'rl_rejectandaccept'"), R.id.order_childitem_rl_rejectandaccept, "field 'rl_rejectandaccept'");
        target.tv_money = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_tv_money, "field 'tv_money'"), R.id.order_childitem_tv_money, "field 'tv_money'");
        target.tv_winstatus = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_tv_winstatus, "field 'tv_winstatus'"), R.id.order_childitem_tv_winstatus, "field 'tv_winstatus'");
        target.tv_title_date = finder.castView((View) finder.findRequiredView(source, R.id.orderdate, "field 'tv_title_date'"), R.id.orderdate, "field 'tv_title_date'");
        target.ll_time_title = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_showtimerl, "field 'll_time_title'"), R.id.order_childitem_showtimerl, "field 'll_time_title'");
        target.tv_title_week = finder.castView((View) finder.findRequiredView(source, R.id.orderweek, "field 'tv_title_week'"), R.id.orderweek, "field 'tv_title_week'");
        target.rl_order_content = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_rl_order, "field 'rl_order_content'"), R.id.order_childitem_rl_order, "field 'rl_order_content'");
        target.tv_dantuo = finder.castView((View) finder.findRequiredView(source, R.id.order_childitem_tv_dantuo, "field 'tv_dantuo'"), R.id.order_childitem_tv_dantuo, "field 'tv_dantuo'");
        target.cb_select = finder.castView((View) finder.findRequiredView(source, R.id.orderlist_rbtn_select, "field 'cb_select'"), R.id.orderlist_rbtn_select, "field 'cb_select'");
        target.ll_inputmoney = finder.castView((View) finder.findRequiredView(source, R.id.orderlistitem_ll_inputmoney, "field 'll_inputmoney'"), R.id.orderlistitem_ll_inputmoney, "field 'll_inputmoney'");
        // et_money is declared as RemoveChangedEditText, so the layout must use that view class at
        // this id, not a plain EditText.
        target.et_money = finder.castView((View) finder.findRequiredView(source, R.id.orderlistitem_et_money, "field 'et_money'"), R.id.orderlistitem_et_money, "field 'et_money'");
        target.tv_bonustip = finder.castView((View) finder.findRequiredView(source, R.id.orderlistitem_tv_bonustip, "field 'tv_bonustip'"), R.id.orderlistitem_tv_bonustip, "field 'tv_bonustip'");
        // There is no castView here because divider is declared as a plain View, so the found view
        // is assigned as it is.
        target.divider = (View) finder.findRequiredView(source, R.id.orderlistitem_divider, "field 'divider'");
        target.btn_sendbonusdone = finder.castView((View) finder.findRequiredView(source, R.id.orderlistitem_btn_sendbonusdone, "field 'btn_sendbonusdone'"), R.id.orderlistitem_btn_sendbonusdone, "field 'btn_sendbonusdone'");
        target.ll_send = finder.castView((View) finder.findRequiredView(source, R.id.orderlistitem_ll_send, "field 'll_send'"), R.id.orderlistitem_ll_send, "field 'll_send'");
        target.tv_winbomustips = finder.castView((View) finder.findRequiredView(source, R.id.orderlistitem_tv_winbonustips, "field 'tv_winbomustips'"), R.id.orderlistitem_tv_winbonustips, "field 'tv_winbomustips'");
    }

    @Override
    public void unbind(T target) {
        // Nulls all 23 fields that bind assigned, so the holder no longer refers to the row's
        // views. Any field added to bind needs a matching line here.
        target.btn_accept = null;
        target.tv_lotteryname = null;
        target.tv_ticketcount = null;
        target.tv_address = null;
        target.followMsg = null;
        target.tv_recordid = null;
        target.tv_distance = null;
        target.rl_rejectandaccept = null;
        target.tv_money = null;
        target.tv_winstatus = null;
        target.tv_title_date = null;
        target.ll_time_title = null;
        target.tv_title_week = null;
        target.rl_order_content = null;
        target.tv_dantuo = null;
        target.cb_select = null;
        target.ll_inputmoney = null;
        target.et_money = null;
        target.tv_bonustip = null;
        target.divider = null;
        target.btn_sendbonusdone = null;
        target.ll_send = null;
        target.tv_winbomustips = null;
    }
}
