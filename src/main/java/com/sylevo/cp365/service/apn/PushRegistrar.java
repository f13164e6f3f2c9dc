package com.sylevo.cp365.service.apn;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.activity.OrderActivity;
import com.sylevo.o2o.master.R;

import java.util.UUID;

/**
 * Starts push for the logged-in station: saves the push settings in "client_preferences" and
 * connects the XMPP client under the account's user name, on the host of server_url and the port
 * xmpp_port. The password is made once per install.
 */
public class PushRegistrar {

    private final CaiboApp application;

    public PushRegistrar(CaiboApp application) {
        this.application = application;
    }

    public void register() {
        Account account = application.getCurrentAccount();
        if (account == null) {
            return;
        }
        SharedPreferences prefs = application.getSharedPreferences("client_preferences", Context.MODE_PRIVATE);
        String password = prefs.getString("XMPP_PASSWORD", UUID.randomUUID().toString());
        prefs.edit().putString("XMPP_PASSWORD", password)
                .putString("CALLBACK_ACTIVITY_PACKAGE_NAME", application.getPackageName())
                .putString("CALLBACK_ACTIVITY_CLASS_NAME", OrderActivity.class.getName())
                .apply();
        String host = Uri.parse(application.getString(R.string.server_url)).getHost();
        int port = application.getResources().getInteger(R.integer.xmpp_port);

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
