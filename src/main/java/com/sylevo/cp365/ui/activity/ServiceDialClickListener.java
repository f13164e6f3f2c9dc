/*
 * Butter Knife debounced click binding made by StationInfoActivity's view binder. A click on the
 * bound view calls StationInfoActivity.serviceDail, and taps arriving before the first click is
 * handled are dropped.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ServiceDialClickListener extends DebouncingOnClickListener {
    final StationInfoActivity$$ViewBinder binder;
    final StationInfoActivity target;

    ServiceDialClickListener(StationInfoActivity$$ViewBinder stationinfoactivity_$$viewbinder, StationInfoActivity stationinfoactivity) {
        super();
        binder = stationinfoactivity_$$viewbinder;
        target = stationinfoactivity;
    }

    @Override
    public final void doClick(View view) {
        target.serviceDail();
    }
}
