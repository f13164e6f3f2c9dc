/*
 * Builds and posts the status-bar notification first, then routes the alert. Both routes carry the
 * same Intent with the title and message extras: it goes to the EventBus when something has
 * subscribed to PushMessageEvent, and otherwise goes out as a broadcast.
 */
package com.sylevo.cp365.service.apn;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.sylevo.cp365.ui.activity.OrderActivity;
import com.sylevo.o2o.master.R;

import de.greenrobot.event.EventBus;

/**
 * Shows a push message: a status-bar notification that opens the dashboard, and an alert, shown by
 * the dashboard when it is open (PushMessageEvent), else by ShowAlertReceiver.
 */
public class NotificationHelper {

    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showNotification(String notificationId, String apiKey, String title, String message,
            String uri) {
        // This id is both the notification id and the PendingIntent request code, so a repeated
        // notificationId replaces the earlier notification; a null id maps to 0, which every
        // id-less push shares.
        int id = notificationId == null ? 0 : notificationId.hashCode();
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("formNotification", true);
        intent.putExtra("message", message);
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP brings an
        // existing OrderActivity forward instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT puts the new message extra into the pending intent when the request
        // code matches an earlier one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());

        Intent alert = new Intent("show_alert");
        alert.putExtra("title", title);
        alert.putExtra("message", message);
        // Posting only when a subscriber exists keeps the alert from being lost; setPackage keeps
        // the broadcast inside this app.
        if (EventBus.getDefault().hasSubscriberForEvent(PushMessageEvent.class)) {
            EventBus.getDefault().post(new PushMessageEvent(alert));
        } else {
            context.sendBroadcast(alert.setPackage(context.getPackageName()));
        }
    }
}
