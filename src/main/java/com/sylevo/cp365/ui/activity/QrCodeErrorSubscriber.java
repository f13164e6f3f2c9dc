/*
 * Error callback for the QR-code station request chain: it shows the inherited error toast and
 * dismisses the loading indicator that QrCodeDisplaySubscriber would otherwise close on success.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.api.ErrorToastAction;

final class QrCodeErrorSubscriber extends ErrorToastAction {
    final QrCodeStationInfoSubscriber parent;

    QrCodeErrorSubscriber(QrCodeStationInfoSubscriber stationInfoSubscriber, Context context) {
        super(context);
        this.parent = stationInfoSubscriber;
    }

    @Override
    public final void showError(Throwable th) {
        super.showError(th);
        this.parent.activity.dismissLoading();
    }

    @Override
    public final void call(Object obj) {
        showError((Throwable) obj);
    }
}
