/*
 * An IntCheckListener for AlipayActivity whose canHandle returns true for every int value, so no
 * value is ever rejected.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class AlipayAcceptAllFilter implements IntCheckListener {
  final AlipayActivity activity;

  AlipayAcceptAllFilter(AlipayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean canHandle(int value)
  {
    return true;
  }
}
