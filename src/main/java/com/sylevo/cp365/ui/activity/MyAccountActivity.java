/*
 * Shows the account screen: it fills in the user name and profile hint, loads account details
 * through dataManager off the main thread, and sends each tapped row to another screen.
 * Withdrawal, personal info and cash info first go through showPasswordDialog with a byte code,
 * and onAuthenticated then picks the target screen from passwordType. The navUp flag from the
 * start intent drives back and up behavior, which refreshProfileState re-applies on every onResume
 * and every EmptyData event. The order-sound preference is read once in onCreate and written back
 * by the checkbox listener.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.cp365.customview.OfficalMsgView;
import com.sylevo.cp365.model.CloseActivityEvent;
import com.sylevo.cp365.model.EmptyData;
import com.sylevo.o2o.master.R;

import de.greenrobot.event.EventBus;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAccountActivity extends BaseActivity {

    @Bind(R.id.myaccount_tv_username)
    TextView tv_username;

    @Bind(R.id.myaccount_tv_freezemoney)
    TextView tv_freezemoney;

    @Bind(R.id.myaccount_tv_accountmoney)
    TextView tv_balance;

    @Bind(R.id.myaccount_tv_awardmoney)
    TextView tv_award;

    @Bind(R.id.myaccount_ll_award)
    LinearLayout ll_award;
    
    @Bind(R.id.myaccount_ll_freeze)
    LinearLayout ll_freeze;

    @Bind(R.id.myaccount_tv_iscompleteprofile)
    TextView tv_iscompleteprofile;

    @Bind(R.id.voiceCheckBox)
    CheckBox voiceCheckBox;

    @Bind(R.id.myaccount_ll_warningtone)
    LinearLayout warningtone;

    /**
     * Sets the checkbox state without touching the preference itself. Any write comes only from
     * the change listener, if one is attached.
     */
    private void setVoiceChecked(boolean set) {
        if (set) {
            voiceCheckBox.setChecked(true);
        } else {
            voiceCheckBox.setChecked(false);
        }
    }

    @Bind(R.id.myaccount_officalmsgview)
    OfficalMsgView officalMsgView;

    /**
     * Read from the "navup" extra and false when that extra is absent. When false, the up arrow
     * appears only once the profile is complete.
     */
    boolean navUp;

    /**
     * After super has run, passwordType picks the screen. 0 opens PersonInfoActivity when the
     * account has both a bound mobile and authentication, and CompleteProfileActivity otherwise. 1
     * opens DrawMoneyActivity and 2 opens CashInfoActivity. Any other value starts nothing.
     */
    @Override
    protected final void onAuthenticated(GetAuthenticationData data) {
        super.onAuthenticated(data);

        if (passwordType == 0) {
            if (CaiboApp.getInstance().getCurrentAccount().isBindMobile() && CaiboApp.getInstance().getCurrentAccount().isAuthentication()) {
                startActivity(new Intent(this, PersonInfoActivity.class));
            } else {
                startActivity(new Intent(this, CompleteProfileActivity.class));
            }
        } else if (passwordType == 2) {
            startActivity(new Intent(this, CashInfoActivity.class));
        } else if (passwordType == 1) {
            startActivity(new Intent(this, DrawMoneyActivity.class));
        }
    }

    @OnClick(R.id.myaccount_ll_withdraw)
    void withdrawClick() {
        // 1 is the passwordType value that onAuthenticated routes to DrawMoneyActivity.
        showPasswordDialog((byte) 1);
    }

    @OnClick(R.id.myaccount_ll_personinfo)
    void personInfoClick() {
        // 0 is the value onAuthenticated routes to PersonInfoActivity or CompleteProfileActivity,
        // depending on mobile binding and authentication.
        showPasswordDialog((byte) 0);
    }

    @OnClick(R.id.myaccount_ll_cashinfo)
    void cashInfoClick() {
        // 2 is the value onAuthenticated routes to CashInfoActivity.
        showPasswordDialog((byte) 2);
    }

    @OnClick(R.id.myaccount_ll_comment)
    void commentClick() {
        startActivity(new Intent(this, MyStationDetailActivity.class));
    }

    @OnClick(R.id.myaccount_ll_service)
    void serviceClcik() {
        startActivity(CustomWebViewActivity.newServiceIntent(this));
    }

    /**
     * 点击交投注站合作协议按钮
     */
    @OnClick(R.id.myaccount_ll_terms)
    void onclickTerms() {
        startActivity(CustomWebViewActivity.newIntent(this,
                "http://station.example/agreement.jsp", "投注站合作协议"));
    }

    @OnClick(R.id.myaccount_ll_about)
    void goAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    @OnClick(R.id.myaccount_ll_changepassword)
    void changepwdClick() {
        // The intent is built with the current account's nickname and then given its target class
        // explicitly before being started with request code 0.
        Intent t = ChangePassWordActivity.createIntent(CaiboApp.getInstance().getCurrentAccount().nickName);
        t.setClass(this, ChangePassWordActivity.class);
        startActivityForResult(t, 0);
    }

    @OnClick(R.id.myaccount_ll_warningtone)
    void setvoice() {
        // Flips the checkbox. The change listener set in onCreate then saves the new state under
        // "ordersound".
        voiceCheckBox.setChecked(!voiceCheckBox.isChecked());
    }

    @OnClick(R.id.myaccount_btn_servicemoney)
    void serviceMoneyClick() {
        startActivity(new Intent(this, ServiceMoneyActivity.class));
    }

    @OnClick(R.id.myaccount_btn_privicymsg)
    void goToPrivicyMsg() {
        startActivity(new Intent(this, PrivateLetterActivity.class));
    }

    @OnClick(R.id.myaccount_btn_logout)
    void doLogOut() {
        new AlertDialog.Builder(this).setTitle(
                getString(R.string.common_tips))
                .setMessage("确定退出当前账号？").setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Logout happens before the restart, so the launch activity starts with
                        // the user already logged out. Cancel only closes the dialog.
                        CaiboApp.getInstance().logout();
                        Intent i = CaiboApp.getInstance().getPackageManager().getLaunchIntentForPackage(CaiboApp.getInstance().getPackageName());
                        i.setPackage(null);
                        //FLAG_ACTIVITY_CLEAR_TOP：如果task里已经有target activity的实例，则把它之上的activity实例都清理出栈，
                        // 让此activity实例处于栈顶，并调用它的onNewIntent（）
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//因为用户注销 所以调回首页

                        MyAccountActivity.this.startActivity(i);
                    }
                }).setNegativeButton(R.string.common_cancle, null
        )
                .show();
    }

    public static Intent createIntent(Context context, boolean isfrommessage) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        Bundle bundle = new Bundle();
        // isfrommessage is stored under the same "navup" key that onCreate reads into navUp.
        bundle.putBoolean("navup", isfrommessage);
        intent.putExtras(bundle);
        return intent;
    }

    @OnClick(R.id.myaccount_officalmsgview)
    void goOfficalMsg() {
        startActivity(new Intent(this, OfficalMsgListActivity.class));
    }

    @OnClick(R.id.myaccount_ll_withrecharge)
    void goToRechage() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    @OnClick(R.id.myaccount_btn_qrcode)
    public void jumpToQrCode() {
        // Opens QrCodeActivity only when the current account's station has passed review.
        // Otherwise it shows an alert and stays on this screen.
        if (!CaiboApp.getInstance().getCurrentAccount().isStationPassed()) {
            showAlert("投注站没有通过审核", "提示");
        } else {
            startActivity(new Intent(this, QrCodeActivity.class));
        }
    }

    @OnClick(R.id.myaccount_btn_salescount)
    public void jumpToSalescount() {
        startActivity(new Intent(this, SalesCountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount);

        //入口标识
        if (getIntent().getExtras() != null) {
            // getExtras is null when the activity is started without extras, and navUp then keeps
            // its default of false.
            navUp = getIntent().getExtras().getBoolean("navup");
        }
        if (!navUp) {
            // Hidden for now. refreshProfileState turns the up arrow on once the account is
            // complete.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        if (CaiboApp.getInstance().isLogin()) {
            // The name view is left unset when no user is logged in.
            String username = CaiboApp.getInstance().getCurrentAccount().nickName;
            tv_username.setText(username);
        }

        //完善个人信息状态
        if (!CaiboApp.getInstance().isAccountComplete()) {
            tv_iscompleteprofile.setVisibility(View.VISIBLE);
        }

        // Pull-to-refresh and the first load both end in requestAccountInfo. Posting the first
        // call defers it until after onCreate returns and the refresh layout is attached.
        mSwipeRefreshLayout.setOnRefreshListener(new MyAccountRefreshListener(this));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                requestAccountInfo();
            }
        });

        //app声音设置
        if (PreferenceUtils.getBoolean(this, "ordersound")) {
            // The initial state comes from the saved "ordersound" flag. This runs before the
            // listener is attached, so it writes nothing back.
            setVoiceChecked(true);
        } else {
            setVoiceChecked(false);
        }

        // Persists each user toggle under "ordersound". Calling setChecked with the state the box
        // already has does not fire this listener again, because CompoundButton ignores an
        // unchanged state.
        voiceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PreferenceUtils.putBoolean(MyAccountActivity.this, "ordersound", true);
                    voiceCheckBox.setChecked(true);
                } else {
                    PreferenceUtils.putBoolean(MyAccountActivity.this, "ordersound", false);
                    voiceCheckBox.setChecked(false);
                }
            }
        });

    }

    /**
     * EventBus delivers posted EmptyData here on the main thread. The event carries nothing and
     * only triggers a recheck of the profile state.
     */
    public void onEventMainThread(EmptyData data) {
        refreshProfileState();
    }

    /**
     * For the back key with navUp false and a complete account, it goes to the parent activity,
     * rebuilding the task stack when this screen is the task root or the parent needs a new task.
     * With navUp true and an incomplete account it posts CloseActivityEvent instead. In every case
     * super.onKeyDown still runs afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!navUp && CaiboApp.getInstance().isAccountComplete()) {
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
                    TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
                } else {
                    NavUtils.navigateUpTo(this, upIntent);
                }
            } else if (navUp && !CaiboApp.getInstance().isAccountComplete()) {
                EventBus.getDefault().post(new CloseActivityEvent());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecking on every resume means a profile completed on another screen shows up here on
        // return.
        refreshProfileState();
        SharedPreferences sp = getSharedPreferences("com.sylevo.caibo.setting", Context.MODE_PRIVATE);
        // The stored unread count is used, or -1 when no count has been saved.
        officalMsgView.setCount(sp.getInt("officalmsgcount", -1));
    }

    /**
     * For an incomplete account it shows the hint, and hides the up arrow when navUp is true. For
     * a complete account it hides the hint; when navUp is false it shows the up arrow and installs
     * a toolbar handler that repeats the back-key up navigation. The handler rechecks completeness
     * at click time, so it does nothing if the account is incomplete by then.
     */
    private void refreshProfileState() {
        if (!CaiboApp.getInstance().isAccountComplete()) {
            tv_iscompleteprofile.setVisibility(View.VISIBLE);
            if (navUp) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        } else {
            tv_iscompleteprofile.setVisibility(View.GONE);
            if (!navUp && CaiboApp.getInstance().isAccountComplete()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CaiboApp.getInstance().isAccountComplete()) {
                            Intent upIntent = NavUtils.getParentActivityIntent(MyAccountActivity.this);
                            if (NavUtils.shouldUpRecreateTask(MyAccountActivity.this, upIntent) || isTaskRoot()) {
                                TaskStackBuilder.create(MyAccountActivity.this).addNextIntentWithParentStack(upIntent).startActivities();
                            } else {
                                NavUtils.navigateUpTo(MyAccountActivity.this, upIntent);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Public because MyAccountRefreshListener calls it on pull-to-refresh. The request is keyed by
     * the account's userName, not its nickName. It runs on the io scheduler and delivers to
     * MyAccountInfoHandler on the main thread, or to AccountRefreshErrorHandler on failure.
     */
    public final void requestAccountInfo() {
        //用户信息返回
        dataManager.getAccountInfo(CaiboApp.getInstance().getCurrentAccount().userName).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyAccountInfoHandler(this), new AccountRefreshErrorHandler(this, this));

    }

}
