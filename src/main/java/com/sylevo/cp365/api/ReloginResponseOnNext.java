/*
 * Parses the reply to a request that was resent after a relogin, handling it the same way
 * SocketResponseOnNext does. A 3000 reply with status 1 and a logged-in user starts another
 * relogin through a new ReloginOnNext. The reloginCount on the original SocketRequestOnSubscribe
 * is shared along the whole chain, so attempts stay capped at three. Any other 3000 reply fails
 * the subscriber with the server's message. Any other packet id clears the cached request and
 * emits a SocketPacket.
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
 * 重登陆协议解析.
 *
 */
final class ReloginResponseOnNext implements rx.functions.Action1 {
    final ReloginOnNext owner;

    ReloginResponseOnNext(ReloginOnNext owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object arg) {
        TypedByteArray byteArray = (TypedByteArray) arg;
        try {
            DataInputStream dataInputStream = new DataInputStream(byteArray.in());
            short returnPacketID = dataInputStream.readShort();

            if (returnPacketID == 3000) {
                try {
                    StreamReader.readString(dataInputStream);
                    byte code = dataInputStream.readByte();
                    String msg = StreamReader.readString(dataInputStream);
                    // When no user is logged in the name is empty, which skips the relogin and
                    // fails with the message.
                    String userName = CaiboApp.getInstance().isLogin() ? CaiboApp.getInstance().getCurrentAccount().userName : "";
                    if ((code == 1) && !TextUtils.isEmpty(userName)) {
                        // The counter lives on owner.owner, so it persists across the nested
                        // rounds. With counts 0, 1 and 2 a relogin starts; on the next 3000 the
                        // count resets to 0 and the error is delivered.
                        if (owner.owner.reloginCount < 3) {
                            LogUtil.debug(SocketRequestOnSubscribe.LOG_TAG, "mReloginTime = " + owner.owner.reloginCount);

                            owner.owner.reloginCount++;
                            LogUtil.debug(SocketRequestOnSubscribe.LOG_TAG, "doRelogin");
                            owner.owner.api.queryDataByName(userName)
                                    .observeOn(Schedulers.io())
                                    .subscribe(new ReloginOnNext(owner.owner, owner.owner.requestId, owner.subscriber)
                                            , new SessionErrorAction(owner.owner, owner.subscriber));
                            return;
                        } else {
                            owner.owner.reloginCount = 0;
                            owner.subscriber.onError(new Throwable(msg));
                            return;
                        }
                    }
                    owner.subscriber.onError(new Throwable(msg));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    owner.subscriber.onError(new RequestException(e.getMessage()));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    owner.subscriber.onError(new RequestException(e.getMessage()));
                }
            } else {
                // In this class the request's cache entry is cleared only on this success branch,
                // so a chain that fails leaves the request cached.
                if (owner.owner.api.getRequestCache().indexOfKey(owner.owner.requestId) != -1) {
                    owner.owner.api.getRequestCache().remove(owner.owner.requestId);
                }
                // The stream is already past the packet id, so consumers read the body next.
                owner.subscriber.onNext(new SocketPacket(dataInputStream, returnPacketID));
            }
        } catch (IOException e) {
            e.printStackTrace();
            owner.subscriber.onError(new RequestException(e.getMessage()));
        }
    }
}
