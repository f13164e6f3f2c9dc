/*
 * Handles the user-id lookup reply. When the code is 1 it opens the letter screen for the returned
 * user id and nick name, and in every case it closes the progress.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.caibodata.GetUserIdByUserName;
import com.sylevo.cp365.ui.activity.SendLetterActivity;

import rx.functions.Action1;

final class UserIdSubscriber implements Action1<GetUserIdByUserName> {
    final OrderActionListener parent;

    UserIdSubscriber(final OrderActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(GetUserIdByUserName getUserIdByUserName) {
        if (getUserIdByUserName.code == 1) {
            parent.orderFragment.startActivity(SendLetterActivity.createIntent(parent.orderFragment.getActivity(), getUserIdByUserName.userid, getUserIdByUserName.nick_name));
        }
        // Runs whatever the code, so the progress is closed even when no screen is opened.
        parent.orderFragment.closeProgress();
    }
}
