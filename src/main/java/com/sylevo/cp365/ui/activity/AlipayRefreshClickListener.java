/*
 * Click listener bound to AlipayActivity that forwards taps to showServicePhoneDialog without
 * reading the clicked view.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class AlipayRefreshClickListener implements View.OnClickListener {
  final AlipayActivity activity;

  AlipayRefreshClickListener(AlipayActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Every tap opens the service phone dialog.
   */
  @Override
  public final void onClick(View view)
  {
    this.activity.showServicePhoneDialog();
  }
}
