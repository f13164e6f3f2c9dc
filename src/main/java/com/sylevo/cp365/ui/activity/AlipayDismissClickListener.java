/*
 * Click listener that closes AlipayActivity's helpDialog on every tap, whatever view it is
 * attached to.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class AlipayDismissClickListener implements View.OnClickListener {
  final AlipayActivity activity;

  AlipayDismissClickListener(AlipayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.helpDialog.dismiss();
  }
}
