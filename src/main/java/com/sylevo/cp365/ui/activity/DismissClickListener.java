/*
 * View click listener that dismisses the activity's danguanDialog, so that field must already hold
 * a dialog when the click arrives.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final BetRecordInfoActivity activity;

    DismissClickListener(BetRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.danguanDialog.dismiss();
    }
}
