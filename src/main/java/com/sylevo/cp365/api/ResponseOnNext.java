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
final class ResponseOnNext implements rx.c.b_2 {

    final TypedResponseOnSubscribe owner;
    final rx.l subscriber;

    ResponseOnNext(TypedResponseOnSubscribe owner, rx.l subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    /**
     * The security check runs before parsing, so a failed code reaches the subscriber as
     * ResponseException, never as parsed data. Bytes are decoded with the platform default
     * charset. Any parse failure becomes RequestException.
     */
    @Override
    public final void call(Object arg) {
        TypedString response = (TypedString) arg;
        try {
            String result = new String(response.getBytes());
            if (!TypedResponseOnSubscribe.checkSecurityCode(result)) {
                subscriber.a(new ResponseException("security error"));
                return;
            }

            // serializeNulls only affects writing JSON; a new Gson is built for each response.
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();

            Object typed = gson.fromJson(result, owner.responseType);
            subscriber.a(typed);
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.a(new RequestException(e.getMessage()));
        }

    }
}
