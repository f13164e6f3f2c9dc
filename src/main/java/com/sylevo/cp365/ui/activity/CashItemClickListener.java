/*
 * Item click handler for the "all" list. It looks up the tapped row in allList by position and
 * opens CashInfoDetailActivity with it. Rows whose secondTypeName is one of three listed values
 * open nothing.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sylevo.cp365.caipiaodata.CashInfoData;

final class CashItemClickListener implements AdapterView.OnItemClickListener {
    final CashInfoActivity activity;

    CashItemClickListener(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CashInfoData.CashInfo cashInfo = this.activity.allList.get(position);
        // secondTypeName must be non-null, since equals is called on it directly.
        if (cashInfo.secondTypeName.equals("账户充值") || cashInfo.secondTypeName.equals
                ("提现成功") || cashInfo.secondTypeName.equals("好友充值")) {
            return;
        }
        Intent intent = CashInfoDetailActivity.createCashInfoIntent(this.activity.context, cashInfo);
        this.activity.startActivity(intent);
    }
}
