/*
 * Opens OrderListActivity for a list type, with 3 for delivery and 10 for prize payout, and
 * reaches the OrderListFragment nested in NewOrderListFragment. The tests tick rows through their
 * select boxes and confirm the dialogs. They check the server's rows through row, along with
 * toasts, the type filter, the prize amount's button label, and the payout limits. openList waits
 * until the first page and a positive balance are shown, and every test starts there.
 */
package com.sylevo.cp365.ui.fragment;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.cp365.caibodata.OrderInfo;
import com.sylevo.cp365.customview.MessageDialog;
import com.sylevo.cp365.ui.activity.OrderActivityTest;
import com.sylevo.cp365.ui.activity.OrderListActivity;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.o2o.master.R;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The order lists by state (OrderListActivity) against the stand-in server: batch delivery and
 * prize payout, and the limits they keep.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Rule
    public final TestServer standIn = new TestServer();

    /**
     * Looks up a row in the server's state by one field value, so that tests can check what a
     * request changed.
     */
    JsonObject row(String table, String field, String value) {
        return standIn.server.state.find(table, field, value);
    }

    /** Logs in and opens the list of type, once its first page and the balance are shown. */
    OrderListFragment openList(int type) throws Exception {
        OrderActivityTest.logIn();
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.newIntent(CaiboApp.getInstance(), type)).setup().get();
        // Lets the fragment transactions commit so findFragmentById finds the host fragment.
        ShadowLooper.idleMainLooper();
        OrderListFragment page = ((NewOrderListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.orderlist_content)).filter;
        waitFor(() -> !page.orderList.isEmpty() && page.balance > 0);
        return page;
    }

    /** The row of an order, scrolled into view. */
    View rowOf(OrderListFragment page, String orderId) throws Exception {
        // Only bound rows have view holders, so the row is scrolled to and layout is run before
        // findViewHolderForAdapterPosition; an order that is not listed fails with its id.
        for (int i = 0; i < page.orderList.size(); i++) {
            if (orderId.equals(page.orderList.get(i).getOrderid())) {
                page.mRecyclerView.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                return page.mRecyclerView.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(orderId + " not listed");
    }

    /** Ticks the select box of the row of an order. */
    void check(OrderListFragment page, String orderId) throws Exception {
        // Each call toggles the box, so calling it twice on the same order unticks it; the payout
        // test relies on this.
        rowOf(page, orderId).findViewById(R.id.orderlist_rbtn_select).performClick();
    }

    static void clickPositive(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posts, so that the next dialog or request has started
        // when this returns.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void checkedOrdersAreDeliveredInOneBatch() throws Exception {
        OrderListFragment page = openList(3);
        // Apply-all stays disabled until at least one order is ticked.
        assertFalse(page.btn_applyall.isEnabled());
        check(page, "P20260101000004");
        assertTrue(page.btn_applyall.isEnabled());

        page.btn_applyall.performClick();
        clickPositive(ShadowDialog.getLatestDialog());
        waitFor(() -> "送票成功".equals(ShadowToast.getTextOfLatestToast()));

        // The server marks the delivered order's row with delivered "1".
        assertEquals("1", row("orders", "id", "5004").get("delivered").getAsString());
        // Once the list refreshes, the delivered order is gone from it.
        waitFor(() -> {
            for (OrderInfo order : page.orderList) {
                if ("P20260101000004".equals(order.getOrderid())) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void orderTypeFilterListsOnlyConfirmedTickets() throws Exception {
        OrderListFragment page = openList(3);
        NewOrderListFragment host = (NewOrderListFragment) page.getParentFragment();
        host.orderlist_tv_type.performClick();
        RecyclerView menu = (RecyclerView) shadowOf(CaiboApp.getInstance()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.popup_recycler);
        // The filter popup is laid out at 400 × 800 by hand, so the holder at position 1, the
        // entry shown as 出票正确, exists to be clicked.
        menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 400, 800);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The label is compared with its spaces removed.
        assertEquals("出票正确", host.orderlist_tv_type.getText().toString().replace(" ", ""));

        // The list puts a date row (no order id) before each day's orders.
        waitFor(() -> page.orderList.stream().filter(order -> order.getOrderid() != null).count() == 2);
        // Only the two matching orders remain, listed in this order.
        assertEquals(Arrays.asList("P20260101000004", "P20260101000006"), page.orderList.stream()
                .map(OrderInfo::getOrderid).filter(Objects::nonNull).collect(Collectors.toList()));
    }

    @Test
    public void checkedPrizeIsPaidFromTheStationToTheCustomerAfterThePassword() throws Exception {
        OrderListFragment page = openList(10);
        check(page, "P20260101000009");
        page.btn_applyall.performClick();

        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.inputdialog_et_passwd)).setText("abc123");
        clickPositive(password);
        // Skips MessageDialog instances and the password dialog itself, so the next positive click
        // lands on the dialog that follows.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof MessageDialog) && ShadowDialog.getLatestDialog() != password);
        clickPositive(ShadowDialog.getLatestDialog());
        // Status "9" on the order's row marks it as paid.
        waitFor(() -> "9".equals(row("orders", "id", "5009").get("status").getAsString()));

        // The payout moves money from stationmaster's cash to caimin02's reward, and the expected
        // figures follow from the server's starting data.
        assertEquals("300.00", row("users", "user_name", "stationmaster").get("cash").getAsString());
        assertEquals("200.00", row("users", "user_name", "caimin02").get("reward").getAsString());
    }

    @Test
    public void prizeAmountBeingTypedAsksForConfirmationAlsoAfterARedraw() throws Exception {
        OrderListFragment page = openList(10);
        ((EditText) rowOf(page, "P20260101000009").findViewById(R.id.orderlistitem_et_money)).setText(".");
        page.mRecyclerView.getAdapter().notifyDataSetChanged();

        assertEquals("确认金额无误", ((TextView) rowOf(page, "P20260101000009")
                .findViewById(R.id.order_childitem_btn_accept)).getText().toString());
    }

    @Test
    public void payoutKeepsToTenOrdersTwoThousandAndTheBalance() throws Exception {
        for (int i = 0; i < 10; i++) {
            // The JSON round trip copies row 5009, so changing the ids does not alter the
            // original; the ten copies get ids 60 to 69, orderids P6000 to P6009 and a bonus of
            // 1.00 each.
            JsonObject order = new com.google.gson.JsonParser().parse(row("orders", "id", "5009").toString()).getAsJsonObject();
            order.addProperty("id", "6" + i);
            order.addProperty("orderid", "P600" + i);
            order.addProperty("checkBonus", "1.00");
            standIn.server.state.rows("orders").add(order);
        }
        OrderListFragment page = openList(10);
        for (int i = 0; i < 10; i++) {
            check(page, "P600" + i);
        }
        assertTrue(page.btn_applyall.isEnabled());
        // An eleventh tick is refused with a toast, and the count stays at 10.
        check(page, "P20260101000009");
        assertEquals("最多支持10个订单批量派奖", ShadowToast.getTextOfLatestToast());
        assertEquals(10, page.getCheckedOrders().size());

        // Ticking the ten again unticks them; with only the two named orders ticked, apply-all is
        // nevertheless disabled.
        for (int i = 0; i < 10; i++) {
            check(page, "P600" + i);
        }
        check(page, "P20260101000009");
        check(page, "P20260101000010");
        assertFalse(page.btn_applyall.isEnabled());

        // Unticking one leaves a single order, and confirming it starts RechargeActivity instead
        // of paying.
        check(page, "P20260101000009");
        page.btn_applyall.performClick();
        clickPositive(ShadowDialog.getLatestDialog());
        assertEquals(RechargeActivity.class.getName(),
                shadowOf(page.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
