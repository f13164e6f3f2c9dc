/*
 * Walks the parser forward from the notification start tag to its matching end tag, copying the
 * text of the five known children into a new NotificationIQ; fields whose tags are absent stay
 * null.
 */
package com.sylevo.cp365.service.apn;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the {@code <notification>} child of an IQ into a NotificationIQ; unknown elements are
 * skipped.
 */
public class NotificationIQProvider implements IQProvider {

    @Override
    public IQ parseIQ(XmlPullParser parser) throws Exception {
        NotificationIQ notification = new NotificationIQ();
        // The depth of the start tag marks where to stop: the loop ends at the END_TAG at this
        // same depth, which closes the element itself.
        int depth = parser.getDepth();
        while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            // Only direct children at depth + 1 are read, so same-named tags nested deeper are
            // ignored, and a repeated child keeps its last text.
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getDepth() == depth + 1) {
                String name = parser.getName();
                if ("id".equals(name)) {
                    notification.id = parser.nextText();
                } else if ("apiKey".equals(name)) {
                    notification.apiKey = parser.nextText();
                } else if ("title".equals(name)) {
                    notification.title = parser.nextText();
                } else if ("message".equals(name)) {
                    notification.message = parser.nextText();
                } else if ("uri".equals(name)) {
                    notification.uri = parser.nextText();
                }
            }
        }
        return notification;
    }
}
