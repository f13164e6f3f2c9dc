/*
 * Handles a login reply. When the code is "0" it stores the access token and session id, copies
 * the returned UserInfo into an Account saved in the activity's accountCache, records the account
 * in preferences, starts two services and moves on to the next screen. Otherwise it shows the
 * server's msg, or a fixed failure toast when there is none. The loading indicator is closed after
 * every branch.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.LoginData;
import com.sylevo.cp365.caibodata.UserInfo;
import com.sylevo.cp365.service.BackGroundService;
import com.sylevo.cp365.service.LoginSaveIntentService;

import rx.functions.Action1;

final class LoginResultHandler
        implements Action1 {
    final LoginActivity activity;

    LoginResultHandler(LoginActivity loginactivity) {
        activity = loginactivity;
    }

    @Override
    public final void call(Object obj) {
        LoginData logindata = (LoginData) obj;
        // A null reply or any code other than "0" falls through to the error branches below.
        if (logindata != null && logindata.code.equals("0")) {
            CaiboApp.getInstance().setAccessToken(logindata.accesstoken);
            // Stored under the exact key text "sessiondId"; any reader must use the same key.
            PreferenceUtils.putString(CaiboApp.getInstance(), "sessiondId", logindata.sessionId);
            UserInfo userInfo = logindata.userInfo;
            // With a success code but no userInfo, the token and session are stored, yet no
            // account is saved and the login screen stays open.
            if (userInfo != null) {
                Account account = new Account();
                account.authentication = userInfo.authentication;
                account.identitynumber = userInfo.id_number;
                account.isBindMobile = userInfo.isbindmobile;
                account.mobile = userInfo.mobile;
                account.nickName = userInfo.nick_name;
                account.image = userInfo.image;
                account.big_img = userInfo.big_image;
                account.mid_image = userInfo.mid_image;
                account.small_image = userInfo.sma_image;
                account.trueName = userInfo.true_name;
                account.unionStatus = userInfo.unionStatus;
                account.userId = userInfo.id;
                account.userName = userInfo.user_name;
                account.register_source = userInfo.register_source;
                account.usertype = userInfo.usertype;
                account.merchant_no = userInfo.merchant_no;
                // Saved before the preferences and services below, so they see a stored account.
                activity.accountCache.saveAccount(account);
                // current_account holds the userId; lastAccout_loginname holds the nickName.
                PreferenceUtils.putString(activity, "current_account", account.userId);
                PreferenceUtils.putString(activity, "lastAccout_loginname", account.nickName);
                activity.startService(new Intent(activity, LoginSaveIntentService.class));
                activity.startService(new Intent(activity, BackGroundService.class));
                activity.showToast("登录成功");
                // OrderActivity opens only when the mobile is bound, authentication is done and
                // the station check passes; otherwise MyAccountActivity opens, created with false.
                if (account.isBindMobile() && account.isAuthentication() && account.isStationPassed()) {
                    activity.startActivity(new Intent(activity, OrderActivity.class));
                } else {
                    activity.startActivity(
                            MyAccountActivity.createIntent(activity, false));
                }
                // Finishing removes the login screen from the back stack after either target
                // starts.
                activity.finish();
            }
        } else if ((logindata == null || TextUtils.isEmpty(logindata.msg))) {
            activity.showToast("登录失败");
        } else {
            activity.showToast(logindata.msg);
        }
        activity.dismissLoading();
    }
}
