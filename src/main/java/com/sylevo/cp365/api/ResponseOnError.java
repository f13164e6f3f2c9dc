package com.sylevo.cp365.api;

/**
 * 请求失败.
 *
 */
final class ResponseOnError implements rx.c.b_2 {

    final TypedResponseOnSubscribe owner;
    final rx.l subscriber;

    ResponseOnError(TypedResponseOnSubscribe owner, rx.l subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    /**
     * Forwards the upstream throwable unchanged; no mapping to app exceptions happens here.
     */
    @Override
    public final void call(Object arg) {
        Throwable throwable = (Throwable) arg;
        subscriber.a(throwable);
    }
}
