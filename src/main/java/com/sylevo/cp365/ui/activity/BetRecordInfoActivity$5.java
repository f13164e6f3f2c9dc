/*
 * Pull-to-refresh listener that calls access$6700 on the activity and then reloads the order
 * details, in that order.
 */
package com.sylevo.cp365.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class BetRecordInfoActivity$5 implements SwipeRefreshLayout.OnRefreshListener {
    final BetRecordInfoActivity activity;

    BetRecordInfoActivity$5(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        BetRecordInfoActivity.access$6700(this.activity);
        this.activity.loadOrderDetail();
    }
}
