/*
 * Two-second countdown with one-second ticks that clears OrderActivity's isRequesting flag when it
 * ends; the ticks do nothing.
 */
package com.sylevo.cp365.ui.activity;

import android.os.CountDownTimer;

final class OrderRequestDelayTimer extends CountDownTimer
{
  final OrderActivity activity;
  
  OrderRequestDelayTimer(OrderActivity activity)
  {
    super(2000L, 1000L);
    this.activity = activity;
  }
  
  @Override
  public final void onFinish()
  {
    activity.isRequesting = false;
  }
  
  @Override
  public final void onTick(long millisUntilFinished) {}
}
