package com.sylevo.cp365.ui.activity;

import android.view.View;

final class AlipayRefreshClickListener implements View.OnClickListener {
  final AlipayActivity activity;

  AlipayRefreshClickListener(AlipayActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Every tap forwards straight to AlipayActivity.refresh.
   */
  @Override
  public final void onClick(View view)
  {
    AlipayActivity.refresh(this.activity);
  }
}
