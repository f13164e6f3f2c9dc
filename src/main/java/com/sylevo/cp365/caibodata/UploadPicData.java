package com.sylevo.cp365.caibodata;

/**
 * 上传图片结果: an empty url means the upload failed.
 */
public class UploadPicData {
    public String url;

    public String getUrl() {
        return url;
    }
}
