/*
 * Stand-in backend (stubs/server, test sources): one order in detail. The order's bet ("bets":
 * lottery, play, bet codes, draw), its split tickets ("tickets"), the customer's urge ("urges")
 * and the back-out are kept here (the order actions themselves are OrderMethods.handleOrder):
 * ticketProof, urgeDown, countdown, BackAboutOrder (status -> 6), getBackAboutOrder, and the
 * binary order detail (1571 -> 2571) and split tickets (1657 -> 2657).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import stub.server.StandInServer.Call;

final class OrderDetailMethods {

    /** How long after accepting or grabbing (the order's updatetime) a station may back out. */
    static final long BACK_OUT_WINDOW = 10 * 60 * 1000;
    /** Split tickets per page of 2657; fewer marks the last page. */
    static final int TICKETS_PER_PAGE = 50;

    private OrderDetailMethods() {
    }

    static void register(StandInServer server) {
        // A seeded urge runs out urgeMinutes after the server starts.
        for (JsonObject urge : server.state.rows("urges")) {
            if (urge.has("urgeMinutes")) {
                urge.addProperty("urgeTime",
                        OrderMethods.format(System.currentTimeMillis() + urge.get("urgeMinutes").getAsLong() * 60 * 1000));
                urge.remove("urgeMinutes");
            }
        }
        server.json("ticketProof", OrderDetailMethods::ticketProof);
        server.json("urgeDown", OrderDetailMethods::urgeDown);
        server.json("countdown", OrderDetailMethods::countdown);
        server.json("BackAboutOrder", OrderDetailMethods::backOut);
        server.json("getBackAboutOrder", OrderDetailMethods::backOutInfo);
        server.binary(1571, OrderDetailMethods::orderDetail);
        server.binary(1657, OrderDetailMethods::tickets);
    }

    /** The ticket picture and the customer's confirmation and rating of it. */
    static Object ticketProof(Call call) {
        JsonObject order = call.state.find("orders", "orderid", call.param("orderid"));
        JsonObject reply = new JsonObject();
        JsonArray tickets = new JsonArray();
        if (order != null && !State.text(order, "picture").isEmpty()) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("tickeurl", State.text(order, "picture"));
            tickets.add(ticket);
        }
        String ticketStatus = order == null ? "" : State.text(order, "ticketstatus");
        reply.addProperty("ticketstatus", ticketStatus.matches("[0-6]") ? ticketStatus : "");
        reply.addProperty("score", order == null ? "" : State.text(order, "score"));
        reply.addProperty("evaluation", order == null ? "" : State.text(order, "evaluation"));
        reply.add("ticket", tickets);
        return reply;
    }

    /** The customer's urge: "0" while its deadline runs, "1" once it passed, "2" none; reply answers it. */
    static Object urgeDown(Call call) {
        JsonObject urge = call.state.find("urges", "orderid", call.param("orderid"));
        JsonObject reply = new JsonObject();
        long now = System.currentTimeMillis();
        reply.addProperty("systemtime", OrderMethods.format(now));
        if (urge == null) {
            reply.addProperty("status", "2");
            return reply;
        }
        if (call.param("reply").equals("0")) {
            urge.addProperty("replyStatus", "0");
        }
        reply.addProperty("status", now < OrderMethods.parseTime(State.text(urge, "urgeTime")) ? "0" : "1");
        reply.addProperty("urgeTiem", State.text(urge, "urgeTime"));
        reply.addProperty("replyStatus", State.text(urge, "replyStatus").isEmpty() ? "1" : State.text(urge, "replyStatus"));
        reply.addProperty("msg1", "出票倒计时：");
        reply.addProperty("msg2", "用户催单，请在倒计时结束前出票");
        return reply;
    }

    /** The back-out window of an accepted or grabbed order: "0" while it is open. */
    static Object countdown(Call call) {
        JsonObject order = call.state.find("orders", "orderid", call.param("orderId"));
        JsonObject reply = new JsonObject();
        long now = System.currentTimeMillis();
        boolean open = order != null && (order.get("status").getAsInt() == 2 || order.get("status").getAsInt() == 3)
                && now < OrderMethods.parseTime(State.text(order, "updatetime")) + BACK_OUT_WINDOW;
        reply.addProperty("status", open ? "0" : "1");
        reply.addProperty("systemtime", OrderMethods.format(now));
        reply.addProperty("urgeTiem",
                order == null ? "" : OrderMethods.format(OrderMethods.parseTime(State.text(order, "updatetime")) + BACK_OUT_WINDOW));
        reply.addProperty("endtime", order == null ? "" : State.text(order, "endtime"));
        reply.addProperty("updateTime", order == null ? "" : State.text(order, "updatetime"));
        reply.addProperty("msg1", "退约倒计时");
        return reply;
    }

    /** The station backs out within the window, with a reason of at most 40 (GB2312 bytes, halved). */
    static Object backOut(Call call) throws Exception {
        JsonObject order = call.state.find("orders", "orderid", call.param("orderId"));
        String note = call.param("note");
        JsonObject reply = new JsonObject();
        int length = (note.getBytes(Charset.forName("GB2312")).length + 1) / 2;
        String userName = URLDecoder.decode(call.param("userName"), "UTF-8");
        synchronized (call.state) {
            if (order == null || !userName.equals(State.text(call.user, "user_name"))
                    || !State.text(order, "merchant_no").equals(State.text(call.user, "merchant_no"))) {
                reply.addProperty("status", "1");
                reply.addProperty("msg", "订单不存在");
            } else if (note.trim().isEmpty() || length > 40) {
                reply.addProperty("status", "1");
                reply.addProperty("msg", "请输入40字以内的退约原因");
            } else if (!"0".equals(((JsonObject) countdown(call)).get("status").getAsString())) {
                reply.addProperty("status", "1");
                reply.addProperty("msg", "已超过退约时间");
            } else {
                order.addProperty("status", 6);
                order.addProperty("back_note", note);
                order.addProperty("updatetime", Wire.now());
                reply.addProperty("status", "0");
                reply.addProperty("msg", "退约成功");
            }
        }
        return reply;
    }

    static Object backOutInfo(Call call) {
        JsonObject order = call.state.find("orders", "orderid", call.param("orderId"));
        JsonObject reply = new JsonObject();
        boolean backedOut = order != null && order.get("status").getAsInt() == 6;
        reply.addProperty("status", backedOut ? "0" : "1");
        reply.addProperty("note", backedOut ? State.text(order, "back_note") : "");
        return reply;
    }

    /** 1571 (userName, orderId) -> 2571: the bet of the order, in the layout ProjectDetailBean reads. */
    static Wire.Out orderDetail(Call call) {
        Wire.Out out = new Wire.Out(2571).string(Wire.now());
        JsonObject bet = call.state.find("bets", "orderid", call.arg(1));
        JsonObject order = call.state.find("orders", "orderid", call.arg(1));
        if (bet == null || order == null) {
            return out.byteValue(0);
        }
        JsonArray codes = bet.getAsJsonArray("betCodes");
        out.byteValue(1).string(call.arg(1)).string(State.text(order, "nick_name")).string(State.text(order, "amount"))
                .string(State.text(bet, "betWay")).string(State.text(bet, "betNum")).string(State.text(bet, "multiple"))
                .string(State.text(bet, "chupiaoState")).string(State.text(bet, "winState")).string("").longString("")
                .string("").string("").string("").string("").string("").string("1")
                .string(State.text(bet, "lotteryId")).string("代购").string("").string(State.text(order, "endtime"))
                .string(State.text(bet, "drawNum")).shortValue(codes.size());
        for (JsonElement code : codes) {
            out.longString(code.getAsString());
        }
        String drawn = State.text(bet, "drawNum").matches("[0-9].*") ? "1" : "0";
        return out.string("").string(State.text(bet, "chuangfa")).string(State.text(bet, "playType")).string("")
                .string(call.arg(1)).byteValue(0).string("0").string("").string("").string("0")
                .string(State.text(order, "createtime")).string(drawn).string("").string("")
                .string(State.text(bet, "forecastAward")).string("").string("").string("")
                .string(State.text(bet, "issue")).longString("").string("").string("").string("").string("")
                .string(State.text(bet, "betWay")).longString(State.text(bet, "danshiInfo")).string(State.text(bet, "playType"));
    }

    /** 1657 (page, userName, orderId, reserve) -> 2657: one page of the order's split tickets. */
    static Wire.Out tickets(Call call) {
        int page = Math.max(1, Integer.parseInt(call.arg(0)));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject ticket : call.state.rows("tickets")) {
            if (State.text(ticket, "orderid").equals(call.arg(2))) {
                all.add(ticket);
            }
        }
        JsonObject bet = call.state.find("bets", "orderid", call.arg(2));
        int from = Math.min(all.size(), (page - 1) * TICKETS_PER_PAGE);
        List<JsonObject> onPage = all.subList(from, Math.min(all.size(), from + TICKETS_PER_PAGE));
        Wire.Out out = new Wire.Out(2657).string(Wire.now()).byteValue(1).longString(call.arg(2))
                .shortValue((all.size() + TICKETS_PER_PAGE - 1) / TICKETS_PER_PAGE).shortValue(page)
                .byteValue(onPage.size()).byteValue(Math.min(127, all.size()))
                .string(bet == null ? "" : State.text(bet, "lotteryId")).string(bet == null ? "" : State.text(bet, "playType"))
                .string(bet == null ? "" : State.text(bet, "betWay"));
        for (JsonObject t : onPage) {
            out.string(State.text(t, "betWay")).string(call.arg(2)).string(State.text(t, "ticketNumber"))
                    .longString(State.text(t, "betContent")).string(State.text(t, "lotteryId")).string(State.text(t, "playType"))
                    .string(State.text(t, "betNum")).string(State.text(t, "multiple")).string(State.text(t, "money"))
                    .string(State.text(t, "issue")).string(State.text(t, "state")).string("");
        }
        return out;
    }
}
