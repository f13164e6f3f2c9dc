package com.sylevo.cp365.service.apn;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * The Ok button of NotificationDetailsActivity: opens the notification's uri, or else the callback
 * activity saved by PushRegistrar, and closes the details.
 */
final class OkClickListener implements View.OnClickListener {

    final NotificationDetailsActivity activity;
    final String uri;

    OkClickListener(NotificationDetailsActivity activity, String uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (!TextUtils.isEmpty(uri)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        } else {
            intent = new Intent().setClassName(activity.callbackActivityPackageName,
                    activity.callbackActivityClassName);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
