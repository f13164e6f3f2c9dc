/*
 * Final step of the QR-code chain: it dismisses the loading indicator, then, only when a bitmap
 * arrived, fills the address, phone, and station-number labels from StationInfo and shows the
 * image.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Bitmap;

import com.sylevo.cp365.caibodata.StationInfo;

final class QrCodeDisplaySubscriber implements rx.functions.Action1 {

    final QrCodeStationInfoSubscriber parent;
    final StationInfo info;

    QrCodeDisplaySubscriber(QrCodeStationInfoSubscriber stationInfoSubscriber2, StationInfo stationInfo) {
        this.parent = stationInfoSubscriber2;
        this.info = stationInfo;
    }

    @Override
    public final void call(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.parent.activity.dismissLoading();
        // A null bitmap, which QrCodeBitmapMapper returns when reading the bytes throws
        // IOException, leaves the labels and image unchanged.
        if (bitmap != null) {
            this.parent.activity.tv_address.setText("\u5730\u5740\uff1a" + this.info.getAddress());
            this.parent.activity.tv_phone.setText("\u7535\u8bdd\uff1a" + this.info.getPhone());
            this.parent.activity.tv_stationno.setText("\u7b2c" + this.info.getMerchantNo() + "\u53f7\u6295\u6ce8\u7ad9");
            this.parent.activity.img_qrcode.setImageBitmap(bitmap);
        }
    }
}
