package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.StationInfo;

import retrofit.mime.TypedByteArray;

import rx.schedulers.Schedulers;

final class StationInfoSubscriber2 implements rx.c.b_2 {

    final QrCodeActivity activity;

    StationInfoSubscriber2(QrCodeActivity qrCodeActivity) {
        this.activity = qrCodeActivity;
    }

    @Override
    public final void call(Object obj) {
        StationInfo stationInfo = (StationInfo) obj;
        rx.a_2<TypedByteArray> imageObservable = this.activity.dataManager.getQrCodeImage(stationInfo);
        this.activity.qrCodeUrl = stationInfo.dimen_code_url;
        imageObservable.b(Schedulers.io()).a(rx.a.b.a_2.a()).a(new QrCodeBitmapMapper(this)).a(new QrCodeDisplaySubscriber(this, stationInfo), new QrCodeErrorSubscriber(this, this.activity));
    }
}
