/*
 * Parses each raw socket reply, starting with the leading packet id. For a normal packet it clears
 * the cached request and emits a SocketPacket. A 3000 packet signals an expired session. If its
 * status byte is 1 and a user is logged in, it queries that user's data through ReloginOnNext to
 * get a new session and resend the cached request, for up to three rounds per
 * SocketRequestOnSubscribe. Otherwise the server's message becomes the error.
 */
package com.sylevo.cp365.api;

import android.text.TextUtils;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.StreamReader;
import com.sylevo.cp365.e.exception.RequestException;

import java.io.DataInputStream;
import java.io.IOException;

import retrofit.mime.TypedByteArray;

import rx.schedulers.Schedulers;

/**
 * 反序列化网络请求返回的数据。
 *
 */
final class SocketResponseOnNext implements rx.functions.Action1 {

    final SocketRequestOnSubscribe owner;
    final rx.Subscriber subscriber;

    SocketResponseOnNext(SocketRequestOnSubscribe owner, rx.Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final void call(Object arg) {
        TypedByteArray byteArray = (TypedByteArray) arg;
        try {

            DataInputStream dataInputStream = new DataInputStream(byteArray.in());

            short returnPacketID = dataInputStream.readShort();

            /**
             * 登陆失效, 密码变化需要单独处理
             * session失效3000号协议
             */
            if (returnPacketID == 3000) {
                try {
                    // A 3000 packet is read here as a skipped string, then a status byte, then the
                    // message string.
                    StreamReader.readString(dataInputStream);
                    byte code = dataInputStream.readByte();
                    String msg = StreamReader.readString(dataInputStream);
                    String userName = CaiboApp.getInstance().isLogin() ? CaiboApp.getInstance().getCurrentAccount().userName : "";
                    // Example: code 1 with logged-in user "abc" starts a relogin; code 0, or no
                    // logged-in user, ends the stream with the message as the error.
                    if ((code == 1) && !TextUtils.isEmpty(userName)) {                                                      //重新登陆
                        // reloginCount is shared with ReloginResponseOnNext through owner. With
                        // counts 0, 1 and 2 a relogin runs; the next 3000 resets the count to 0
                        // and fails.
                        if (owner.reloginCount < 3) {
                            LogUtil.debug(SocketRequestOnSubscribe.LOG_TAG, "mReloginTime = " + owner.reloginCount);

                            owner.reloginCount++;
                            LogUtil.debug(SocketRequestOnSubscribe.LOG_TAG, "doRelogin");
                            owner.api.queryDataByName(userName)
                                    .observeOn(Schedulers.io())
                                    .subscribe(new ReloginOnNext(owner, owner.requestId, subscriber)
                                            , new SessionErrorAction(owner, subscriber));
                            // Returns without emitting anything; the subscriber is fed later by
                            // the relogin chain.
                            return;
                        } else {
                            owner.reloginCount = 0;
                            subscriber.onError(new Throwable(msg));
                            return;
                        }
                    }
                    subscriber.onError(new Throwable(msg));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(new RequestException(e.getMessage()));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new RequestException(e.getMessage()));
                    return;
                }
            }

            //当前请求的requestId， 即当前协议好， 删除缓存,返回数据
            if (owner.api.getRequestCache().indexOfKey(owner.requestId) != -1) {
                // Only this request's cache entry is cleared, and only on a non-3000 reply, so it
                // stays available for the resend that follows a relogin.
                owner.api.getRequestCache().remove(owner.requestId);
            }
            // The stream is already past the packet id, so consumers start reading at the body.
            subscriber.onNext(new SocketPacket(dataInputStream, returnPacketID));
        } catch (IOException e) {
            e.printStackTrace();
            // A reply too short to hold the two-byte packet id throws EOFException from readShort
            // and ends the stream as RequestException.
            subscriber.onError(new RequestException(e.getMessage()));
        }
    }
}
