/*
 * Base activity that the app's screens extend. onCreate builds the activity's dependency component
 * once and injects dataManager, accountCache and app. It also loads three comma-separated lottery
 * name lists from string resources, registers with the default EventBus and caches display
 * metrics. The setContentView override sets the toolbar as the action bar with up navigation,
 * binds optional views with ButterKnife and colours the swipe-refresh spinner, so subclasses get
 * all of this just by setting their layout. The rest are shared helpers for toasts, alert, confirm
 * and password dialogs, a loading dialog and an inline loading view. Any CloseActivityEvent posted
 * on the default bus finishes every instance still registered.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.AccountCache;
import com.sylevo.cp365.account.LogUtil;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.cp365.account.TextStyleUtils;
import com.sylevo.cp365.api.CaiboApi;
import com.sylevo.cp365.component.ActivityComponent;
import com.sylevo.cp365.component.ActivityComponentImpl;
import com.sylevo.cp365.component.Supplier;
import com.sylevo.cp365.callback.IntCheckListener;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.cp365.customview.MessageDialog;
import com.sylevo.cp365.model.CloseActivityEvent;
import com.sylevo.cp365.module.ActivityModule;
import com.sylevo.o2o.master.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity implements Supplier {
    private static final String TAG = LogUtil.makeLogTag(BaseActivity.class);

    /**
     * These three fields stay null when the current layout lacks the id, so the code that uses
     * them checks for null first.
     */
    @Nullable
    @Bind(R.id.include_ll_loading)
    LinearLayout ll_loading;
    @Nullable
    @Bind(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Nullable
    @Bind(R.id.include_recyclerview)
    RecyclerView mRecyclerView;
    TextStyleUtils helper;

    /**
     * Filled in onCreate from comma-separated string resources, one entry per comma-separated
     * item, with no trimming.
     */
    ArrayList<String> noShowLotteryNames;
    ArrayList<String> digitLotteryNames;
    ArrayList<String> zucaiLotteryNames;

    /**
     * Set in onCreate; dpToPx depends on it, so calling dpToPx before onCreate throws a
     * NullPointerException.
     */
    public DisplayMetrics displayMetrics;

    /**
     * A single Toast is reused so that a new message replaces the text on screen rather than
     * queuing another toast.
     */
    private Toast toast;
    private MessageDialog loadingDialog;

    private ActivityComponent component;

    private Toolbar toolbar;
    /**
     * Stays at -1 until showPasswordDialog stores the id it was given; the dialog's confirm
     * listener receives this activity.
     */
    public byte passwordType = -1;

    float density;

    @Inject
    CaiboApi dataManager;

    @Inject
    AccountCache accountCache;

    @Inject
    CaiboApp app;


    public BaseActivity() {
        super();
    }

    /**
     * Static, so it can be called without an activity; it is true exactly when the app singleton
     * has a current account.
     */
    public static boolean isLoggedIn() {
        return CaiboApp.getInstance().getCurrentAccount() != null;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text; nothing
     * here catches it.
     */
    public static int parseInt(String strInt) {
        return Integer.parseInt(strInt);
    }

    /**
     * Empty hook for subclasses to override; it does nothing here.
     */
    protected void onAuthenticated(GetAuthenticationData data) {
    }


    /**
     * Returns the component built in onCreate, or null if called before then.
     */
    @Override
    public final Object getComponent() {
        return component;
    }

    /**
     * 显示输入密码对话框
     */
    public final void showPasswordDialog(final byte caipiao_id) {
        // The id is stored before the dialog opens. The action bar's themed context, when there is
        // one, gives the dialog the same theme as the toolbar.
        passwordType = caipiao_id;
        Context context;
        if (getSupportActionBar() != null) {
            context = getSupportActionBar().getThemedContext();
        } else {
            context = BaseActivity.this;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View contentView = LayoutInflater.from(BaseActivity.this).inflate(R.layout.dialog_inputpasswd, null);
        final EditText editText = (EditText) contentView.findViewById(R.id.inputdialog_et_passwd);
        builder.setView(contentView);
        // A null listener leaves the cancel button with the default behaviour of just closing the
        // dialog.
        builder.setNegativeButton(BaseActivity.this.getString(R.string.common_cancle), null);
        builder.setTitle(R.string.common_tips);
        builder.setPositiveButton(BaseActivity.this.getString(R.string.common_confirm), new PasswordConfirmClickListener(this, editText));
        builder.show();
    }


    public final void showToast(String msg) {
        // Empty or null messages are ignored. The Toast is created with the first message, and
        // setText then updates it on each later call.
        if (!TextUtils.isEmpty(msg)) {
            if (toast == null) {
                toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            }
            toast.setText(msg);
            toast.show();
        }
    }

    public final void showAlert(String msg, String title) {
        Context context;
        if (getSupportActionBar() != null) {
            context = getSupportActionBar().getThemedContext();
        } else {
            context = this;
        }
        // The confirm button's listener receives this activity; the dialog has no cancel button.
        new AlertDialog.Builder(context).
                setTitle(title).
                setMessage(msg).
                setPositiveButton(R.string.common_confirm, new BaseDialogDismissListener(this)).show();
    }

    /**
     * Same themed-context choice as showAlert. The caller's callback goes to the confirm listener,
     * and "取消" gets a separate close listener.
     */
    public final void showConfirmDialog(String msg, String title, final IntCheckListener callback) {
        Context context;
        if (getSupportActionBar() != null) {
            context = getSupportActionBar().getThemedContext();
        } else {
            context = this;
        }
        new AlertDialog.Builder(context).
                setTitle(title).
                setMessage(msg).
                setPositiveButton(R.string.common_confirm, new DialogCallbackClickListener(this, callback)).
                setNegativeButton("取消", new BaseDialogCloseListener(this)).show();
    }
    /**
     * Scales by scaledDensity, which includes the user's font scale, not by density. For example,
     * scaledDensity 3.0 and 10 dps give 30 px; fractions are cut off by the int cast.
     */
    protected final int dpToPx(int dps){
        return (int) (displayMetrics.scaledDensity*dps);
    }
    public final void showLoading(final String msg) {
        // An empty message shows nothing. One MessageDialog is created lazily and then reused, and
        // the user can dismiss it with back or a touch outside.
        if (!TextUtils.isEmpty(msg)) {
            if (loadingDialog == null) {
                loadingDialog = new MessageDialog(this);
            }
            loadingDialog.setMessage(msg);
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    public final Toolbar getToolbar() {
        // The toolbar is looked up lazily and cached once found. While the layout has no toolbar
        // the field stays null and the lookup runs again on the next call, and setSupportActionBar
        // runs only on the call that first finds it.
        if (toolbar == null) {
            toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (toolbar != null) {
                this.setSupportActionBar(toolbar);
            }
        }
        return toolbar;
    }

    public final boolean isInRechargeArray(int lotteryId) {
        boolean isInRechargeArray = false;
        // The preference holds lottery ids joined by underscores, and an id matches only as a
        // whole token. For example, "1_23_5" matches 23 but not 2; a missing or empty preference
        // gives false.
        String caplotteryarray = PreferenceUtils.getString(this, "goucaichongzhiarray");
        if (!StringUtils.isEmpty(caplotteryarray)) {
            int index = caplotteryarray.split("\\_").length;
            for (int i = 0; i < index; i++) {
                if (caplotteryarray.split("\\_")[i].equals(String.valueOf(lotteryId))) {
                    isInRechargeArray = true;
                    break;
                }
            }
        }
        return isInRechargeArray;
    }

    public final void dismissLoading() {
        // Does nothing if showLoading never created the dialog.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Both inline loading-view helpers do nothing when the layout has no include_ll_loading.
     */
    protected final void showLoadingView() {
        if (ll_loading != null) {
            ll_loading.setVisibility(View.VISIBLE);
        }
    }

    protected final void hideLoadingView() {
        if (ll_loading != null) {
            ll_loading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built and injected only while component is null, and injection fills
        // the @Inject fields used by subclasses.
        if (component == null) {
            component = ActivityComponentImpl.builder().appComponent(CaiboApp.getInstance().getAppComponent()).
                    activityModule(new ActivityModule(this)).build();
            component.inject(this);
        }
        helper = new TextStyleUtils();
        String noShowLotteryStr = getString(R.string.noshowbetrecordinfolotterys);
        String[] noShowLotteryArr = noShowLotteryStr.split(",");
        String digitLotteryStr = getString(R.string.shuzicailotterys);
        String[] digitLotteryArr = digitLotteryStr.split(",");
        String zucaiLotteryStr = getString(R.string.zucailotterys);
        String[] zucaiLotteryArr = zucaiLotteryStr.split(",");
        noShowLotteryNames = new ArrayList<String>();
        digitLotteryNames = new ArrayList<String>();
        zucaiLotteryNames = new ArrayList<String>();
        for (int i = 0; i < noShowLotteryArr.length; i++) {
            noShowLotteryNames.add(noShowLotteryArr[i]);
        }
        for (int i = 0; i < digitLotteryArr.length; i++) {
            digitLotteryNames.add(digitLotteryArr[i]);
        }
        for (int i = 0; i < zucaiLotteryArr.length; i++) {
            zucaiLotteryNames.add(zucaiLotteryArr[i]);
        }
        // Registering makes onEvent receive CloseActivityEvent; onDestroy unregisters before the
        // activity goes away.
        EventBus.getDefault().register(this);
        displayMetrics = getResources().getDisplayMetrics();
        helper = new TextStyleUtils();
        density = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here keeps the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Every registered activity finishes when this event is posted, which closes all such screens
     * at once.
     */
    public void onEvent(CloseActivityEvent event) {
        finish();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // getToolbar must run after super.setContentView so that the toolbar view exists. It also
        // installs the toolbar as the action bar before getSupportActionBar is read.
        if (getToolbar() != null) {
            getToolbar().setNavigationOnClickListener(new BaseActivityFinishClickListener(this));
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
            }

        }

        // Binding happens after the layout is set, so the optional views can be found; layouts
        // without them leave those fields null.
        ButterKnife.bind(this);

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                    R.color.black,
                    R.color.blue_trans);
        }
    }
}
