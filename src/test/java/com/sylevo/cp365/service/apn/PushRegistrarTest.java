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
import com.sylevo.cp365.account.AccountCache;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.activity.OrderActivity;
import com.sylevo.o2o.master.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import de.greenrobot.event.EventBus;
import stub.server.XmppStubServer;

/**
 * Push as the order switch starts it, against the XMPP stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrarTest {

    @org.junit.Before
    public void enableClicks() throws Exception {
        com.sylevo.cp365.ClickReset.enableClicks();
    }

    private XmppStubServer server;

    public static class Dashboard {
        PushMessageEvent event;

        public void onEvent(PushMessageEvent event) {
            this.event = event;
        }
    }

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
    public void registeredStationShowsAPushAndSendsItsReceipt() throws Exception {
        CaiboApp app = CaiboApp.getInstance();
        server = new XmppStubServer(app.getResources().getInteger(R.integer.xmpp_port));
        Account account = new Account();
        account.userId = "11";
        account.userName = "station01";
        account.nickName = "一号站";
        new AccountCache(app).saveAccount(account);
        PreferenceUtils.putString(app, "current_account", "11");
        waitFor(() -> app.getCurrentAccount() != null);
        Dashboard dashboard = new Dashboard();
        EventBus.getDefault().register(dashboard);
        try {
            new PushRegistrar(app).register();
            waitFor(() -> server.isOnline("station01"));

            String id = server.sendNotification("station01", "新订单", "您有一个新订单", "");

            waitFor(() -> dashboard.event != null);
            assertEquals("您有一个新订单", dashboard.event.getIntent().getStringExtra("message"));
            assertEquals("新订单", dashboard.event.getIntent().getStringExtra("title"));
            Notification notification = shadowOf(app.getSystemService(NotificationManager.class))
                    .getAllNotifications().get(0);
            assertEquals("您有一个新订单", shadowOf(notification).getContentText());
            Intent[] details = new Intent[1];
            waitFor(() -> (details[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(NotificationDetailsActivity.class.getName(), details[0].getComponent().getClassName());

            NotificationDetailsActivity screen = Robolectric.buildActivity(NotificationDetailsActivity.class, details[0])
                    .create().get();
            waitFor(() -> server.hasReceipt(id));

            ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            ((ViewGroup) layout.getChildAt(2)).getChildAt(0).performClick();
            assertEquals(OrderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        } finally {
            EventBus.getDefault().unregister(dashboard);
        }
    }

    @Test
    public void withTheDashboardClosedTheAlertReceiverShowsThePush() {
        new NotificationHelper(CaiboApp.getInstance()).showNotification("n1", "k", "系统消息", "明天停机维护", null);
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("明天停机维护", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
