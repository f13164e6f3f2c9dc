/*
 * Index callback for the recharge-channel list; it passes the chosen position, together with the
 * activity, to the static RechargeActivity.onRechargeWaySelected.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntListener;

final class RechargeWayListener implements IntListener {

    final RechargeActivity activity;

    RechargeWayListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void onIndex(int i) {
        RechargeActivity.onRechargeWaySelected(this.activity, i);
    }
}
