package com.sylevo.cp365.service.apn;

import org.jivesoftware.smack.packet.IQ;

/**
 * The receipt NotificationDetailsActivity sends for a notification: a result IQ with no child,
 * carrying the notification's packet id back to its sender.
 */
final class PushPacket extends IQ {

    PushPacket(NotificationDetailsActivity activity) {
    }

    @Override
    public String getChildElementXML() {
        return null;
    }
}
