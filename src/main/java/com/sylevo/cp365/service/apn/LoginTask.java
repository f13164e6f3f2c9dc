/*
 * Logs the manager's stored connection in with its username and password when it is not yet
 * authenticated. It then hooks up listeners so that notification IQ packets reach the manager's
 * presence listener. It relies on the connection that ConnectTask placed on the manager. Failures
 * are split into authentication failures and general connection errors.
 */
package com.sylevo.cp365.service.apn;

import android.util.Log;

import org.jivesoftware.smack.XMPPException;

/**
 * XmppManager's internal task to make the login request to the XMPP Server.
 */
final class LoginTask implements Runnable {

    final XmppManager connection;

    private LoginTask(XmppManager connection) {
        this.connection = connection;
    }

    LoginTask(XmppManager connection, byte unused) {
        this(connection);
    }

    @Override
    public final void run() {
        Log.i(XmppManager.TAG, "LoginTask.run()...");

        if (!connection.isAuthenticated()) {
            Log.d(XmppManager.TAG, "username=" + connection.username);
            Log.d(XmppManager.TAG, "password=******");

            try {
                this.connection.getConnection().login(connection.getUsername(), connection.getPassword(), "AndroidpnClient");

                Log.d(XmppManager.TAG, "Loggedn in successfully");

                // The connection listener is optional; a null resource simply skips registration.
                if (connection.getResource() != null) {
                    this.connection.getConnection().addConnectionListener(connection.getResource());
                }
                org.jivesoftware.smack.filter.PacketTypeFilter filter = new org.jivesoftware.smack.filter.PacketTypeFilter(NotificationIQ.class);
                org.jivesoftware.smack.PacketListener presence = connection.getPresence();
                // Only packets of type NotificationIQ are forwarded to the presence listener.
                connection.packetListenerRegistry.addPacketListener(presence, filter);
                // Smack 3.2.1 keeps the connection alive by itself (SmackConfiguration keep-alive).

            } catch (XMPPException me) {
                Log.e(XmppManager.TAG, "LoginTask.run()... xmpp error");
                Log.e(XmppManager.TAG, "Failed to login to xmpp server. Caused by: " + me.getMessage());

                String INVALID_CREDENTIALS_ERROR_CODE = "401";
                String errorMessage = me.getMessage();
                // A message containing "401" is treated as bad credentials; the early return skips
                // onTaskFinished, unlike every other path.
                if (errorMessage != null && errorMessage.contains(INVALID_CREDENTIALS_ERROR_CODE)) {
                    connection.onAuthenticationFailed();
                    return;
                }
                connection.onConnectionError();

            } catch (Exception e) {
                Log.e(XmppManager.TAG, "LoginTask.run()... other error");
                Log.e(XmppManager.TAG, "Failed to login to xmpp server. Caused by: " + e.getMessage());
                connection.onConnectionError();
            }

            connection.onTaskFinished();

        } else {
            Log.i(XmppManager.TAG, "Logged in already");
            connection.onTaskFinished();
        }

    }

}
