/*
 * Chooses the screen that follows StartActivity, then finishes it. The checks run in order:
 * protocol agreement stored in shared preferences, then login state, then account completeness. A
 * logged-in user also starts the login-save and background services before the account or order
 * screen opens, and the incoming object is ignored.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.service.BackGroundService;
import com.sylevo.cp365.service.LoginSaveIntentService;

import rx.functions.Action1;

final class StartNavigationCallback
    implements Action1 {

    final StartActivity activity;

    StartNavigationCallback(StartActivity startactivity) {
        super();
        activity = startactivity;
    }

    @Override
    public final void call(Object obj) {
        // A missing preference counts as not agreed, so the first launch after the data is cleared
        // goes to the protocol confirmation screen.
        boolean flag = activity.getSharedPreferences("com.sylevo.caibo.setting", Context.MODE_PRIVATE).getBoolean("AGREEPROTOCAL", false);
        if (!flag)
        {
            activity.startActivity(new Intent(activity, ConfirmProtocalActivity.class));
        } else
        {
            if (!CaiboApp.getInstance().isLogin())
            {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            } else
            {
                activity.startService(new Intent(activity, LoginSaveIntentService.class));
                activity.startService(new Intent(activity, BackGroundService.class));
                if (!CaiboApp.getInstance().isAccountComplete())
                {
                    activity.startActivity(MyAccountActivity.createIntent(activity, false));
                } else
                {
                    activity.startActivity(new Intent(activity, OrderActivity.class));
                }
            }
        }
        // finish runs on every branch, so StartActivity is removed from the back stack whichever
        // screen opens.
        activity.finish();
    }
}
