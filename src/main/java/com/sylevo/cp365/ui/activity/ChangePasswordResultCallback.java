/*
 * Handles a socket-packet reply to a change-password request. The packet's stream and code are
 * parsed into a result object whose msg field selects the outcome.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.api.SocketPacket;
import com.sylevo.cp365.caipiaodata.BangDing_YanZhengList;
import com.sylevo.cp365.caipiaodata.ChangePasswordData;

import rx.functions.Action1;

final class ChangePasswordResultCallback implements Action1 {
	final ChangePassWordActivity activity;

	ChangePasswordResultCallback(ChangePassWordActivity instance) {
		activity = instance;
	}

	@Override
	public final void call(Object obj) {
		SocketPacket packet = (SocketPacket) obj;
		activity.dismissLoading();
		BangDing_YanZhengList.parse(
				packet.stream, packet.code);
		ChangePasswordData bean = ChangePasswordData.parse(packet.stream,
				packet.code);
		// A msg of 1 is success and closes the screen. A msg of 2 is a failure whose handling
		// depends on the activity's requesting flag. Any other value only dismisses the loading
		// indicator.
		if (bean.msg == 1) {
			activity.showToast("修改密码成功");
			activity.finish();
		} else if (bean.msg == 2) {
            // While requesting is set, all three fields are cleared and focus returns to the
            // old-password field so the user can retype.
            if(activity.requesting){
                activity.showToast("您的输入有误，请重新输入。");
                activity.oldPwdView.clearText();
                activity.newPwdView.clearText();
                activity.repeatPwdView.clearText();
                activity.oldPwdView.requestInputFocus();
            }else{
			    activity.showToast("修改密码失败");
            }
		}
	}
}
