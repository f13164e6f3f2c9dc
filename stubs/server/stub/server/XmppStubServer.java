/*
 * Handles one XMPP stream per connection for a Smack client. Password, presence and receipt state
 * are shared across all sessions. It does far less than an RFC 6120 server: no SASL, no rosters
 * and no delivery between clients.
 */
package stub.server;

import org.xmlpull.mxp1.MXParser;
import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the push server (not the real one): an XMPP server on 127.0.0.1 that speaks only
 * what the app's Smack 3.2.1 client uses. Stream with STARTTLS (a self-signed key made at start
 * with the JDK's keytool), non-SASL login (jabber:iq:auth, plain password over TLS; the first login
 * of a user name keeps its password, a different one is refused with 401), an empty result for any
 * other get/set IQ, presence available/unavailable, and {@link #sendNotification} to push an
 * androidpn notification IQ to a logged-in, available user, whose result IQ is recorded as its
 * receipt.
 *
 * Start: mvn -q -o test-compile exec:java -Dexec.mainClass=stub.server.XmppStubServer
 *        -Dexec.classpathScope=test   (port from xmpp_port in src/main/res/values/push.xml)
 */
public class XmppStubServer {

    private static final String API_KEY = "stub";

    private final ServerSocket serverSocket;
    private final SSLContext tls;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Set<Session> sessions = ConcurrentHashMap.newKeySet();
    private final Map<String, Session> online = new ConcurrentHashMap<>();
    private final Set<String> sent = ConcurrentHashMap.newKeySet();
    private final Set<String> receipts = ConcurrentHashMap.newKeySet();
    private final AtomicInteger ids = new AtomicInteger();

    /** Listens on 127.0.0.1:port; port 0 takes any free port (see {@link #getPort}). */
    public XmppStubServer(int port) throws Exception {
        tls = makeTls();
        serverSocket = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "XmppStubServer");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** True once the user has logged in and sent its available presence. */
    public boolean isOnline(String username) {
        return online.containsKey(username);
    }

    /** Pushes one notification; returns its packet id, or null when the user is not logged in. */
    public String sendNotification(String username, String title, String message, String uri) throws Exception {
        Session session = online.get(username);
        if (session == null) {
            return null;
        }
        String id = "push" + ids.incrementAndGet();
        sent.add(id);
        session.write("<iq type=\"set\" id=\"" + id + "\" from=\"" + session.domain + "\" to=\"" + session.jid
                + "\"><notification xmlns=\"androidpn:iq:notification\"><id>" + id + "</id><apiKey>" + API_KEY
                + "</apiKey><title>" + escape(title) + "</title><message>" + escape(message) + "</message><uri>"
                + escape(uri) + "</uri></notification></iq>");
        return id;
    }

    /** True once the client has sent the result IQ for the notification with this packet id. */
    public boolean hasReceipt(String id) {
        return receipts.contains(id);
    }

    public void close() throws Exception {
        serverSocket.close();
        for (Session session : sessions) {
            session.socket.close();
        }
    }

    /**
     * Listens on the port of xmpp_port in src/main/res/values/push.xml (or the argument); each line
     * "user|title|message" read from the input pushes one notification.
     */
    public static void main(String[] args) throws Exception {
        String config = new String(Files.readAllBytes(Paths.get("src/main/res/values/push.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"xmpp_port\">(\\d+)<").matcher(config);
        int port = args.length > 0 ? Integer.parseInt(args[0]) : m.find() ? Integer.parseInt(m.group(1)) : 0;
        XmppStubServer server = new XmppStubServer(port);
        System.out.println("XMPP stand-in on 127.0.0.1:" + server.getPort());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] push = line.split("\\|", 3);
            String id = push.length == 3 ? server.sendNotification(push[0], push[1], push[2], "") : null;
            System.out.println(id != null ? "sent " + id : "not sent (user|title|message to an online user)");
        }
    }

    private void acceptLoop() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> new Session(socket).run(), "XmppStubSession");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (Exception closed) {
            // the server socket was closed
        }
    }

    private static SSLContext makeTls() throws Exception {
        File store = File.createTempFile("xmppstub", ".p12");
        store.delete();
        try {
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "xmpp", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", "changeit").redirectErrorStream(true).start();
            process.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
            if (process.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keyStore.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, "changeit".toCharArray());
            // the default provider, as the client's: Conscrypt under Robolectric, else the JDK's
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } finally {
            store.delete();
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    /** One client connection. */
    private final class Session {
        final Socket plain;
        Socket socket;
        Writer writer;
        XmlPullParser parser;
        String domain = "localhost";
        String username;
        String jid;

        Session(Socket socket) {
            this.plain = socket;
            this.socket = socket;
        }

        synchronized void write(String xml) throws Exception {
            writer.write(xml);
            writer.flush();
        }

        private void open(Socket socket) throws Exception {
            this.socket = socket;
            writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            parser = new MXParser();
            parser.setInput(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        }

        void run() {
            sessions.add(this);
            try {
                open(plain);
                while (true) {
                    int event = parser.next();
                    if (event == XmlPullParser.END_DOCUMENT
                            || event == XmlPullParser.END_TAG && "stream:stream".equals(parser.getName())) {
                        break;
                    }
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    if ("stream:stream".equals(name)) {
                        openStream();
                    } else if ("starttls".equals(name)) {
                        write("<proceed xmlns=\"urn:ietf:params:xml:ns:xmpp-tls\"/>");
                        SSLSocket secure = (SSLSocket) tls.getSocketFactory()
                                .createSocket(plain, null, plain.getPort(), true);
                        secure.setUseClientMode(false);
                        secure.startHandshake();
                        open(secure);
                    } else if ("iq".equals(name)) {
                        iq(readStanza());
                    } else if ("presence".equals(name)) {
                        presence(readStanza());
                    } else {
                        // Message stanzas and any other top-level element are read and dropped,
                        // never delivered to another session.
                        readStanza();
                    }
                }
            } catch (Exception e) {
                // the client went away
            } finally {
                sessions.remove(this);
                if (username != null) {
                    online.remove(username, this);
                }
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }

        private void openStream() throws Exception {
            String to = parser.getAttributeValue(null, "to");
            if (to != null) {
                domain = to;
            }
            // Only STARTTLS and iq-auth are advertised, never SASL mechanisms, so a client that
            // insists on SASL cannot log in here.
            String features = socket instanceof SSLSocket ? ""
                    : "<starttls xmlns=\"urn:ietf:params:xml:ns:xmpp-tls\"><required/></starttls>";
            write("<?xml version='1.0'?><stream:stream xmlns=\"jabber:client\""
                    + " xmlns:stream=\"http://etherx.jabber.org/streams\" id=\"" + Integer.toHexString(hashCode())
                    + "\" from=\"" + domain + "\" version=\"1.0\"><stream:features>" + features
                    + "<auth xmlns=\"http://jabber.org/features/iq-auth\"/></stream:features>");
        }

        /** Reads the element at the parser into its attributes, child name, xmlns and leaf texts. */
        private Map<String, String> readStanza() throws Exception {
            Map<String, String> stanza = new HashMap<>();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                stanza.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            int depth = parser.getDepth();
            String leaf = null;
            while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    leaf = parser.getName();
                    if (parser.getDepth() == depth + 1) {
                        stanza.put("child", leaf);
                        stanza.put("xmlns", parser.getAttributeValue(null, "xmlns"));
                    }
                } else if (parser.getEventType() == XmlPullParser.TEXT && leaf != null) {
                    stanza.put(leaf, parser.getText());
                } else if (parser.getEventType() == XmlPullParser.END_TAG) {
                    leaf = null;
                }
            }
            return stanza;
        }

        private void iq(Map<String, String> iq) throws Exception {
            String type = iq.get("type");
            String id = iq.get("id");
            if ("result".equals(type)) {
                if (id != null && sent.remove(id)) {
                    receipts.add(id);
                }
            } else if (("get".equals(type) || "set".equals(type)) && "jabber:iq:auth".equals(iq.get("xmlns"))) {
                auth(type, id, iq);
            } else if ("get".equals(type) || "set".equals(type)) {
                // RFC 6120 answers an unsupported query with a service-unavailable error. Here
                // every other get or set gets an empty result, including resource binding, so a
                // bind reply carries no bound JID.
                write("<iq type=\"result\" id=\"" + id + "\"/>");
            }
        }

        private void auth(String type, String id, Map<String, String> iq) throws Exception {
            String user = iq.get("username");
            if ("get".equals(type)) {
                // The fields reply offers only plain password and never digest, so the client
                // always sends its password as text.
                write("<iq type=\"result\" id=\"" + id + "\"><query xmlns=\"jabber:iq:auth\"><username>" + escape(user)
                        + "</username><password/><resource/></query></iq>");
                return;
            }
            String password = iq.get("password");
            String resource = iq.get("resource");
            if (user == null || password == null || resource == null
                    || !password.equals(passwords.computeIfAbsent(user, u -> password))) {
                write("<iq type=\"error\" id=\"" + id + "\"><error code=\"401\" type=\"auth\"><not-authorized"
                        + " xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\"/></error></iq>");
                return;
            }
            username = user;
            jid = user + "@" + domain + "/" + resource;
            write("<iq type=\"result\" id=\"" + id + "\"/>");
        }

        /** A logged-in client gets notifications once it has sent its available presence. */
        private void presence(Map<String, String> presence) {
            if (username == null) {
                return;
            }
            // Presence only marks the session as a push target. It is never broadcast to other
            // users, and a directed presence with a to attribute also counts as available.
            if (presence.get("type") == null) {
                online.put(username, this);
            } else if ("unavailable".equals(presence.get("type"))) {
                online.remove(username, this);
            }
        }
    }
}
