/*
 * Handler that ignores the message's contents and calls AlipayActivity.refreshBalance for each
 * message it receives.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Handler;
import android.os.Message;

final class AlipayMessageHandler extends Handler {
  final AlipayActivity activity;

  AlipayMessageHandler(AlipayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void handleMessage(Message message)
  {
    this.activity.refreshBalance();
  }
}
