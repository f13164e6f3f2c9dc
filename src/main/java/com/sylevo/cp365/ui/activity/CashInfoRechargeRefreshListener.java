/*
 * Attached to the recharge tab's swipe layout; a pull-down reloads whichever tab is current from
 * its first page through refreshCurrentTab.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class CashInfoRechargeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CashInfoActivity activity;

    CashInfoRechargeRefreshListener(CashInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.refreshCurrentTab();
    }
}
