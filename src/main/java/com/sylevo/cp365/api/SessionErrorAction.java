/*
 * Error callback for the relogin query. If queryDataByName fails, the error goes unchanged to the
 * subscriber of the original socket request and no further relogin is attempted.
 */
package com.sylevo.cp365.api;

/**
 * Session失效处理-订阅错误.
 *
 */
final class SessionErrorAction implements rx.functions.Action1 {

    final SocketRequestOnSubscribe owner;
    final rx.Subscriber subscriber;

    SessionErrorAction(SocketRequestOnSubscribe owner, rx.Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final void call(Object arg) {
        Throwable throwable = (Throwable) arg;
        subscriber.onError(throwable);
    }
}
