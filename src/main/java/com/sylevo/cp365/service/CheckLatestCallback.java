package com.sylevo.cp365.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.account.PreferenceUtils;
import com.sylevo.cp365.caibodata.CheckNewData;
import com.sylevo.cp365.ui.activity.MyAccountActivity;
import com.sylevo.cp365.ui.activity.PrivateLetterActivity;
import com.sylevo.o2o.master.R;

import rx.functions.Action1;

/**
 * Posts a notification when the private-message count has risen since the stored value, then saves
 * the latest counts.
 */
final class CheckLatestCallback implements Action1 {
    final CheckLatestIntentService service;

    CheckLatestCallback(CheckLatestIntentService service) {
        this.service = service;
    }

    @Override
    public final void call(Object object) {
        final CheckNewData data = (CheckNewData) object;
        CaiboApp.getInstance().onNewDataChecked();
        // E.g. stored 3, now 5: 5 - 3 = 2 > 0, so a notice is shown; an equal or lower count shows
        // nothing. The message text uses the total, not the difference.
        if (data.sx - service.getSharedPreferences("com.sylevo.caibo.setting", Context.MODE_PRIVATE).getInt("sx", 0) > 0) {
            Intent intent = new Intent(service, PrivateLetterActivity.class);
            String msg = String.format(service.getString(R.string.notify_privatemsg), data.sx);
            // 通知打开私信页，返回栈中以 MyAccountActivity 为上级
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(service);
            stackBuilder.addParentStack(MyAccountActivity.class);
            stackBuilder.addNextIntent(intent);
            PendingIntent pendingIntent =
                    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

            String title = service.getString(R.string.common_tips);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(service);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setLargeIcon(BitmapFactory.decodeResource(service.getResources(), R.mipmap.ic_launcher));
            builder.setContentIntent(pendingIntent);
            builder.setContentTitle(title);
            builder.setContentText(msg);
            builder.setAutoCancel(true);
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
            ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, builder.build());
        }
        // Saved on every run, whether or not a notice was shown.
        PreferenceUtils.put(service, "sx", data.sx);
        PreferenceUtils.put(service, "officalmsgcount", data.m_bulletin_message);
    }
}
