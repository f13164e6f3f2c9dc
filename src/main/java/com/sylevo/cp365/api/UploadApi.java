/*
 * Retrofit multipart endpoints for uploading a picture file. The first returns the reply as a
 * String. The second also sends key, user id and version parts and parses the reply into
 * UploadPicData.
 */
package com.sylevo.cp365.api;

import com.sylevo.cp365.caibodata.UploadPicData;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

public interface UploadApi {
    @Multipart
    @POST("/UploadGroupPic")
    rx.Observable<String> uploadPic(@Part("pic") TypedFile typedFile);

    @Multipart
    @POST("/upPicService")
    rx.Observable<UploadPicData> newUpLoadPic(@Part("myfile") TypedFile typedFile, @Part("key") String key, @Part("userId") String paramString2, @Part("version") String paramString3);
}
