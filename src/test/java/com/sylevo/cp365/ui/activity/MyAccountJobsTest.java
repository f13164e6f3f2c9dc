/*
 * Drives the account home and the screens around it against the TestServer rule. The checks cover
 * balances, row navigation, the password gate, password change, log-out, the keep-alive and check
 * services, and the saved account. Each test logs in through LoginActivityTest.logIn and opens
 * screens through open(), so closeScreens can tear them down. It then edits rows in
 * standIn.server.state and polls with waitFor until the screens show the change. Started screens
 * are fetched with MoneyJobsTest.started, whose result is used as the intent that builds the next
 * screen. The static helpers enterPassword, pull, dialogMessage and drainStarts are shared, and
 * ProfileAndPasswordTest reuses dialogMessage.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static com.sylevo.cp365.ui.activity.MoneyJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.customview.OfficalMsgView;
import com.sylevo.cp365.service.BackGroundService;
import com.sylevo.cp365.service.CheckLatestIntentService;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.o2o.master.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The account home, the password change, log-out, the background services and the kept account. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountJobsTest {

    /**
     * Tests read and edit the rows of this rule's server state, both to set up cases and to check
     * what a screen sent.
     */
    @Rule
    public final TestServer standIn = new TestServer();
    /**
     * Holds every controller built by open(). A screen built with Robolectric.buildActivity
     * directly is not recorded here and is not torn down.
     */
    final List<ActivityController<?>> screens = new ArrayList<>();

    /** Screens leave the event bus, which outlives the test, when they are destroyed. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // open() left each screen resumed, so the lifecycle is walked back down in order.
            screen.pause().stop().destroy();
        }
    }

    <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. The controller is recorded
        // before the activity is returned, so a later failing assertion still leaves it for
        // closeScreens.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Logs the station master in and opens the account home from the order dashboard's menu. */
    MyAccountActivity openFromDashboard() throws Exception {
        // The login must come first so the dashboard has a current account when it is created.
        LoginActivityTest.logIn("stationmaster", "abc123");
        OrderActivity dashboard = open(OrderActivity.class, null);
        // Clicking the menu item only records a start intent. started() then fetches it, and that
        // intent builds the real account screen.
        shadowOf(dashboard).clickMenuItem(R.id.order_menu_myaccount);
        MyAccountActivity account = open(MyAccountActivity.class, started(dashboard, MyAccountActivity.class));
        // Waits until the balance view holds more than two characters, which a loaded figure such
        // as 620.50 does.
        waitFor(() -> account.tv_balance.getText().length() > 2);
        return account;
    }

    /** Types the password into the gate's dialog and confirms it. */
    static void enterPassword(String password) {
        // The password dialog is read as the latest dialog, so this must run right after the click
        // that opens the gate, before any other dialog shows.
        Dialog gate = ShadowDialog.getLatestDialog();
        ((EditText) gate.findViewById(R.id.inputdialog_et_passwd)).setText(password);
        ((AlertDialog) gate).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** What a pull does: the layout spins and calls its listener (Robolectric ends no view animation, where it calls it). */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener is a private field of SwipeRefreshLayout read by reflection, so a
        // support-library build that renames it makes this throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first so a test can assert afterwards that the screen turned it
        // off when the refresh finished.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void accountHomeShowsTheBalancesRefreshesAndOpensEachRow() throws Exception {
        MyAccountActivity account = openFromDashboard();
        // With cash unchanged the balance reads 620.50. After cash is set to 600.00 it reads
        // 720.50, which fits a balance of cash plus the 120.50 award: 600.00 + 120.50 = 720.50.
        assertEquals("620.50", account.tv_balance.getText().toString());
        assertEquals("120.50", account.tv_award.getText().toString());
        assertEquals(View.INVISIBLE, account.ll_freeze.getVisibility());

        JsonObject user = standIn.server.state.find("users", "user_name", "stationmaster");
        user.addProperty("cash", "600.00");
        pull(account.mSwipeRefreshLayout);
        waitFor(() -> account.tv_balance.getText().toString().equals("720.50"));
        // The screen must stop the spinner itself once the refreshed figures arrive.
        assertFalse(account.mSwipeRefreshLayout.isRefreshing());

        // The cash-info row sits behind the password gate, so the password is entered before the
        // screen is expected to start.
        account.findViewById(R.id.myaccount_ll_cashinfo).performClick();
        enterPassword("abc123");
        started(account, CashInfoActivity.class);

        // Parallel to the class array below: rows[i] must open screens[i], and both hold eleven
        // entries. The service and terms rows both open CustomWebViewActivity.
        int[] rows = {R.id.myaccount_ll_withrecharge, R.id.myaccount_btn_servicemoney, R.id.myaccount_btn_salescount,
                R.id.myaccount_btn_qrcode, R.id.myaccount_ll_comment, R.id.myaccount_btn_privicymsg,
                R.id.myaccount_officalmsgview, R.id.myaccount_ll_changepassword, R.id.myaccount_ll_service,
                R.id.myaccount_ll_terms, R.id.myaccount_ll_about};
        // This local array shadows the screens field, so inside this test the name means classes,
        // not controllers.
        Class<?>[] screens = {RechargeActivity.class, ServiceMoneyActivity.class, SalesCountActivity.class,
                QrCodeActivity.class, MyStationDetailActivity.class, PrivateLetterActivity.class,
                OfficalMsgListActivity.class, ChangePassWordActivity.class, CustomWebViewActivity.class,
                CustomWebViewActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Runs the main-thread tasks left by the previous click before the next row is
            // clicked.
            ShadowLooper.idleMainLooper();
            account.findViewById(rows[i]).performClick();
            started(account, screens[i]);
        }
        // The withdraw and personal-info rows ask for the password like the cash-info row, so each
        // click is followed by enterPassword.
        int[] gated = {R.id.myaccount_ll_withdraw, R.id.myaccount_ll_personinfo};
        Class<?>[] gatedScreens = {DrawMoneyActivity.class, PersonInfoActivity.class};
        for (int i = 0; i < gated.length; i++) {
            ShadowLooper.idleMainLooper();
            account.findViewById(gated[i]).performClick();
            enterPassword("abc123");
            started(account, gatedScreens[i]);
        }

        ShadowLooper.idleMainLooper();
        // One click turns the order sound on: afterwards both the stored ordersound flag and the
        // checkbox read true.
        account.findViewById(R.id.myaccount_ll_warningtone).performClick();
        assertTrue(PreferenceUtils.getBoolean(account, "ordersound"));
        assertTrue(account.voiceCheckBox.isChecked());
    }

    /** The message of the dialog in front; null when there is none. */
    static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields null when no dialog has shown, or when the latest one has no standard message
        // view, so waitFor loops can poll it safely.
        android.widget.TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Pops every activity and service start recorded so far, so later getNext calls see only
     * starts made after this point. The loop bodies are empty because each call already removes
     * one entry.
     */
    static void drainStarts() {
        while (shadowOf(CaiboApp.getInstance()).getNextStartedActivity() != null) {
        }
        while (shadowOf(CaiboApp.getInstance()).getNextStartedService() != null) {
        }
    }

    @Test
    public void gateRefusesAWrongPassword() throws Exception {
        MyAccountActivity account = openFromDashboard();
        // Without draining, the start intents recorded while logging in and opening this screen
        // would make the null check at the end fail.
        drainStarts();

        account.findViewById(R.id.myaccount_ll_withdraw).performClick();
        // Enters a password one character off the real one, so the server must refuse it before
        // the withdraw screen opens.
        enterPassword("abc124");
        waitFor(() -> "您输入的密码不正确".equals(dialogMessage()));

        assertEquals(null, shadowOf(account).getNextStartedActivity());
    }

    ChangePassWordActivity openChangePassword() throws Exception {
        MyAccountActivity account = openFromDashboard();
        account.findViewById(R.id.myaccount_ll_changepassword).performClick();
        // The change screen is built from the intent the account row recorded, so it carries
        // whatever extras that row passed.
        return open(ChangePassWordActivity.class, started(account, ChangePassWordActivity.class));
    }

    static void fill(ChangePassWordActivity change, String old, String password, String repeat) {
        // Clears earlier toasts so getTextOfLatestToast reports only what this attempt showed.
        ShadowToast.reset();
        change.oldPwdView.editText.setText(old);
        change.newPwdView.editText.setText(password);
        change.repeatPwdView.editText.setText(repeat);
        change.okBtn.performClick();
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        ChangePassWordActivity change = openChangePassword();
        // A seven-character mixed password shows the middle strength marker and hides the strong
        // one. The long password below switches the strong marker on.
        change.newPwdView.editText.setText("abc1234");
        assertEquals(View.VISIBLE, change.passWordMidding.getVisibility());
        assertEquals(View.INVISIBLE, change.passWordStrong.getVisibility());

        fill(change, "abc123", "new_secret_2026", "new_secret_2026");
        assertEquals(View.VISIBLE, change.passWordStrong.getVisibility());
        // The screen finishes only after the server accepts the change, so waiting on isFinishing
        // also waits for the request.
        waitFor(change::isFinishing);

        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // Logging out and back in shows the server really stored the change: the old password now
        // fails and the new one works.
        CaiboApp.getInstance().logout();
        ShadowToast.reset();
        LoginActivityTest.logIn("stationmaster", "abc123");
        assertFalse(CaiboApp.getInstance().isLogin());
        ShadowToast.reset();
        LoginActivityTest.logIn("stationmaster", "new_secret_2026");
        assertTrue(CaiboApp.getInstance().isLogin());
    }

    @Test
    public void passwordRulesRefuseBeforeAnythingIsSent() throws Exception {
        ChangePassWordActivity change = openChangePassword();

        // The text field that the checks read is the view's own text, and it holds abc after abcD
        // was typed.
        change.newPwdView.editText.setText("abcD");
        assertEquals("abc", change.newPwdView.text);
        // Each attempt below breaks one local rule and expects its own toast, and none of them
        // should start a request.
        fill(change, "abc123", "", "");
        assertEquals("请输入完整的修改密码信息", ShadowToast.getTextOfLatestToast());
        fill(change, "abc123", "abcdef1", "abcdef2");
        assertEquals("您的输入有误，请重新输入。", ShadowToast.getTextOfLatestToast());
        // A mismatched repeat clears the old-password field, as the empty text shows.
        assertEquals("", change.oldPwdView.text);
        fill(change, "abc123", "stationmaster", "stationmaster");
        assertEquals("密码不能与用户名重复。", ShadowToast.getTextOfLatestToast());
        fill(change, "abc123", "20262026", "20262026");
        assertEquals("密码不能由纯数字构成，请输入6-16位字符。", ShadowToast.getTextOfLatestToast());
        fill(change, "abc123", "abc123", "abc123");
        assertEquals("新密码不能与原密码重复", ShadowToast.getTextOfLatestToast());
        fill(change, "abc123", "1a2b3c", "1a2b3c");
        assertEquals("密码不能为连续数字", ShadowToast.getTextOfLatestToast());
        fill(change, "abc123", "abc12", "abc12");
        // A five-character password fails the length rule, and that refusal also clears the
        // new-password text.
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());
        assertEquals("", change.newPwdView.text);
        // requesting stayed false through every refusal above, so no attempt reached the server.
        assertFalse(change.requesting);
    }

    @Test
    public void wrongOldPasswordIsRefusedByTheServer() throws Exception {
        ChangePassWordActivity change = openChangePassword();

        // All local rules pass here, so the refusal can only come from the server checking the old
        // password.
        fill(change, "abc124", "new_secret", "new_secret");
        waitFor(() -> "您的输入有误，请重新输入。".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(change.isFinishing());
        // The server's refusal leaves the screen open and clears the old-password field. Logging
        // in with the original password afterwards shows nothing changed.
        assertEquals("", change.oldPwdView.text);
        ShadowToast.reset();
        LoginActivityTest.logIn("stationmaster", "abc123");
        assertTrue(CaiboApp.getInstance().isLogin());
    }

    @Test
    public void logOutForgetsTheAccountAndStartsAgainAtTheLogin() throws Exception {
        // The protocol flag is stored as agreed before the test, so the start screen's routing
        // after log-out is checked with it already set.
        PreferenceUtils.putBoolean(CaiboApp.getInstance(), "AGREEPROTOCAL", true);
        MyAccountActivity account = openFromDashboard();
        drainStarts();

        account.findViewById(R.id.myaccount_btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(CaiboApp.getInstance().isLogin());
        // Log-out restarts at StartActivity, and with no account logged in the start screen
        // forwards to LoginActivity.
        StartActivity start = open(StartActivity.class, started(account, StartActivity.class));
        started(start, LoginActivity.class);
    }

    @Test
    public void keepAliveCompletesTheProfileOnTheAccountScreen() throws Exception {
        LoginActivity login = LoginActivityTest.logIn("newowner", "abc123");
        // The login screen starts a keep-alive service. Its intent is kept so the test can run it
        // by hand later, since Robolectric does not run started services itself.
        Intent keepAlive = shadowOf(login).getNextStartedService();
        MyAccountActivity account = open(MyAccountActivity.class, started(login, MyAccountActivity.class));
        assertEquals(View.VISIBLE, account.tv_iscompleteprofile.getVisibility());
        JsonObject user = standIn.server.state.find("users", "user_name", "newowner");
        // These three fields are changed on the server so that the next keep-alive fetch reports a
        // complete profile.
        user.addProperty("isbindmobile", "1");
        user.addProperty("authentication", "0");
        user.addProperty("usertype", "W");

        // Handling the saved intent runs the service once. The account screen must then hide its
        // incomplete-profile notice.
        Robolectric.buildIntentService(LoginSaveIntentService.class, keepAlive).create().handleIntent();
        waitFor(() -> account.tv_iscompleteprofile.getVisibility() == View.GONE);

        assertTrue(CaiboApp.getInstance().isAccountComplete());
        // Back on the account screen leads to the order dashboard.
        account.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        started(account, OrderActivity.class);
    }

    @Test
    public void grownLetterCountIsNotifiedAndTheNoticeCountBadged() throws Exception {
        LoginActivityTest.logIn("stationmaster", "abc123");
        // Drains the starts from logging in so the next started service is the one
        // BackGroundService schedules.
        drainStarts();

        Robolectric.buildService(BackGroundService.class).create();
        // Idling lets BackGroundService start CheckLatestIntentService, whose intent is then
        // handled by hand.
        ShadowLooper.idleMainLooper();
        Intent check = shadowOf(CaiboApp.getInstance()).getNextStartedService();
        assertEquals(CheckLatestIntentService.class.getName(), check.getComponent().getClassName());
        Robolectric.buildIntentService(CheckLatestIntentService.class, check).create().handleIntent();
        NotificationManager notices = (NotificationManager) CaiboApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The check finds one new private letter on the server and posts exactly one notification.
        waitFor(() -> shadowOf(notices).size() == 1);

        Notification notice = shadowOf(notices).getAllNotifications().get(0);
        assertEquals("您有1条新私信", shadowOf(notice).getContentText());
        // The notification's pending intent saves more than one intent. The second one opens
        // PrivateLetterActivity.
        Intent opens = shadowOf(notice.contentIntent).getSavedIntents()[1];
        assertEquals(PrivateLetterActivity.class.getName(), opens.getComponent().getClassName());
        // count is a private field of OfficalMsgView, read by reflection, so renaming it breaks
        // this check.
        MyAccountActivity account = open(MyAccountActivity.class, MyAccountActivity.createIntent(CaiboApp.getInstance(), true));
        Field count = OfficalMsgView.class.getDeclaredField("count");
        count.setAccessible(true);
        assertEquals(1, count.getInt(account.officalMsgView));
    }

    @Test
    public void savedAccountSurvivesARestartOfTheApp() throws Exception {
        LoginActivityTest.logIn("stationmaster", "abc123");
        PreferenceUtils.putBoolean(CaiboApp.getInstance(), "AGREEPROTOCAL", true);
        drainStarts();

        // A restarted app builds a new component, whose account cache reads the provider.
        CaiboApp.getInstance().onCreate();

        // The merchant number comes back from the provider after the app is recreated, not from
        // the old in-memory account.
        assertEquals("61010001", CaiboApp.getInstance().getCurrentAccount().merchant_no);
        StartActivity start = open(StartActivity.class, null);
        // With a saved account and the protocol agreed, the start screen goes straight to the
        // order dashboard.
        started(start, OrderActivity.class);
    }
}
