package com.sylevo.cp365.service.apn;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.activity.OrderActivity;
import com.sylevo.o2o.master.R;

import java.util.UUID;

/**
 * Starts push for the logged-in station: saves the push settings in "client_preferences" and
 * connects the XMPP client under the account's user name. The password is made once per install.
 */
public class PushRegistrar {

    private final CaiboApp application;

    public PushRegistrar(CaiboApp application) {
        this.application = application;
    }

    public void register() {
        Account account = application.getAccount();
        if (account == null) {
            return;
        }
        SharedPreferences prefs = application.getSharedPreferences("client_preferences", Context.MODE_PRIVATE);
        String password = prefs.getString("XMPP_PASSWORD", UUID.randomUUID().toString());
        prefs.edit().putString("XMPP_PASSWORD", password)
                .putString("CALLBACK_ACTIVITY_PACKAGE_NAME", application.getPackageName())
                .putString("CALLBACK_ACTIVITY_CLASS_NAME", OrderActivity.class.getName())
                .apply();
        String host = prefs.getString("XMPP_HOST", application.getString(R.string.xmpp_host));
        int port = prefs.getInt("XMPP_PORT", application.getResources().getInteger(R.integer.xmpp_port));

        XmppManager manager = PushConnectionHolder.instance;
        if (manager == null || !manager.username.equals(account.userName)) {
            if (manager != null) {
                manager.disconnect();
            }
            manager = new XmppManager(application, host, port, account.userName, password);
            PushConnectionHolder.instance = manager;
        }
        manager.connect();
    }
}
