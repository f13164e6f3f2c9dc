package com.sylevo.cp365;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.sylevo.cp365.account.AccountCache;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.LoginSaveData;
import com.sylevo.cp365.component.AppComponent;
import com.sylevo.cp365.component.AppComponentImpl;
import com.sylevo.cp365.module.AppModule;
import com.sylevo.cp365.service.CheckLatestIntentService;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.cp365.service.apn.PushRegistrar;

import java.util.Hashtable;

import javax.inject.Inject;

/**
 * The application: builds the app component and holds the logged-in account. The account is the
 * cached one whose user id is stored under "current_account"; logged out means there is none.
 */
public class CaiboApp extends Application {
    /** How long after one new-message check the next one runs. */
    private static final long CHECK_INTERVAL_MILLIS = 60 * 1000;

    private static CaiboApp instance;

    @Inject
    AccountCache accountCache;

    private AppComponent appComponent;
    private Emoticons emoticons;
    private final Handler handler = new Handler();
    private final Runnable checkLatest = new Runnable() {
        @Override
        public void run() {
            startService(new Intent(CaiboApp.this, CheckLatestIntentService.class));
        }
    };

    public static CaiboApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = AppComponentImpl.builder().setAppModule(new AppModule(this)).build();
        appComponent.injectApp(this);
        emoticons = new Emoticons(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public Account getCurrentAccount() {
        return accountCache.getAccount(PreferenceUtils.getString(this, "current_account"));
    }

    public boolean isLogin() {
        return getCurrentAccount() != null;
    }

    /**
     * Complete means the mobile is bound, the real name is authenticated and the station passed
     * its audit, as the login reply is judged.
     */
    public boolean isAccountComplete() {
        Account account = getCurrentAccount();
        return account != null && account.isBindMobile() && account.isAuthentication() && account.isStationPassed();
    }

    /**
     * Null arguments keep the stored value.
     */
    public void updateUserInfo(String trueName, String idNumber, String mobile, String authentication, String isBindMobile) {
        Account account = getCurrentAccount();
        if (account == null) {
            return;
        }
        if (trueName != null) account.trueName = trueName;
        if (idNumber != null) account.identitynumber = idNumber;
        if (mobile != null) account.mobile = mobile;
        if (authentication != null) account.authentication = authentication;
        if (isBindMobile != null) account.isBindMobile = isBindMobile;
        accountCache.saveAccount(account);
    }

    /**
     * "W" is a station that passed its audit, "M" one that has not.
     */
    public void setAuditStatus(String usertype) {
        Account account = getCurrentAccount();
        if (account != null) {
            account.usertype = usertype;
            accountCache.saveAccount(account);
        }
    }

    public void setAccessToken(String accessToken) {
        PreferenceUtils.putString(this, "accesstoken", accessToken);
    }

    public String getAccessToken() {
        return PreferenceUtils.getString(this, "accesstoken");
    }

    /**
     * The session key of web pages opened for the user: the access token of the login.
     */
    public String getSid() {
        return getAccessToken();
    }

    public String getJSessionId() {
        return PreferenceUtils.getString(this, "sessiondId");
    }

    /**
     * Takes the account flags of the session keep-alive reply into the current account.
     */
    public void setLoginSaveData(LoginSaveData data) {
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.accesstoken)) {
            setAccessToken(data.accesstoken);
        }
        if (!TextUtils.isEmpty(data.merchant_switch)) {
            PreferenceUtils.putString(this, "merchantswitch", data.merchant_switch);
        }
        Account account = getCurrentAccount();
        if (account != null) {
            account.isBindMobile = data.isbindmobile;
            account.usertype = data.usertype;
            account.authentication = data.authentication;
            account.merchant_no = data.merchant_no;
            account.register_source = data.register_source;
            account.mid_image = data.mid_image;
            account.unionStatus = data.untion_status;
            accountCache.saveAccount(account);
        }
    }

    /**
     * Forgets the logged-in account and its session; the account stays cached.
     */
    public void logout() {
        PreferenceUtils.remove(this, "current_account");
        PreferenceUtils.remove(this, "sessiondId");
        PreferenceUtils.remove(this, "accesstoken");
        handler.removeCallbacks(checkLatest);
    }

    /**
     * Runs while the background service lives: checks for new messages now and starts push.
     */
    public void startBackgroundWork() {
        handler.removeCallbacks(checkLatest);
        handler.post(checkLatest);
        new PushRegistrar(this).register();
    }

    /**
     * One check is done; the next one follows after the interval.
     */
    public void onNewDataChecked() {
        handler.removeCallbacks(checkLatest);
        handler.postDelayed(checkLatest, CHECK_INTERVAL_MILLIS);
    }

    /**
     * A refresh of the orders also checks for new messages at once.
     */
    public void prepareRefresh() {
        startBackgroundWork();
    }

    /**
     * The merchant switch comes with the keep-alive reply (setLoginSaveData stores it).
     */
    public void fetchMerchantSwitch() {
        startService(new Intent(this, LoginSaveIntentService.class));
    }

    public Hashtable<String, String> getVersionInfo() {
        Hashtable<String, String> params = new Hashtable<String, String>();
        params.put("versionCode", String.valueOf(getVersionCode()));
        params.put("versionName", getVersionName());
        params.put("clientType", "android");
        return params;
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The device's id, as the server keys devices.
     */
    public String getMacCode() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getMacAddress() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    public Emoticons getIconList() {
        return emoticons;
    }

    public Emoticons getEmotionParser() {
        return emoticons;
    }
}
