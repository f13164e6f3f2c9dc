/*
 * Logs in against TestServer, then makes the server forget the session before a request is sent.
 * On the JSON channel, the ErrorToastAction error path must end the login and start LoginActivity
 * from the current screen. On the binary channel, the request must still be answered, under a new
 * stored session id that the server recognises, and nothing must be left in the request cache.
 */
package com.sylevo.cp365.api;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.caibodata.LoginSaveData;
import com.sylevo.cp365.caipiaodata.AccountInfo;
import com.sylevo.cp365.ui.activity.LoginActivity;
import com.sylevo.cp365.ui.activity.LoginActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Hashtable;

import rx.functions.Action1;

/**
 * What happens when the server has forgotten a session: the JSON channel logs out to the login
 * screen, the binary channel logs in again and resends the request.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Rule
    public final TestServer standIn = new TestServer();
    CaiboApi api;

    @Before
    public void logIn() throws Exception {
        LoginActivityTest.logIn("stationmaster", "abc123");
        api = new CaiboApi();
    }

    @Test
    public void expiredJsonSessionLogsOutToTheLoginScreen() throws Exception {
        // The flag is true in this JSON-channel test and false in the binary-channel test below.
        standIn.server.state.expire(CaiboApp.getInstance().getCurrentAccount().userId, true);
        // A bare activity gives ErrorToastAction a screen whose started activities can be read
        // afterwards.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Hashtable<String, String> params = new Hashtable<>();
        params.put("userName", CaiboApi.encrypt("stationmaster", "AES_KEY_16_BYTES"));
        // Either callback fills this slot, so waitFor stops on success and on error alike. It is a
        // one-element array because anonymous classes and lambdas can only capture effectively
        // final locals.
        final Object[] done = new Object[1];
        api.requestCaiboApi(params, "loginSave", LoginSaveData.class).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                done[0] = o;
            }
        }, new ErrorToastAction(screen) {
            @Override
            public void call(Object error) {
                // super.call runs ErrorToastAction's own handling, which produces the logout and
                // the login-screen start checked below, before the error is recorded.
                super.call(error);
                done[0] = error;
            }
        });
        waitFor(() -> done[0] != null);

        assertFalse(CaiboApp.getInstance().isLogin());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void expiredBinarySessionLogsInAgainAndResends() throws Exception {
        // The session id is read before expiry so that the one created by the re-login can be told
        // apart from it.
        String oldSession = PreferenceUtils.getString(CaiboApp.getInstance(), "sessiondId");
        standIn.server.state.expire(CaiboApp.getInstance().getCurrentAccount().userId, false);

        // toBlocking().first() blocks this thread until the reply arrives, including the re-login
        // and resend, so no waitFor is needed.
        SocketPacket packet = api.getAccountInfo("stationmaster").toBlocking().first();

        assertEquals(2423, packet.code);
        assertEquals(0, AccountInfo.parse(packet.stream, packet.code).dataStatus);
        String newSession = PreferenceUtils.getString(CaiboApp.getInstance(), "sessiondId");
        assertNotEquals(oldSession, newSession);
        assertNotNull(standIn.server.state.userBySession(newSession));
        // A negative index means key 1423 is no longer in the request cache once the resent
        // request has been answered.
        assertTrue(api.getRequestCache().indexOfKey(1423) < 0);
    }
}
