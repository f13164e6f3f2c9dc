/*
 * Success callback for TypedResponseOnSubscribe. It rejects replies that fail the security_code
 * check, then turns the raw text reply into an object of the owner's responseType using Gson.
 */
package com.sylevo.cp365.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.sylevo.cp365.e.exception.RequestException;
import com.sylevo.cp365.e.exception.ResponseException;

import retrofit.mime.TypedString;

/**
 * Gson解析json数据。
 *
 */
final class ResponseOnNext implements rx.functions.Action1 {

    final TypedResponseOnSubscribe owner;
    final rx.Subscriber subscriber;

    ResponseOnNext(TypedResponseOnSubscribe owner, rx.Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final void call(Object arg) {
        TypedString response = (TypedString) arg;
        try {
            // The bytes are decoded with the platform's default charset.
            String result = new String(response.getBytes());
            // A failed check is reported as ResponseException, which ErrorToastAction handles by
            // logging the user out.
            if (!TypedResponseOnSubscribe.checkSecurityCode(result)) {
                subscriber.onError(new ResponseException("security error"));
                return;
            }

            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();

            // Gson failures, including malformed JSON or JSON that does not fit responseType, fall
            // to the catch below and are reported as RequestException.
            Object typed = gson.fromJson(result, owner.responseType);
            subscriber.onNext(typed);
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(new RequestException(e.getMessage()));
        }

    }
}
