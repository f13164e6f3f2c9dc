package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.StationInfo;

import rx.functions.Action1;

/**
 * Copies the station's merchant number, phone and address onto the activity after hiding progress.
 */
final class BackMenoyStationCallback implements Action1 {
    final BackMenoyActivity activity;

    BackMenoyStationCallback(BackMenoyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        StationInfo result = (StationInfo) o;
        activity.hideLoadingView();
        activity.merchantNo = result.getMerchantNo();
        activity.phone = result.getPhone();
        activity.address = result.getAddress();
    }
}
