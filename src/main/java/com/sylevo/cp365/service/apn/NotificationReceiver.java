package com.sylevo.cp365.service.apn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sylevo.cp365.account.LogUtil;

/**
 * 收到 SHOW_NOTIFICATION 广播后显示通知
 */

public final class NotificationReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = LogUtil.makeLogTag(NotificationReceiver.class);

    /**
     * Handles various intent. The intent could be ACTION_SHOW_NOTIFICATION.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d(LOG_TAG, "NotificationReceiver.onReceive()...");

        String action = intent.getAction();
        Log.d(LOG_TAG, "action=" + action);

        // Other actions are only logged. Extras are passed to NotificationHelper as read, nulls
        // included.
        if ("org.androidpn.client.SHOW_NOTIFICATION".equals(action)) {
            String notificationId = intent.getStringExtra("NOTIFICATION_ID");
            String notificationApiKey = intent.getStringExtra("NOTIFICATION_API_KEY");
            String notificationTitle = intent.getStringExtra("NOTIFICATION_TITLE");
            String notificationMessage = intent.getStringExtra("NOTIFICATION_MESSAGE");
            String notificationUri = intent.getStringExtra("NOTIFICATION_URI");
            intent.getStringExtra("NOTIFICATION_FROM");
            intent.getStringExtra("PACKET_ID");

            Log.d(LOG_TAG, "notificationId=" + notificationId);
            Log.d(LOG_TAG, "notificationApiKey=" + notificationApiKey);
            Log.d(LOG_TAG, "notificationTitle=" + notificationTitle);
            Log.d(LOG_TAG, "notificationMessage=" + notificationMessage);
            Log.d(LOG_TAG, "notificationUri=" + notificationUri);

            // A new helper is made for each broadcast; nothing is kept between calls.
            NotificationHelper notificationHelper = new NotificationHelper(context);
            notificationHelper.showNotification(notificationId, notificationApiKey, notificationTitle,
                    notificationMessage, notificationUri);

        }
    }
}
