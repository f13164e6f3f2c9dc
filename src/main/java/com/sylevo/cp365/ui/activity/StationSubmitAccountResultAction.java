/*
 * Handles the server reply to a station submission. On status 0 it starts LoginSaveIntentService,
 * opens MyAccountActivity and finishes this screen. The reply message is toasted whatever the
 * status.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;

import com.sylevo.cp365.caibodata.StationSubmitBean;
import com.sylevo.cp365.service.LoginSaveIntentService;

import rx.functions.Action1;

final class StationSubmitAccountResultAction implements Action1 {
    final StationSubmitActivity activity;

    StationSubmitAccountResultAction(StationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        StationSubmitBean stationSubmitBean = (StationSubmitBean) obj;
        this.activity.dismissLoading();
        if (stationSubmitBean.status == 0) {
            this.activity.startService(new Intent(this.activity, LoginSaveIntentService.class));
            Intent createIntent = MyAccountActivity.createIntent(this.activity, false);
            // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MyAccountActivity in the task and
            // closes the activities above it, instead of stacking a new copy.
            createIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(createIntent);
            this.activity.finish();
        }
        this.activity.showToast(stationSubmitBean.message);
    }
}
