/*
 * Drives LoginActivity under Robolectric against the server held by the TestServer rule, and
 * checks what each kind of log-in leaves behind. The static logIn helper types the credentials,
 * clicks the button and blocks until a toast appears. MessageJobsTest and MoneyJobsTest call it so
 * that their own tests start logged in. The tests then compare the app side (the CaiboApp session,
 * preferences, started services and activities) with the server's state.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.service.BackGroundService;
import com.sylevo.cp365.service.LoginSaveIntentService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Log-in as a user does it, through LoginActivity against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * A non-static rule field, so JUnit builds a fresh TestServer for every test method.
     */
    @Rule
    public final TestServer standIn = new TestServer();

    /** Types the name and password, taps log-in, and waits for the reply to be handled. */
    public static LoginActivity logIn(String name, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.et_username.setText(name);
        login.et_password.setText(password);
        login.mLoginbtn.performClick();
        // A toast is the only thing waited for, so this returns for a right and a wrong password
        // alike. Callers that need the account loaded must wait for it themselves.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return login;
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensTheOrders() throws Exception {
        LoginActivity login = logIn("stationmaster", "abc123");

        assertTrue(CaiboApp.getInstance().isLogin());
        assertEquals("stationmaster", CaiboApp.getInstance().getCurrentAccount().userName);
        // The token kept by CaiboApp and the session id saved under the "sessiondId" key must both
        // resolve to a user in the server's state.
        assertNotNull(standIn.server.state.userByToken(CaiboApp.getInstance().getAccessToken()));
        assertNotNull(standIn.server.state.userBySession(PreferenceUtils.getString(login, "sessiondId")));
        // getNextStartedService hands out services in start order, so these two asserts also
        // require LoginSaveIntentService to start before BackGroundService.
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
        // The password differs only in its last character, so the same account is refused.
        LoginActivity login = logIn("stationmaster", "abc124");

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(CaiboApp.getInstance().isLogin());
        assertFalse(login.isFinishing());
        // No activity was started at all, so the user stays on the form and can try again.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
