/*
 * Disconnects the manager's connection if it is connected, first removing the presence listener so
 * it gets no more packets, and then reports completion to the manager in either case.
 */
package com.sylevo.cp365.service.apn;

import android.util.Log;

/**
 * XmppManager's internal task to terminate a persistent connection.
 */
final class TerminatePersistentConnectionTask implements Runnable {

    final XmppManager connection;

    TerminatePersistentConnectionTask(XmppManager connection) {
		this.connection = connection;
	}

	@Override
	public final void run() {
        if (connection.isConnected()) {
			Log.d(XmppManager.TAG, "terminatePersistentConnection()... run()");
			connection.getConnection().removePacketListener(connection.getPresence());

            connection.getConnection().disconnect();
		}
        connection.onTaskFinished();
	}

}
