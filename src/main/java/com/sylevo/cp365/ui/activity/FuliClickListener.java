/*
 * Butter Knife debounced click binding created by StationSubmitActivity's view binder. A click on
 * the bound view calls StationSubmitActivity.fuliLotteryClicked, and DebouncingOnClickListener
 * drops repeat taps that arrive before the first one is handled.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FuliClickListener extends DebouncingOnClickListener {
    final StationSubmitActivity$$ViewBinder binder;
    final StationSubmitActivity target;

    FuliClickListener(StationSubmitActivity$$ViewBinder stationsubmitactivity_$$viewbinder, StationSubmitActivity stationsubmitactivity) {
        super();
        binder = stationsubmitactivity_$$viewbinder;
        target = stationsubmitactivity;
    }

    @Override
    public final void doClick(View view) {
        target.fuliLotteryClicked();
    }
}
