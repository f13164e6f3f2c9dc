package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.o2o.master.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import stub.server.StandInServer;
import stub.server.State;

/** Private letters, a refund to a customer and the official notices against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @org.junit.Before
    public void enableClicks() throws Exception {
        com.sylevo.cp365.ClickReset.enableClicks();
    }

    StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = com.sylevo.cp365.TestServer.start();
        LoginActivityTest.logIn("stationmaster", "abc123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void conversationLoadsAndATextIsSent() throws Exception {
        final SendLetterActivity letter = Robolectric.buildActivity(SendLetterActivity.class,
                SendLetterActivity.createIntent(CaiboApp.getInstance(), "2001", "老李")).setup().get();
        StationInfoActivityTest.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return letter.adapter != null;
            }
        });
        assertEquals("请帮我出票", letter.mailList.get(0).content);
        letter.mLetterContent.setText("已出票");
        letter.mSendButton.performClick();
        StationInfoActivityTest.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return letter.mailList.size() == 2;
            }
        });
        assertEquals("已出票", letter.mailList.get(1).content);
        assertEquals("1", State.text(server.state.find("mails", "id", "1"), "status"));
    }

    @Test
    public void refundMovesMoneyToTheCustomerAndStopsAtTheBalance() throws Exception {
        Intent intent = BackMenoyActivity.createIntent(CaiboApp.getInstance(), "老李", "");
        final BackMenoyActivity refund = Robolectric.buildActivity(BackMenoyActivity.class, intent).setup().get();
        StationInfoActivityTest.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return refund.balance != null && refund.merchantNo != null;
            }
        });
        refund.mMoneyEditText.setText("20.50");
        refund.et_orderid.setText("1");
        refund.onAuthenticated(null);
        final JsonObject customer = server.state.find("users", "id", "2001");
        final String before = State.text(customer, "cash");
        StationInfoActivityTest.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !State.text(customer, "cash").equals(before);
            }
        });
        assertEquals(new java.math.BigDecimal(before).add(new java.math.BigDecimal("20.50")).setScale(2).toPlainString(),
                State.text(customer, "cash"));
        assertEquals("479.50", State.text(server.state.find("users", "id", "1001"), "cash"));

        refund.mMoneyEditText.setText("100000");
        refund.onAuthenticated(null);
        assertEquals("479.50", State.text(server.state.find("users", "id", "1001"), "cash"));
    }

    @Test
    public void noticeListOpensTheDetailAndMarksItRead() throws Exception {
        final OfficalMsgListActivity list = Robolectric.buildActivity(OfficalMsgListActivity.class).setup().get();
        StationInfoActivityTest.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !list.messages.isEmpty();
            }
        });
        assertEquals("1", list.messages.get(0).getId());
        final OfficalMsgDetailActivity detail = Robolectric.buildActivity(OfficalMsgDetailActivity.class,
                OfficalMsgDetailActivity.createIntent(list, "1")).setup().get();
        StationInfoActivityTest.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.tv_content.getText().length() > 0;
            }
        });
        assertTrue(detail.tv_content.getText().toString().contains("系统维护"));
        assertEquals("1001", State.text(server.state.find("notices", "id", "1"), "read"));
    }

    @Test
    public void aboutSaysCurrentThenOffersANewerVersion() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.rl_update.performClick();
        final String current = latestDialogText();
        assertTrue(current, current.contains("已是最新版"));

        server.state.rows("releases").get(0).addProperty("versionCode", "9999");
        about.rl_update.performClick();
        assertTrue(latestDialogText().contains("发现新版本:1.0"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    static String latestDialogText() throws Exception {
        final String[] text = {null};
        StationInfoActivityTest.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                android.app.Dialog dialog = ShadowDialog.getLatestDialog();
                TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
                text[0] = message == null ? null : message.getText().toString();
                return text[0] != null && text[0].contains("版");
            }
        });
        return text[0];
    }
}
