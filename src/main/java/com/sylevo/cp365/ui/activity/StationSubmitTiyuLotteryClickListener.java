/*
 * Forwards a click to the activity's tiyuLotteryClicked. DebouncingOnClickListener drops repeat
 * taps that arrive before its reset is posted.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StationSubmitTiyuLotteryClickListener extends DebouncingOnClickListener {
  final StationSubmitActivity$$ViewBinder binder;
  final StationSubmitActivity activity;

  StationSubmitTiyuLotteryClickListener(StationSubmitActivity$$ViewBinder binder, StationSubmitActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.tiyuLotteryClicked();
  }
}
