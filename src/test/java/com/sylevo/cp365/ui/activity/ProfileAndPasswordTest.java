/*
 * Completes a new owner's identity profile and recovers a forgotten password by SMS code, against
 * the TestServer rule. Screens are built one after another from the intents their predecessors
 * recorded. click() idles the main looper after each tap, and alert() waits for a message dialog,
 * then clears it. SMS codes are read from the server's smsCodes rows rather than received, and the
 * tests check both the server rows and the current account.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.customview.MessageDialog;
import com.sylevo.cp365.model.TextHolder;
import com.sylevo.o2o.master.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import stub.server.State;

/** Completing the identity profile and recovering a forgotten password by SMS code, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndPasswordTest {

    @Rule
    public final TestServer standIn = new TestServer();

    static void click(Activity screen, int id) {
        // Idling after the click runs whatever the click posted, so checks right after see its
        // effects.
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The message of the latest alert once it shows. */
    static String alert() throws Exception {
        // Skips a MessageDialog and waits for a dialog that has a message. It then dismisses the
        // dialog and resets ShadowDialog so the next call cannot return the same text.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof MessageDialog) && MyAccountJobsTest.dialogMessage() != null);
        String text = MyAccountJobsTest.dialogMessage();
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();
        return text;
    }

    /** The code the stand-in keeps for the user's last SMS of that purpose. */
    String smsCode(String userId, String purpose) {
        // Returns the first matching row's code, or null while no code has been sent for that user
        // and purpose.
        for (JsonObject row : standIn.server.state.rows("smsCodes")) {
            if (State.text(row, "user_id").equals(userId) && State.text(row, "purpose").equals(purpose)) {
                return State.text(row, "code");
            }
        }
        return null;
    }

    /**
     * after is used as an out-parameter: its first slot receives the AfterRegisterActivity, so the
     * caller can later deliver a result to it.
     */
    CompleteProfileActivity openCompleteProfile(Activity[] after) throws Exception {
        LoginActivityTest.logIn("newowner", "abc123");
        AfterRegisterActivity afterRegister = Robolectric.buildActivity(AfterRegisterActivity.class).setup().get();
        after[0] = afterRegister;
        click(afterRegister, R.id.afterregister_btn_completeprofile);
        // The complete-profile screen is started for a result, so its intent is read from the
        // for-result queue.
        Intent next = shadowOf(afterRegister).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CompleteProfileActivity.class, next).setup().get();
    }

    @Test
    public void profileIsCompletedWithNameIdAndTheSmsCodeThenTheStationFollows() throws Exception {
        Activity[] after = new Activity[1];
        final CompleteProfileActivity profile = openCompleteProfile(after);
        profile.et_truename.setText("张三");
        profile.et_idenditycard.setText("11010519491231002X");
        profile.et_phonenumber.setText("13700137000");
        // With name, ID and phone filled, the first Next authenticates the account on the server
        // and then locks the name field.
        click(profile, R.id.completeprofile_btn_next);
        waitFor(() -> CaiboApp.getInstance().getCurrentAccount().isAuthentication());
        assertEquals("张三", State.text(standIn.server.state.find("users", "user_name", "newowner"), "true_name"));
        assertFalse(profile.et_truename.isEnabled());

        click(profile, R.id.compeleteprofile_btn_getverifycode);
        waitFor(() -> !profile.btn_verifycode.isEnabled());
        assertEquals("验证短信已发送,请注意查收", ShadowToast.getTextOfLatestToast());
        // Moving the clock 61 seconds re-enables the code button, so the countdown ends within
        // that time.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(profile.btn_verifycode.isEnabled());
        assertTrue(shadowOf(CaiboApp.getInstance()).hasReceiverForIntent(new Intent("android.provider.Telephony.SMS_RECEIVED")));
        // Instead of a real SMS, the stored code is posted on the default EventBus as a
        // TextHolder. The next Next then binds the phone, so the screen takes the code from that
        // event.
        EventBus.getDefault().post(new TextHolder(smsCode("1002", "bind")));
        click(profile, R.id.completeprofile_btn_next);
        assertEquals("绑定手机成功", alert());
        assertTrue(CaiboApp.getInstance().getCurrentAccount().isBindMobile());
        assertEquals("13700137000", CaiboApp.getInstance().getCurrentAccount().mobile);

        // Once authenticated and bound, Next opens the station submission and sets RESULT_OK.
        // Delivering that result to AfterRegisterActivity finishes it.
        click(profile, R.id.completeprofile_btn_next);
        assertEquals(StationSubmitActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        shadowOf(after[0]).receiveResult(profile.getIntent(), Activity.RESULT_OK, null);
        assertTrue(after[0].isFinishing());
    }

    @Test
    public void profileChecksRefuseBadInputAndAWrongSmsCode() throws Exception {
        final CompleteProfileActivity profile = openCompleteProfile(new Activity[1]);
        profile.et_truename.setText("张三");
        profile.et_idenditycard.setText("110105194912310021");
        // A ten-digit phone is refused first. Each fix below exposes the next check, so the order
        // is phone, then ID, then name.
        profile.et_phonenumber.setText("1370013700");
        click(profile, R.id.completeprofile_btn_next);
        assertEquals("手机号码格式不合法", alert());
        profile.et_phonenumber.setText("13700137000");
        click(profile, R.id.completeprofile_btn_next);
        assertEquals("身份证号格式不合法", alert());
        profile.et_truename.setText("Zhang");
        profile.et_idenditycard.setText("11010519491231002X");
        click(profile, R.id.completeprofile_btn_next);
        assertEquals("真实姓名不合法，请输入2-10个汉字", alert());
        assertFalse(CaiboApp.getInstance().getCurrentAccount().isAuthentication());

        // Marks the account authenticated both locally and on the server, so the screen moves on
        // to the SMS step.
        CaiboApp.getInstance().updateUserInfo("张三", "11010519491231002X", "13700137000", "0", null);
        standIn.server.state.find("users", "user_name", "newowner").addProperty("authentication", "0");
        click(profile, R.id.compeleteprofile_btn_getverifycode);
        waitFor(() -> smsCode("1002", "bind") != null);
        // Picks a six-digit code that differs from the one stored, so the check must fail.
        String wrong = smsCode("1002", "bind").equals("000000") ? "111111" : "000000";
        profile.et_verifycode.setText(wrong);
        click(profile, R.id.completeprofile_btn_next);
        assertEquals("验证码错误", alert());
        assertFalse(CaiboApp.getInstance().getCurrentAccount().isBindMobile());
        // A wrong code leaves the phone unbound both in the account and on the server.
        assertEquals("0", State.text(standIn.server.state.find("users", "user_name", "newowner"), "isbindmobile"));
    }

    /** From the login screen's link to the confirm screen with the code asked for. */
    FindPasswordConfirmActivity askForResetCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_tv_forgetpassword);
        final FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        find.et_username.setText("stationmaster");
        click(find, R.id.findpassword_btn_confirm);
        waitFor(() -> find.isFinishing());
        final FindPasswordConfirmActivity confirm = Robolectric.buildActivity(FindPasswordConfirmActivity.class,
                shadowOf(find).getNextStartedActivity()).setup().get();
        // The confirm screen shows the account's phone number masked.
        assertEquals("138****38000", confirm.tv_mobilenum.getText().toString());
        click(confirm, R.id.findpwdconfirm_btn_getconfirmcode);
        // validateId stays 0 until the server answers the code request.
        waitFor(() -> !confirm.validateId.equals("0"));
        return confirm;
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        final FindPasswordConfirmActivity confirm = askForResetCode();
        assertFalse(confirm.btn_getConfirmCode.isEnabled());
        // The reset code stored for user 1001 is entered, so the confirm step opens the
        // new-password screen.
        confirm.et_confirmcode.setText(smsCode("1001", "reset"));
        click(confirm, R.id.findpwdconfirm_btn_confirm);
        waitFor(() -> confirm.isFinishing());
        final ChangePasswdActivity change = Robolectric.buildActivity(ChangePasswdActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        change.et_newpwd.setText("new_pw7");
        change.et_confirmpwd.setText("new_pw7");
        click(change, R.id.changepwd_btn_confirm);
        waitFor(() -> change.isFinishing());

        ShadowToast.reset();
        // The old password no longer logs in and the new one does, so the reset reached the
        // server.
        LoginActivityTest.logIn("stationmaster", "abc123");
        assertFalse(CaiboApp.getInstance().isLogin());
        ShadowToast.reset();
        LoginActivityTest.logIn("stationmaster", "new_pw7");
        assertTrue(CaiboApp.getInstance().isLogin());
    }

    @Test
    public void wrongResetCodeIsRefusedAndNoNewPasswordScreenOpens() throws Exception {
        final FindPasswordConfirmActivity confirm = askForResetCode();
        // Chooses a code that cannot equal the stored one, then expects the error toast and no
        // further screen.
        confirm.et_confirmcode.setText(smsCode("1001", "reset").equals("000000") ? "111111" : "000000");
        ShadowToast.reset();
        click(confirm, R.id.findpwdconfirm_btn_confirm);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
