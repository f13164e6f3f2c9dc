/*
 * Checks that PacketParserUtils.parseIQ passes the notification child to NotificationIQProvider
 * and returns a NotificationIQ. The iq attributes must be filled in, and the fields must come only
 * from the notification's direct children.
 */
package com.sylevo.cp365.service.apn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.junit.Test;
import org.xmlpull.mxp1.MXParser;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * The notification IQ as Smack's packet reader parses it, with the provider ConnectTask registers.
 */
public class NotificationIQProviderTest {

    @Test
    public void smackParsesTheNotificationWithEntitiesAndSkipsUnknownElements() throws Exception {
        // ProviderManager.getInstance() is process-wide, so this registration stays in place for
        // later tests in the same JVM.
        ProviderManager.getInstance().addIQProvider("notification", "androidpn:iq:notification",
                new NotificationIQProvider());
        XmlPullParser parser = new MXParser();
        // Without namespace processing, the xmlns on notification would not match the namespace
        // the provider is registered under.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        // The title nested inside extra must not override the direct title. The message carries
        // escaped entities that must arrive decoded.
        parser.setInput(new StringReader("<iq type='set' id='push7' from='srv' to='s1@srv/AndroidpnClient'>"
                + "<notification xmlns='androidpn:iq:notification'><id>n7</id><apiKey>k</apiKey>"
                + "<extra><title>nested</title></extra><title>新订单</title>"
                + "<message>a &amp; b &lt;3</message></notification></iq>"));
        // A single next() moves onto the iq start tag, where parseIQ begins reading.
        parser.next();

        IQ iq = PacketParserUtils.parseIQ(parser, null);

        NotificationIQ notification = (NotificationIQ) iq;
        assertEquals(IQ.Type.SET, notification.getType());
        assertEquals("push7", notification.getPacketID());
        assertEquals("srv", notification.getFrom());
        assertEquals("n7", notification.id);
        assertEquals("k", notification.apiKey);
        assertEquals("新订单", notification.title);
        assertEquals("a & b <3", notification.message);
        // No uri element is sent, so that field stays null.
        assertNull(notification.uri);
        // the reader is left at the end of the iq, where the next stanza starts
        assertEquals(XmlPullParser.END_TAG, parser.getEventType());
        assertEquals("iq", parser.getName());
    }
}
