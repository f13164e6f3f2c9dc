package com.sylevo.cp365.service;

import android.text.TextUtils;

import com.sylevo.cp365.account.LogUtil;

import rx.functions.Action1;

final class LoginSaveErrorCallback implements Action1 {
    final LoginSaveIntentService service;

    LoginSaveErrorCallback(LoginSaveIntentService service) {
        this.service = service;
    }

    @Override
    public final void call(Object object) {
        Throwable e = (Throwable) object;
        // Errors whose message is null or empty are dropped without logging.
        if (!TextUtils.isEmpty(e.getMessage())) {
            LogUtil.log(LoginSaveIntentService.LOG_TAG, e.getMessage());
        }
    }
}
