/*
 * Stand-in backend (stubs/server, test sources): log-in, the session keep-alive (loginSave), the
 * binary relogin (1560) and the account summary (1423) of the stand-in server; registration, the
 * phone binding and real-name check, password recovery by SMS code, the password gate, the
 * password change (1105) and the new-message check. An "SMS" is a row of the smsCodes table.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import stub.server.StandInServer.Call;

final class AccountMethods {

    /** The fields of caibodata.UserInfo, sent from the user's row. */
    static final String[] USER_INFO = {"id", "user_name", "true_name", "nick_name", "image", "mid_image", "sma_image",
            "big_image", "city", "state", "topicsize", "favoritesize", "fans", "attention", "mobile", "date_created", "sex",
            "isbindmobile", "id_number", "vip", "usertype", "audi", "merchant_no", "province", "register_source",
            "last_login_ip", "authentication", "unionStatus", "mac_code", "activation", "last_topic_id"};

    private AccountMethods() {
    }

    /**
     * Binds each JSON method name or binary code to its handler. The registrations passed true are
     * exactly those whose handlers never read call.user (login, relogin, registration and the four
     * password-recovery steps). All the others rely on call.user being the session's user row.
     */
    static void register(StandInServer server) {
        server.json("login", true, AccountMethods::login);
        server.json("loginSave", AccountMethods::loginSave);
        server.binary(1560, true, AccountMethods::relogin);
        server.binary(1423, AccountMethods::accountSummary);
        server.json("newregister", true, AccountMethods::newRegister);
        server.json("keepMobileUser", AccountMethods::sendBindCode);
        server.json("keepMobileUser2", AccountMethods::bindMobile);
        server.json("authentication", AccountMethods::authenticate);
        server.json("getbackPassfindUser", true, AccountMethods::findUser);
        server.json("getbackPassgetValidate", true, AccountMethods::sendResetCode);
        server.json("getbackPassSetValidate", true, AccountMethods::checkResetCode);
        server.json("getbackPassSetPwd", true, AccountMethods::resetPassword);
        server.json("getAuthentication", AccountMethods::checkPassword);
        server.binary(1105, AccountMethods::changePassword);
        server.json("checkNewMsg", AccountMethods::checkNewMsg);
    }

    /** nickName and password come encrypted; the name may be the user name or the nickname. */
    static Object login(Call call) {
        JsonObject reply = new JsonObject();
        // Both fields are decrypted with CREDENTIAL_KEY. loginSave instead decrypts its userName
        // with ENVELOPE_KEY.
        String name = Wire.decrypt(call.param("nickName"), Wire.CREDENTIAL_KEY);
        // user_name is tried before nick_name, so if one user's nickname equals another user's
        // name, the owner of the user name is the one who logs in.
        JsonObject user = call.state.find("users", "user_name", name);
        if (user == null) {
            user = call.state.find("users", "nick_name", name);
        }
        // An unknown name and a wrong password give the same reply, code "1".
        if (user == null || !State.passwordMatches(user, Wire.decrypt(call.param("password"), Wire.CREDENTIAL_KEY))) {
            reply.addProperty("code", "1");
            reply.addProperty("msg", "用户名或密码错误");
            return reply;
        }
        // The caller's macCode is stored on the row before userInfo is built, and USER_INFO
        // includes mac_code, so the reply already carries the new value.
        user.addProperty("mac_code", call.param("macCode"));
        reply.addProperty("code", "0");
        reply.addProperty("msg", "登录成功");
        // Each login issues a new access token and a new session id.
        reply.addProperty("accesstoken", call.state.newToken(user));
        reply.addProperty("sessionId", call.state.newSession(user));
        JsonObject userInfo = new JsonObject();
        for (String field : USER_INFO) {
            userInfo.addProperty(field, State.text(user, field));
        }
        reply.add("userInfo", userInfo);
        return reply;
    }

    /** Keeps the token alive and hands back the account's current flags. */
    static Object loginSave(Call call) {
        JsonObject reply = new JsonObject();
        // If the decrypted name is not the session user's name, the reply holds only security_code
        // "0" and no flags.
        if (!Wire.decrypt(call.param("userName"), Wire.ENVELOPE_KEY).equals(State.text(call.user, "user_name"))) {
            JsonObject refused = new JsonObject();
            refused.addProperty("security_code", "0");
            return refused;
        }
        for (String field : new String[]{"isbindmobile", "isbind_Bank", "usertype", "merchant_switch", "register_source",
                "mid_image", "merchant_no", "authentication", "user_status", "untion_status", "activityaufee", "addictSwitch"}) {
            reply.addProperty(field, State.text(call.user, field));
        }
        // The token is echoed back unchanged rather than renewed.
        reply.addProperty("accesstoken", call.param("accesstoken"));
        return reply;
    }

    /** 1560 → 2560: the user name and a valid access token of that user buy a new session. */
    static Wire.Out relogin(Call call) {
        // arg(0) is the user name and arg(1) the token. Both must belong to the same user.
        JsonObject user = call.state.userByToken(call.arg(1));
        if (user == null || !State.text(user, "user_name").equals(call.arg(0))) {
            // A refusal answers with code 3000 instead of 2560: the time, byte 2 and the message.
            return new Wire.Out(3000).string(Wire.now()).byteValue(2).string("请重新登录");
        }
        return new Wire.Out(2560).string(Wire.now()).string(call.state.newSession(user));
    }

    /** 1423 → 2423: balance = cash + reward; withdrawable = reward; frozen apart. */
    static Wire.Out accountSummary(Call call) {
        Wire.Out out = new Wire.Out(2423).string(Wire.now());
        // Status byte 1, with nothing after it, when arg(0) is not the session user's name.
        if (!State.text(call.user, "user_name").equals(call.arg(0))) {
            return out.byteValue(1);
        }
        BigDecimal cash = MoneyMethods.money(call.user, "cash");
        BigDecimal reward = MoneyMethods.money(call.user, "reward");
        // Example: cash 10.00, reward 2.50, freeze 1.00 sends "12.50", "10.00", "2.50", "2.50",
        // "1.00". The last string is "1" only when authentication is "0", the value authenticate
        // sets on success.
        return out.byteValue(0).string(MoneyMethods.plain(cash.add(reward))).string(MoneyMethods.plain(cash))
                .string(MoneyMethods.plain(reward)).string(MoneyMethods.plain(reward))
                .string(MoneyMethods.plain(MoneyMethods.money(call.user, "freeze")))
                .string(State.text(call.user, "authentication").equals("0") ? "1" : "0");
    }

    /** An SMS code lives 10 minutes; so does the permission to set a new password. */
    static final long CODE_LIFE = 10 * 60 * 1000;

    /**
     * Counts bytes, not characters: an ASCII letter is one byte and a Chinese character two, so
     * "张三ab" measures 6.
     */
    static int gbLength(String text) {
        return text.getBytes(java.nio.charset.Charset.forName("GB2312")).length;
    }

    /** The client's rules: lower-case letters, digits and _, 6–16 long, not all digits. */
    static boolean passwordAllowed(String password, String name) {
        // "abc123" passes. "123456" (all digits), "Abc123" (upper case) and a password equal to
        // the user's name are refused.
        return password.matches("[a-z0-9_]{6,16}") && !password.matches("[0-9]+") && !password.equals(name);
    }

    /** result 0 ok, 3 name taken (4 suggestions, 2 for a name over 8 GB2312 bytes), 4 illegal name, 1 bad password. */
    static Object newRegister(Call call) {
        // Both values are decrypted with CREDENTIAL_KEY, as in login.
        String name = Wire.decrypt(call.param("nickName"), Wire.CREDENTIAL_KEY);
        String password = Wire.decrypt(call.param("password"), Wire.CREDENTIAL_KEY);
        JsonObject reply = new JsonObject();
        // A name must be 4–20 GB2312 bytes, not all digits, and made only of ASCII letters, digits
        // and CJK ideographs. So two Chinese characters (4 bytes) pass and "abc" (3 bytes) does
        // not.
        if (gbLength(name) < 4 || gbLength(name) > 20 || name.matches("[0-9]+") || !name.matches("[a-zA-Z0-9\u4e00-\u9fff]+")) {
            reply.addProperty("result", 4);
        } else if (call.state.find("users", "user_name", name) != null || call.state.find("users", "nick_name", name) != null) {
            reply.addProperty("result", 3);
            com.google.gson.JsonArray names = new com.google.gson.JsonArray();
            // Tries name1, name2, … and keeps those whose user_name is free and that fit in 20
            // bytes, until 2 or 4 are found. Example: with alice1 taken, "alice" yields alice2,
            // alice3, alice4, alice5.
            for (int n = 1; names.size() < (gbLength(name) > 8 ? 2 : 4); n++) {
                String candidate = name + n;
                if (call.state.find("users", "user_name", candidate) == null && gbLength(candidate) <= 20) {
                    names.add(new com.google.gson.JsonPrimitive(candidate));
                }
            }
            reply.add("reNickName", names);
        } else if (!passwordAllowed(password, name)) {
            reply.addProperty("result", 1);
        } else {
            JsonObject user = new JsonObject();
            // The new id is the largest numeric id plus one: ids 1, 2, 7 give 8, and an empty
            // table gives 1.
            int last = 0;
            for (JsonObject row : call.state.rows("users")) {
                last = Math.max(last, Integer.parseInt(State.text(row, "id")));
            }
            String id = String.valueOf(last + 1);
            // Every USER_INFO field starts blank, so a later login can send all of them.
            for (String field : USER_INFO) {
                user.addProperty(field, "");
            }
            user.addProperty("id", id);
            user.addProperty("user_name", name);
            user.addProperty("nick_name", name);
            // The salt is the id. resetPassword and changePassword later hash with this stored
            // salt.
            user.addProperty("salt", id);
            user.addProperty("password", State.hash(id, password));
            user.addProperty("usertype", "U");
            // "1" marks the account as not yet verified, so accountSummary's last field is "0"
            // until authenticate succeeds.
            user.addProperty("authentication", "1");
            user.addProperty("isbindmobile", "0");
            user.addProperty("register_source", "android");
            user.addProperty("date_created", Wire.now());
            for (String field : new String[]{"cash", "reward", "freeze"}) {
                user.addProperty(field, "0.00");
            }
            call.state.rows("users").add(user);
            reply.addProperty("result", 0);
            reply.addProperty("accesstoken", call.state.newToken(user));
            reply.addProperty("nickname", name);
            reply.addProperty("head_url", "");
            reply.addProperty("id", id);
            reply.addProperty("username", name);
        }
        return reply;
    }

    /** Keeps a fresh 6-digit code for the user and phone; purpose "bind" or "reset". */
    static JsonObject sendCode(Call call, JsonObject user, String mobile, String purpose) {
        JsonObject sms = new JsonObject();
        sms.addProperty("id", call.state.newId());
        sms.addProperty("user_id", State.text(user, "id"));
        sms.addProperty("mobile", mobile);
        sms.addProperty("purpose", purpose);
        // Zero-padded to six digits: a draw of 4821 becomes "004821".
        sms.addProperty("code", String.format("%06d", call.state.random.nextInt(1000000)));
        sms.addProperty("time", System.currentTimeMillis());
        // Any earlier row of the same user and purpose is removed, so the older code stops
        // working. Two sendCode calls can't interleave here because the remove and the add happen
        // under the same lock.
        synchronized (call.state) {
            call.state.rows("smsCodes").removeIf(row -> State.text(row, "user_id").equals(State.text(user, "id"))
                    && State.text(row, "purpose").equals(purpose));
            call.state.rows("smsCodes").add(sms);
        }
        // The code is printed to the server console in place of an actual text message.
        System.out.println("SMS to " + mobile + ": " + State.text(sms, "code"));
        return sms;
    }

    /** The user's live code row of that purpose, or null. */
    static JsonObject codeOf(Call call, JsonObject user, String purpose) {
        // Returns the first row of that user and purpose that is younger than CODE_LIFE. Expired
        // rows stay in the table but are ignored.
        for (JsonObject row : call.state.rows("smsCodes")) {
            if (State.text(row, "user_id").equals(State.text(user, "id")) && State.text(row, "purpose").equals(purpose)
                    && System.currentTimeMillis() - row.get("time").getAsLong() < CODE_LIFE) {
                return row;
            }
        }
        return null;
    }

    static JsonObject result(String field, int value, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty(field, value);
        reply.addProperty("msg", msg);
        return reply;
    }

    static Object sendBindCode(Call call) {
        String phone = call.param("phone");
        JsonObject owner = call.state.find("users", "mobile", phone);
        // The phone must be 11 digits starting with 1, and nickName must be the session user's own
        // nickname. Both failures give the same message.
        if (!call.param("nickName").equals(State.text(call.user, "nick_name")) || !phone.matches("1\\d{10}")) {
            return result("result", 1, "手机号码不正确");
        } else if (owner != null && owner != call.user && State.text(owner, "isbindmobile").equals("1")) {
            return result("result", 1, "该手机号已绑定其他账户");
        }
        sendCode(call, call.user, phone, "bind");
        return result("result", 0, "验证短信已发送");
    }

    static Object bindMobile(Call call) {
        JsonObject sms = codeOf(call, call.user, "bind");
        if (sms == null || !call.param("nickName").equals(State.text(call.user, "nick_name"))
                || !State.text(sms, "code").equals(call.param("passCode"))) {
            return result("result", 1, "验证码错误");
        }
        // The row is removed on success, so each code binds only once.
        call.state.rows("smsCodes").remove(sms);
        call.user.addProperty("mobile", State.text(sms, "mobile"));
        call.user.addProperty("isbindmobile", "1");
        return result("result", 0, "绑定成功");
    }

    /** 18 characters with the ISO 7064 mod 11-2 check character. */
    static boolean idCardValid(String id) {
        // Seventeen digits plus a check character that is a digit or X, in either case.
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The weight of position i is 2^(17−i) mod 11, which gives 7, 9, 10, 5, 8, 4, 2, 1, 6,
            // 3, ….
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        // The check character is "10X98765432" at sum mod 11. For example, a remainder of 2
        // requires X.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static Object authenticate(Call call) {
        // Upper-cased before both the lookup and the store, so x and X name the same card.
        String idCard = call.param("user_id_card").toUpperCase();
        JsonObject holder = call.state.find("users", "id_number", idCard);
        // userId must be the session user's id, and true_name must be 2–10 CJK characters.
        if (!call.param("userId").equals(State.text(call.user, "id")) || !idCardValid(idCard)
                || !call.param("true_name").matches("[\\u4e00-\\u9fff]{2,10}")) {
            return result("code", 1, "身份信息不合法");
        } else if (holder != null && holder != call.user) {
            return result("code", 1, "该身份证已被使用");
        }
        call.user.addProperty("true_name", call.param("true_name"));
        call.user.addProperty("id_number", idCard);
        call.user.addProperty("authentication", "0");
        return result("code", 0, "认证成功");
    }

    /**
     * Same precedence as login: user_name first, then nick_name.
     */
    static JsonObject userNamed(Call call, String name) {
        JsonObject user = call.state.find("users", "user_name", name);
        return user != null ? user : call.state.find("users", "nick_name", name);
    }

    /** code 1 with the bound phone (empty when none), 0 for an unknown name. */
    static Object findUser(Call call) {
        JsonObject user = userNamed(call, call.param("nick_name"));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", user == null ? 0 : 1);
        // The phone number is revealed only when the account has one bound.
        reply.addProperty("mobile", user != null && State.text(user, "isbindmobile").equals("1") ? State.text(user, "mobile") : "");
        return reply;
    }

    static Object sendResetCode(Call call) {
        JsonObject user = userNamed(call, call.param("nick_name"));
        // In recovery, code 0 means failure and 1 success, the reverse of login.
        if (user == null || !State.text(user, "isbindmobile").equals("1") || !State.text(user, "mobile").equals(call.param("mobile"))) {
            return result("code", 0, "手机号码不匹配");
        }
        JsonObject reply = result("code", 1, "短信已发送");
        // The SMS row's id is the ticket that checkResetCode must receive back.
        reply.addProperty("id", State.text(sendCode(call, user, call.param("mobile"), "reset"), "id"));
        return reply;
    }

    /** The right code for the ticket id gives a uuid that allows one new password. */
    static Object checkResetCode(Call call) {
        JsonObject user = userNamed(call, call.param("nick_name"));
        JsonObject sms = user == null ? null : codeOf(call, user, "reset");
        // Both the ticket id and the six-digit code must match the user's live reset row.
        if (sms == null || !State.text(sms, "id").equals(call.param("id")) || !State.text(sms, "code").equals(call.param("code"))) {
            return result("code", 0, "验证码错误");
        }
        String uuid = call.state.newId();
        sms.addProperty("uuid", uuid);
        // The code is blanked and the time reset, so the same row now carries the uuid.
        // resetPassword finds it through codeOf within a fresh CODE_LIFE window.
        sms.addProperty("code", "");
        sms.addProperty("time", System.currentTimeMillis());
        JsonObject reply = result("code", 1, "");
        reply.addProperty("uuid", uuid);
        return reply;
    }

    /** Sets the new password, uses the uuid up and ends the user's tokens and sessions. */
    static Object resetPassword(Call call) {
        JsonObject user = userNamed(call, call.param("nick_name"));
        JsonObject sms = user == null ? null : codeOf(call, user, "reset");
        JsonObject reply = new JsonObject();
        if (sms == null || !State.text(sms, "uuid").equals(call.param("uuid"))
                || !passwordAllowed(call.param("password"), State.text(user, "user_name"))) {
            reply.addProperty("code", 0);
            return reply;
        }
        // Removing the row makes the uuid single-use.
        call.state.rows("smsCodes").remove(sms);
        user.addProperty("password", State.hash(State.text(user, "salt"), call.param("password")));
        // expire is called once with each flag, which per the doc comment ends both the user's
        // tokens and sessions.
        call.state.expire(State.text(user, "id"), true);
        call.state.expire(State.text(user, "id"), false);
        reply.addProperty("code", 1);
        return reply;
    }

    /** The password gate: code 0 for the user's password, 1 for a wrong one. */
    static Object checkPassword(Call call) {
        JsonObject reply = new JsonObject();
        // Unlike login, the password here is compared as sent, without decrypting.
        reply.addProperty("code", State.passwordMatches(call.user, call.param("password")) ? 0 : 1);
        return reply;
    }

    /** 1105 → 2105: S time, b 1 changed / 2 wrong old password or a new one the rules refuse. */
    static Wire.Out changePassword(Call call) {
        Wire.Out out = new Wire.Out(2105).string(Wire.now());
        // arg(0) is the old password and arg(1) the new one. The rules are the same ones used for
        // registration and reset.
        if (!State.passwordMatches(call.user, call.arg(0)) || !passwordAllowed(call.arg(1), State.text(call.user, "user_name"))) {
            return out.byteValue(2);
        }
        // Only the hash changes; the salt stays. Unlike resetPassword, tokens and sessions are
        // left alive.
        call.user.addProperty("password", State.hash(State.text(call.user, "salt"), call.arg(1)));
        return out.byteValue(1);
    }

    /** sx: the user's unread letters; m_bulletin_message: notices whose read list lacks the user. */
    static Object checkNewMsg(Call call) {
        String id = State.text(call.user, "id");
        int letters = 0, notices = 0;
        for (JsonObject mail : call.state.rows("mails")) {
            if (State.text(mail, "recieverId").equals(id) && State.text(mail, "status").equals("0")) {
                letters++;
            }
        }
        for (JsonObject notice : call.state.rows("notices")) {
            // Wrapping commas keep id 1 from matching inside a read list such as "11,12".
            if (!("," + State.text(notice, "read") + ",").contains("," + id + ",")) {
                notices++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("sx", letters);
        reply.addProperty("m_bulletin_message", notices);
        return reply;
    }
}
