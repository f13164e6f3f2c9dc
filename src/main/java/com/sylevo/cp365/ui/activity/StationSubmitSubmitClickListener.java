/*
 * Forwards a click to the activity's submit. DebouncingOnClickListener drops rapid repeat taps, so
 * one burst of taps leads to one submit call.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StationSubmitSubmitClickListener extends DebouncingOnClickListener {
  final StationSubmitActivity$$ViewBinder binder;
  final StationSubmitActivity activity;

  StationSubmitSubmitClickListener(StationSubmitActivity$$ViewBinder binder, StationSubmitActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.submit();
  }
}
