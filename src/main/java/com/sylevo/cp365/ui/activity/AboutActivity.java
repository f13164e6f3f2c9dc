/*
 * Shows the about screen with a version label and an update row whose click starts an update
 * check.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.o2o.master.R;

import rx.schedulers.Schedulers;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.about_versionname)
    TextView tv_versionname;
    @Bind(R.id.about_rl_update)
    RelativeLayout rl_update;

    @OnClick(R.id.about_rl_update)
    void doUpdate() {
        showLoading("正在检测，请稍后");
        // The check runs on a new thread, and its result or error is delivered on the Android main
        // thread to the update callback or the error subscriber.
        dataManager.checkUpdate(CaiboApp.getInstance().getVersionInfo())
                .subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AboutUpdateCallback(this),new AboutErrorSubscriber(this,this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The label is a fixed string, separate from the version info sent in the update check.
        tv_versionname.setText("V1.20");
    }

}
