/*
 * Receives the user lookup by name. When its code is 1, it opens SendLetterActivity for that user
 * id and nick name. The loading indicator is dismissed whatever the code.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.GetUserIdByUserName;

import rx.functions.Action1;

final class SendLetterUserCallback implements Action1 {
    final BetRecordInfoActivity activity;

    SendLetterUserCallback(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        GetUserIdByUserName userIdByUserName = (GetUserIdByUserName) obj;
        if (userIdByUserName.code == 1) {
            this.activity.startActivity(SendLetterActivity.createIntent(this.activity, userIdByUserName.userid, userIdByUserName.nick_name));
        }
        this.activity.dismissLoading();
    }
}
