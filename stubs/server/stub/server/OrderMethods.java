/*
 * Stand-in backend (stubs/server, test sources): the station's orders. It answers the order lists
 * by state, their counts and the search. It runs the order actions (accept, grab, reject, ticket
 * photo, delivery, batch delivery), the prize amounts and payouts, which move money from the
 * station to the customer, and the taking of orders on and off. It also answers the cheat-app list
 * and the update check.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stub.server.StandInServer.Call;

final class OrderMethods {

    /** Orders per page of a list; the search pages by 20. */
    static final int PAGE = 30, SEARCH_PAGE = 20;
    /** The time ranges of the list screen's filter bar, in days: a week, one, two and three months. */
    static final int[] RANGE_DAYS = {7, 30, 60, 90};
    /** Batch limits: tickets delivered at once, prizes paid at once and their total. */
    static final int MAX_DELIVERIES = 20, MAX_PAYOUTS = 10;
    static final BigDecimal MAX_PAYOUT_TOTAL = new BigDecimal("2000");
    /** The string fields of caibodata.OrderInfo that the app reads without a null check. */
    static final String[] ORDER_TEXT = {"id", "orderid", "lottery_type", "lotteryname", "splitcount", "amount", "owerner_user",
            "nick_name", "play", "endtime", "effectivetime", "createtime", "updatetime", "checkBonusStatus", "checkBonus", "modifiedMoney",
            "bounsStatus", "get_ticket_method", "distance", "address", "winningAmount", "winningstatus", "ticketstatus", "follow_msg"};

    private OrderMethods() {
    }

    static void register(StandInServer server) {
        for (JsonObject order : server.state.rows("orders")) {
            // Seed orders give their age in hours, so that they fall into the time ranges of today;
            // each may be accepted within 3 hours and bet until a day after it came.
            if (order.has("ageHours")) {
                long time = System.currentTimeMillis() - order.get("ageHours").getAsLong() * 3600 * 1000;
                order.addProperty("createtime", format(time));
                order.addProperty("updatetime", format(time));
                order.addProperty("effectivetime", format(time + 3 * 3600 * 1000));
                order.addProperty("endtime", format(time + 24 * 3600 * 1000));
                order.remove("ageHours");
            }
        }
        server.json("getOrderList", OrderMethods::orderList);
        server.json("orderCount", OrderMethods::orderCount);
        server.json("searchOrder", OrderMethods::search);
        server.json("getOrderStatus", OrderMethods::merchantSwitch);
        server.json("handleOrderInfo", OrderMethods::handleOrder);
        server.json("batchSendOrder", OrderMethods::batchDeliver);
        server.json("setBonus", OrderMethods::setBonus);
        server.json("getBounsState", OrderMethods::bonusSent);
        server.json("batchSendBonus", OrderMethods::batchPay);
        server.json("grabSoftWareList", OrderMethods::grabSoftware);
        server.json("getUserIdByUserName", OrderMethods::userId);
        server.json("checkUpdate", true, OrderMethods::checkUpdate);
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static int status(JsonObject order) {
        return number(State.text(order, "status"), -1);
    }

    static boolean mine(JsonObject order, JsonObject station) {
        return State.text(order, "merchant_no").equals(State.text(station, "merchant_no"));
    }

    /** Whether the order belongs to list type (the hande of OrderData) for the station. */
    static boolean inList(JsonObject order, String type, JsonObject station) {
        int status = status(order);
        boolean delivered = State.text(order, "delivered").equals("1");
        switch (type) {
            case "0":
                return mine(order, station) && status == 0;
            case "1":
                return status == 1 && State.text(order, "merchant_no").isEmpty()
                        && State.text(station, "merchant_switch").equals("0")
                        && !State.text(order, "rejected_by").equals(State.text(station, "merchant_no"));
            case "2":
                return mine(order, station) && (status == 2 || status == 3);
            case "3":
                return mine(order, station) && status == 4 && !delivered;
            case "4":
                return mine(order, station) && (status == 4 && delivered || status == 8);
            case "5":
                return mine(order, station) && (status == 5 || status == 6);
            case "9":
            case "10":
                return mine(order, station) && status == Integer.parseInt(type);
            default:
                return false;
        }
    }

    /** Ticket states 2, 3 and 4 are confirmed tickets; only those of split tickets are delivered. */
    static boolean deliverable(JsonObject order) {
        return status(order) == 4 && !State.text(order, "delivered").equals("1")
                && State.text(order, "get_ticket_method").equals("1")
                && Arrays.asList("2", "3", "4").contains(State.text(order, "ticketstatus"));
    }

    /** The filter bar's order type: -1 all, 0 tickets right, 1 tickets wrong, 2 won. */
    static boolean ofType(JsonObject order, int orderType) {
        String ticket = State.text(order, "ticketstatus");
        switch (orderType) {
            case 0:
                return Arrays.asList("2", "3", "4").contains(ticket);
            case 1:
                return ticket.equals("1") || ticket.equals("5");
            case 2:
                return State.text(order, "winningstatus").equals("1");
            default:
                return true;
        }
    }

    /** OrderInfo as the app reads it: every string field present, the customer's name and phone added. */
    static JsonObject orderInfo(Call call, JsonObject order) {
        JsonObject info = new JsonObject();
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> field : order.entrySet()) {
            info.add(field.getKey(), field.getValue());
        }
        for (String field : ORDER_TEXT) {
            info.addProperty(field, State.text(order, field));
        }
        JsonObject customer = call.state.find("users", "user_name", State.text(order, "owerner_user"));
        String realName = customer == null ? "" : State.text(customer, "true_name");
        info.addProperty("owerner_user_realname", realName.isEmpty() ? State.text(order, "nick_name") : realName);
        info.addProperty("owerner_user_mobile", customer == null ? "" : State.text(customer, "mobile"));
        return info;
    }

    /** One page of orders, newest change first, as OrderData. */
    static JsonObject orderData(Call call, String type, List<JsonObject> orders, int page, int pageSize) {
        orders.sort((a, b) -> State.text(b, "updatetime").compareTo(State.text(a, "updatetime")));
        JsonArray list = new JsonArray();
        for (int i = Math.max(page - 1, 0) * pageSize; i < orders.size() && i < page * pageSize; i++) {
            list.add(orderInfo(call, orders.get(i)));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "0");
        reply.addProperty("msg", "");
        reply.addProperty("systemtime", Wire.now());
        reply.addProperty("hande", type);
        reply.addProperty("merchant_switch", State.text(call.user, "merchant_switch"));
        reply.addProperty("follow_msg", "");
        reply.add("orderInfolist", list);
        return reply;
    }

    static List<JsonObject> list(Call call, String type) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : call.state.rows("orders")) {
            if (inList(order, type, call.user)) {
                orders.add(order);
            }
        }
        return orders;
    }

    /**
     * The lists by type. The dashboard sends timeRange -1 and no filter; the list screen sends
     * its time range, its order type and, for type 10, filter "2" for the orders whose prize
     * amount is set.
     */
    static Object orderList(Call call) {
        String type = call.param("type");
        List<JsonObject> orders = new ArrayList<>();
        if (call.param("merchant_no").equals(State.text(call.user, "merchant_no"))) {
            int timeRange = number(call.param("timeRange"), -1);
            int orderType = number(call.param("orderType"), -1);
            long since = timeRange >= 0 && timeRange < RANGE_DAYS.length
                    ? System.currentTimeMillis() - RANGE_DAYS[timeRange] * 24L * 3600 * 1000 : 0;
            for (JsonObject order : list(call, type)) {
                if ((timeRange < 0 || parseTime(State.text(order, "updatetime")) >= since && ofType(order, orderType))
                        && (!call.param("filter").equals("2") || State.text(order, "checkBonusStatus").equals("1"))) {
                    orders.add(order);
                }
            }
        }
        return orderData(call, type, orders, number(call.param("page"), 1), PAGE);
    }

    static Object orderCount(Call call) {
        JsonObject reply = new JsonObject();
        reply.addProperty("untreCount", String.valueOf(list(call, "0").size() + list(call, "1").size()));
        reply.addProperty("treCount", String.valueOf(list(call, "2").size()));
        reply.addProperty("noTicketCount", String.valueOf(list(call, "3").size()));
        return reply;
    }

    /** The station's orders whose plan number, or customer's name, nickname or phone, holds the keyword. */
    static Object search(Call call) {
        String keyword = call.param("keyword").trim();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : call.state.rows("orders")) {
            JsonObject customer = call.state.find("users", "user_name", State.text(order, "owerner_user"));
            if (!keyword.isEmpty() && mine(order, call.user) && (State.text(order, "orderid").contains(keyword)
                    || State.text(order, "owerner_user").contains(keyword) || State.text(order, "nick_name").contains(keyword)
                    || customer != null && State.text(customer, "mobile").contains(keyword))) {
                orders.add(order);
            }
        }
        return orderData(call, "", orders, number(call.param("page"), 1), SEARCH_PAGE);
    }

    /** Type "1" pauses taking orders, "0" takes them again; it is stored as the merchant_switch. */
    static Object merchantSwitch(Call call) {
        JsonObject reply = new JsonObject();
        String type = call.param("Type");
        if (!call.param("userName").equals(State.text(call.user, "user_name")) || !(type.equals("0") || type.equals("1"))) {
            reply.addProperty("status", "1");
            reply.addProperty("message", "操作失败");
            return reply;
        }
        call.user.addProperty("merchant_switch", type);
        reply.addProperty("status", "0");
        reply.addProperty("message", type.equals("1") ? "已暂停抢约" : "已开始抢约");
        return reply;
    }

    static JsonObject handled(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    static JsonObject findOrder(Call call, String id, String orderId) {
        JsonObject order = call.state.find("orders", "id", id);
        return order != null && State.text(order, "orderid").equals(orderId) ? order : null;
    }

    /**
     * hande 0 accepts an order sent to the station, 1 grabs one from the pool (first come), 2
     * rejects one back to the pool, 3 hands in the ticket photo, 4 marks the tickets delivered.
     */
    static Object handleOrder(Call call) {
        JsonObject order = findOrder(call, call.param("id"), call.param("orderid"));
        if (order == null || !call.param("merchant_no").equals(State.text(call.user, "merchant_no"))) {
            return handled(1, "订单不存在");
        }
        int status = status(order);
        String merchant = State.text(call.user, "merchant_no");
        switch (call.param("hande")) {
            case "0":
                if (!mine(order, call.user) || status != 0) {
                    return handled(1, "该预约已处理");
                }
                order.addProperty("status", 2);
                break;
            case "1":
                if (!inList(order, "1", call.user)) {
                    return handled(1, "该预约已被抢");
                }
                order.addProperty("status", 3);
                order.addProperty("merchant_no", merchant);
                break;
            case "2":
                if (!mine(order, call.user) || status != 0) {
                    return handled(1, "该预约已处理");
                }
                order.addProperty("status", 1);
                order.addProperty("merchant_no", "");
                order.addProperty("rejected_by", merchant);
                break;
            case "3":
                if (!mine(order, call.user) || status != 2 && status != 3 || call.param("picture").isEmpty()) {
                    return handled(1, "提交失败");
                }
                order.addProperty("status", 4);
                order.addProperty("picture", call.param("picture"));
                order.addProperty("ticketstatus", "0");
                break;
            case "4":
                if (!mine(order, call.user) || !deliverable(order)) {
                    return handled(1, "该预约暂不能送票");
                }
                order.addProperty("delivered", "1");
                break;
            default:
                return handled(1, "操作失败");
        }
        order.addProperty("updatetime", Wire.now());
        return handled(0, "操作成功");
    }

    static JsonObject batch(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    /** orderidArr "id_orderid,…": at most 20 of the station's confirmed split-ticket orders, all or none. */
    static Object batchDeliver(Call call) {
        String[] pairs = call.param("orderidArr").split(",");
        List<JsonObject> orders = new ArrayList<>();
        for (String pair : pairs) {
            String[] ids = pair.split("_", 2);
            JsonObject order = ids.length == 2 ? findOrder(call, ids[0], ids[1]) : null;
            if (order == null || !mine(order, call.user) || !deliverable(order)) {
                return batch("1", "有预约暂不能送票");
            }
            orders.add(order);
        }
        if (!call.param("username").equals(State.text(call.user, "user_name")) || orders.size() > MAX_DELIVERIES) {
            return batch("1", "最多支持20订单个批量送票");
        }
        for (JsonObject order : orders) {
            order.addProperty("delivered", "1");
            order.addProperty("updatetime", Wire.now());
        }
        return batch("0", "送票成功");
    }

    static JsonObject prizeOrder(Call call, String orderId) {
        JsonObject order = call.state.find("orders", "orderid", orderId);
        return order != null && mine(order, call.user) && status(order) == 10
                && State.text(order, "bounsStatus").equals("0") ? order : null;
    }

    /** Sets the prize amount of a won order; it then waits for the payout. */
    static Object setBonus(Call call) {
        JsonObject order = prizeOrder(call, call.param("orderid"));
        BigDecimal bonus;
        try {
            bonus = new BigDecimal(call.param("bonus")).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            bonus = BigDecimal.ZERO;
        }
        if (order == null || bonus.signum() <= 0 || !State.text(order, "owerner_user").equals(call.param("owerner_user"))) {
            return batch("0001", "设置失败");
        }
        order.addProperty("checkBonus", bonus.toPlainString());
        order.addProperty("checkBonusStatus", "1");
        order.addProperty("modifiedMoney", "");
        return batch("0000", "派奖金额已设置");
    }

    /** The station has handed the prize over itself: the order is paid. */
    static Object bonusSent(Call call) {
        JsonObject order = prizeOrder(call, call.param("orderId"));
        JsonObject reply = new JsonObject();
        if (order == null || !call.param("bounsStatus").equals("1")) {
            reply.addProperty("status", "1");
            return reply;
        }
        order.addProperty("status", 9);
        order.addProperty("bounsStatus", "1");
        order.addProperty("updatetime", Wire.now());
        reply.addProperty("status", "0");
        return reply;
    }

    /**
     * Pays the set prizes of up to 10 orders, 2000 at most in all, from the station's balance (cash
     * first, then reward) to each customer's reward; "0004" when the balance is short. All or none.
     */
    static Object batchPay(Call call) {
        List<JsonObject> orders = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String orderId : call.param("orderIdstr").split(",")) {
            JsonObject order = prizeOrder(call, orderId);
            if (order == null || !State.text(order, "checkBonusStatus").equals("1") || orders.contains(order)) {
                return batch("0001", "有预约不能派奖");
            }
            orders.add(order);
            total = total.add(new BigDecimal(State.text(order, "checkBonus")));
        }
        if (!call.param("opt_username").equals(State.text(call.user, "user_name")) || orders.size() > MAX_PAYOUTS
                || total.compareTo(MAX_PAYOUT_TOTAL) > 0) {
            return batch("0001", "最多支持10个订单批量派奖，合计不超过2000元");
        }
        BigDecimal cash = MoneyMethods.money(call.user, "cash"), reward = MoneyMethods.money(call.user, "reward");
        if (cash.add(reward).compareTo(total) < 0) {
            return batch("0004", "账户余额不足");
        }
        BigDecimal fromCash = cash.min(total);
        call.user.addProperty("cash", cash.subtract(fromCash).setScale(2).toPlainString());
        call.user.addProperty("reward", reward.subtract(total.subtract(fromCash)).setScale(2).toPlainString());
        for (JsonObject order : orders) {
            BigDecimal bonus = new BigDecimal(State.text(order, "checkBonus"));
            JsonObject customer = call.state.find("users", "user_name", State.text(order, "owerner_user"));
            if (customer != null) {
                customer.addProperty("reward", MoneyMethods.plain(MoneyMethods.money(customer, "reward").add(bonus)));
                ledger(call, customer, bonus, order);
            }
            ledger(call, call.user, bonus.negate(), order);
            order.addProperty("status", 9);
            order.addProperty("bounsStatus", "1");
            order.addProperty("updatetime", Wire.now());
        }
        return batch("0000", "派奖成功");
    }

    static void ledger(Call call, JsonObject user, BigDecimal amount, JsonObject order) {
        MoneyMethods.row(call.state, user, "ledger", "amount", MoneyMethods.plain(amount), "type", "派奖", "orderid",
                State.text(order, "orderid"));
    }

    /** The package names of the order-grabbing cheat apps, from the seed's grabSoftware table. */
    static Object grabSoftware(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject app : call.state.rows("grabSoftware")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", State.text(app, "name"));
            list.add(entry);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "0000");
        reply.add("softWareList", list);
        return reply;
    }

    static Object userId(Call call) {
        JsonObject user = call.state.find("users", "user_name", call.param("userName"));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", user == null ? 0 : 1);
        reply.addProperty("userid", user == null ? "" : State.text(user, "id"));
        reply.addProperty("nick_name", user == null ? "" : State.text(user, "nick_name"));
        return reply;
    }

    /** The newest release of the seed's releases table, offered when its versionCode is higher; its apk path is on this server. */
    static Object checkUpdate(Call call) {
        JsonObject reply = new JsonObject();
        reply.addProperty("isUpdate", "0");
        for (JsonObject release : call.state.rows("releases")) {
            if (number(State.text(release, "versionCode"), 0) > number(call.param("versionCode"), 0)) {
                reply.addProperty("isUpdate", "1");
                reply.addProperty("version", State.text(release, "version"));
                reply.addProperty("add", call.server.baseUrl() + State.text(release, "add"));
                reply.add("info", release.get("info"));
            }
        }
        return reply;
    }
}
