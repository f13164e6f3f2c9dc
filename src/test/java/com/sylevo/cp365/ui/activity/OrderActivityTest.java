/*
 * Drives the order dashboard against the TestServer rule after logging in as the station master.
 * openDashboard waits until the new orders, the group counts and the installed-app list have all
 * loaded. The tests then click buttons on rows built straight from the adapter and check both the
 * screen and the server's order and user rows. The dashboard controller is kept so the @After
 * method can destroy it.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.dialog.AlarmDialog;
import com.sylevo.o2o.master.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The order dashboard against the stand-in server, as the station master uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Rule
    public final TestServer standIn = new TestServer();
    /**
     * Stays null when a test fails before opening the dashboard, which is why closeDashboard
     * checks it.
     */
    ActivityController<OrderActivity> dashboard;

    /** The dashboard leaves the event bus, which outlives the test, when it is destroyed. */
    @After
    public void closeDashboard() {
        if (dashboard != null) {
            dashboard.pause().stop().destroy();
        }
    }

    /** Logs the station master in, through the log-in screen. */
    public static void logIn() throws Exception {
        LoginActivityTest.logIn("stationmaster", "abc123");
        // Waits until the application reports a login before any screen that needs an account is
        // built.
        waitFor(() -> CaiboApp.getInstance().isLogin());
    }

    String status(String id) {
        // Reads an order's status straight from the server rows, so assertions see what the server
        // stored rather than what the screen shows.
        return standIn.server.state.find("orders", "id", id).get("status").getAsString();
    }

    /** Logs in and opens the dashboard once its new orders and counts are shown. */
    OrderActivity openDashboard() throws Exception {
        logIn();
        dashboard = Robolectric.buildActivity(OrderActivity.class).setup();
        OrderActivity activity = dashboard.get();
        // Loading is done when group 0 holds one new order, the title of group 2 reads 3, and
        // exactly two installed app names have been collected.
        waitFor(() -> activity.ordersByGroup.get(0).size() == 1 && "3".equals(activity.groupTitles.get(2))
                && activity.installedAppNames != null && activity.installedAppNames.size() == 2);
        return activity;
    }

    @Test
    public void acceptingANewOrderMovesItToProcessingAndPausingIsStored() throws Exception {
        OrderActivity activity = openDashboard();
        assertEquals("2", activity.groupTitles.get(0));
        assertEquals("1", activity.groupTitles.get(1));

        // The row view is built directly from the adapter, so its buttons can be clicked without
        // the list being laid out.
        View row = activity.adapter.getChildView(0, 0, false, null, activity.mExpandableListView);
        row.findViewById(R.id.order_childitem_btn_accept).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlarmDialog);

        assertEquals("操作成功", ((AlarmDialog) ShadowDialog.getLatestDialog()).messageView.getText().toString());
        // Accepting changes the order's status to 2 on the server. The order then leaves group 0,
        // and group 2 grows to two.
        assertEquals("2", status("5001"));
        waitFor(() -> activity.ordersByGroup.get(0).isEmpty() && activity.ordersByGroup.get(2).size() == 2);

        // Pausing flips the button label and stores 1 in the user's merchant_switch on the server.
        activity.tv_orderState.performClick();
        waitFor(() -> "开始抢约".equals(activity.tv_orderState.getText().toString()));
        assertEquals("1", standIn.server.state.find("users", "user_name", "stationmaster").get("merchant_switch").getAsString());
    }

    @Test
    public void grabbingIsRefusedWhileACheatAppIsInstalled() throws Exception {
        // Installs a package under a listed name so the dashboard's installed-app scan finds it.
        PackageInfo cheat = new PackageInfo();
        cheat.packageName = "com.grab.orderhelper";
        cheat.applicationInfo = new ApplicationInfo();
        cheat.applicationInfo.packageName = cheat.packageName;
        shadowOf(CaiboApp.getInstance().getPackageManager()).installPackage(cheat);
        OrderActivity activity = openDashboard();

        View row = activity.adapter.getChildView(0, 0, false, null, activity.mExpandableListView);
        // The lucky button moves the new order into group 1.
        row.findViewById(R.id.order_childitem_rbtn_lucky).performClick();
        waitFor(() -> activity.ordersByGroup.get(1).size() == 1);
        // The row is rebuilt because the click changed the list behind the old view.
        row = activity.adapter.getChildView(0, 0, false, null, activity.mExpandableListView);
        row.findViewById(R.id.order_childitem_btn_accept).performClick();

        assertEquals("不要使用抢约软件", ShadowToast.getTextOfLatestToast());
        assertEquals("1", status("5002"));
        // The refused grab leaves the order at status 1 with no merchant number, so nothing
        // reached the server.
        assertTrue(standIn.server.state.find("orders", "id", "5002").get("merchant_no").getAsString().isEmpty());
    }
}
