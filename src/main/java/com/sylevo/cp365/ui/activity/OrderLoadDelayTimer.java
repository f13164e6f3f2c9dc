/*
 * Two-second countdown with one-second ticks that clears OrderActivity's isRefreshPending flag
 * when it ends; the ticks do nothing.
 */
package com.sylevo.cp365.ui.activity;

import android.os.CountDownTimer;

final class OrderLoadDelayTimer extends CountDownTimer
{
  final OrderActivity activity;
  
  OrderLoadDelayTimer(OrderActivity activity)
  {
    super(2000L, 1000L);
    this.activity = activity;
  }
  
  @Override
  public final void onFinish()
  {
    activity.isRefreshPending = false;
  }
  
  @Override
  public final void onTick(long millisUntilFinished) {}
}
