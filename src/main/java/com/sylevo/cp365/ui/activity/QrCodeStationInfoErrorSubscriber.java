/*
 * Failure handler for the QR-code screen's station-info request: the error goes through the base
 * toast action first, then the activity's loading indicator is dismissed.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class QrCodeStationInfoErrorSubscriber extends ErrorToastAction {

    final QrCodeActivity activity;

    QrCodeStationInfoErrorSubscriber(QrCodeActivity qrCodeActivity, Context context) {
        super(context);
        this.activity = qrCodeActivity;
    }

    @Override
    public final void showError(Throwable th) {
        super.showError(th);
        this.activity.dismissLoading();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
