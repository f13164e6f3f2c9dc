/*
 * Confirm button of a password dialog. A non-empty password is sent to getAuthentication while a
 * loading indicator shows. The reply goes to AuthenticationResultCallback or
 * AuthenticationErrorSubscriber, and both hide the indicator again.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class PasswordConfirmClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;
    final EditText editText;

    PasswordConfirmClickListener(BaseActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String password = this.editText.getText().toString();
        // An empty entry does nothing: no request is sent and no indicator appears.
        if (!TextUtils.isEmpty(password)) {
            activity.showLoading("请稍后");
            // The request runs on a new thread and both callbacks run on the main thread, since
            // they touch views.
            activity.dataManager.getAuthentication(password, "0").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new AuthenticationResultCallback(this), new AuthenticationErrorSubscriber(this, activity));
        }
    }
}
