/*
 * When resending the request after a relogin fails, passes that error to the subscriber held by
 * the owning ReloginOnNext, which ends the caller's stream.
 */
package com.sylevo.cp365.api;

/**
 * Session失效处理-订阅错误.
 *
 */
final class ReloginErrorAction implements rx.functions.Action1 {

    final ReloginOnNext owner;

    ReloginErrorAction(ReloginOnNext owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object arg) {
        Throwable throwable = (Throwable) arg;
        owner.subscriber.onError(throwable);
    }
}
