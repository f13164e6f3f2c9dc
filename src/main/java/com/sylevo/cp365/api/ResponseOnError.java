/*
 * Error callback for TypedResponseOnSubscribe that passes the upstream failure unchanged to the
 * caller's subscriber, so any error mapping must happen before this point.
 */
package com.sylevo.cp365.api;

/**
 * 请求失败.
 *
 */
final class ResponseOnError implements rx.functions.Action1 {

    final TypedResponseOnSubscribe owner;
    final rx.Subscriber subscriber;

    ResponseOnError(TypedResponseOnSubscribe owner, rx.Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final void call(Object arg) {
        Throwable throwable = (Throwable) arg;
        subscriber.onError(throwable);
    }
}
