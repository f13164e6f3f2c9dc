/*
 * Handles Up navigation on the account screen: when navUp is false and a user is logged in, it
 * returns to the parent activity through NavUtils.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.View;

import com.sylevo.cp365.CaiboApp;

final class MyAccountUpClickListener implements View.OnClickListener {
    final MyAccountActivity activity;

    MyAccountUpClickListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        // When navUp is true or nobody is logged in, the click does nothing.
        if ((!activity.navUp) && ((CaiboApp.getInstance()).isLogin())) {
            Intent intent = NavUtils.getParentActivityIntent(activity);
            // Navigates up within the current task only when the parent need not be recreated and
            // this activity is not the task root.
            if ((!NavUtils.shouldUpRecreateTask(activity, intent)) && (!activity.isTaskRoot())) {
                NavUtils.navigateUpTo(activity, intent);
                return;
            }
            // Otherwise rebuilds the parent's back stack as a new task.
            TaskStackBuilder.create(activity).addNextIntentWithParentStack(intent).startActivities();
        }
    }
}
