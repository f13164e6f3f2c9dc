/*
 * Retrofit GET endpoint that requests a QR code image for a session, user and merchant, and
 * returns the raw bytes.
 */
package com.sylevo.cp365.api;

import retrofit.http.GET;
import retrofit.http.Query;
import retrofit.mime.TypedByteArray;

public interface QrCodeApi {
    @GET("/servlet/qRCodeImage")
    rx.Observable<TypedByteArray> getQrCode(@Query("sid") String sid, @Query("username") String username, @Query("merchant_no") String merchant_no);
}
