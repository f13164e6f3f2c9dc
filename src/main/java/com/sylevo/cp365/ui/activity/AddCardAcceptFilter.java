/*
 * Check listener for AddDrawmoneyCardActivity whose canHandle accepts any value of which by
 * returning true, without touching the activity.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.callback.IntCheckListener;

final class AddCardAcceptFilter
  implements IntCheckListener
{
  final AddDrawmoneyCardActivity activity;
  
  AddCardAcceptFilter(AddDrawmoneyCardActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean canHandle(int which)
  {
    return true;
  }
}
