package com.sylevo.cp365.service.apn;

import android.content.Intent;

/**
 * Posted for a push message while the dashboard is open; the intent holds "title" and "message".
 */
public class PushMessageEvent {

    private final Intent intent;

    public PushMessageEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
