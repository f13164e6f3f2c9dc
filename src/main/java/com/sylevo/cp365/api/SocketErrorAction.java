/*
 * Error callback for the first request made by SocketRequestOnSubscribe. It passes the transport
 * failure unchanged to the caller's subscriber, without attempting a relogin.
 */
package com.sylevo.cp365.api;

/**
 * Socket请求失败
 *
 */
final class SocketErrorAction implements rx.functions.Action1 {

    final SocketRequestOnSubscribe owner;
    final rx.Subscriber subscriber;

    SocketErrorAction(SocketRequestOnSubscribe owner, rx.Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final void call(Object arg) {
        Throwable throwable = (Throwable) arg;
        subscriber.onError(throwable);
    }
}
