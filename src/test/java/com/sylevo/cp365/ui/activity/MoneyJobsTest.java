/*
 * Walks the station's money screens under Robolectric against the TestServer rule's server, after
 * a log-in in @Before: withdrawing, binding a card, cash flow, withdrawal records, recharges,
 * sales and the service fee. The helpers started, openWithdraw, withdraw, fillCard, payByAlipay
 * and onlyFirstOrderOn chain screens the way a user would, and tests mix them freely. Assertions
 * read the stationmaster row that @Before keeps, and other rows in standIn.server.state. The
 * payment classes PayTask and PayActivity hold their outcome in static switches that tests set,
 * and @After puts them back to the failing defaults.
 */
package com.sylevo.cp365.ui.activity;

import static com.sylevo.cp365.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.TestServer;
import com.sylevo.o2o.master.R;
import com.unionpay.uppay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import stub.server.State;

/**
 * The money jobs of a station through their screens, against the stand-in server: withdrawing to
 * a bound card, binding a card, the cash flow, the withdrawal records and recharging.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    @Rule
    public final TestServer standIn = new TestServer();
    /**
     * The stationmaster row as the server holds it; the server changes it in place, so later reads
     * see the new amounts.
     */
    JsonObject user;

    @Before
    public void logIn() throws Exception {
        LoginActivityTest.logIn("stationmaster", "abc123");
        // logIn returns on the first toast, so this waits until the account has actually been
        // stored.
        waitFor(() -> CaiboApp.getInstance().getCurrentAccount() != null);
        user = standIn.server.state.find("users", "user_name", "stationmaster");
    }

    @After
    public void resetPayments() {
        // The switches are static and outlive a test, so "4000" and "fail", the non-paying
        // outcomes, are restored. Tests that pay set "9000" or "success" right before submitting.
        PayTask.setResultStatus("4000");
        PayActivity.setPayResult("fail");
    }

    /** The next activity of class target that the app started, the log-in's own ones passed over. */
    static Intent started(Activity activity, Class<?> target) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each getNextStartedActivity call consumes an intent, so the ones that don't match,
            // such as those the log-in started, are thrown away. The found[0] == null check stops
            // the loop right after a match, so later intents stay for the next call.
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // Implicit intents have no component and are skipped.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The withdrawal screen as DrawMoneyActivity opens it, once its cards are listed. */
    static InternetBankDrawActivity openWithdraw() throws Exception {
        DrawMoneyActivity drawMoney = Robolectric.buildActivity(DrawMoneyActivity.class).setup().get();
        // The recharge link on this screen is the one that opens InternetBankDrawActivity.
        drawMoney.findViewById(R.id.drawmoney_linear_intentrecharge).performClick();
        Intent intent = started(drawMoney, InternetBankDrawActivity.class);
        InternetBankDrawActivity draw = Robolectric.buildActivity(InternetBankDrawActivity.class, intent).setup().get();
        // Waits for both the card rows and the withdrawable amount, since they arrive in separate
        // replies.
        waitFor(() -> draw.mbanklist_ll.getChildCount() > 0 && draw.mcanbalance.getText().length() > 0);
        return draw;
    }

    static void withdraw(InternetBankDrawActivity draw, String amount) throws Exception {
        // Clears earlier toasts, including the log-in's, so the wait ends on the withdrawal's own
        // reply.
        ShadowToast.reset();
        draw.minputdrawmoney.setText(amount);
        draw.mtixian_commit.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void withdrawalToTheBoundCardLowersTheWithdrawableMoney() throws Exception {
        InternetBankDrawActivity draw = openWithdraw();
        // 120.50 is the user's reward field, shown as the withdrawable money.
        assertEquals("120.50", draw.mcanbalance.getText().toString());
        assertEquals("中国工商银行", ((TextView) draw.firstItem.findViewById(R.id.mtixian_itembackname)).getText().toString());

        withdraw(draw, "100");

        assertEquals("待处理状态", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, draw.mtixian_scrollview.getVisibility());
        // Worked example: 120.50 − 100 = 20.50 remains in reward, and the 100.00 moves to freeze
        // until the withdrawal is processed.
        assertEquals("20.50", State.text(user, "reward"));
        assertEquals("100.00", State.text(user, "freeze"));
        assertEquals(1, standIn.server.state.rows("withdrawals").size());
    }

    @Test
    public void withdrawalPastTheWithdrawableMoneyIsRefused() throws Exception {
        InternetBankDrawActivity draw = openWithdraw();

        // One cent above the 120.50 on offer.
        withdraw(draw, "120.51");

        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, draw.mtixian_scrollview.getVisibility());
        // The refusal leaves reward untouched and writes no withdrawal row.
        assertEquals("120.50", State.text(user, "reward"));
        assertEquals(0, standIn.server.state.rows("withdrawals").size());
    }

    @Test
    public void withdrawalWithoutAmountAsksForIt() throws Exception {
        InternetBankDrawActivity draw = openWithdraw();

        // With an empty amount, the dialog is shown right away and nothing reaches the server.
        draw.mtixian_commit.performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, standIn.server.state.rows("withdrawals").size());
    }

    /** Fills the card form as the owner does: bank, province and city pickers, branch, number twice. */
    static void fillCard(AddDrawmoneyCardActivity add, String number, String again) {
        // Each field opens its picker, which is then set by position.
        add.banknameEdittext.performClick();
        add.banknamespinner.setSelection(13);
        add.bankshengEdittext.performClick();
        add.bankshengspinner.setSelection(26);
        // Lets the city list for the chosen province load before a city is picked.
        ShadowLooper.idleMainLooper();
        add.bankshiEdittext.performClick();
        add.bankshispinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        add.bankallnameedittext.setText("招商银行西安分行");
        add.bankidedittext.setText(number);
        add.bankidedittext_two.setText(again);
    }

    @Test
    public void boundCardIsListedForWithdrawal() throws Exception {
        InternetBankDrawActivity draw = openWithdraw();
        draw.maddbankcard.performClick();
        Intent intent = started(draw, AddDrawmoneyCardActivity.class);
        AddDrawmoneyCardActivity add = Robolectric.buildActivity(AddDrawmoneyCardActivity.class, intent).setup().get();
        // The owner name is filled from a server reply, so the form is used only after it arrives.
        waitFor(() -> add.cardowner.getText().length() > 0);
        assertEquals("王建国", add.cardowner.getText().toString());

        fillCard(add, "6225880212345678", "6225880212345678");
        // Choosing the bank fills its service phone number by itself.
        assertEquals("95555", add.bankphone.getText().toString());
        add.submit_bound.performClick();
        // The screen finishes once the server has accepted the card.
        waitFor(add::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject card = standIn.server.state.find("bankCards", "bankcardid", "6225880212345678");
        // The stored card carries the bank id and city picked in the form.
        assertEquals("308", State.text(card, "bankid"));
        assertEquals("西安", State.text(card, "city"));
        // Handing the OK result back makes the withdrawal screen list its cards again: the card it
        // showed before plus the new one.
        shadowOf(draw).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor(() -> draw.mbanklist_ll.getChildCount() == 2);
    }

    @Test
    public void cardNumbersThatDifferAreNotSent() throws Exception {
        AddDrawmoneyCardActivity add = Robolectric.buildActivity(AddDrawmoneyCardActivity.class).setup().get();
        waitFor(() -> add.cardowner.getText().length() > 0);

        // The two numbers differ only in their last digit.
        fillCard(add, "6225880212345678", "6225880212345679");
        add.submit_bound.performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add.isFinishing());
        // Still only the one card row the server held before.
        assertEquals(1, standIn.server.state.rows("bankCards").size());
    }

    @Test
    public void cashFlowBehindThePasswordShowsTheWithdrawalOnce() throws Exception {
        // A 100 withdrawal first, so the flow, withdrawal and freeze lists have a row to show.
        withdraw(openWithdraw(), "100");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        account.findViewById(R.id.myaccount_ll_cashinfo).performClick();
        // The cash flow sits behind a password dialog; typing it and pressing the positive button
        // lets the screen open.
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) gate.findViewById(R.id.inputdialog_et_passwd)).setText("abc123");
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent intent = started(account, CashInfoActivity.class);
        CashInfoActivity cash = Robolectric.buildActivity(CashInfoActivity.class, intent).setup().get();
        waitFor(() -> cash.allList.size() == 1);
        assertEquals("100.00", cash.allList.get(0).curoperMoney);
        // The withdrawal appears once in the full flow, with operType "2".
        assertEquals("2", cash.allList.get(0).operType);
        cash.allListView.performItemClick(null, 0, 0);
        Intent detail = started(cash, CashInfoDetailActivity.class);
        // Built only to show that the detail opens for the tapped row.
        Robolectric.buildActivity(CashInfoDetailActivity.class, detail).setup();
        cash.viewPager.setCurrentItem(3); // swiped to the withdrawals
        waitFor(() -> !cash.pullList.isEmpty());
        Thread.sleep(300); // a second answer for page 1 would come in meanwhile
        // Delivers any reply still queued, so a second page-1 answer would be counted before the
        // size is checked.
        ShadowLooper.idleMainLooper();
        // The radio tab follows the swiped page.
        assertEquals(R.id.cashinfo_title_rbtn_pull, cash.tabGroup.getCheckedRadioButtonId());
        assertEquals(1, cash.pullList.size());
        assertEquals("100.00", cash.pullList.get(0).tiKuanMoney);
        // Pressing the freeze tab loads the frozen amount of the same withdrawal.
        cash.findViewById(R.id.cashinfo_title_rbtn_freeze).performClick();
        waitFor(() -> !cash.freezeList.isEmpty());
        assertEquals("100.00", cash.freezeList.get(0).freezeCash);
    }

    @Test
    public void withdrawalRecordsOpenTheWithdrawalsDetail() throws Exception {
        withdraw(openWithdraw(), "100");
        DrawMoneyActivity drawMoney = Robolectric.buildActivity(DrawMoneyActivity.class).setup().get();
        drawMoney.findViewById(R.id.drawmoney_linear_intentrechargejilu).performClick();
        Intent intent = started(drawMoney, TiKuanJiLuActivity.class);
        TiKuanJiLuActivity records = Robolectric.buildActivity(TiKuanJiLuActivity.class, intent).setup().get();
        // For the one record, the list view holds two child views.
        waitFor(() -> records.listView.getChildCount() == 2);
        assertEquals(1, records.tiKuanList.size());

        records.listView.performItemClick(records.listView.getChildAt(0), 0, 0);
        Intent detail = started(records, TiKuanXiangQingActivity.class);
        TiKuanXiangQingActivity shown = Robolectric.buildActivity(TiKuanXiangQingActivity.class, detail).setup().get();
        assertEquals("100.00", shown.tikuanmoney.getText().toString());
        assertEquals("待处理", shown.tikuanstatue.getText().toString());
        // The detail shows the order id the server stored for the withdrawal.
        assertEquals(State.text(standIn.server.state.rows("withdrawals").get(0), "orderid"), shown.tikuandingdanhao.getText().toString());
    }

    @Test
    public void rechargeListsTheMethodsAndOpensAlipay() throws Exception {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // The three recharge ways and the balance come from separate replies.
        waitFor(() -> recharge.rechargeWays.size() == 3 && recharge.musermoney.getText().length() > 0);
        // 620.5 equals the 500.00 cash plus the 120.50 reward read from this user's row elsewhere
        // in this class, shown without a trailing zero.
        assertEquals("620.5", recharge.musermoney.getText().toString());

        // Way 0 opens AlipayActivity; way 2 opens a web page whose URL carries chargeMode=19.
        RechargeActivity.onRechargeWaySelected(recharge, 0);
        started(recharge, AlipayActivity.class);
        RechargeActivity.onRechargeWaySelected(recharge, 2);
        assertTrue(started(recharge, CustomWebViewActivity.class).getStringExtra("loadurl").contains("&chargeMode=19"));
    }

    static AlipayActivity payByAlipay(String amount) throws Exception {
        AlipayActivity alipay = Robolectric.buildActivity(AlipayActivity.class).setup().get();
        waitFor(() -> alipay.balanceView.getText().length() > 0);
        ShadowToast.reset();
        alipay.amountEdit.setText(amount);
        // Returns without waiting, so the caller chooses what to wait for; the leading-zero case
        // checks right away.
        alipay.submitBtn.performClick();
        return alipay;
    }

    @Test
    public void unpaidAlipayRechargeLeavesTheBalance() throws Exception {
        payByAlipay("50");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("订单支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("未支付", State.text(standIn.server.state.rows("recharges").get(0), "stateInfo"));
        // With the default "4000" result, the order stays unpaid and cash stays at 500.00.
        assertEquals("500.00", State.text(user, "cash"));
    }

    @Test
    public void paidAlipayRechargeWithItsCouponIsCredited() throws Exception {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        waitFor(() -> recharge.rechargeWays.size() == 3);
        RechargeActivity.onRechargeWaySelected(recharge, 0);
        Intent intent = started(recharge, AlipayActivity.class);
        AlipayActivity alipay = Robolectric.buildActivity(AlipayActivity.class, intent).setup().get();
        // The coupon list arrives separately from the balance, and the coupon button needs it.
        waitFor(() -> alipay.couponList != null && alipay.balanceView.getText().length() > 0);
        alipay.amountEdit.setText("50");
        alipay.couponBtn.performClick();
        // Picks the first coupon in the list, and doneView confirms the choice.
        alipay.brandListView.performItemClick(null, 0, 0);
        alipay.doneView.performClick();
        PayTask.setResultStatus("9000");
        alipay.submitBtn.performClick();
        waitFor(() -> alipay.responseDialog != null);

        assertTrue(alipay.responseDialog.isShowing());
        assertEquals("555.00", State.text(user, "cash"));
        // Worked example: 50 paid plus 5.00 from the coupon gives 55.00 in the ledger, and 500.00
        // + 55.00 = 555.00 cash; the coupon is then marked used.
        assertEquals("55.00", State.text(standIn.server.state.rows("ledger").get(0), "amount"));
        assertEquals("1", State.text(standIn.server.state.find("coupons", "yhmCode", "YHM50"), "status"));
    }

    @Test
    public void alipayAmountWithCentsIsSent() throws Exception {
        payByAlipay("50.5");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // "50.5" is stored with two decimals as "50.50".
        assertEquals("50.50", State.text(standIn.server.state.rows("recharges").get(0), "amount"));
    }

    @Test
    public void alipayAmountWithLeadingZeroIsNotSent() throws Exception {
        payByAlipay("05");

        // A leading zero is refused on the device with a toast, and no recharge row is made.
        assertEquals("输入的金额格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(0, standIn.server.state.rows("recharges").size());
    }

    @Test
    public void unionPayRechargeThatFailsSaysSo() throws Exception {
        Intent intent = new Intent().putExtra("tag_yinlian", "0");
        Recharge_UnionPay_NewActivity unionPay = Robolectric.buildActivity(Recharge_UnionPay_NewActivity.class,
                intent.setClass(CaiboApp.getInstance(), Recharge_UnionPay_NewActivity.class)).setup().get();
        waitFor(() -> unionPay.userMoneyView.getText().length() > 0);
        assertEquals("620.5", unionPay.userMoneyView.getText().toString());

        unionPay.amountEdit.setText("100");
        unionPay.submitButton.performClick();
        Intent pay = started(unionPay, PayActivity.class);
        PayActivity plugin = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // The plugin screen is built from the started intent, and its result is relayed back as
        // the system would.
        shadowOf(unionPay).receiveResult(pay, Activity.RESULT_OK, shadowOf(plugin).getResultIntent());

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The "tn" handed to the plugin is the order id the server stored for the recharge.
        assertEquals(State.text(standIn.server.state.rows("recharges").get(0), "orderid"), pay.getStringExtra("tn"));
        assertEquals("未支付", State.text(standIn.server.state.rows("recharges").get(0), "stateInfo"));
    }

    @Test
    public void paidUnionPayRechargeIsCredited() throws Exception {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        waitFor(() -> recharge.rechargeWays.size() == 3);
        RechargeActivity.onRechargeWaySelected(recharge, 1);
        Intent intent = started(recharge, Recharge_UnionPay_NewActivity.class);
        Recharge_UnionPay_NewActivity unionPay = Robolectric.buildActivity(Recharge_UnionPay_NewActivity.class, intent).setup().get();
        waitFor(() -> unionPay.userMoneyView.getText().length() > 0);
        // From below the only coupon's 50 straight to above it, the coupon can be chosen.
        waitFor(() -> !unionPay.yhmList.isEmpty());
        // 5 is below the coupon's 50 and 500 above it; going straight from one to the other must
        // leave the button enabled.
        unionPay.amountEdit.setText("5");
        unionPay.amountEdit.setText("500");
        assertTrue(unionPay.yhmButton.isEnabled());
        // The amount actually paid is 100, with no coupon chosen.
        unionPay.amountEdit.setText("100");
        PayActivity.setPayResult("success");
        unionPay.submitButton.performClick();
        Intent pay = started(unionPay, PayActivity.class);
        PayActivity plugin = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // With "success" set, the plugin finishes by itself, and its result is relayed only after
        // that.
        waitFor(plugin::isFinishing);
        shadowOf(unionPay).receiveResult(pay, Activity.RESULT_OK, shadowOf(plugin).getResultIntent());

        assertEquals("支付成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // 500.00 + 100 = 600.00, with a ledger row of 100.00.
        assertEquals("600.00", State.text(user, "cash"));
        assertEquals("100.00", State.text(standIn.server.state.rows("ledger").get(0), "amount"));
    }

    @Test
    public void rechargeRecordsPageOnPastTheSecondPage() throws Exception {
        // 21 rows give pages of 10, 10 and 1.
        for (int i = 0; i < 21; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("user_name", "stationmaster");
            row.addProperty("state", "1");
            standIn.server.state.rows("recharges").add(row);
        }
        CashInfoActivity cash = Robolectric.buildActivity(CashInfoActivity.class).setup().get();
        cash.findViewById(R.id.cashinfo_title_rbtn_recharge).performClick();
        for (int rows : new int[]{10, 20, 21}) {
            waitFor(() -> cash.rechargeList.size() == rows);
            // Selecting the last row loads the next page: 10 rows, then 20, then 21.
            cash.rechargeListView.setSelection(rows - 1); // scrolled to the end
        }
    }

    /** The first order (10 yuan, the station's) is made on day; the others long before. */
    void onlyFirstOrderOn(String day) {
        for (JsonObject order : standIn.server.state.rows("orders")) {
            // Every order is first moved far into the past, so only the first one falls on the
            // given day.
            order.addProperty("createtime", "2020-01-01 09:00:00");
        }
        standIn.server.state.rows("orders").get(0).addProperty("createtime", day + " 09:00:00");
    }

    @Test
    public void salesCountShowsTodaysOrders() throws Exception {
        // Today's date in the device's zone, in the same form as the createtime prefix.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        onlyFirstOrderOn(today);

        SalesCountActivity sales = Robolectric.buildActivity(SalesCountActivity.class).setup().get();
        waitFor(() -> sales.tv_today.getText().length() > 0);

        assertEquals(today, sales.tv_today.getText().toString());
        // The first figure for today is the first order's 10.00.
        assertEquals("10.00", ((TextView) sales.ll_today.getChildAt(0)).getText().toString());
    }

    @Test
    public void serviceFeeOfThisMonthGoesToAlipayUnpaid() throws Exception {
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        onlyFirstOrderOn(now);

        ServiceMoneyActivity fee = Robolectric.buildActivity(ServiceMoneyActivity.class).setup().get();
        waitFor(() -> fee.mRecyclerView.getAdapter().getItemCount() > 2);
        // Scrolls so the row holding the pay button gets laid out; the wait below ends when it
        // exists.
        fee.mRecyclerView.scrollToPosition(1);
        waitFor(() -> fee.mRecyclerView.findViewById(R.id.merchtsale_tv_pay) != null);
        ShadowToast.reset();
        fee.mRecyclerView.findViewById(R.id.merchtsale_tv_pay).performClick();
        // The default "4000" payment result ends in a failure toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("订单支付失败", ShadowToast.getTextOfLatestToast());
        JsonObject order = standIn.server.state.rows("serviceFees").get(0);
        // salesDate holds only the year and month, the first seven characters of "yyyy-MM-dd".
        assertEquals(now.substring(0, 7), State.text(order, "salesDate"));
        // 0.10 is a hundredth of the month's single 10.00 order, and state "0" means the unpaid
        // fee row is kept.
        assertEquals("0.10", State.text(order, "amount"));
        assertEquals("0", State.text(order, "state"));
    }
}
