/*
 * Click listener bound by PersonInfoActivity$$ViewBinder; butterknife's DebouncingOnClickListener
 * drops rapid repeat taps before doClick calls jumptoLotteryStationInfo on the activity.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LotteryStationClickListener extends DebouncingOnClickListener {

    final PersonInfoActivity activity;
    final PersonInfoActivity$$ViewBinder binder;

    LotteryStationClickListener(PersonInfoActivity$$ViewBinder viewBinder, PersonInfoActivity personInfoActivity) {
        this.binder = viewBinder;
        this.activity = personInfoActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.jumptoLotteryStationInfo();
    }
}
