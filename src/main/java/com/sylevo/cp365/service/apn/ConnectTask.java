package com.sylevo.cp365.service.apn;

import android.util.Log;

import e.b.a.ae;
import e.b.a.af;
import e.b.a.f_2;

/**
 * XmppManager's internal task to make a connection to the XMPPServer.
 */
final class ConnectTask implements Runnable {

    final XmppManager connection;

    private ConnectTask(XmppManager connection) {
        this.connection = connection;

    }

    /**
     * The byte argument is ignored; it only gives this package-visible constructor a signature
     * distinct from the private one.
     */
    ConnectTask(XmppManager connection, byte unused) {
        this(connection);
    }

    @Override
    public final void run() {
        Log.i(XmppManager.TAG, "ConnectTask.run()...");

        if (!connection.isConnected()) {
            // Create the configuration for this new connection
            e.b.a.e_2 connConfig = new e.b.a.e_2(connection.host, connection.port);
            f_2 securityMode = f_2.a;
            connConfig.a(securityMode) ;
            connConfig.t();
            connConfig.r();

            // Create a connection to the xmpp server
            ae connection = new ae(connConfig);
            // The local connection shadows the field, so the manager is reached through
            // this.connection. It is stored before connecting and stays set if connecting fails.
            this.connection.setConnection(connection);

            try {
                // Connect to the server
                connection.r();

                Log.i(XmppManager.TAG, "XMPP connected successfully");

                // register the notification IQ provider
                e.b.a.d.c_2.a().a("notification", "androidpn:iq:notification", new NotificationIQProvider());

            } catch (af e) {
                Log.e(XmppManager.TAG, "XMPP connection failed", e);
                // Either way the task reaches onTaskFinished below, so the queue is not left
                // waiting.
                this.connection.reconnectPolicy.onConnectFailed();
            }

            this.connection.onTaskFinished();

        } else {
            Log.i(XmppManager.TAG, "XMPP connected already");
            this.connection.onTaskFinished();
        }
    }

}
