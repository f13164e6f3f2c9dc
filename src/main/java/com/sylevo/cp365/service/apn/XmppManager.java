package com.sylevo.cp365.service.apn;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sylevo.cp365.account.LogUtil;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Packet;

import java.util.LinkedList;

/**
 * The push client: holds the XMPP connection and runs ConnectTask, LoginTask and
 * TerminatePersistentConnectionTask one at a time, each on its own thread. It is also the listener
 * that LoginTask adds for notification IQs.
 */
public class XmppManager implements PacketListener {

    static final String TAG = LogUtil.makeLogTag(XmppManager.class);

    final Context context;
    final String host;
    final int port;
    final String username;
    private final String password;
    /** The current connection; LoginTask adds the notification listener to it. */
    XMPPConnection packetListenerRegistry;
    final ReconnectPolicy reconnectPolicy = new ReconnectPolicy();
    private final LinkedList<Runnable> taskList = new LinkedList<>();
    private boolean running;

    XmppManager(Context context, String host, int port, String username, String password) {
        this.context = context.getApplicationContext();
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    /** Connects and logs in; each task skips the step that is already done. */
    void connect() {
        addTask(new ConnectTask(this, (byte) 0));
        addTask(new LoginTask(this, (byte) 0));
    }

    void disconnect() {
        addTask(new TerminatePersistentConnectionTask(this));
    }

    private synchronized void addTask(Runnable task) {
        taskList.add(task);
        if (!running) {
            runNextTask();
        }
    }

    synchronized void onTaskFinished() {
        running = false;
        runNextTask();
    }

    private void runNextTask() {
        Runnable task = taskList.poll();
        if (task != null) {
            running = true;
            new Thread(task, "XmppManager").start();
        }
    }

    boolean isConnected() {
        return packetListenerRegistry != null && packetListenerRegistry.isConnected();
    }

    boolean isAuthenticated() {
        return isConnected() && packetListenerRegistry.isAuthenticated();
    }

    XMPPConnection getConnection() {
        return packetListenerRegistry;
    }

    void setConnection(XMPPConnection connection) {
        packetListenerRegistry = connection;
    }

    String getUsername() {
        return username;
    }

    String getPassword() {
        return password;
    }

    /** No listener of our own: Smack's reconnection manager restores a dropped connection. */
    ConnectionListener getResource() {
        return null;
    }

    PacketListener getPresence() {
        return this;
    }

    /** The server refused the account: the connection is closed; the next register tries again. */
    void onAuthenticationFailed() {
        onConnectionError();
        onTaskFinished();
    }

    void onConnectionError() {
        Log.e(TAG, "push login failed for " + username);
        packetListenerRegistry.disconnect();
    }

    /** Turns a notification IQ into the SHOW_NOTIFICATION broadcast and opens its details. */
    @Override
    public void processPacket(Packet packet) {
        NotificationIQ notification = (NotificationIQ) packet;
        Intent intent = new Intent("org.androidpn.client.SHOW_NOTIFICATION");
        intent.putExtra("NOTIFICATION_ID", notification.id);
        intent.putExtra("NOTIFICATION_API_KEY", notification.apiKey);
        intent.putExtra("NOTIFICATION_TITLE", notification.title);
        intent.putExtra("NOTIFICATION_MESSAGE", notification.message);
        intent.putExtra("NOTIFICATION_URI", notification.uri);
        intent.putExtra("NOTIFICATION_FROM", notification.getFrom());
        intent.putExtra("PACKET_ID", notification.getPacketID());
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);

        Intent details = new Intent(intent).setClass(context, NotificationDetailsActivity.class);
        details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(details);
    }

    /** A failed connect drops the queued login; the next register tries again. */
    final class ReconnectPolicy {
        void onConnectFailed() {
            synchronized (XmppManager.this) {
                taskList.clear();
            }
        }
    }
}
