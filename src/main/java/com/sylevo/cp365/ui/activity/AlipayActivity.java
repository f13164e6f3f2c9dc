/*
 * Runs an Alipay top-up screen where the user types an amount or taps a preset, can pick a coupon
 * from a bottom dialog, and submits. onResume reloads the balance, and fetches the coupon list
 * when isInRechargeArray(1) holds. onClick checks the amount text, finds the chosen coupon in
 * couponItems by the label shown on couponBtn, and sends the recharge through dataManager. That
 * request runs on an IO thread and its results arrive on the main thread. onActivityResult then
 * shows a result dialog whose buttons either return to recharging through resultHandler or close
 * the screen with RESULT_OK. The helper listener and handler objects are each given this activity.
 */
package com.sylevo.cp365.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.account.TextStyleUtils;
import com.sylevo.cp365.adapter.YouHuiMaAdapter;
import com.sylevo.cp365.caipiaodata.YouHuiMaListBean;
import com.sylevo.cp365.dialog.AlarmDialog;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlipayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by typing or by the preset buttons; both paths go through amountWatcher because it is
     * attached in onCreate.
     */
    EditText amountEdit;

    double amountValue;
    double minAmount;
    TextView usernameView;
    TextView balanceView;
    TextView tipView;
    TextView creditView;
    ImageButton helpBtn;
    ImageButton problemBtn;
    ListView brandListView;

    RelativeLayout phoneLayout;
    RelativeLayout helpLayout;
    Button closeHelpBtn;
    Button submitBtn;
    Button continueRechargeBtn;
    Button successRechargeBtn;
    Button amount5Btn;
    Button amount10Btn;
    Button amount15Btn;
    Button amount20Btn;
    Button amount30Btn;
    Button amount50Btn;
    Button amount100Btn;
    Button amount150Btn;
    Button amount200Btn;
    Button amount300Btn;
    Button couponBtn;
    public ArrayList<YouHuiMaListBean> couponList;

    AlertDialog helpDialog;
    AlertDialog responseDialog;
    AlertDialog couponDialog;

    YouHuiMaAdapter couponAdapter;

    TextView doneView;
    TextView cancelView;
    TextStyleUtils payManager;

    /**
     * Reset to false each time the coupon dialog is opened.
     */
    boolean couponSelected = false;
    /**
     * Backs the coupon dialog's adapter and is searched on submit; the first item whose info
     * equals the selected label wins.
     */
    public ArrayList<YouHuiMaListBean> couponItems = new ArrayList();
    String selectedCoupon = "";
    TextWatcher amountWatcher = new AlipayBonusTextWatcher(this);

    /**
     * Receives the empty message 0 when the user picks "continue recharging" in the result dialog.
     */
    Handler resultHandler = new AlipayMessageHandler(this);

    String servicePhone = "4001234567";

    Handler dataHandler = new AlipayDataHandler(this);

    /**
     * Plain explicit intent with no extras; this screen reads none.
     */
    public static Intent createIntent(Context packageContext) {
        Intent i = new Intent(packageContext, AlipayActivity.class);
        return i;
    }

    // 在后台线程中发起支付
    void startPayTask(String payInfo) {
        // Each call starts a new AlipayPayThread holding this activity and payInfo; the caller
        // does not wait for it.
        new AlipayPayThread(this, payInfo).start();
    }

    // 弹出拨打客服电话的确认框
    void showServicePhoneDialog() {
        String[] items = {"400-123-4567", "取消"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否要拨打示例客服电话：");
        // The listener gets the activity and the clicked index, where index 0 is the number row
        // and index 1 is cancel.
        builder.setItems(items, new AlipayCallDialogListener(this));
        builder.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.alipay);
        setTitle("支付宝");
        amountEdit = (EditText) findViewById(R.id.recharge_unionpayplug_jine);
        // Attached right after lookup so that the setText calls from preset buttons also reach the
        // watcher.
        amountEdit.addTextChangedListener(amountWatcher);
        this.usernameView = (TextView) findViewById(R.id.recharge_username);
        this.balanceView = (TextView) findViewById(R.id.recharge_usermoney);
        submitBtn = (Button) findViewById(R.id.tijiao_btn);
        creditView = (TextView) findViewById(R.id.credit_tv);
        helpLayout = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
        creditView.setVisibility(View.VISIBLE);
        amount5Btn = (Button) findViewById(R.id.btn_5);
        amount10Btn = (Button) findViewById(R.id.btn_10);
        amount15Btn = (Button) findViewById(R.id.btn_15);
        amount20Btn = (Button) findViewById(R.id.btn_20);
        amount30Btn = (Button) findViewById(R.id.btn_30);
        amount50Btn = (Button) findViewById(R.id.btn_50);
        amount100Btn = (Button) findViewById(R.id.btn_100);
        amount150Btn = (Button) findViewById(R.id.btn_150);
        amount200Btn = (Button) findViewById(R.id.btn_200);
        amount300Btn = (Button) findViewById(R.id.btn_300);

        // HTML is used so that only the "30%" part is shown in red.
        creditView.setText(Html.fromHtml("充值后，消费充值金额的" +
                "<font color='red'>30%</font>可提现"));
        helpBtn = (ImageButton) findViewById(R.id.shuoming_imgbtn);
        submitBtn.setOnClickListener(this);
        // All ten preset buttons share this activity as listener and fall into one case in
        // onClick.
        amount5Btn.setOnClickListener(this);
        amount10Btn.setOnClickListener(this);
        amount15Btn.setOnClickListener(this);
        amount20Btn.setOnClickListener(this);
        amount30Btn.setOnClickListener(this);
        amount50Btn.setOnClickListener(this);
        amount100Btn.setOnClickListener(this);
        amount150Btn.setOnClickListener(this);
        amount200Btn.setOnClickListener(this);
        amount300Btn.setOnClickListener(this);
        // The surrounding layout, not helpBtn, carries the click that opens the help dialog.
        helpLayout.setOnClickListener(this);
        couponBtn = (Button) findViewById(R.id.yhm_btn);
        couponBtn.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The dialog is shown first and then its window content is replaced, so its views can
            // be found only after setContentView. A new dialog is built on every result, whatever
            // requestCode and resultCode are.
            responseDialog = new AlertDialog.Builder(this).show();
            responseDialog.getWindow().setContentView(R.layout.response_dialog);
            problemBtn = (ImageButton) responseDialog.findViewById(R.id.chongzhiproblem_imgbtn);
            continueRechargeBtn = (Button) responseDialog.findViewById(R.id.jixuchongzhi_btn);
            successRechargeBtn = (Button) responseDialog.findViewById(R.id.succhongzhi_btn);
            problemBtn.setOnClickListener(this);
            continueRechargeBtn.setOnClickListener(this);
            successRechargeBtn.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        boolean submitTag = false;
        // Some of these ids belong to dialogs built in this class that also register this activity
        // as their listener.
        switch (v.getId()) {
                case R.id.shuoming_imgbtn_rl:
                    showHelpDialog(this);
                break;
                case R.id.yhm_btn:
                    // A coupon's minimum depends on the amount, so picking one without an amount
                    // shows an AlarmDialog and stops.
                    if(StringUtils.isEmpty(amountEdit.getText())){
                        new AlarmDialog(this, 2, new AlipayAcceptAllFilter(this), "", "亲，请先输入金额再选择优惠码").show();
                        return;
                    }
                    couponSelected = false;
                    couponDialog = new AlertDialog.Builder(this).show();
                    couponDialog.getWindow().setContentView(R.layout.yhm_dialog_layout);
                    // Full width with bottom gravity turns the dialog into a bottom sheet. Outside
                    // touches are disabled, so only the done or cancel views close it.
                    WindowManager.LayoutParams params = couponDialog.getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.gravity = Gravity.BOTTOM;
                    couponDialog.getWindow().setAttributes(params);
                    couponDialog.setCanceledOnTouchOutside(false);
                    doneView = (TextView) couponDialog.getWindow().findViewById(R.id.done_tv);
                    cancelView = (TextView) couponDialog.getWindow().findViewById(R.id.cancle_tv);
                    brandListView = (ListView) couponDialog.getWindow().findViewById(R.id.brand_cat_listview);
                    // A new adapter is made on each opening, over the same shared couponItems
                    // list.
                    couponAdapter = new YouHuiMaAdapter(this, couponItems);
                    brandListView.setAdapter(couponAdapter);
                    brandListView.setSelector(new ColorDrawable(Color.GRAY));
                    couponAdapter.notifyDataSetChanged();
                    brandListView.setOnItemClickListener(new AlipayCouponItemClickListener(this));
                    doneView.setOnClickListener(new AlipayDoneClickListener(this));
                    cancelView.setOnClickListener(new AlipayCancelClickListener(this));
                break;
                case R.id.btn_5:
                case R.id.btn_10:
                case R.id.btn_15:
                case R.id.btn_20:
                case R.id.btn_30:
                case R.id.btn_50:
                case R.id.btn_100:
                case R.id.btn_150:
                case R.id.btn_200:
                case R.id.btn_300:
                    // The button's own label becomes the amount: tapping "50" puts "50" in the
                    // field and moves the cursor to index 2, the end.
                    String amountTag = ((Button) v).getText().toString();
                    amountEdit.setText(amountTag);
                    amountEdit.setSelection(amountTag.length());
                break;
                case R.id.chongzhiproblem_imgbtn:
                    showHelpDialog(this);
                break;
                case R.id.tijiao_btn:
                    String amountString = amountEdit.getText().toString();
                    // The label "已选择X" yields "X"; without that marker, selected is an empty
                    // string.
                    String selected = couponBtn.getText().toString().contains("已选择") ? couponBtn.getText().toString().replace("已选择", "") : "";
                    String couponCode = "";
                    for (int i = 0; i < couponItems.size(); i++) {
                        if (selected.equals(couponItems.get(i).getInfo())) {
                            couponCode = couponItems.get(i).getYhmCode();
                            break;
                        }
                    }
                    // The coupon's czMoney is the minimum recharge for that coupon and defaults to
                    // "0" when nothing matches.
                    String couponMoney = "0";
                    for (int i = 0; i < couponItems.size(); i++) {
                        if (selected.equals(couponItems.get(i).getInfo())) {
                            couponMoney = couponItems.get(i).getCzMoney();
                            break;
                        }
                    }
                    // czMoney must be integer text, because a decimal or blank value makes
                    // parseInt throw NumberFormatException.
                    int couponMoneyInt = Integer.parseInt(couponMoney);
                    // Checks run in order: empty, exactly "0", a leading zero without a dot, then
                    // at most two decimals.
                    if (amountString == null || amountString.length() == 0) {
                        Toast.makeText(AlipayActivity.this, "输入的金额不能为空", Toast.LENGTH_SHORT).show();
                    } else if (amountString.length() == 1 && "0".equals(amountString)) {
                        // 输入框字符等于"0"，判断是否通过，不通过
                        Toast.makeText(AlipayActivity.this, "金额不能为零", Toast.LENGTH_SHORT).show();
                    } else {
                        // 正则表达式，验证俩位小数
                        Pattern p = Pattern.compile("^[0-9]+$|^[0-9]+\\.[0-9]{1,2}$");
                        // "05" is rejected here, while "0.5" skips this check and goes to the
                        // pattern.
                        if (amountString.indexOf(".") == -1 && amountString.startsWith("0")) {
                            // 没有出现"."且第一位为0，格式不正确
                            Toast.makeText(AlipayActivity.this, "输入的金额格式不正确，请重新输入", Toast.LENGTH_SHORT).show();
                        } else {
                            // "12.3" and "12" match, while "12.345" and "12." do not.
                            Matcher m = p.matcher(amountString);
                            if (!m.matches()) {
                                Toast.makeText(AlipayActivity.this, "输入的金额格式不正确，请重新输入", Toast.LENGTH_SHORT).show();
                            }else {
                                submitTag = true;
                            }
                        }
                    }
                    if (submitTag) {
                        // Text such as "0.00" passes the format checks but parses to 0, so it ends
                        // in the toast below.
                        if ((Double.parseDouble(amountString) > 0)) {
                            // With no coupon or a zero minimum, the code is blanked. Otherwise the
                            // amount must reach czMoney: with czMoney 20, "15" shows the toast and
                            // nothing is sent.
                            if (StringUtils.isEmpty(couponCode) || couponMoneyInt == 0) {
                                couponCode = "";
                            } else {
                                if (Double.parseDouble(amountString) < couponMoneyInt) {
                                    showToast("至少充值" + couponMoneyInt + "元才能使用该优惠码！");
                                    return;
                                }
                            }
                            // Sends the current account's userName, the amount text as typed, and
                            // couponCode. Work runs on IO and callbacks run on the main thread.
                            // The loading view is shown after the subscription is made.
                            dataManager.submitRecharge(CaiboApp.getInstance().getCurrentAccount().userName, amountString, couponCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AlipayRechargeCallback(this), new AlipayRechargeErrorSubscriber(this, this));

                            showLoading("正在联网，请稍后...");
                        } else {
                            showToast("输入金额不能小于1元");
                            return;

                        }
                    }
                break;

                case R.id.jixuchongzhi_btn:
                responseDialog.dismiss();
                // The result dialog is dismissed before message 0 goes to resultHandler.
                resultHandler.sendEmptyMessage(0);
                break;

                case R.id.succhongzhi_btn:
                // setResult comes before finish so that the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
                responseDialog.dismiss();
                break;
            default:
            break;
        }
    }

    private void showHelpDialog(Context context)
    {
        // Uses the same show-then-replace-content step as the other dialogs; each call builds a
        // new dialog and overwrites helpDialog.
        helpDialog = new AlertDialog.Builder(context).show();
        helpDialog.getWindow().setContentView(R.layout.shuoming_recharge_zhifubao);
        closeHelpBtn = (Button)helpDialog.getWindow().findViewById(R.id.shuoming_close_btn);
        phoneLayout = (RelativeLayout)helpDialog.getWindow().findViewById(R.id.relativeLayout_phone);
        tipView = (TextView)helpDialog.findViewById(R.id.textView4);
        tipView.setText(Html.fromHtml("4.充值后,消费充值金额的" +
                "<font color='red'>30%</font>可提现"));
        // The close button and the phone row each get a listener object that holds this activity.
        closeHelpBtn.setOnClickListener(new AlipayDismissClickListener(this));
        phoneLayout.setOnClickListener(new AlipayRefreshClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance reloads on every resume, including the return from payment. The coupon list
        // loads only when isInRechargeArray(1) is true, with "0" passed to getDiscountList.
        refreshBalance();
        if(isInRechargeArray(1)) {
            dataManager.getDiscountList("0").observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new AlipayYhmListAction(this), new AlipayCouponListErrorSubscriber(this, this));
        }
    }

    /**
     * Shows the loading view before the account request. Success and error subscribers both
     * receive this activity.
     */
    final void refreshBalance() {
        showLoading("正在联网，请稍后...");
        dataManager.getAccountInfo(CaiboApp.getInstance().getCurrentAccount().userName).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new AlipayBalanceCallback(this), new AlipayBalanceErrorSubscriber(this, this));
    }
}
