/*
 * Splash screen shown full screen without a title bar. After a one-second delay on RxJava's
 * computation scheduler, StartNavigationCallback receives the single emitted value and moves the
 * app on.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.sylevo.o2o.master.R;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class StartActivity extends Activity {
    /** How long the splash stays before the app moves on. */
    private static final long SPLASH_SECONDS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setContentView(R.layout.activity_start);
        // delay emits on the computation scheduler, so StartNavigationCallback runs off the main
        // thread.
        rx.Observable.just(1).delay(SPLASH_SECONDS, TimeUnit.SECONDS, Schedulers.computation()).subscribe(new StartNavigationCallback(this));

    }

}
