package com.sylevo.cp365.service;

import android.app.IntentService;
import android.content.Intent;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.component.LoginSaveServiceComponent;
import com.sylevo.cp365.component.LoginSaveServiceComponentImpl;
import com.sylevo.cp365.caibodata.LoginSaveData;
import com.sylevo.cp365.module.LoginSaveServiceModule;

import java.util.Hashtable;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

/**
 * Sends the loginSave request for the logged-in user.
 */
public class LoginSaveIntentService extends IntentService {
    public static final String LOG_TAG = LogUtil.makeLogTag(LoginSaveIntentService.class);
    
    LoginSaveServiceComponent component;
    
    @Inject
    CaiboApi apiService;

    public LoginSaveIntentService() {
        super(LOG_TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Unlike CheckLatestIntentService, injection waits for onCreate, so apiService stays null
        // until then.
        component = LoginSaveServiceComponentImpl.builder()
                .appComponent(CaiboApp.getInstance().getAppComponent())
                .loginSaveServiceModule(new LoginSaveServiceModule(this))
                .build();
        component.inject(this);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // getCurrentUser() is only read after isLogin() confirms a session.
        if (CaiboApp.getInstance().isLogin()) {
            String mUserName = CaiboApp.getInstance().getCurrentAccount().userName;
            Hashtable<String, String> params = new Hashtable<>();
            // Only the user name is encrypted; the version name and mac code go as plain values.
            // Keys are sent exactly as spelled, including "vision".
            params.put("userName", CaiboApi.encrypt(mUserName, "AES_KEY_16_BYTES"));
            params.put("vision", CaiboApp.getInstance().getVersionName());
            params.put("macCode", CaiboApp.getInstance().getMacCode());
            apiService.requestCaiboApi(params, "loginSave", LoginSaveData.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new LoginSaveSuccessCallback(this), new LoginSaveErrorCallback(this));
        }

    }
}
