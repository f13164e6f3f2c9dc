/*
 * Handles the registration reply. Result 0 stores the access token and builds an account from the
 * reply. It saves that account, records its id as the current account and its nickname as the last
 * login name, then posts an EmptyData event, opens the after-register screen and starts two
 * services. Result 3 offers server-suggested usernames in a dropdown. Result 4 selects the
 * username text and shows an invalid-nickname message. Any other result shows a toast.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.RegisterData;
import com.sylevo.cp365.model.EmptyData;
import com.sylevo.cp365.service.BackGroundService;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.o2o.master.R;

import de.greenrobot.event.EventBus;
import rx.functions.Action1;

final class RegisterResponseCallback implements Action1 {
    final RegisterActivity activity;

    RegisterResponseCallback(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final Object r) {

        final RegisterData data = (RegisterData) r;
        activity.dismissLoading();
        if (data.result == 0) {
            // The token is set before the account is saved and the services start, so the later
            // steps run with the new session already in place.
            CaiboApp.getInstance()
                    .setAccessToken(data.accesstoken);
            final Account account = new Account();
            account.nickName = data.nickname;
            account.image = data.head_url;
            account.userId = data.id;
            account.userName = data.username;
            activity.accountCache
                    .saveAccount(account);
            PreferenceUtils.putString(activity,
                    "current_account", account.userId);

            PreferenceUtils.putString(activity,
                    "lastAccout_loginname", account.nickName);

            // EmptyData carries no payload; EventBus subscribers react to the event type alone.
            EventBus.getDefault().post(new EmptyData());
            Intent intent = new Intent(activity, AfterRegisterActivity.class);
            activity.startActivity(intent);

            Intent service = new Intent(activity, LoginSaveIntentService.class);
            activity.startService(service);

            Intent loginSaveIntent = new Intent(activity, BackGroundService.class);
            activity.startService(loginSaveIntent);

        } else if (data.result == 3) {
            // 服务器建议的用户名
            if (data.reNickName == null || data.reNickName.length == 0) {
                // Without suggestions, only a message is shown; the dropdown opens only when at
                // least one name came back.
                activity.showToast(activity.getString(R.string.renincknam));
            } else {
                activity.showUsernameSuggestions(
                        activity.et_username,
                        data.reNickName);
                // The popup is anchored below the username underline view, after
                // showUsernameSuggestions has been given the username field and the suggested
                // names.
                activity.optionalPopup
                        .showAsDropDown(activity.username_underline);
            }
        } else if (data.result == 4) {
            // Selecting the whole name lets the user type over it at once.
            activity.et_username.selectAll();
            activity.showToast(activity.getString(R.string.nicknamewrongful));
        } else {
            activity.showToast("");
        }
    }
}
