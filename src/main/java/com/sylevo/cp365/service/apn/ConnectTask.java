/*
 * Opens the XMPP connection for XmppManager, as a Runnable, when it is not already connected. It
 * builds a configuration from the manager's host and port, stores the new connection on the
 * manager, connects, and then registers the notification IQ provider. An XMPPException during
 * connect is reported to the reconnect policy. Both the connect path and the already-connected
 * path end with onTaskFinished, so the manager can move on.
 */
package com.sylevo.cp365.service.apn;

import android.util.Log;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.ConnectionConfiguration;

/**
 * XmppManager's internal task to make a connection to the XMPPServer.
 */
final class ConnectTask implements Runnable {

    final XmppManager connection;

    private ConnectTask(XmppManager connection) {
        this.connection = connection;

    }

    ConnectTask(XmppManager connection, byte unused) {
        this(connection);
    }

    @Override
    public final void run() {
        Log.i(XmppManager.TAG, "ConnectTask.run()...");

        if (!connection.isConnected()) {
            // Create the configuration for this new connection
            ConnectionConfiguration connConfig = new ConnectionConfiguration(connection.host, connection.port);
            // TLS is required, while SASL and compression are off; the login itself is done by a
            // separate task on this stored connection.
            ConnectionConfiguration.SecurityMode securityMode = ConnectionConfiguration.SecurityMode.required;
            connConfig.setSecurityMode(securityMode) ;
            connConfig.setSASLAuthenticationEnabled(false);
            connConfig.setCompressionEnabled(false);

            // Create a connection to the xmpp server
            XMPPConnection connection = new XMPPConnection(connConfig);
            // The connection is stored before connect(), so the manager holds this object even if
            // connecting throws.
            this.connection.setConnection(connection);

            try {
                // Connect to the server
                connection.connect();

                Log.i(XmppManager.TAG, "XMPP connected successfully");

                // register the notification IQ provider
                org.jivesoftware.smack.provider.ProviderManager.getInstance().addIQProvider("notification", "androidpn:iq:notification", new NotificationIQProvider());

            } catch (XMPPException e) {
                Log.e(XmppManager.TAG, "XMPP connection failed", e);
                this.connection.reconnectPolicy.onConnectFailed();
            }

            this.connection.onTaskFinished();

        } else {
            Log.i(XmppManager.TAG, "XMPP connected already");
            this.connection.onTaskFinished();
        }
    }

}
