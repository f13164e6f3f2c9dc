/*
 * Handles the reply to the relogin query that starts after a session-expired (3000) packet. A
 * reply with any other id carries a new session id. That id is stored in preferences, then the
 * cached original request is resent and its reply goes to ReloginResponseOnNext. A 3000 reply
 * means the relogin itself failed, and its message is sent to the subscriber as an error.
 */
package com.sylevo.cp365.api;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.account.StreamReader;
import com.sylevo.cp365.e.exception.RequestException;

import java.io.DataInputStream;

import retrofit.mime.TypedByteArray;

import rx.schedulers.Schedulers;

/**
 * 3000协议重登陆.
 *
 */
final class ReloginOnNext implements rx.functions.Action1 {

    final SocketRequestOnSubscribe owner;
    /**
     * Key of the cached request bytes that are resent once the relogin succeeds.
     */
    final short requestId;
    final rx.Subscriber subscriber;

    ReloginOnNext(SocketRequestOnSubscribe owner, short requestId, rx.Subscriber subscriber) {
        this.owner = owner;
        this.requestId = requestId;
        this.subscriber = subscriber;
    }

    @Override
    public final void call(Object arg) {
        TypedByteArray byteArray = (TypedByteArray) arg;
        try {
            DataInputStream dataInputStream = new DataInputStream(byteArray.in());
            short returnPacketID = dataInputStream.readShort();

            if (returnPacketID != 3000) {
                // The first string is skipped; the second is the new session id.
                StreamReader.readString(dataInputStream);
                String sessionId = StreamReader.readString(dataInputStream);
                PreferenceUtils.putString(CaiboApp.getInstance(), "sessiondId", sessionId);

                owner.api.sendTypedData((TypedByteArray) owner.api.getRequestCache().get(requestId))
                        .observeOn(Schedulers.io())
                        .subscribe(new ReloginResponseOnNext(this), new ReloginErrorAction(this));
            } else {                                                        //重登陆时, 密码错误等业务错误处理
                StreamReader.readString(dataInputStream);
                // Reads the same 3000 layout as elsewhere: a skipped string, a status byte, then
                // the message.
                dataInputStream.readByte();
                String msg = StreamReader.readString(dataInputStream);
                subscriber.onError(new Throwable(msg));
            }
            // Runs after both branches and removes the cache entry under key 1560 if it is
            // present.
            if (owner.api.getRequestCache().indexOfKey(1560) != -1) {       //删除缓存
                owner.api.getRequestCache().remove(1560);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any read failure, such as a reply shorter than expected, or a failure while setting
            // up the resend, ends the stream with RequestException.
            subscriber.onError(new RequestException(e.getMessage()));
        }
    }
}
