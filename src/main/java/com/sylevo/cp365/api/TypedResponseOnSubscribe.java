/*
 * Rx OnSubscribe for JSON HTTP calls. It subscribes to the text source on a new thread and
 * delivers results on the Android main thread. Each reply goes to ResponseOnNext for the security
 * check and Gson parsing, and errors go through ResponseOnError.
 */
package com.sylevo.cp365.api;

import java.lang.reflect.Type;

import org.json.JSONObject;

import retrofit.mime.TypedString;

import rx.schedulers.Schedulers;

/**
 * 异步订阅HTTP
 *
 */
public final class TypedResponseOnSubscribe<T> implements rx.Observable.OnSubscribe {

    rx.Observable<TypedString> source;
    Type responseType;

    public TypedResponseOnSubscribe(rx.Observable<TypedString> source, Type responseType) {
        this.source = source;
        this.responseType = responseType;
    }

    /**
     * Replies that do not contain the text security_code pass without a check. When it does
     * appear, the reply must parse as JSON and its security_code must read as "1":
     * {"security_code":"1"} passes, and a numeric 1 also passes because optString converts it.
     * "0", a missing value (which defaults to "") or invalid JSON fails.
     */
    static boolean checkSecurityCode(String data) {
        boolean resultSuccess = true;
        if (data.contains("security_code")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String security_code = jsonObject.optString("security_code", "");
                if (!security_code.equals("1")) {
                    resultSuccess = false;
                }else{
                    resultSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                resultSuccess = false;
            }
        }
        return resultSuccess;
    }

    @Override
    public final void call(Object object) {
        rx.Subscriber subscriber = (rx.Subscriber) object;

        source.subscribeOn(Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new ResponseOnNext(this, subscriber),
                        new ResponseOnError(this, subscriber)
                );
    }
}
