/*
 * Lets the signed-in account send an entered amount back to a user, who is named by a nickname and
 * an avatar URL passed in the intent; its alert text calls this a refund. onCreate shows the user
 * and requests account info, plus station info when logged in. The confirm button opens a password
 * dialog. Only onAuthenticated builds and sends the "transfer_Accounts" request, and it first
 * checks the amount against balance. balance, merchantNo, phone and address are package-visible
 * fields read as request values.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.ImageLoader;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.caibodata.BackMenoyResultBean;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.cp365.customview.CircleImageView;
import com.sylevo.o2o.master.R;

import java.util.Hashtable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BackMenoyActivity extends BaseActivity{

    /**
     * Bound fields are package-visible so that BackMenoyActivity$$ViewBinder can assign them.
     */
    @Bind(R.id.header_img)
    CircleImageView mHeaderImg;
    @Bind(R.id.nickname)
    TextView mNickName;
    @Bind(R.id.backmenoy_money_et)
    EditText mMoneyEditText;
    @Bind(R.id.backmenoy_yes_btn)
    Button mYesBtn;
    @Bind(R.id.icon_del)
    ImageView mIconDel;
    /**
     * Kept as text and compared as a double. When it is empty, confirming triggers a balance
     * reload instead of a transfer.
     */
    String balance;
    String merchantNo;
    String phone;
    String address;
    @Bind(R.id.backmoney_et_orderid)
    EditText et_orderid;

    private String nickName;
    private String imageUrl;

    /**
     * The keys "nickname" and "imgurl" must match the ones onCreate reads.
     */
    public static Intent createIntent(Context context, String nickName, String imgUrl) {
        Intent i = new Intent(context, BackMenoyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nickName);
        bundle.putString("imgurl", imgUrl);
        i.putExtras(bundle);
        return i;
    }

    // 根据输入状态切换确认按钮和清除图标
    void setYesBtnEnabled(boolean enabled) {
        if (enabled) {
            mYesBtn.setBackgroundResource(R.drawable.mybetrecordinfo_hemaibtn_bg);
            mYesBtn.setClickable(true);
            mIconDel.setVisibility(View.VISIBLE);
        } else {
            mYesBtn.setBackgroundResource(R.drawable.shape_rect_unenable);
            mYesBtn.setClickable(false);
            mIconDel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backmenoy_layout);
        showLoadingView();
        // Requires the extras set by createIntent. Without them the bundle is null and the
        // getString calls throw.
        Bundle bundle = getIntent().getExtras();
        nickName = bundle.getString("nickname");
        imageUrl = bundle.getString("imgurl");

        // The launcher icon serves as both placeholder and error image.
        ImageLoader.loadImage(BackMenoyActivity.this, imageUrl, mHeaderImg,
                R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        mNickName.setText(nickName);
        mIconDel.setVisibility(View.GONE);
        mMoneyEditText.addTextChangedListener(new BackMenoyMoneyTextWatcher(this));
        et_orderid.addTextChangedListener(new BackMenoyOrderTextWatcher(this));
        // The account info request always runs, and the station info request only when
        // isLoggedIn(). Each subscribes on IO and delivers on the main thread.
        dataManager.getAccountInfo(CaiboApp.getInstance().getCurrentAccount().userName).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new BackMenoyAccountCallback(this), new BackMenoyAccountErrorSubscriber(this,this));

        if(isLoggedIn()){
            showLoadingView();
            dataManager.getStationInfo(CaiboApp.getInstance().getCurrentAccount().userName).observeOn(AndroidSchedulers.mainThread()). subscribeOn(Schedulers.io())
                    .subscribe(new BackMenoyStationCallback(this), new BackMenoyStationErrorSubscriber(this, this));
        }

    }

    // 输入框中的金额
    private String getMoneyText(){
        String moneyString = mMoneyEditText.getText().toString();
        return moneyString;
    }
    @OnClick(R.id.icon_del) void iconDel(){
        // Does nothing when the field is already empty.
        if(!StringUtils.isEmpty(getMoneyText())) {
            mMoneyEditText.setText("");
        }
    }
    @OnClick(R.id.backmenoy_yes_btn)  void yesBtnClick(){
        // Confirming only opens the password dialog with code 1; the transfer waits for
        // onAuthenticated.
        showPasswordDialog((byte)1);
    }

    @Override
    protected final void onAuthenticated(GetAuthenticationData result) {
        super.onAuthenticated(result);
        // The steps return early on an empty amount or an empty balance. With balance "100" and
        // amount "150", the alert is shown and nothing is sent.
        mIconDel.setVisibility(View.GONE);
        String inputMoney = mMoneyEditText.getText().toString();
        if(StringUtils.isEmpty(inputMoney)) {
            return;
        }
        // Double.valueOf throws NumberFormatException if the field holds non-numeric text.
        double inputValue = Double.valueOf(inputMoney);
        if(StringUtils.isEmpty(balance)) {
            // The balance is reloaded with the loading view and the method returns, so the user
            // must confirm again.
            refreshBalance(this, true);
            return;
        }
        if(inputValue > Double.valueOf(balance)){
            showAlert("账户余额不足，请充值后在退款","退款失败");
            return;
        }
        String username    = CaiboApp.getInstance().getCurrentAccount().userName;
        String orderNumber = et_orderid.getText().toString();
        showLoadingView();
        // Hashtable rejects null values, so nickName, merchantNo, phone and address must all be
        // non-null or put throws NullPointerException.
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("musername", username);
        hashtable.put("username", "");
        hashtable.put("nick_name", nickName);
        hashtable.put("amount", getMoneyText());
        hashtable.put("transferType", "1");
        hashtable.put("merchantNo", merchantNo);
        hashtable.put("phone", phone);
        hashtable.put("address", address);
        hashtable.put("orderId", orderNumber);
        // Unlike the other requests here, this one subscribes on a new thread. Results still
        // arrive on the main thread.
        dataManager.requestCaiboApi(hashtable, "transfer_Accounts", BackMenoyResultBean.class).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BackMenoyRefundCallback(this), new BackMenoyRefundErrorSubscriber(this, this));
    }

    // 退款后重新查询余额
    static void refreshBalance(BackMenoyActivity activity, boolean showLoading) {
        if (showLoading) {
            activity.showLoadingView();
        }
        activity.dataManager.getAccountInfo(CaiboApp.getInstance().getCurrentAccount().userName).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BackMenoyAccountCallback(activity), new BackMenoyAccountErrorSubscriber(activity, activity));
    }
}
