package com.sylevo.cp365.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.LogUtil;

public class BackGroundService extends Service {
    public static final String LOG_TAG = LogUtil.makeLogTag(BackGroundService.class);

    @Override
    public void onCreate() {
        super.onCreate();
        CaiboApp.getInstance().startBackgroundWork();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.log(LOG_TAG, "onDestroy");
        // 被销毁后重新启动自身
        Intent intent = new Intent(this, BackGroundService.class);
        // Starts itself again whenever destroyed, so stopping it once does not keep it stopped.
        this.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.log(LOG_TAG, "onStartCommand");
        // START_STICKY lets the system recreate the service after its process is killed, and
        // onCreate then reruns startBackgroundWork.
        return START_STICKY;
    }


}
