/*
 * Click listener that finishes the BaseActivity it was built with, whichever view was clicked.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class BaseActivityFinishClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseActivityFinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
