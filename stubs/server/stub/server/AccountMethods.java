/*
 * Stand-in backend (stubs/server, test sources): log-in, the session keep-alive (loginSave), the
 * binary relogin (1560) and the account summary (1423) of the stand-in server.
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

    static void register(StandInServer server) {
        server.json("login", true, AccountMethods::login);
        server.json("loginSave", AccountMethods::loginSave);
        server.binary(1560, true, AccountMethods::relogin);
        server.binary(1423, AccountMethods::accountSummary);
    }

    /** nickName and password come encrypted; the name may be the user name or the nickname. */
    static Object login(Call call) {
        JsonObject reply = new JsonObject();
        String name = Wire.decrypt(call.param("nickName"), Wire.CREDENTIAL_KEY);
        JsonObject user = call.state.find("users", "user_name", name);
        if (user == null) {
            user = call.state.find("users", "nick_name", name);
        }
        if (user == null || !State.passwordMatches(user, Wire.decrypt(call.param("password"), Wire.CREDENTIAL_KEY))) {
            reply.addProperty("code", "1");
            reply.addProperty("msg", "用户名或密码错误");
            return reply;
        }
        user.addProperty("mac_code", call.param("macCode"));
        reply.addProperty("code", "0");
        reply.addProperty("msg", "登录成功");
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
        if (!Wire.decrypt(call.param("userName"), Wire.ENVELOPE_KEY).equals(State.text(call.user, "user_name"))) {
            JsonObject refused = new JsonObject();
            refused.addProperty("security_code", "0");
            return refused;
        }
        for (String field : new String[]{"isbindmobile", "isbind_Bank", "usertype", "merchant_switch", "register_source",
                "mid_image", "merchant_no", "authentication", "user_status", "untion_status", "activityaufee", "addictSwitch"}) {
            reply.addProperty(field, State.text(call.user, field));
        }
        reply.addProperty("accesstoken", call.param("accesstoken"));
        return reply;
    }

    /** 1560 → 2560: the user name and a valid access token of that user buy a new session. */
    static Wire.Out relogin(Call call) {
        JsonObject user = call.state.userByToken(call.arg(1));
        if (user == null || !State.text(user, "user_name").equals(call.arg(0))) {
            return new Wire.Out(3000).string(Wire.now()).byteValue(2).string("请重新登录");
        }
        return new Wire.Out(2560).string(Wire.now()).string(call.state.newSession(user));
    }

    /** 1423 → 2423: balance = cash + reward; withdrawable = reward; frozen apart. */
    static Wire.Out accountSummary(Call call) {
        Wire.Out out = new Wire.Out(2423).string(Wire.now());
        if (!State.text(call.user, "user_name").equals(call.arg(0))) {
            return out.byteValue(1);
        }
        BigDecimal cash = new BigDecimal(money(call.user, "cash"));
        BigDecimal reward = new BigDecimal(money(call.user, "reward"));
        return out.byteValue(0).string(cash.add(reward).setScale(2).toPlainString()).string(cash.setScale(2).toPlainString())
                .string(reward.setScale(2).toPlainString()).string(reward.setScale(2).toPlainString())
                .string(new BigDecimal(money(call.user, "freeze")).setScale(2).toPlainString())
                .string(State.text(call.user, "authentication").equals("0") ? "1" : "0");
    }

    static String money(JsonObject user, String field) {
        String value = State.text(user, field);
        return value.isEmpty() ? "0" : value;
    }
}
