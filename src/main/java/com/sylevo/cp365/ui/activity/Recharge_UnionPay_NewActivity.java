/*
 * Takes a union-pay recharge amount and an optional yhm choice, and submits the amount for the
 * current account. The tag_yinlian extra picks debit mode "0" or credit mode "1". onCreate wires
 * the preset amount buttons, the submit button and the yhm button into the single onClick switch.
 * onResume reloads account info, loads the yhm list when isInRechargeArray allows it, and shows a
 * result dialog if the static needShowResult flag is set. Network calls run on the io scheduler,
 * and small listener classes that receive this activity handle the results on the main thread.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.adapter.YouHuiMaAdapter;
import com.sylevo.cp365.caipiaodata.YouHuiMaListBean;
import com.sylevo.cp365.dialog.AlarmDialog;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 银联充值New
 */
public class Recharge_UnionPay_NewActivity extends BaseActivity implements
        View.OnClickListener {
    Button amount5Button, amount10Button, amount15Button, amount20Button,
            amount30Button, amount50Button, amount100Button, amount150Button,
            amount200Button, amount300Button, submitButton, continueButton, successButton;


    ImageButton explainButton, problemButton;

    TextView userNameView, userMoneyView;
    Button explainCloseButton;
    AlertDialog explainDialog, responseDialog;
    RelativeLayout explainLayout, phoneLayout;
    EditText amountEdit;
    /**
     * Created along with the activity and attached to amountEdit in onCreate, so every edit to the
     * amount reaches RechargeAmountWatcher.
     */
    TextWatcher amountWatcher = new RechargeAmountWatcher(this);
    TextView tipView;
    /**
     * Replaced in onCreate by the tag_yinlian extra, for which RechargeActivity passes "0".
     * onCreate and onResume compare it only against "0" and "1".
     */
    String payType = "0";
    LinearLayout problemLayout;
    double accountBalance = 0, cashBalance = 0;

    /**
     * Static, so it is shared across instances and outlives a recreated activity. onResume reads
     * and clears it, so one setting shows the result dialog once.
     */
    public static boolean needShowResult = false;

    /**
     * Receives message 0 when the continue button in the result dialog is pressed.
     */
    Handler handler = new UnionPayHandler(this);

    String servicePhone = "4000000000";
    private void showExplainDialog(Context context) {
        // The window content is replaced after show(), so the builder's own layout does not
        // overwrite it. The close button and phone row are then looked up inside that replaced
        // content.
        explainDialog = new AlertDialog.Builder(context).show();
        explainDialog.getWindow().setContentView(R.layout.shuoming_recharge_yinlian);
        explainCloseButton = (Button) explainDialog.getWindow()
                .findViewById(R.id.shuoming_close_btn);
        phoneLayout = (RelativeLayout) explainDialog.getWindow().findViewById(R.id.relativeLayout_phone);
        explainCloseButton.setOnClickListener(new ExplainDialogCloseListener(this));
        phoneLayout.setOnClickListener(new ReloadBalanceListener(this));


    }

    // Asks whether to call the customer service phone
    static void showServicePhoneDialog(Recharge_UnionPay_NewActivity activity) {
        // CallServiceListener receives the tapped index: 0 for the number entry, 1 for cancel.
        String[] items = {"400-000-0000", "取消"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("是否要拨打客服电话：");
        builder.setItems(items, new CallServiceListener(activity));
        builder.show();
    }


    private void loadPayInfo() {
        // The list is requested with "0" whatever payType is; onResume decides whether this runs
        // at all.
        String pay = "0";
        dataManager.getDiscountList(pay).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DiscountListSubscriber(this), new
                DiscountListErrorSubscriber(this, this));
    }


    final void loadUserInfo() {
        showLoading("正在联网，请稍后...");
        dataManager.getAccountInfo(CaiboApp.getInstance().getCurrentAccount().userName)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AccountInfoCallback(this), new
                RechargeErrorSubscriber(this, this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any request code is handled; when there is no data, nothing is shown.
        if (data != null) {
            Bundle bundle = data.getExtras();
            String payResult = bundle.getString("pay_result");
            String msg = "";

            // The comparison ignores case. A value other than these three leaves msg empty, and
            // the dialog still appears with a blank message.
            if (payResult.equalsIgnoreCase("success")) {

                msg = "支付成功";
            } else if (payResult.equalsIgnoreCase("fail")) {

                msg = "支付失败";
            } else if (payResult.equalsIgnoreCase("cancel")) {

                msg = "用户取消支付";
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("支付结果");
            dialog.setMessage(msg);
            dialog.setInverseBackgroundForced(true);
            dialog.setNegativeButton("确定", new UnionPayDialogDismissListener(this));

            dialog.create().show();

        }

    }


    AlertDialog yhmDialog;
    YouHuiMaAdapter yhmAdapter;
    TextView yhmDoneView, yhmCancelView;
    ListView yhmListView;
    Button yhmButton;
    boolean yhmApplied = false;
    /**
     * On submit, yhmList is searched to match the chosen info text; yhmDisplayList backs the list
     * shown in the yhm dialog.
     */
    public ArrayList<YouHuiMaListBean> yhmList = new ArrayList<>();
    public ArrayList<YouHuiMaListBean> yhmDisplayList = new ArrayList<>();
    String yhmLabel = "";

    @Override
    public void onClick(View v) {
        String jine;
        String youhuima;
        String info;
        switch (v.getId()) {
            case R.id.shuoming_imgbtn_rl:
                showExplainDialog(Recharge_UnionPay_NewActivity.this);
                break;
            case R.id.tijiao_btn:
                jine = amountEdit.getText().toString();
                info = "";
                int cz_Price = 0;
                youhuima = "";
                // A chosen entry shows as "已选择" followed by its info, so removing that text gives
                // the key for yhmList; a button text of "已选择X" gives info "X". Without that text,
                // info stays empty.
                if (yhmButton.getText().toString().contains("已选择")) {
                    String s = yhmButton.getText().toString();
                    info = s.replace("已选择", "");
                }
                // Both loops take the first entry whose info matches, one for its code and one for
                // its minimum amount. If nothing matches, youhuima stays empty and cz_Price stays
                // 0, which skips the minimum check.
                for (int i = 0; i < yhmList.size(); i++) {
                    if (info.equals(yhmList.get(i).getInfo())) {
                        youhuima = yhmList.get(i).getYhmCode();
                        break;
                    }
                }
                for (int i = 0; i < yhmList.size(); i++) {
                    if (info.equals(yhmList.get(i).getInfo())) {
                        cz_Price = Integer.parseInt(yhmList.get(i).getCzMoney());
                        break;
                    }
                }
                // The amount is parsed as an integer. For example, with a yhm whose minimum is 50,
                // an amount of 30 shows the minimum toast, while 50 or more sends the no-card
                // request.
                if (jine.equals("") || (Integer.parseInt(jine) <= 0)) {
                    showToast("限整数,最少充1元");
                } else {
                    if (!StringUtils.isEmpty(youhuima) && cz_Price != 0 && Integer.parseInt(jine) < cz_Price) {
                        showToast("至少充值" + cz_Price + "元才能使用该优惠码！");
                    } else {
                        dataManager.getUnionPayNoCard(CaiboApp.getInstance().getCurrentAccount().userName, jine).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                                Schedulers.io()).subscribe(new UnionPayNoCardCallback(this), new RechargeCardErrorSubscriber(this, this));

                        // The loading indicator goes up right after subscribing. The callbacks are
                        // delivered on the main thread afterwards, so it is already showing when
                        // they arrive.
                        showLoading("正在联网，请稍后...");
                    }

                }
                break;
            case R.id.yhm_btn: //优惠码
                // A yhm can only be chosen once an amount is entered; otherwise an AlarmDialog
                // asks for the amount first.
                if (!StringUtils.isEmpty(amountEdit.getText())) {


                    // yhmApplied is reset each time the dialog opens.
                    yhmApplied = false;
                    yhmDialog = new AlertDialog.Builder(this).show();
                    yhmDialog.getWindow().setContentView(R.layout.yhm_dialog_layout);
                    // The dialog window is stretched to full width and pinned to the bottom, and
                    // taps outside it do not close it.
                    WindowManager.LayoutParams lp = yhmDialog.getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置长度为全屏
                    lp.gravity = Gravity.BOTTOM; // 设置重力
                    yhmDialog.getWindow().setAttributes(lp); // 设置生效
                    yhmDialog.setCanceledOnTouchOutside(false);

                    yhmDoneView = (TextView) yhmDialog.getWindow().findViewById(R.id.done_tv);
                    yhmCancelView = (TextView) yhmDialog.getWindow().findViewById(R.id.cancle_tv);
                    yhmListView = (ListView) yhmDialog.getWindow().findViewById(R.id.brand_cat_listview);
                    // A new adapter over yhmDisplayList is made each time the dialog opens.
                    yhmAdapter = new YouHuiMaAdapter(this, yhmDisplayList);
                    yhmListView.setAdapter(yhmAdapter);
                    yhmListView.setSelector(new ColorDrawable(Color.GRAY));
                    yhmAdapter.notifyDataSetChanged();
                    yhmListView.setOnItemClickListener(new BankItemClickListener(this));
                    yhmDoneView.setOnClickListener(new BankSelectConfirmListener(this));
                    yhmCancelView.setOnClickListener(new BankSelectCancelListener(this));
                } else {
                    new AlarmDialog(this, 2, new AcceptAllFilter(this),
                            "", "亲，请先输入金额再选择优惠码").show();

                }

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

                // All ten preset buttons fall through to here. The button's own label becomes the
                // amount and the cursor moves to its end; for example, label "100" puts the
                // selection at 3.
                String amt = ((Button) v).getText().toString();
                amountEdit.setText(amt);
                amountEdit.setSelection(amt.length());
                break;

            case R.id.chongzhiproblem_imgbtn:
                showExplainDialog(Recharge_UnionPay_NewActivity.this);
                break;
            case R.id.jixuchongzhi_btn:
                handler.sendEmptyMessage(0);
                responseDialog.dismiss();
                break;
            case R.id.succhongzhi_btn:
                // RESULT_OK tells RechargeActivity, which started this screen with request code 2,
                // to finish too. finish() only schedules the close, so the dismiss afterwards
                // still runs.
                setResult(RESULT_OK);
                finish();
                responseDialog.dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_unionpay_new);
        // payType sets the tip and title here, and the result dialog and yhm loading in onResume.
        // Any value other than "0" or "1" leaves the tip and title unset.
        payType = getIntent().getStringExtra("tag_yinlian");
        tipView = (TextView) findViewById(R.id.tv_tixing);
        amountEdit = (EditText) findViewById(R.id.recharge_unionpayplug_jine);
        amountEdit.addTextChangedListener(amountWatcher);
        userNameView = (TextView) findViewById(R.id.recharge_username);
        userMoneyView = (TextView) findViewById(R.id.recharge_usermoney);
        submitButton = (Button) findViewById(R.id.tijiao_btn);
        amount5Button = (Button) findViewById(R.id.btn_5);
        amount10Button = (Button) findViewById(R.id.btn_10);
        amount15Button = (Button) findViewById(R.id.btn_15);
        amount20Button = (Button) findViewById(R.id.btn_20);
        amount30Button = (Button) findViewById(R.id.btn_30);
        amount50Button = (Button) findViewById(R.id.btn_50);
        amount100Button = (Button) findViewById(R.id.btn_100);
        amount150Button = (Button) findViewById(R.id.btn_150);
        amount200Button = (Button) findViewById(R.id.btn_200);
        amount300Button = (Button) findViewById(R.id.btn_300);

        explainButton = (ImageButton) findViewById(R.id.shuoming_imgbtn);
        explainLayout = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
        explainLayout.setOnClickListener(this);

        submitButton.setOnClickListener(this);
        amount5Button.setOnClickListener(this);
        amount10Button.setOnClickListener(this);
        amount15Button.setOnClickListener(this);
        amount20Button.setOnClickListener(this);
        amount30Button.setOnClickListener(this);
        amount50Button.setOnClickListener(this);
        amount100Button.setOnClickListener(this);
        amount150Button.setOnClickListener(this);
        amount200Button.setOnClickListener(this);
        amount300Button.setOnClickListener(this);

        yhmButton = (Button) findViewById(R.id.yhm_btn);
        yhmButton.setOnClickListener(this);

        if (payType.equals("0")) {
            tipView.setVisibility(View.VISIBLE);
            // Html.fromHtml lets the percentage appear in red inside the tip.
            tipView.setText(Html.fromHtml("充值后，消费充值金额的" + "<font color='red'>" + "30%" + "</font>" + "可提现"));
            setTitle("银联卡充值");
        } else if (payType.equals("1")) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setTextColor(Color.RED);
            tipView.setText("信用卡充值金额必须全部消费,不能提取现金 ");
            explainButton.setVisibility(View.GONE);
            setTitle("银联信用卡充值");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needShowResult) {
            needShowResult = false;
            // The result dialog's content is replaced after show(). Its problem, continue and
            // success buttons all route back to onClick, and the problem row is visible only in
            // debit mode.
            responseDialog = new AlertDialog.Builder(Recharge_UnionPay_NewActivity.this).show();
            responseDialog.getWindow().setContentView(R.layout.response_dialog);
            problemButton = (ImageButton) responseDialog.findViewById(R.id.chongzhiproblem_imgbtn);
            problemLayout = (LinearLayout) responseDialog.findViewById(R.id.chongzhipro_ll);
            if (payType.equals("0")) {
                problemLayout.setVisibility(View.VISIBLE);
            } else {
                problemLayout.setVisibility(View.GONE);
            }
            continueButton = (Button) responseDialog.findViewById(R.id.jixuchongzhi_btn);
            successButton = (Button) responseDialog.findViewById(R.id.succhongzhi_btn);
            problemButton.setOnClickListener(this);
            continueButton.setOnClickListener(this);
            successButton.setOnClickListener(this);


        }

        // Account info reloads on every resume. The yhm list loads only when isInRechargeArray
        // passes, checked with 2 in debit mode and 3 in credit mode.
        loadUserInfo();
        if (payType.equals("0")) {
            if (isInRechargeArray(2)) {
                loadPayInfo();
            }
        } else if (payType.equals("1")) {
            if (isInRechargeArray(3)) {
                loadPayInfo();
            }
        }


    }


}
