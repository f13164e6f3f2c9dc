/*
 * After station info arrives, stores its dimen_code_url as the activity's qrText and fetches the
 * QR image through dataManager; the bytes pass through QrCodeBitmapMapper, and the outcome goes to
 * QrCodeDisplaySubscriber or to QrCodeErrorSubscriber.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.StationInfo;

import retrofit.mime.TypedByteArray;

import rx.schedulers.Schedulers;

final class QrCodeStationInfoSubscriber implements rx.functions.Action1 {

    final QrCodeActivity activity;

    QrCodeStationInfoSubscriber(QrCodeActivity qrCodeActivity) {
        this.activity = qrCodeActivity;
    }

    @Override
    public final void call(Object obj) {
        StationInfo stationInfo = (StationInfo) obj;
        rx.Observable<TypedByteArray> imageObservable = this.activity.dataManager.getQrCodeImage(stationInfo);
        this.activity.qrText = stationInfo.dimen_code_url;
        // observeOn comes before map, so QrCodeBitmapMapper runs on the main thread along with
        // both subscribers; only the fetch itself is on io.
        imageObservable.subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new QrCodeBitmapMapper(this)).subscribe(new QrCodeDisplaySubscriber(this, stationInfo), new QrCodeErrorSubscriber(this, this.activity));
    }
}
