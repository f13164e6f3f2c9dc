/*
 * Rx OnSubscribe for socket-style byte requests. For each subscriber it subscribes to the byte
 * request, sends the reply to SocketResponseOnNext, which may start a relogin chain, and sends
 * failures to SocketErrorAction.
 */
package com.sylevo.cp365.api;

import com.sylevo.cp365.account.LogUtil;

import retrofit.mime.TypedByteArray;

import rx.schedulers.Schedulers;

/**
 * 异步订阅Socket.
 *
 */
public class SocketRequestOnSubscribe implements rx.Observable.OnSubscribe {

    public static final String LOG_TAG = LogUtil.makeLogTag(SocketRequestOnSubscribe.class);
    rx.Observable<TypedByteArray> byteSource;
    CaiboApi api;                   //网络请求实例
    short requestId;                //reload 判断登陆协议要用到
    /**
     * Shared by every relogin round started for this instance and capped at three by the response
     * handlers; it resets to 0 when the cap is reached.
     */
    int reloginCount = 0;           //登录次数

    public SocketRequestOnSubscribe(rx.Observable<TypedByteArray> byteSource, CaiboApi api, short requestId) {
        this.byteSource = byteSource;
        this.api = api;
        this.requestId = requestId;
    }

    @Override
    public void call(Object arg) {
        rx.Subscriber subscriber = (rx.Subscriber) arg;
        // Each call subscribes to byteSource, and results are observed on the io scheduler so that
        // parsing stays off the caller's thread.
        byteSource.observeOn(Schedulers.io())
                .subscribe(new SocketResponseOnNext(this, subscriber)
                        , new SocketErrorAction(this, subscriber));
    }
}
