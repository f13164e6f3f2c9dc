/*
 * Stand-in backend (stubs/server, test sources): the server's state. Every table of the seed file
 * (users, stations, orders, tickets, ledger, mails, notices, comments, ...) is a list of JSON rows
 * kept in memory and changed by the requests; log-in tokens (JSON channel) and sessions (binary
 * channel) are kept beside them.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class State {
    /** A token idles out after 7 days, a binary session after 30 minutes. */
    static final long TOKEN_IDLE = 7L * 24 * 3600 * 1000, SESSION_IDLE = 30L * 60 * 1000;

    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** token or session id -> [user id, last use]. */
    final Map<String, Object[]> tokens = new HashMap<>(), sessions = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    public State(Reader seed) {
        JsonObject root = new JsonParser().parse(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(table.getKey(), rows);
        }
    }

    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** The first row of table whose field equals value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject row : rows(table)) {
            if (text(row, field).equals(value)) {
                return row;
            }
        }
        return null;
    }

    public static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    /** Passwords are kept as hex SHA-256 of the user's salt followed by the password. */
    public static String hash(String salt, String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean passwordMatches(JsonObject user, String password) {
        return text(user, "password").equals(hash(text(user, "salt"), password));
    }

    /** A fresh id of letters and digits only (it travels in a URL path). */
    public String newId() {
        return Long.toString(random.nextLong() & Long.MAX_VALUE, 36) + Long.toString(System.nanoTime() & 0xffffff, 36);
    }

    public synchronized String newToken(JsonObject user) {
        String token = newId();
        tokens.put(token, new Object[]{text(user, "id"), System.currentTimeMillis()});
        return token;
    }

    public synchronized String newSession(JsonObject user) {
        String session = newId();
        sessions.put(session, new Object[]{text(user, "id"), System.currentTimeMillis()});
        return session;
    }

    private JsonObject use(Map<String, Object[]> map, String key, long idle) {
        Object[] entry = key == null ? null : map.get(key);
        long now = System.currentTimeMillis();
        if (entry == null || now - (Long) entry[1] > idle) {
            map.remove(key);
            return null;
        }
        entry[1] = now;
        return find("users", "id", (String) entry[0]);
    }

    /** The user of a valid token, or null; a use keeps it alive. */
    public synchronized JsonObject userByToken(String token) {
        return use(tokens, token, TOKEN_IDLE);
    }

    public synchronized JsonObject userBySession(String session) {
        return use(sessions, session, SESSION_IDLE);
    }

    /** Ends the user's tokens (json) or binary sessions, as their idle time would. */
    public synchronized void expire(String userId, boolean json) {
        Map<String, Object[]> map = json ? tokens : sessions;
        map.values().removeIf(entry -> entry[0].equals(userId));
    }
}
