/*
 * Logs in through OrderActivityTest and searches the station's orders via the editor's search
 * action, first by a phone number and then by a plan number. It checks the matching orders and the
 * order of the saved history. It also checks that choosing a history entry refills the field, that
 * a result row opens BetRecordInfoActivity, and that the history footer expands on its first tap
 * and clears on its second.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.caibodata.OrderInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * Searching the station's orders by customer phone or plan number, with the saved history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final TestServer standIn = new TestServer();

    static void search(SearchActivity activity, String keyword) {
        // Setting the text does not search by itself; the IME_ACTION_SEARCH editor action below
        // starts the request.
        activity.mSearchEdit.setText(keyword);
        activity.mSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchListsTheCustomersOrdersKeepsHistoryAndOpensAnOrder() throws Exception {
        OrderActivityTest.logIn();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        search(activity, "13900139001");
        waitFor(() -> !activity.orderItems.isEmpty());
        // orderItems mixes title rows with orders, so only non-title entries are counted; all six
        // must belong to caimin01.
        int orders = 0;
        for (OrderInfo info : activity.orderItems) {
            if (!info.isTitle) {
                assertEquals("caimin01", info.getOwernerUser());
                orders++;
            }
        }
        assertEquals(6, orders);

        search(activity, "P20260101000003");
        // Two entries are expected here: the plan number matches one order, and it shares the list
        // with a non-order row.
        waitFor(() -> activity.orderItems.size() == 2);
        // The newest keyword comes first in the history.
        assertEquals(Arrays.asList("P20260101000003", "13900139001"), activity.historyAdapter.getHistory());
        activity.historyItemListener.onHistorySelected("13900139001");
        assertEquals("13900139001", activity.mSearchEdit.getText().toString());

        // Runs pending layout so findViewHolderForAdapterPosition(1) returns a bound holder
        // instead of null.
        ShadowLooper.idleMainLooper();
        activity.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BetRecordInfoActivity.class.getName(), detail.getComponent().getClassName());

        // The history's footer first shows the whole history, then offers to clear it.
        RecyclerView.Adapter history = activity.recycler_history.getAdapter();
        // The footer is the last item's view type; a holder is created directly from the adapter,
        // so its click handler runs on a view outside the laid-out list.
        TextView footer = (TextView) history.onCreateViewHolder(activity.recycler_history,
                history.getItemViewType(history.getItemCount() - 1)).itemView;
        footer.performClick();
        assertEquals("清除搜索记录", footer.getText().toString());
        // The second tap on the same footer clears the history, which getAllHistory then reports
        // as empty.
        footer.performClick();
        assertTrue(activity.getAllHistory().isEmpty());
    }
}
