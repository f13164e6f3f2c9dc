/*
 * Handles the add-bank-card reply. It hides loading and parses the packet. Type 0 shows a success
 * toast, returns RESULT_OK to the caller and closes the screen. Any other type shows the server's
 * callbackinfo message, or a generic failure text when that message is empty.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;

import com.sylevo.cp365.caipiaodata.AddBankCardData;
import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.account.StringUtils;

import rx.functions.Action1;

final class AddBankCardCallback implements Action1 {
 final AddDrawmoneyCardActivity activity;

 AddBankCardCallback(final AddDrawmoneyCardActivity activity) {
  this.activity = activity;
 }

 @Override
 public final void call(final Object resultPacket) {
  final SocketPacket res = (SocketPacket) resultPacket;
  activity.dismissLoading();
  final AddBankCardData data = AddBankCardData.parse(res.stream,
          res.code);

  final int type = data.type;
  if (type == 0) {
   activity.showToast("添加银行卡成功");
   activity.setResult(Activity.RESULT_OK);
   activity.finish();
  } else {
   if (!StringUtils.isEmpty(data.callbackinfo)) {
    activity.showToast(data.callbackinfo);
   } else {
    activity.showToast("添加银行卡失败");
   }
  }
 }
}
