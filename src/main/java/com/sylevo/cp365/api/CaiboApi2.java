/*
 * Retrofit GET endpoint that sends a single accessSecretData query value and emits the raw text
 * reply as a TypedString.
 */
package com.sylevo.cp365.api;

import retrofit.http.GET;
import retrofit.http.Query;
import retrofit.mime.TypedString;

public interface CaiboApi2 {
    @GET("/mobileClientApi.action")
    rx.Observable<TypedString> getCaiboResponse(@Query("accessSecretData") String string);
}
