/*
 * Produces the submit-enabled flag for the station form. On each subscription it evaluates the
 * form fields once, emits one Boolean and logs whether it ran on the main thread. A longitude or
 * latitude of -1.0 counts as having no location. It calls neither onCompleted nor onError.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;

import com.sylevo.cp365.account.LogUtil;

import rx.Observable;
import rx.Subscriber;

final class StationSubmitValidationObserver implements Observable.OnSubscribe {
    final StationSubmitActivity activity;

    StationSubmitValidationObserver(StationSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        Subscriber observer = (Subscriber) obj;
        boolean canSubmit;
        // Phone, address, certificate and location are required before the lottery selection is checked
        if (this.activity.et_phonenum.length() > 0 && this.activity.et_address.length() > 0
                && (this.activity.stationInfo != null
                        ? !TextUtils.isEmpty(this.activity.stationInfo.getCertificateUrl())
                        : !TextUtils.isEmpty(this.activity.picPath))
                && this.activity.longitude.doubleValue() != -1.0d
                && this.activity.latitude.doubleValue() != -1.0d) {
            // Checked welfare lotteries also require a station number, while sports lotteries
            // alone do not. For example, with all base fields filled and only sports checked, an
            // empty et_stationnum still gives true; with welfare checked, it gives false.
            if (this.activity.hasWelfareChecked()) {
                canSubmit = this.activity.et_stationnum.length() > 0;
            } else if (this.activity.hasSportsChecked()) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
        } else {
            canSubmit = false;
        }
        observer.onNext(Boolean.valueOf(canSubmit));
        LogUtil.log(StationSubmitActivity.TAG, " is observer run on mainThread = " + (Thread.currentThread() == this.activity.getMainLooper().getThread()));
    }
}
