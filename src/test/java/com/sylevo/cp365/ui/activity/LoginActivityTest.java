package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.service.BackGroundService;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.o2o.master.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StandInServer;

/**
 * Log-in as a user does it, through LoginActivity against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @org.junit.Before
    public void enableClicks() throws Exception {
        com.sylevo.cp365.ClickReset.enableClicks();
    }

    StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = com.sylevo.cp365.TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Types the name and password, taps log-in, and waits for the reply to be handled. */
    public static LoginActivity logIn(String name, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.et_username.setText(name);
        login.et_password.setText(password);
        login.mLoginbtn.performClick();
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return login;
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensTheOrders() throws Exception {
        LoginActivity login = logIn("stationmaster", "abc123");

        assertTrue(CaiboApp.getInstance().isLogin());
        assertEquals("stationmaster", CaiboApp.getInstance().getCurrentAccount().userName);
        assertNotNull(server.state.userByToken(CaiboApp.getInstance().getAccessToken()));
        assertNotNull(server.state.userBySession(PreferenceUtils.getString(login, "sessiondId")));
        assertEquals(LoginSaveIntentService.class.getName(),
                shadowOf(login).getNextStartedService().getComponent().getClassName());
        assertEquals(BackGroundService.class.getName(),
                shadowOf(login).getNextStartedService().getComponent().getClassName());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void incompleteProfileOpensMyAccount() throws Exception {
        LoginActivity login = logIn("newowner", "abc123");

        assertEquals(MyAccountActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = logIn("stationmaster", "abc124");

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(CaiboApp.getInstance().isLogin());
        assertFalse(login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
