package com.sylevo.cp365.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.caibodata.LoginSaveData;
import com.sylevo.cp365.caipiaodata.AccountInfo;
import com.sylevo.cp365.ui.activity.LoginActivity;
import com.sylevo.cp365.ui.activity.LoginActivityTest;
import com.sylevo.o2o.master.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Hashtable;

import rx.functions.Action1;
import stub.server.StandInServer;

/**
 * What happens when the server has forgotten a session: the JSON channel logs out to the login
 * screen, the binary channel logs in again and resends the request.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @org.junit.Before
    public void enableClicks() throws Exception {
        com.sylevo.cp365.ClickReset.enableClicks();
    }

    StandInServer server;
    CaiboApi api;

    @Before
    public void logIn() throws Exception {
        server = com.sylevo.cp365.TestServer.start();
        LoginActivityTest.logIn("stationmaster", "abc123");
        api = new CaiboApi();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void waitFor(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no reply", slot[0]);
    }

    @Test
    public void expiredJsonSessionLogsOutToTheLoginScreen() throws Exception {
        server.state.expire(CaiboApp.getInstance().getCurrentAccount().userId, true);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Hashtable<String, String> params = new Hashtable<>();
        params.put("userName", CaiboApi.encrypt("stationmaster", "AES_KEY_16_BYTES"));
        final Object[] done = new Object[1];
        api.requestCaiboApi(params, "loginSave", LoginSaveData.class).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                done[0] = o;
            }
        }, new ErrorToastAction(screen) {
            @Override
            public void call(Object error) {
                super.call(error);
                done[0] = error;
            }
        });
        waitFor(done);

        assertFalse(CaiboApp.getInstance().isLogin());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void expiredBinarySessionLogsInAgainAndResends() throws Exception {
        String oldSession = PreferenceUtils.getString(CaiboApp.getInstance(), "sessiondId");
        server.state.expire(CaiboApp.getInstance().getCurrentAccount().userId, false);

        SocketPacket packet = api.getAccountInfo("stationmaster").toBlocking().first();

        assertEquals(2423, packet.code);
        assertEquals(0, AccountInfo.parse(packet.stream, packet.code).dataStatus);
        String newSession = PreferenceUtils.getString(CaiboApp.getInstance(), "sessiondId");
        assertNotEquals(oldSession, newSession);
        assertNotNull(server.state.userBySession(newSession));
        assertTrue(api.getRequestCache().indexOfKey(1423) < 0);
    }
}
