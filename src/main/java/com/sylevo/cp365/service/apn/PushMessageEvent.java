package com.sylevo.cp365.service.apn;

import android.content.Intent;

/**
 * Carries a push message to the open screen; the intent holds the "title" and "message" extras.
 */
public final class PushMessageEvent {
    private final Intent intent;

    public PushMessageEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
