/*
 * Lists recharge ways in a recycler view and sends a chosen way either to a native payment screen
 * or to a signed recharge web page. RechargeWayListener passes row clicks into
 * onRechargeWaySelected. Each resume requests account info and recharge control data through
 * paired subscriber and error-subscriber objects that receive this activity. Native payment
 * screens start with request code 2, and a RESULT_OK on that code closes this screen as well.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.adapter.RechargeWayAdapter;
import com.sylevo.cp365.caibodata.RechargeWay;
import com.sylevo.cp365.account.BitmapUtils;
import com.sylevo.cp365.util.ParamEncoder;
import com.sylevo.cp365.crypto.DividerItemDecoration;
import com.sylevo.o2o.master.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeActivity extends BaseActivity {


    @Bind(R.id.recharge_username) TextView musername;
    @Bind(R.id.recharge_usermoney) TextView musermoney;
    @Bind(R.id.include_recyclerview) RecyclerView mRecyclerView;
    String payFlag;
    private String userName = CaiboApp.getInstance().getCurrentAccount().userName;
    /**
     * Indexed by adapter position in onRechargeWaySelected, so its order must match the rows
     * shown.
     */
    List<RechargeWay> rechargeWays =new ArrayList<>();
    RechargeWayAdapter rechargeAdapter;
    String systemTime;

    // Starts the payment flow for the recharge way at the given position
    static void onRechargeWaySelected(RechargeActivity activity, int position) {
        RechargeWay way = activity.rechargeWays.get(position);
        int payId = way.getPayId();
        String iswap = way.getIswap();
        // Only payId 1 or 2 with iswap "0" opens a native screen: 1 starts AlipayActivity, and 2
        // starts the union-pay screen in debit mode "0". Every other case opens the web page with
        // payId as chargeMode, including 16, which breaks out to the last line. For example, payId
        // 21 gives chargeMode "21".
        switch (payId) {
            case 1:
                if (iswap.equals("0")) {
                    activity.startActivityForResult(AlipayActivity.createIntent(activity), 2);
                    return;
                }
                activity.openRechargeWebPage(String.valueOf(payId));
                return;
            case 2:
                if (iswap.equals("0")) {
                    Intent intent = new Intent();
                    intent.setClass(activity, Recharge_UnionPay_NewActivity.class);
                    intent.putExtra("tag_yinlian", "0");
                    activity.startActivityForResult(intent, 2);
                    return;
                }
                activity.openRechargeWebPage(String.valueOf(payId));
                return;
            case 16:
                break;
            case 19:
                activity.openRechargeWebPage("19");
                return;
            case 20:
                activity.openRechargeWebPage("20");
                return;
            case 21:
                activity.openRechargeWebPage("21");
                return;
            case 22:
                activity.openRechargeWebPage("22");
                return;
            default:
                activity.openRechargeWebPage(String.valueOf(payId));
                return;
        }
        activity.openRechargeWebPage(String.valueOf(payId));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both native payment screens use request code 2. When either returns RESULT_OK, for
        // instance from the union-pay screen's success button, this screen closes too.
        if (resultCode == RESULT_OK && requestCode == 2) {

            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("账户充值");
        setContentView(R.layout.activity_recharge);

        //initRecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(RechargeActivity.this);
        mRecyclerView.setLayoutManager(layoutManager);
        rechargeAdapter = new RechargeWayAdapter(this, rechargeWays, new RechargeWayListener(this));
       mRecyclerView.setAdapter(rechargeAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 0);
        itemDecoration.setColor2(R.color.black_10);

        // Converts 60dp to pixels with rounding: at density 2.0, 120.5 truncates to 120; at
        // density 1.5, 90.5 gives 90.
        int marginLeft = (int) (getResources().getDisplayMetrics().density * 60f + 0.5f);
        itemDecoration.setPaddingLeft(marginLeft);
        itemDecoration.drawLastLine = true;

        mRecyclerView.addItemDecoration(itemDecoration);

    }

    @Override protected void onResume() {
        super.onResume();
        //显示用户的一些信息
        dataManager.getAccountInfo(userName).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new AccountSkimSubscriber(this), new
                        AccountSkimErrorSubscriber(this, this));
        // Both requests run again on every resume, so coming back from a payment screen reloads
        // the account and recharge control data.
        showLoading("正在联网...请稍等");
        dataManager.getRechargeControl(CaiboApp.getInstance().getCurrentAccount().userName, "").observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                Schedulers.io()).subscribe(new RechargeControlSubscriber(this),new RechargeControlErrorSubscriber(this, this));
    }

   /**
    * Returns the built URL after starting CustomWebViewActivity with it. If any step throws, it
    * returns null and starts nothing.
    */
   final  String openRechargeWebPage(String chargeMode) {
        String url = null;

        StringBuilder sb = new StringBuilder();
        String username = CaiboApp.getInstance().getCurrentAccount().userName;
        String sign;
        try {
            String sid = CaiboApp.getInstance().getSid();
            String jSessionId = CaiboApp.getInstance().getJSessionId();

            // The encoder is built from sid. Username, flag and jsessionid pass through it, while
            // sid itself goes into the query as is.
            ParamEncoder encoder = new ParamEncoder(sid);
            String encryptUsername = encoder.encode(username);
            String encryptFlag = encoder.encode(payFlag);
            sb.append("username=" + encryptUsername);
            sb.append("&flag=" + encryptFlag);
            sb.append("&sid=" + sid);
            sb.append("&jsessionid=" + encoder.encode(jSessionId));
            sb.append("&signKey=YOUR_SIGN_KEY"); // 签名密钥
            // The sign is the lowercased digest of the string assembled so far, signKey field
            // included, then encoded. Changing the order or content of those appends changes the
            // sign. The builder is then reset, so the final URL leaves out signKey and carries
            // sign and chargeMode instead.
            sign = encoder.encode(BitmapUtils.digest(sb.toString()).toLowerCase());
            sb = new StringBuilder();
            sb.append("https://m.lottery.example/wap/charge/phone/index2.jsp?");
            sb.append("username=" + encryptUsername);
            sb.append("&flag=" + encryptFlag);
            sb.append("&sid=" + sid);
            sb.append("&jsessionid=" + encoder.encode(jSessionId));
            sb.append("&sign=" + sign);
            sb.append("&chargeMode=" + chargeMode);
            Intent intent = CustomWebViewActivity.newIntent(RechargeActivity.this,
                    sb.toString(), "");
            startActivity(intent);

            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }
}
