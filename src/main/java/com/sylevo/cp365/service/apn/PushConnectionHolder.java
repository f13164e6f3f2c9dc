package com.sylevo.cp365.service.apn;

/**
 * The app's push client, set by PushRegistrar; NotificationDetailsActivity sends receipts
 * through it.
 */
final class PushConnectionHolder {

    static XmppManager instance;

    private PushConnectionHolder() {
    }
}
