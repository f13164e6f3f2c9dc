/*
 * Handles taps on an order row's accept button, using the order's two status strings to pick the
 * action. Nothing happens unless the bonus status is "0". The check-bonus status then decides
 * between two paths: the typed amount goes to the adapter's action listener together with the row
 * position, or the order is handed to the item listener. After a submit the soft keyboard is
 * hidden.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.sylevo.cp365.caibodata.OrderInfo;

final class BonusSubmitClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderInfo info;
    final OrderListAdapter.ViewHolder holder;
    final int position;

    BonusSubmitClickListener(OrderListAdapter baseAdapter, OrderInfo info, OrderListAdapter.ViewHolder holder, int position) {
        this.adapter = baseAdapter;
        this.info = info;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null or empty status also returns early, as does any value other than "0".
        if (TextUtils.isEmpty(info.getBounsStatus()) || !info.getBounsStatus().equals("0")) {
            return;
        }

        // A String switch throws NullPointerException on null, so checkBonusStatus must be set.
        // Values other than "0", "1" and "2" do nothing.
        switch (info.checkBonusStatus) {
            case "0":
                // An empty amount field shows the toast instead of submitting.
                if (holder.et_money.length() > 0) {
                    adapter.actionListener.onOrderAction(info, holder.et_money.getText().toString(), position);
                    InputMethodManager imm = (InputMethodManager) holder.itemView.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(holder.et_money.getWindowToken(), 0);
                } else {
                    Toast.makeText(holder.itemView.getContext(), "请输入派奖金额", Toast.LENGTH_SHORT).show();
                }
                break;
            case "1":
                // In state "1" the button label picks the path. The confirm label submits the
                // field text when modifiedMoney is not blank, and any other label starts the bonus
                // flow on the item listener.
                if (holder.btn_accept.getText().equals("确认金额无误")) {
                    if (!TextUtils.isEmpty(info.modifiedMoney.trim())) {
                        adapter.actionListener.onOrderAction(info, holder.et_money.getText().toString(), position);
                        InputMethodManager imm = (InputMethodManager) holder.itemView.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(holder.et_money.getWindowToken(), 0);
                    } else {
                        Toast.makeText(holder.itemView.getContext(), "请输入派奖金额", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (adapter.itemListener != null) {
                        adapter.itemListener.onBonusAction(info);
                    }
                }
                break;
            case "2":
                if (adapter.itemListener != null) {
                    adapter.itemListener.onOrderAction(info);
                }
                break;
        }

    }
}
