package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.ui.activity.OrderActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.o2o.master.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import stub.server.StandInServer;

/**
 * Searching the station's orders by customer phone or plan number, with the saved history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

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

    static void search(SearchActivity activity, String keyword) {
        activity.mSearchEdit.setText(keyword);
        activity.mSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchListsTheCustomersOrdersKeepsHistoryAndOpensAnOrder() throws Exception {
        OrderActivityTest.logIn();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        search(activity, "13900139001");
        waitUntil(() -> !activity.orderItems.isEmpty());
        int orders = 0;
        for (OrderInfo info : activity.orderItems) {
            if (!info.isTitle) {
                assertEquals("caimin01", info.getOwernerUser());
                orders++;
            }
        }
        assertEquals(6, orders);

        search(activity, "P20260101000003");
        waitUntil(() -> activity.orderItems.size() == 2);
        assertEquals(Arrays.asList("P20260101000003", "13900139001"), activity.historyAdapter.getHistory());
        activity.historyItemListener.onHistorySelected("13900139001");
        assertEquals("13900139001", activity.mSearchEdit.getText().toString());

        ShadowLooper.idleMainLooper();
        activity.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BetRecordInfoActivity.class.getName(), detail.getComponent().getClassName());
    }
}
