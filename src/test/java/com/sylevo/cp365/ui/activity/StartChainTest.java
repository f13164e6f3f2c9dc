/*
 * Follows the launch path from StartActivity, which starts the next screen and then finishes
 * itself. That next screen is ConfirmProtocalActivity while the AGREEPROTOCAL preference is unset,
 * and LoginActivity once it is true. The first test accepts the agreement and checks that the
 * login button is enabled only while both fields hold text; it also checks that the register and
 * forgot-password links open their screens. No TestServer rule is declared here.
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
import com.sylevo.cp365.account.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start chain as a user meets it: splash, agreement, login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @org.junit.Before
    public void enableClicks() throws Exception {
        // Enables clicks before each test so that a debounce flag left set elsewhere cannot
        // swallow the first tap.
        com.sylevo.cp365.ClickReset.enableClicks();
    }

    /** Launches the splash and returns the screen it opens once its delay has passed. */
    private static Intent launchSplash() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The splash finishes itself last, after it has started the next screen.
        waitFor(start::isFinishing);
        // Because finishing comes last, any started intent is already queued here; null means the
        // splash finished without opening anything.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        return next;
    }

    @Test
    public void firstStartShowsAgreementThenLoginWithButtonEnabledByInput() throws Exception {
        Intent next = launchSplash();
        assertEquals(ConfirmProtocalActivity.class.getName(), next.getComponent().getClassName());

        ConfirmProtocalActivity agreement = Robolectric.buildActivity(ConfirmProtocalActivity.class, next).setup().get();
        agreement.btn_confirm.performClick();
        assertTrue(PreferenceUtils.getBoolean(CaiboApp.getInstance(), "AGREEPROTOCAL"));
        next = shadowOf(agreement).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The button follows both fields: it is disabled with none filled, still disabled with
        // only a username, enabled once the password is typed, and disabled again when the
        // username is cleared.
        assertFalse(login.mLoginbtn.isEnabled());
        login.et_username.setText("station01");
        assertFalse(login.mLoginbtn.isEnabled());
        login.et_password.setText("secret");
        assertTrue(login.mLoginbtn.isEnabled());
        login.et_username.setText("");
        assertFalse(login.mLoginbtn.isEnabled());

        // Running queued main-thread work before each tap lets the previous click's debounce
        // clear; without it the tap could be ignored and no activity started.
        ShadowLooper.idleMainLooper();
        login.findViewById(com.sylevo.o2o.master.R.id.login_btn_register).performClick();
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        login.findViewById(com.sylevo.o2o.master.R.id.login_tv_forgetpassword).performClick();
        assertEquals(FindPasswordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Lets ButterKnife's debounce (a static flag) enable clicks again for the tests that follow.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreedUserGoesStraightToLogin() throws Exception {
        // Setting the preference before the splash starts skips the agreement; Robolectric resets
        // app state between tests, so the first test began with it unset.
        PreferenceUtils.putBoolean(CaiboApp.getInstance(), "AGREEPROTOCAL", true);
        assertEquals(LoginActivity.class.getName(), launchSplash().getComponent().getClassName());
    }
}
