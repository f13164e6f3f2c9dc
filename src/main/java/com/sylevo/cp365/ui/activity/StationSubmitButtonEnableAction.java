/*
 * Applies each Boolean from the form-validation stream to the submit button, and logs whether the
 * callback ran on the main thread.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.account.LogUtil;

import rx.functions.Action1;

final class StationSubmitButtonEnableAction implements Action1 {
    final StationSubmitActivity activity;

    StationSubmitButtonEnableAction(StationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        Boolean enabled = (Boolean) obj;
        LogUtil.log(StationSubmitActivity.TAG, " is action1 run on mainThread = " + (Thread.currentThread() == this.activity.getMainLooper().getThread()));
        // setEnabled is called only when the value differs, so repeated identical emissions leave
        // the button untouched.
        if (this.activity.btn_submit.isEnabled() != enabled.booleanValue()) {
            this.activity.btn_submit.setEnabled(enabled.booleanValue());
        }
    }
}
