/*
 * Drives registration from the login screen's register button into RegisterActivity; fill is the
 * shared input step that every test goes through. One test registers a fresh name and checks
 * several things: the switch to AfterRegisterActivity, the logged-in account, the server's user
 * row for the access token, the two services started in order, and a later login. A second test
 * runs a table of invalid inputs, reads each warning popup, and confirms that no user row was
 * created. A third checks that a taken name brings back suggested names without logging in.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.service.BackGroundService;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.o2o.master.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.server.State;

/** Registration through LoginActivity's register button and RegisterActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public final TestServer standIn = new TestServer();

    /** Opens the screen from the login screen's register button. */
    static RegisterActivity openRegister() {
        // The register button only starts an intent, which the test takes from the shadow and uses
        // to build RegisterActivity, so the screen receives whatever the login screen put in it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_btn_register).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    static void fill(RegisterActivity register, String name, String password) {
        register.et_username.setText(name);
        register.et_password.setText(password);
        register.et_confirm.setText(password);
        // Runs queued main-thread work for a second before the tap, which lets the click debounce
        // that other tests here reset with idleMainLooper let the next tap through; the looped
        // cases below depend on it.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        register.findViewById(R.id.register_btn_register).performClick();
    }

    @Test
    public void newNameRegistersLogsInAndOpensAfterRegister() throws Exception {
        final RegisterActivity register = openRegister();
        fill(register, "station03", "abc_246");
        // peek leaves the intent queued, so the assertion below can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);

        assertEquals(AfterRegisterActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals("station03", CaiboApp.getInstance().getCurrentAccount().userName);
        assertEquals("station03", State.text(standIn.server.state.userByToken(CaiboApp.getInstance().getAccessToken()), "user_name"));
        // Started services are dequeued in start order, so LoginSaveIntentService must come before
        // BackGroundService.
        assertEquals(LoginSaveIntentService.class.getName(),
                shadowOf(register).getNextStartedService().getComponent().getClassName());
        assertEquals(BackGroundService.class.getName(),
                shadowOf(register).getNextStartedService().getComponent().getClassName());
        // Logging in again with the new name and password shows the account exists on the server,
        // and that login leads to MyAccountActivity.
        LoginActivity login = LoginActivityTest.logIn("station03", "abc_246");
        assertEquals(MyAccountActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** The message of the warning that the last tap raised. */
    static String warning(RegisterActivity register) {
        // warnPopup stays null until an input rule is broken, so this fails with "no warning"
        // rather than a NullPointerException.
        assertNotNull("no warning", register.warnPopup);
        return ((TextView) register.warnPopup.getContentView().findViewById(R.id.xbp_register_warn_tv)).getText().toString();
    }

    @Test
    public void agreementOpensAndNameAndPasswordRulesWarnBeforeAnyRequest() throws Exception {
        RegisterActivity register = openRegister();
        register.tv_protocal.performClick();
        assertEquals(CustomWebViewActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // Each row holds a name, a password and the expected warning's string id as text; the loop
        // turns the id back into a number with Integer.parseInt. For example, "abc" with "abc_246"
        // must raise usrename_length_limit.
        String[][] cases = {
                {"abc", "abc_246", R.string.usrename_length_limit + ""},
                {"12345", "abc_246", R.string.username_number_limit + ""},
                {"ab_cd", "abc_246", R.string.username_char_limit + ""},
                {"station03", "station03", R.string.password_same_username + ""},
                {"station03", "666666", R.string.password_same_number + ""},
                {"station03", "Abc_246", R.string.password_upper_case + ""},
                {"station03", "246813", R.string.password_allnum + ""},
                {"station03", "abc-246", R.string.password_char_limit + ""},
                {"station03", "ab_2", R.string.password_length_limit + ""},
        };
        // The same screen is reused for every case, so each fill overwrites the last input and the
        // popup read afterwards is the one this tap raised.
        for (String[] c : cases) {
            fill(register, c[0], c[1]);
            assertEquals(c[0] + "/" + c[1], register.getString(Integer.parseInt(c[2])), warning(register));
        }
        // No station03 row exists, so none of the rejected inputs reached the server.
        assertEquals(null, standIn.server.state.find("users", "user_name", "station03"));
    }

    @Test
    public void takenNameGetsTheServersSuggestions() throws Exception {
        final RegisterActivity register = openRegister();
        fill(register, "stationmaster", "abc_246");
        // A taken name brings up optionalPopup rather than starting an activity, so the test waits
        // on the popup.
        waitFor(() -> register.optionalPopup != null);
        assertEquals("stationmaster1", register.longName1Text.getText().toString());
        // Tapping the second suggestion copies it into the username field, and no account was
        // logged in along the way.
        register.longName2Layout.performClick();
        assertEquals("stationmaster2", register.et_username.getText().toString());
        assertFalse(CaiboApp.getInstance().isLogin());
    }
}
