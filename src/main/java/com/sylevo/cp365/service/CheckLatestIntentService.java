package com.sylevo.cp365.service;

import android.app.IntentService;
import android.content.Intent;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.component.CheckLatestServiceComponent;
import com.sylevo.cp365.component.CheckLatestServiceComponentImpl;
import com.sylevo.cp365.module.CheckLatestServiceModule;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

/**
 * Service to check for notifications
 */
public class CheckLatestIntentService extends IntentService {
    public static final String LOG_TAG = LogUtil.makeLogTag(CheckLatestIntentService.class);
    
    CheckLatestServiceComponent component;
    
    @Inject
    CaiboApi apiService;

    public CheckLatestIntentService() {
        super(LOG_TAG);
        // Injection runs in the constructor, before onCreate, so CaiboApp and its app component
        // must already exist when the system creates this service.
        component = CheckLatestServiceComponentImpl.builder()
                .appComponent(CaiboApp.getInstance().getAppComponent())
                .checkLatestServiceModule(new CheckLatestServiceModule(this))
                .build();
        component.inject(this);
        LogUtil.log(LOG_TAG, "start");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // Nothing is requested while logged out. The second callback ignores what it receives, so
        // a failed check leaves no trace.
        if (CaiboApp.getInstance().isLogin()) {
            apiService.checkNewMsg()
                    .subscribeOn(Schedulers.newThread())
                    .subscribe (new CheckLatestCallback(this), new CheckLatestNoOpCallback(this));
        }
    }
}
