/*
 * Stand-in backend (stubs/server, test sources): messages. Private letters are rows of "mails"
 * (status "0" unread), official notices rows of "notices" whose "read" field lists the ids of the
 * users who opened them, and a refund moves money from the station's account to a customer's.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import stub.server.StandInServer.Call;

/**
 * Static handlers over the mails, notices and users rows of call.state. Every list is reordered
 * newest first and then cut into pages of PAGE rows by page().
 */
final class MessageMethods {

    static final int PAGE = 10;

    private MessageMethods() {
    }

    static void register(StandInServer server) {
        server.json("getPrivateLetterList", MessageMethods::letterList);
        server.json("getUsersMailList", MessageMethods::mailList);
        server.json("sendMail", MessageMethods::sendMail);
        server.json("getOfficalMsgList", MessageMethods::noticeList);
        server.json("merchantPlacardDetail", MessageMethods::noticeDetail);
        server.json("transfer_Accounts", MessageMethods::transfer);
    }

    /** The page (from 1) of rows, newest first. */
    static JsonArray page(List<JsonObject> newestFirst, String page) {
        // Page "3" gives rows 20–29. An empty page or "0" gives page 1. A non-numeric page makes
        // Integer.parseInt throw.
        int from = (Math.max(1, Integer.parseInt(page.isEmpty() ? "1" : page)) - 1) * PAGE;
        JsonArray out = new JsonArray();
        for (int i = from; i < newestFirst.size() && i < from + PAGE; i++) {
            out.add(newestFirst.get(i));
        }
        return out;
    }

    static JsonObject mail(Call call, JsonObject row) {
        // The sender's and receiver's head images are added to mail, the object built from the
        // row, rather than to the row itself.
        JsonObject mail = StandInServer.GSON.fromJson(row, JsonObject.class);
        JsonObject sender = call.state.find("users", "id", State.text(row, "senderId"));
        JsonObject receiver = call.state.find("users", "id", State.text(row, "recieverId"));
        mail.addProperty("senderHead", State.text(sender, "mid_image"));
        mail.addProperty("senderHead_small", State.text(sender, "sma_image"));
        mail.addProperty("recieverHead", State.text(receiver, "mid_image"));
        mail.addProperty("recieverhead_small", State.text(receiver, "sma_image"));
        return mail;
    }

    /** The newest letter of each conversation of the user, newest first. */
    static Object letterList(Call call) {
        String me = State.text(call.user, "id");
        List<JsonObject> latest = new ArrayList<>();
        List<String> partners = new ArrayList<>();
        List<JsonObject> mails = call.state.rows("mails");
        // Walks from the end of the table, where sendMail appends, so the first letter met for
        // each partner is that conversation's newest. Letters that don't involve the user give
        // null and are skipped.
        for (int i = mails.size() - 1; i >= 0; i--) {
            JsonObject row = mails.get(i);
            String other = me.equals(State.text(row, "senderId")) ? State.text(row, "recieverId")
                    : me.equals(State.text(row, "recieverId")) ? State.text(row, "senderId") : null;
            if (other != null && !partners.contains(other)) {
                partners.add(other);
                JsonObject mail = mail(call, row);
                // nickName is the partner's, whereas mailList uses each letter's sender.
                mail.addProperty("nickName", State.text(call.state.find("users", "id", other), "nick_name"));
                latest.add(mail);
            }
        }
        return page(latest, call.param("page"));
    }

    /** The letters between the user and taUserId, newest first; the user's received ones turn read. */
    static Object mailList(Call call) {
        String me = State.text(call.user, "id"), other = call.param("taUserId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.state.rows("mails")) {
            boolean toMe = State.text(row, "recieverId").equals(me) && State.text(row, "senderId").equals(other);
            if (toMe || State.text(row, "senderId").equals(me) && State.text(row, "recieverId").equals(other)) {
                if (toMe) {
                    // Every received letter of the conversation is marked read, not only those on
                    // the returned page.
                    row.addProperty("status", "1");
                }
                JsonObject mail = mail(call, row);
                mail.addProperty("nickName", State.text(call.state.find("users", "id", State.text(row, "senderId")), "nick_name"));
                // Inserting at the front reverses table order, so the list ends up newest first.
                rows.add(0, mail);
            }
        }
        return page(rows, call.param("page"));
    }

    static Object sendMail(Call call) {
        JsonObject reply = new JsonObject();
        // && binds tighter than ||: the send fails when the receiver is unknown, or when both the
        // text and the picture are empty.
        if (call.state.find("users", "id", call.param("taUserId")) == null || call.param("content").isEmpty()
                && call.param("pic_url").isEmpty()) {
            reply.addProperty("status", "1");
            reply.addProperty("result", "fail");
            reply.addProperty("message", "发送失败");
            return reply;
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", call.state.newId());
        row.addProperty("senderId", State.text(call.user, "id"));
        row.addProperty("recieverId", call.param("taUserId"));
        row.addProperty("content", call.param("content"));
        row.addProperty("img_url", call.param("pic_url"));
        row.addProperty("createDate", Wire.now());
        // Status "0" is what checkNewMsg counts as unread.
        row.addProperty("status", "0");
        row.addProperty("mailtype", "1");
        call.state.rows("mails").add(row);
        reply.addProperty("status", "0");
        reply.addProperty("result", "succ");
        reply.addProperty("message", "发送成功");
        return reply;
    }

    static Object noticeList(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject notice : call.state.rows("notices")) {
            // Reversed to newest first. Listing notices does not mark them read.
            rows.add(0, notice);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "0000");
        reply.addProperty("message", "");
        reply.add("placardList", page(rows, call.param("page")));
        return reply;
    }

    /** The notice; the user's id joins its read list. */
    static Object noticeDetail(Call call) {
        JsonObject notice = call.state.find("notices", "id", call.param("id"));
        JsonObject reply = new JsonObject();
        if (notice == null) {
            reply.addProperty("status", "0001");
            reply.addProperty("message", "公告不存在");
            return reply;
        }
        String read = State.text(notice, "read"), id = State.text(call.user, "id");
        if (!("," + read + ",").contains("," + id + ",")) {
            // Appends the user's id once: "" becomes "5", and "3" becomes "3,5".
            notice.addProperty("read", read.isEmpty() ? id : read + "," + id);
        }
        reply.addProperty("status", "0000");
        reply.addProperty("message", "");
        for (String field : new String[]{"title", "content", "createtime"}) {
            reply.addProperty(field, State.text(notice, field));
        }
        return reply;
    }

    /** musername refunds amount to the customer named nick_name; cash goes first, then reward. */
    static Object transfer(Call call) {
        JsonObject reply = new JsonObject();
        JsonObject from = call.state.find("users", "user_name", call.param("musername"));
        JsonObject to = call.state.find("users", "nick_name", call.param("nick_name"));
        BigDecimal amount;
        try {
            // Truncated to cents: "12.349" becomes 12.34, and "0.004" becomes 0.00, which the
            // signum check below refuses. Text that isn't a number also becomes zero and is
            // refused.
            amount = new BigDecimal(call.param("amount")).setScale(2, BigDecimal.ROUND_DOWN);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        // musername must name the session user, so only the caller's own money can move.
        if (from == null || from != call.user || to == null || amount.signum() <= 0) {
            reply.addProperty("status", "1");
            reply.addProperty("message", "退款信息有误");
            return reply;
        }
        BigDecimal cash = MoneyMethods.money(from, "cash"), reward = MoneyMethods.money(from, "reward");
        // Cash and reward together must cover the amount.
        if (amount.compareTo(cash.add(reward)) > 0) {
            reply.addProperty("status", "1");
            reply.addProperty("message", "账户余额不足");
            return reply;
        }
        // Example: cash 5.00, reward 3.00, amount 6.50 leaves cash 0.00 and reward 1.50. The
        // customer's cash grows by the whole 6.50.
        BigDecimal fromCash = amount.min(cash);
        from.addProperty("cash", MoneyMethods.plain(cash.subtract(fromCash)));
        from.addProperty("reward", MoneyMethods.plain(reward.subtract(amount.subtract(fromCash))));
        to.addProperty("cash", MoneyMethods.plain(MoneyMethods.money(to, "cash").add(amount)));
        reply.addProperty("status", "0");
        reply.addProperty("message", "已退款" + MoneyMethods.plain(amount) + "元给" + State.text(to, "nick_name"));
        return reply;
    }
}
