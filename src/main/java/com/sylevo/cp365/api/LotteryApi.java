/*
 * Retrofit POST endpoint that carries the session id as a jsessionid path parameter and sends and
 * receives raw byte bodies.
 */
package com.sylevo.cp365.api;

import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedByteArray;

public interface LotteryApi {
    @POST("/LotteryService;jsessionid={sessionid}")
    rx.Observable<TypedByteArray> getCaipiaoData(@Path("sessionid") String string, @Body TypedByteArray typedByteArray);
}
