/*
 * Writes the fields back out as the notification child element. The fields are package-private so
 * that NotificationIQProvider can fill them while parsing.
 */
package com.sylevo.cp365.service.apn;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.util.StringUtils;

/**
 * A push notification from the server: {@code <notification xmlns="androidpn:iq:notification">}.
 */
public class NotificationIQ extends IQ {

    String id;
    String apiKey;
    String title;
    String message;
    String uri;

    @Override
    public String getChildElementXML() {
        StringBuilder buf = new StringBuilder("<notification xmlns=\"androidpn:iq:notification\">");
        append(buf, "id", id);
        append(buf, "apiKey", apiKey);
        append(buf, "title", title);
        append(buf, "message", message);
        append(buf, "uri", uri);
        return buf.append("</notification>").toString();
    }

    /**
     * Null fields are left out rather than written as empty elements, and values are XML-escaped,
     * so a message "a<b" becomes <message>a&lt;b</message>.
     */
    private static void append(StringBuilder buf, String name, String value) {
        if (value != null) {
            buf.append('<').append(name).append('>').append(StringUtils.escapeForXML(value))
                    .append("</").append(name).append('>');
        }
    }
}
