package com.sylevo.cp365.service;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.LoginSaveData;
import com.sylevo.cp365.model.EmptyData;

import de.greenrobot.event.EventBus;

import rx.functions.Action1;

final class LoginSaveSuccessCallback implements Action1 {
    final LoginSaveIntentService service;

    LoginSaveSuccessCallback(LoginSaveIntentService service) {
        this.service = service;
    }

    @Override
    public final void call(Object object) {
        final LoginSaveData data = (LoginSaveData) object;
        // Stored before the EventBus call, so anything it triggers can already read the new data
        // from CaiboApp.
        CaiboApp.getInstance().setLoginSaveData(data);
        EventBus.getDefault().post(new EmptyData());
    }
}
