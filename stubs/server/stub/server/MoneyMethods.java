/*
 * Stand-in backend (stubs/server, test sources): the money of a station. Its balance is the
 * user's cash plus reward, of which the reward is withdrawable; bound bank cards (bankCards),
 * withdrawals, recharge orders and frozen sums are rows of the state, and every movement is a row
 * of the shared ledger that the cash flow lists. An order is written down unpaid; Alipay's notice
 * at the order's notify_url pays it, and so does UnionPay's plug-in telling UnionPay's backend,
 * which this server plays as well, that the order's transaction number is paid.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import stub.server.StandInServer.Call;

final class MoneyMethods {

    /** Bank codes of the card form and their names. */
    static final String[] BANKS = {"102", "中国工商银行", "103", "中国农业银行", "104", "中国银行", "105", "中国建设银行",
            "201", "国家开发银行", "202", "中国进出口银行", "301", "交通银行", "302", "中信银行", "303", "中国光大银行", "304", "华夏银行",
            "305", "中国民生银行", "306", "广东发展银行", "307", "平安银行", "308", "招商银行", "309", "兴业银行", "310", "上海浦东发展银行",
            "403", "中国邮政储蓄银行"};
    static final int MAX_CARDS = 5, PAGE = 10;
    /** The recharge methods: code, name, remark; 1 Alipay and 2 UnionPay open in the app. */
    static final String[][] RECHARGE_WAYS = {{"1", "支付宝", "推荐支付宝用户使用"}, {"2", "银联卡", "储蓄卡快捷支付"},
            {"19", "手机充值卡", "移动、联通、电信充值卡"}};

    private MoneyMethods() {
    }

    static void register(StandInServer server) {
        server.binary(1025, MoneyMethods::cashFlow);
        server.binary(1425, MoneyMethods::rechargeRecords);
        server.binary(1421, MoneyMethods::freezeRecords);
        server.binary(1404, MoneyMethods::withdrawRecords);
        server.binary(1457, MoneyMethods::bindInfo);
        server.binary(1621, MoneyMethods::bindCard);
        server.binary(1619, MoneyMethods::checkUnionCard);
        server.binary(1409, MoneyMethods::unionCard);
        server.binary(1620, MoneyMethods::cardList);
        server.binary(1622, MoneyMethods::setDefaultCard);
        server.binary(1410, MoneyMethods::withdraw);
        server.binary(1658, MoneyMethods::rechargeControl);
        server.binary(1635, MoneyMethods::couponList);
        server.binary(1450, MoneyMethods::alipayRecharge);
        server.binary(1586, MoneyMethods::unionPayRecharge);
        server.binary(1659, MoneyMethods::alipayOrder);
        server.json("salesCount", MoneyMethods::salesCount);
        server.json("getMerchantSalesPay", MoneyMethods::merchantSalesPay);
        server.json("paymentMerchant", MoneyMethods::paymentMerchant);
    }

    static BigDecimal money(JsonObject row, String field) {
        String value = State.text(row, field);
        return new BigDecimal(value.isEmpty() ? "0" : value).setScale(2);
    }

    static String plain(BigDecimal value) {
        return value.setScale(2).toPlainString();
    }

    /** The user's rows of table, newest first. */
    static List<JsonObject> mine(Call call, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.state.rows(table)) {
            if (State.text(row, "user_name").equals(State.text(call.user, "user_name"))) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    static JsonObject row(Call call, String table, String... fieldsAndValues) {
        return row(call.state, call.user, table, fieldsAndValues);
    }

    static JsonObject row(State state, JsonObject user, String table, String... fieldsAndValues) {
        JsonObject row = new JsonObject();
        row.addProperty("user_name", State.text(user, "user_name"));
        row.addProperty("time", Wire.now());
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        state.rows(table).add(row);
        return row;
    }

    /** One page of rows: pages, this page, count, then each row's fields in order. */
    static Wire.Out page(Wire.Out out, List<JsonObject> rows, int page, int size, String... fields) {
        int pages = (rows.size() + size - 1) / size;
        int from = Math.min(rows.size(), Math.max(page - 1, 0) * size), to = Math.min(rows.size(), from + size);
        out.shortValue(pages).shortValue(page).byteValue(to - from);
        for (JsonObject row : rows.subList(from, to)) {
            for (String field : fields) {
                if (field.equals("#state")) {
                    out.byteValue(Integer.parseInt(State.text(row, "state")));
                } else {
                    out.string(State.text(row, field));
                }
            }
        }
        return out;
    }

    /** 3000 with a code other than 1: the call fails with message. */
    static Wire.Out refused(String message) {
        return new Wire.Out(3000).string(Wire.now()).byteValue(2).string(message);
    }

    // ------------------------------------------------------------------ records

    /** 1025 page → 2025: the ledger; amounts signed by operType 1 (in) and 2 (out). */
    static Wire.Out cashFlow(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : mine(call, "ledger")) {
            BigDecimal amount = money(entry, "amount");
            JsonObject row = new JsonObject();
            row.addProperty("time", State.text(entry, "time"));
            row.addProperty("money", plain(amount.abs()));
            row.addProperty("balance", State.text(entry, "balance"));
            row.addProperty("award", "0");
            row.addProperty("awardBalance", "0");
            row.addProperty("operType", amount.signum() < 0 ? "2" : "1");
            row.addProperty("secondType", "");
            row.addProperty("type", State.text(entry, "type"));
            row.addProperty("orderid", State.text(entry, "orderid"));
            // The parcel's courier number and name; empty for a ledger row with no parcel.
            row.addProperty("kdorderno", State.text(entry, "kdorderno"));
            row.addProperty("kdordername", State.text(entry, "kdordername"));
            rows.add(row);
        }
        return page(new Wire.Out(2025).string(Wire.now()), rows, OrderMethods.number(call.arg(0), 1), PAGE, "time", "money", "balance",
                "award", "awardBalance", "operType", "secondType", "type", "type", "orderid", "kdorderno", "kdordername", "type");
    }

    /** 1425 page → 2425: the recharge orders. */
    static Wire.Out rechargeRecords(Call call) {
        return page(new Wire.Out(2425).string(Wire.now()), mine(call, "recharges"), OrderMethods.number(call.arg(0), 1), PAGE, "time",
                "amount", "credited", "way", "#state", "stateInfo", "orderid", "stateInfo");
    }

    /** 1421 page → 2421: sums frozen for pending withdrawals. */
    static Wire.Out freezeRecords(Call call) {
        return page(new Wire.Out(2421).string(Wire.now()), mine(call, "freezes"), OrderMethods.number(call.arg(0), 1), PAGE, "time",
                "amount", "amount", "award", "type", "stateInfo", "orderid", "reason");
    }

    /** 1404 from, to, state, order, size, page → 2404: the withdrawals (no count byte when there are none). */
    static Wire.Out withdrawRecords(Call call) {
        List<JsonObject> rows = mine(call, "withdrawals");
        Wire.Out out = new Wire.Out(2404).string(Wire.now());
        if (rows.isEmpty()) {
            return out.shortValue(0).shortValue(0);
        }
        return page(out, rows, OrderMethods.number(call.arg(5), 1), Math.max(1, OrderMethods.number(call.arg(4), PAGE)), "time", "amount", "type",
                "stateInfo", "orderid", "remark");
    }

    // ------------------------------------------------------------------ bank cards

    /** 1457 operateType, name, id number → 2457: 4 = name and ID bound, 2 no name, 3 no ID, 1 neither. */
    static Wire.Out bindInfo(Call call) {
        boolean name = !State.text(call.user, "true_name").isEmpty(), id = !State.text(call.user, "id_number").isEmpty();
        return new Wire.Out(2457).string(Wire.now()).byteValue(name && id ? 4 : name ? 3 : id ? 2 : 1).string(call.arg(0))
                .string(State.text(call.user, "true_name")).string(State.text(call.user, "id_number"));
    }

    /**
     * 1621 name, type, id number, card number, province, city, bank code, branch name, reserve →
     * 2621 type 0 bound. The owner must be the account's verified owner; at most five cards, each once.
     */
    static Wire.Out bindCard(Call call) {
        Wire.Out out = new Wire.Out(2621).string(Wire.now());
        String cardNo = call.arg(3).trim();
        String failure = null;
        if (State.text(call.user, "true_name").isEmpty() || !call.arg(0).equals(State.text(call.user, "true_name"))
                || !call.arg(2).equals(State.text(call.user, "id_number"))) {
            failure = "持卡人与实名信息不符";
        } else if (!cardNo.matches("\\d{12,19}")) {
            failure = "银行卡号格式不正确";
        } else if (bankName(call.arg(6)) == null || call.arg(4).isEmpty() || call.arg(5).isEmpty() || call.arg(7).trim().isEmpty()) {
            failure = "请填写完整的信息";
        } else if (call.state.find("bankCards", "bankcardid", cardNo) != null) {
            failure = "该银行卡已绑定";
        } else if (mine(call, "bankCards").size() >= MAX_CARDS) {
            failure = "最多绑定" + MAX_CARDS + "张银行卡";
        }
        if (failure != null) {
            return out.byteValue(1).string(failure).string("");
        }
        row(call, "bankCards", "defaultid", call.state.newId(), "bankid", call.arg(6), "bankcardid", cardNo, "province", call.arg(4),
                "city", call.arg(5), "bankfullname", call.arg(7).trim());
        call.user.addProperty("isbind_Bank", "1");
        return out.byteValue(0).string("添加银行卡成功").string("");
    }

    static String bankName(String code) {
        for (int i = 0; i < BANKS.length; i += 2) {
            if (BANKS[i].equals(code)) {
                return BANKS[i + 1];
            }
        }
        return null;
    }

    /** 1619 → 2619: code 0 when the account withdraws to its UnionPay card (unionStatus 1). */
    static Wire.Out checkUnionCard(Call call) {
        boolean union = State.text(call.user, "unionStatus").equals("1") && !mine(call, "bankCards").isEmpty();
        return new Wire.Out(2619).string(Wire.now()).byteValue(union ? 0 : 1).string(union ? "" : "未绑定银联卡");
    }

    /** 1409 → 2409: the UnionPay card (the first bound card) and the withdrawable sum. */
    static Wire.Out unionCard(Call call) {
        List<JsonObject> cards = mine(call, "bankCards");
        JsonObject card = cards.isEmpty() ? new JsonObject() : cards.get(cards.size() - 1);
        String bank = bankName(State.text(card, "bankid"));
        return new Wire.Out(2409).string(Wire.now()).string(plain(money(call.user, "reward"))).byteValue(cards.isEmpty() ? 0 : 1)
                .string(bank == null ? "" : bank).string(State.text(card, "bankcardid")).string(State.text(card, "province"))
                .string(State.text(card, "city")).longString(State.text(card, "bankfullname")).string("0.00");
    }

    /** 1620 → 2620: balance, withdrawable, reward, "defaultid,bankid,card,province,city,branch&…". */
    static Wire.Out cardList(Call call) {
        StringBuilder list = new StringBuilder();
        List<JsonObject> cards = mine(call, "bankCards");
        for (int i = cards.size() - 1; i >= 0; i--) {
            JsonObject card = cards.get(i);
            if (list.length() > 0) {
                list.append('&');
            }
            String branch = State.text(card, "bankfullname");
            list.append(String.join(",", State.text(card, "defaultid"), State.text(card, "bankid"), State.text(card, "bankcardid"),
                    State.text(card, "province"), State.text(card, "city"), branch.isEmpty() ? "-" : branch));
        }
        BigDecimal cash = money(call.user, "cash"), reward = money(call.user, "reward");
        return new Wire.Out(2620).string(Wire.now()).string(plain(cash.add(reward))).string(plain(reward)).string("0.00")
                .longString(list.toString()).string("");
    }

    /** 1622 card's defaultid, type, reserve → 2622 type 0: that card comes first. */
    static Wire.Out setDefaultCard(Call call) {
        JsonObject card = call.state.find("bankCards", "defaultid", call.arg(0));
        Wire.Out out = new Wire.Out(2622).string(Wire.now());
        if (card == null || !State.text(card, "user_name").equals(State.text(call.user, "user_name"))) {
            return out.byteValue(1).string("银行卡不存在").string("");
        }
        synchronized (call.state) {
            call.state.rows("bankCards").remove(card);
            call.state.rows("bankCards").add(0, card);
        }
        return out.byteValue(0).string("设置成功").string("");
    }

    /**
     * 1410 card number, bank code, province, city, bank name, branch, amount, user type → 2410:
     * 1 accepted (the sum leaves the withdrawable reward and is frozen until paid out), 3–12 refused.
     */
    static Wire.Out withdraw(Call call) {
        Wire.Out out = new Wire.Out(2410).string(Wire.now());
        JsonObject card = call.state.find("bankCards", "bankcardid", call.arg(0));
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.arg(6).trim());
        } catch (NumberFormatException e) {
            return out.byteValue(9);
        }
        if (call.arg(0).isEmpty()) {
            return out.byteValue(7);
        } else if (card == null || !State.text(card, "user_name").equals(State.text(call.user, "user_name"))
                || !State.text(card, "bankid").equals(call.arg(1))) {
            return out.byteValue(12);
        } else if (call.arg(5).trim().isEmpty() || call.arg(5).trim().equals("-")) {
            return out.byteValue(6);
        } else if (amount.signum() <= 0) {
            return out.byteValue(9);
        }
        synchronized (call.state) {
            BigDecimal reward = money(call.user, "reward");
            if (amount.compareTo(reward) > 0) {
                return out.byteValue(10);
            }
            call.user.addProperty("reward", plain(reward.subtract(amount)));
            call.user.addProperty("freeze", plain(money(call.user, "freeze").add(amount)));
            if (card != null && State.text(card, "bankfullname").isEmpty()) {
                card.addProperty("bankfullname", call.arg(5).trim());
            }
            String orderId = "TK" + call.state.newId();
            String cardNo = call.arg(0);
            row(call, "withdrawals", "amount", plain(amount), "type", "网上银行提款", "stateInfo", "待处理", "orderid", orderId,
                    "remark", bankName(call.arg(1)) + " 尾号" + cardNo.substring(Math.max(0, cardNo.length() - 4)));
            row(call, "freezes", "amount", plain(amount), "award", plain(amount), "type", "提款冻结", "stateInfo", "冻结中",
                    "orderid", orderId, "reason", "提款申请");
            row(call, "ledger", "amount", plain(amount.negate()), "type", "申请提款", "orderid", orderId,
                    "balance", plain(money(call.user, "cash").add(money(call.user, "reward"))));
        }
        return out.byteValue(1);
    }

    // ------------------------------------------------------------------ recharge

    /** 1658 user name, reserve → 2658: the methods the station may recharge by; coupons for 1 and 2. */
    static Wire.Out rechargeControl(Call call) {
        StringBuilder keys = new StringBuilder();
        for (String[] way : RECHARGE_WAYS) {
            keys.append(keys.length() == 0 ? "" : "_").append(way[0]);
        }
        Wire.Out out = new Wire.Out(2658).string(Wire.now()).string(keys.toString()).string("").longString("").string("")
                .longString("").string("1_2").longString("").shortValue(RECHARGE_WAYS.length);
        for (String[] way : RECHARGE_WAYS) {
            out.string(way[0]).string("").string(way[1]).string(way[2]).string("免手续费").string("1").string("0").string("").string("");
        }
        return out;
    }

    /** 1635 type → 2635: the account's unused coupons (status, info, valid until, code, least recharge, value, note). */
    static Wire.Out couponList(Call call) {
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject coupon : mine(call, "coupons")) {
            if (State.text(coupon, "status").equals("0")) {
                coupons.add(coupon);
            }
        }
        Wire.Out out = new Wire.Out(2635).string(Wire.now()).shortValue(coupons.size()).shortValue(coupons.size());
        for (JsonObject coupon : coupons) {
            for (String field : new String[]{"status", "info", "useTime", "yhmCode", "czMoney", "yhmMoney", "resume"}) {
                out.string(State.text(coupon, field));
            }
        }
        return out;
    }

    /** An unpaid recharge order; null when the amount or the coupon is refused. */
    static JsonObject rechargeOrder(Call call, String way, String amountText, String couponCode) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            return null;
        }
        if (!couponCode.isEmpty()) {
            JsonObject coupon = call.state.find("coupons", "yhmCode", couponCode);
            if (coupon == null || !State.text(coupon, "status").equals("0") || amount.compareTo(money(coupon, "czMoney")) < 0) {
                return null;
            }
        }
        return row(call, "recharges", "amount", plain(amount), "credited", "0.00", "way", way, "state", "0", "stateInfo", "未支付",
                "orderid", "CZ" + call.state.newId(), "coupon", couponCode);
    }

    static String orderInfo(Call call, JsonObject order, String subject) {
        return "out_trade_no=\"" + State.text(order, "orderid") + "\"&subject=\"" + subject + "\"&total_fee=\""
                + State.text(order, "amount") + "\"&notify_url=\"" + call.server.baseUrl() + "/alipayNotify\"";
    }

    /**
     * Alipay's notice at an order's notify_url (out_trade_no, trade_status): a paid recharge is
     * credited to the cash (with its coupon's bonus) and entered in the ledger; a paid fee is settled.
     */
    static String alipayNotify(StandInServer server, Map<String, String> form) {
        String orderId = form.getOrDefault("out_trade_no", "");
        if (!"TRADE_SUCCESS".equals(form.get("trade_status"))) {
            return "fail";
        }
        synchronized (server.state) {
            JsonObject fee = server.state.find("serviceFees", "orderid", orderId);
            if (fee != null) {
                fee.addProperty("state", "1");
            }
            return credit(server, orderId) || fee != null ? "success" : "fail";
        }
    }

    /** UnionPay's backend told by its plug-in that the transaction tn (a recharge's order number) is paid. */
    static String unionPayPaid(StandInServer server, Map<String, String> form) {
        return credit(server, form.getOrDefault("tn", "")) ? "success" : "fail";
    }

    /** A paid recharge: its amount and its coupon's bonus go to the cash, with a ledger row; false for no unpaid order. */
    static boolean credit(StandInServer server, String orderId) {
        synchronized (server.state) {
            JsonObject order = server.state.find("recharges", "orderid", orderId);
            if (order == null || !State.text(order, "state").equals("0")) {
                return false;
            }
            JsonObject user = server.state.find("users", "user_name", State.text(order, "user_name"));
            JsonObject coupon = server.state.find("coupons", "yhmCode", State.text(order, "coupon"));
            BigDecimal credited = money(order, "amount");
            if (coupon != null) {
                credited = credited.add(money(coupon, "yhmMoney"));
                coupon.addProperty("status", "1");
            }
            user.addProperty("cash", plain(money(user, "cash").add(credited)));
            order.addProperty("state", "1");
            order.addProperty("stateInfo", "充值成功");
            order.addProperty("credited", plain(credited));
            row(server.state, user, "ledger", "amount", plain(credited), "type", "充值", "orderid", orderId,
                    "balance", plain(money(user, "cash").add(money(user, "reward"))));
        }
        return true;
    }

    /** 1450 user name, amount, coupon → 2450: the order and the text that Alipay's PayTask takes. */
    static Wire.Out alipayRecharge(Call call) {
        if (!call.arg(0).equals(State.text(call.user, "user_name"))) {
            return refused("用户名不符");
        }
        JsonObject order = rechargeOrder(call, "支付宝", call.arg(1), call.arg(2));
        if (order == null) {
            return refused("充值金额或优惠码不正确");
        }
        return new Wire.Out(2450).string(Wire.now()).string(call.arg(0)).string(State.text(order, "amount"))
                .string(State.text(order, "orderid")).longString(orderInfo(call, order, "账户充值"));
    }

    /** 1586 user name, amount → 2586 code 0 and the UnionPay transaction number. */
    static Wire.Out unionPayRecharge(Call call) {
        JsonObject order = call.arg(0).equals(State.text(call.user, "user_name")) ? rechargeOrder(call, "银联卡", call.arg(1), "") : null;
        Wire.Out out = new Wire.Out(2586).string(Wire.now());
        return order == null ? out.byteValue(1) : out.byteValue(0).longString(State.text(order, "orderid"));
    }

    // ------------------------------------------------------------------ sales and the service fee

    /** The station's orders whose createtime starts with prefix (a day or a month). */
    static List<JsonObject> orders(Call call, String prefix) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : call.state.rows("orders")) {
            if (State.text(order, "merchant_no").equals(State.text(call.user, "merchant_no"))
                    && State.text(order, "createtime").startsWith(prefix)) {
                orders.add(order);
            }
        }
        return orders;
    }

    static BigDecimal sum(List<JsonObject> orders, String field) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject order : orders) {
            total = total.add(money(order, field));
        }
        return total;
    }

    static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    /**
     * salesCount username → yesterday's and today's figures (days without orders are left out):
     * orders received (tepai), accepted (qiany, hande set), ticketed (chup) and prizes paid (paijing).
     */
    static Object salesCount(Call call) {
        JsonObject reply = new JsonObject();
        JsonArray days = new JsonArray();
        for (String day : new String[]{day(1), day(0)}) {
            List<JsonObject> all = orders(call, day), accepted = new ArrayList<>(), ticketed = new ArrayList<>(), paid = new ArrayList<>();
            for (JsonObject order : all) {
                if (!State.text(order, "hande").isEmpty() && !State.text(order, "hande").equals("0")) {
                    accepted.add(order);
                }
                if (State.text(order, "ticketstatus").equals("1")) {
                    ticketed.add(order);
                }
                if (State.text(order, "bounsStatus").equals("1")) {
                    paid.add(order);
                }
            }
            if (all.isEmpty()) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("createtime", day);
            row.addProperty("tepaiCount", String.valueOf(all.size()));
            row.addProperty("tepaiAmount", plain(sum(all, "amount")));
            row.addProperty("qianyCount", String.valueOf(accepted.size()));
            row.addProperty("qianyAmount", plain(sum(accepted, "amount")));
            row.addProperty("chupCount", String.valueOf(ticketed.size()));
            row.addProperty("chupAmount", plain(sum(ticketed, "amount")));
            row.addProperty("songpCount", String.valueOf(ticketed.size()));
            row.addProperty("songpAmount", plain(sum(ticketed, "amount")));
            row.addProperty("zhongjCount", String.valueOf(paid.size()));
            row.addProperty("paijingAmount", plain(sum(paid, "checkBonus")));
            days.add(row);
        }
        reply.addProperty("systemtime", day(0));
        reply.add("orderCountlist", days);
        return reply;
    }

    /** The service fee of a month: RATE of its sales. */
    static final BigDecimal RATE = new BigDecimal("0.01");

    static BigDecimal fee(Call call, String month) {
        return sum(orders(call, month), "amount").multiply(RATE).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    static JsonObject feeRow(Call call, String month, String state) {
        for (JsonObject fee : mine(call, "serviceFees")) {
            if (State.text(fee, "salesDate").equals(month) && State.text(fee, "state").equals(state)) {
                return fee;
            }
        }
        return null;
    }

    /** getMerchantSalesPay username → the payees, the rate and each month's sales, fee and paid state. */
    static Object merchantSalesPay(Call call) {
        JsonObject reply = new JsonObject();
        reply.addProperty("companyname", "彩票服务有限公司");
        reply.addProperty("bankname", "中国工商银行");
        reply.addProperty("bankid", "6222000000000000000");
        reply.addProperty("bankinfo", "");
        reply.addProperty("alipayid", "service@station.example");
        reply.addProperty("alipayname", "彩票服务有限公司");
        reply.addProperty("alipayinfo", "");
        reply.addProperty("paytime", "每月10日前");
        reply.addProperty("ratioOne", "*月销量的1%");
        reply.addProperty("ratioTwo", "*按月结算");
        reply.addProperty("ratioThree", "*支付宝付款");
        TreeSet<String> months = new TreeSet<>(Collections.reverseOrder());
        for (JsonObject order : orders(call, "")) {
            String created = State.text(order, "createtime");
            if (created.length() >= 7) {
                months.add(created.substring(0, 7));
            }
        }
        JsonArray sales = new JsonArray();
        for (String month : months) {
            JsonObject row = new JsonObject();
            BigDecimal total = sum(orders(call, month), "amount");
            row.addProperty("salesDate", month);
            row.addProperty("totalSales", plain(total));
            row.addProperty("personSales", plain(total));
            row.addProperty("platSales", "0.00");
            row.addProperty("payMoney", plain(fee(call, month)));
            row.addProperty("payStatus", feeRow(call, month, "1") != null ? "1" : "0");
            sales.add(row);
        }
        reply.add("salesData", sales);
        return reply;
    }

    /** paymentMerchant username, amount, salesDate → 0000 and an unpaid fee order for that month's fee. */
    static Object paymentMerchant(Call call) {
        JsonObject reply = new JsonObject();
        String month = call.param("salesDate");
        if (month.length() != 7 || orders(call, month).isEmpty() || feeRow(call, month, "1") != null
                || !plain(fee(call, month)).equals(call.param("amount"))) {
            reply.addProperty("status", "0001");
            reply.addProperty("message", "该月服务费无需支付");
            return reply;
        }
        if (feeRow(call, month, "0") == null) {
            row(call, "serviceFees", "salesDate", month, "amount", plain(fee(call, month)), "state", "0", "orderid", "FW" + call.state.newId());
        }
        reply.addProperty("status", "0000");
        reply.addProperty("message", "");
        return reply;
    }

    /** 1659 user name, amount, reserve → 2659: the Alipay text of the unpaid fee order of that amount. */
    static Wire.Out alipayOrder(Call call) {
        JsonObject fee = null;
        for (JsonObject row : mine(call, "serviceFees")) {
            if (fee == null && State.text(row, "state").equals("0") && State.text(row, "amount").equals(call.arg(1))) {
                fee = row;
            }
        }
        if (fee == null) {
            return refused("订单不存在");
        }
        return new Wire.Out(2659).string(Wire.now()).string(call.arg(0)).string(State.text(fee, "amount"))
                .string(State.text(fee, "orderid")).longString(orderInfo(call, fee, "信息服务费" + State.text(fee, "salesDate")));
    }
}
