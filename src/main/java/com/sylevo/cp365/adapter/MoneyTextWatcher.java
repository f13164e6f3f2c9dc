/*
 * Watches an order's editable money field, and only onTextChanged does any work. Each change is
 * stored on the order and compared as a number with the order's checkBonus to pick the accept
 * button's label. The order's selection is then cleared, and the adapter's bonusListener is told
 * the order and its list position.
 */
package com.sylevo.cp365.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.sylevo.cp365.caibodata.OrderInfo;

final class MoneyTextWatcher implements TextWatcher {
    final OrderInfo orderInfo;
    final OrderListAdapter adapter;
    final OrderListAdapter.ViewHolder holder;
    final int position;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty input is stored as a single space, so modifiedMoney is never left empty; the trim
        // below then treats it as empty and picks the second label.
        orderInfo.modifiedMoney = TextUtils.isEmpty(charSequence) ? " " : charSequence.toString();
        if (!TextUtils.isEmpty(orderInfo.modifiedMoney.trim())) {
            // Equal amounts in different forms count as the same: "10" and "10.0" both parse to
            // 10.0, so the first label is chosen.
            if (sameAmount(orderInfo.modifiedMoney, orderInfo.checkBonus)) {
                holder.btn_accept.setText("立即派奖");
            } else {
                holder.btn_accept.setText("确认金额无误");
            }
        } else {
            holder.btn_accept.setText("确认金额无误");
        }
        // Every edit disables and unchecks the selection, so the order has to be selected again
        // after its amount changes.
        holder.cb_select.setEnabled(false);
        orderInfo.isChecked = false;
        adapter.bonusListener.onOrderPosition(orderInfo, position);
    }

    /**
     * Parses both strings as doubles and compares them. A string that does not parse makes the
     * result false instead of throwing, so "abc" against "10" gives false.
     */
    static boolean sameAmount(String money, String bonus) {
        try {
            return Double.valueOf(money).doubleValue() == Double.valueOf(bonus).doubleValue();
        } catch (NumberFormatException e) {
            return false;
        }
    }

     MoneyTextWatcher(OrderListAdapter adapter, OrderInfo orderInfo, OrderListAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.orderInfo = orderInfo;
        this.holder = holder;
        this.position = position;
    }
}
