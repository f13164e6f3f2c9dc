/*
 * Covers two ways a push reaches the user. In the first test, the user logs in against TestServer
 * and an XmppStubServer on the app's xmpp port, and the background service connects. A
 * notification is then followed to the EventBus subscriber, the status-bar notification,
 * NotificationDetailsActivity, the server's receipt, and the detail screen's button into
 * OrderActivity. The second test calls NotificationHelper with no subscriber registered and
 * expects a dialog instead. Cleanup runs before and after each test because the connection lives
 * in the static PushConnectionHolder.
 */
package com.sylevo.cp365.service.apn;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.service.BackGroundService;
import com.sylevo.cp365.ui.activity.LoginActivityTest;
import com.sylevo.cp365.ui.activity.OrderActivity;
import com.sylevo.o2o.master.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import de.greenrobot.event.EventBus;
import stub.server.XmppStubServer;

/**
 * Push as the background service starts it after log-in, against the XMPP stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrarTest {

    @Rule
    public final TestServer standIn = new TestServer();

    private XmppStubServer server;

    /**
     * Acts as the open dashboard: EventBus calls its public onEvent with each posted
     * PushMessageEvent, and the latest one is kept for the assertions.
     */
    public static class Dashboard {
        PushMessageEvent event;

        public void onEvent(PushMessageEvent event) {
            this.event = event;
        }
    }

    @Before
    @After
    public void tearDown() throws Exception {
        XmppManager manager = PushConnectionHolder.instance;
        if (manager != null && manager.getConnection() != null) {
            manager.getConnection().disconnect();
        }
        PushConnectionHolder.instance = null;
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void afterLogInTheBackgroundServiceRegistersAndAPushShowsAndSendsItsReceipt() throws Exception {
        CaiboApp app = CaiboApp.getInstance();
        server = new XmppStubServer(app.getResources().getInteger(R.integer.xmpp_port));
        // The log-in starts the background service (LoginActivityTest checks that).
        LoginActivityTest.logIn("stationmaster", "abc123");
        // The service is created by hand, because Robolectric only records a startService call and
        // does not run the service.
        Robolectric.buildService(BackGroundService.class).create();
        Dashboard dashboard = new Dashboard();
        EventBus.getDefault().register(dashboard);
        try {
            // The connection and registration happen on other threads, so the server is polled
            // until the account is online.
            waitFor(() -> server.isOnline("stationmaster"));

            // The returned id is later matched against the receipt the client sends.
            String id = server.sendNotification("stationmaster", "新订单", "您有一个新订单", "");

            waitFor(() -> dashboard.event != null);
            assertEquals("您有一个新订单", dashboard.event.getIntent().getStringExtra("message"));
            assertEquals("新订单", dashboard.event.getIntent().getStringExtra("title"));
            Notification notification = shadowOf(app.getSystemService(NotificationManager.class))
                    .getAllNotifications().get(0);
            assertEquals("您有一个新订单", shadowOf(notification).getContentText());
            Intent[] details = new Intent[1];
            // The details screen is started from the application context, so it is read from the
            // app's shadow. The lambda stores it through a one-element array.
            waitFor(() -> (details[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(NotificationDetailsActivity.class.getName(), details[0].getComponent().getClassName());

            NotificationDetailsActivity screen = Robolectric.buildActivity(NotificationDetailsActivity.class, details[0])
                    .create().get();
            waitFor(() -> server.hasReceipt(id));

            // The content view's first child is the screen's layout. Its third child holds, as its
            // own first child, the button that opens the order.
            ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            ((ViewGroup) layout.getChildAt(2)).getChildAt(0).performClick();
            assertEquals(OrderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        } finally {
            // Unregistering in finally keeps a failed run from leaving this subscriber on the
            // shared default bus.
            EventBus.getDefault().unregister(dashboard);
        }
    }

    @Test
    public void withTheDashboardClosedTheAlertReceiverShowsThePush() {
        new NotificationHelper(CaiboApp.getInstance()).showNotification("n1", "k", "系统消息", "明天停机维护", null);
        // Idling the looper lets whatever NotificationHelper posted to the main looper show the
        // dialog before the dialog is looked up.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("明天停机维护", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
