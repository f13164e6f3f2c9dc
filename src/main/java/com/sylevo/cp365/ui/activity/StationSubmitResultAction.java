/*
 * Handles the reply to saving a station. On status 0 it starts LoginSaveIntentService, sets result
 * -1 for the caller and finishes. The reply message is toasted whatever the status.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;

import com.sylevo.cp365.caibodata.StationSubmitBean;
import com.sylevo.cp365.service.LoginSaveIntentService;

import rx.functions.Action1;

final class StationSubmitResultAction implements Action1 {
    final StationSubmitActivity activity;

    StationSubmitResultAction(StationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        StationSubmitBean stationSubmitBean = (StationSubmitBean) obj;
        this.activity.dismissLoading();
        if (stationSubmitBean.status == 0) {
            Intent intent = new Intent(this.activity, LoginSaveIntentService.class);
            this.activity.startService(intent);
            // -1 equals Activity.RESULT_OK, and the starting activity receives it in
            // onActivityResult.
            this.activity.setResult(-1);
            this.activity.finish();
        }
        this.activity.showToast(stationSubmitBean.message);
    }
}
