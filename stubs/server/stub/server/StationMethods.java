/*
 * Stand-in backend (stubs/server, test sources): the station area of the stand-in server. The
 * lottery catalogue, each user's station record with its audit state, the station's public page
 * and its customers' comments; and the admin action that approves or rejects an application.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.StandInServer.Call;

public final class StationMethods {

    /** The station fields that the application and its edit send, as the station keeps them. */
    static final String[] SUBMITTED = {"phone", "merchant_no", "province", "city", "distict", "address",
            "lottery_mechine_no", "lottery", "lottery_id", "certificate_url", "latitude_longitude", "recommended"};
    static final String[] AUDIT_INFO = {"审核中", "审核通过", "审核未通过"};
    static final int COMMENT_PAGE = 20;

    private StationMethods() {
    }

    static void register(StandInServer server) {
        server.json("getLotteryInfo", true, StationMethods::lotteryInfo);
        server.json("saveMasterInfo", call -> submit(call, false));
        server.json("updateMasterInfo", call -> submit(call, true));
        server.json("getMasterInfo", StationMethods::masterInfo);
        server.json("masterHome", StationMethods::masterHome);
        server.json("getCommentList", StationMethods::commentList);
    }

    /** The catalogue, welfare (kind 0) in fList and sports (kind 1) in tList. */
    static Object lotteryInfo(Call call) {
        JsonObject reply = new JsonObject();
        reply.add("fList", lotteries(call.state, "0", null));
        reply.add("tList", lotteries(call.state, "1", null));
        return reply;
    }

    /** The lotteries of one kind; with ids, only those among them. Both spellings the client reads. */
    static JsonArray lotteries(State state, String kind, String ids) {
        List<String> chosen = ids == null ? null : java.util.Arrays.asList(ids.split(","));
        JsonArray list = new JsonArray();
        for (JsonObject lottery : state.rows("lotteries")) {
            String id = State.text(lottery, "lottery_id");
            if (State.text(lottery, "kind").equals(kind) && (chosen == null || chosen.contains(id))) {
                JsonObject item = new JsonObject();
                item.addProperty("lottery", State.text(lottery, "lottery"));
                item.addProperty("lottery_id", id);
                item.addProperty("lotteryID", id);
                item.addProperty("lotteryinfo", State.text(lottery, "lottery"));
                item.addProperty("lotteryInfo", State.text(lottery, "lottery"));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * saveMasterInfo makes the caller's station, pending audit, and the caller a station master
     * ("M"); updateMasterInfo changes the caller's own station (merchant_id) and puts it back to
     * pending. A picture and a phone are required, and a station number for welfare lotteries.
     */
    static Object submit(Call call, boolean update) {
        JsonObject reply = new JsonObject();
        String userName = State.text(call.user, "user_name");
        JsonObject station = call.state.find("stations", "username", userName);
        String error = null;
        if (!call.param("username").equals(userName)) {
            error = "用户信息有误";
        } else if (update ? station == null || !State.text(station, "merchant_id").equals(call.param("merchant_id")) : station != null) {
            error = update ? "投注站不存在" : "投注站已提交，请勿重复申请";
        } else if (call.param("phone").isEmpty() || call.param("certificate_url").isEmpty() || call.param("lottery").isEmpty()) {
            error = "请完整填写投注站资料";
        } else if (call.param("lottery").contains("0") && call.param("merchant_no").isEmpty()) {
            error = "请填写投注站编号";
        }
        if (error != null) {
            reply.addProperty("status", 1);
            reply.addProperty("message", error);
            return reply;
        }
        if (!update) {
            station = new JsonObject();
            station.addProperty("merchant_id", call.state.rows("stations").size() + 1);
            station.addProperty("username", userName);
            call.state.rows("stations").add(station);
            call.user.addProperty("usertype", "M");
        }
        for (String field : SUBMITTED) {
            station.addProperty(field, call.param(field));
        }
        station.addProperty("truename", call.param("merchant_username"));
        station.addProperty("merchant_name", call.param("city") + "第" + call.param("merchant_no") + "号投注站");
        station.addProperty("dimen_code_url", call.server.baseUrl() + "/station/" + call.param("merchant_no"));
        setAudit(station, 0);
        reply.addProperty("status", 0);
        reply.addProperty("message", update ? "修改成功，请等待审核" : "提交成功，请等待审核");
        return reply;
    }

    /** Admin action: audit 1 approves (the user becomes "W", the station gets its number), 2 rejects. */
    public static void audit(State state, String userName, int audit) {
        JsonObject station = state.find("stations", "username", userName);
        setAudit(station, audit);
        JsonObject user = state.find("users", "user_name", userName);
        user.addProperty("usertype", audit == 1 ? "W" : "M");
        user.addProperty("merchant_no", audit == 1 ? State.text(station, "merchant_no") : "");
    }

    static void setAudit(JsonObject station, int audit) {
        station.addProperty("audit", audit);
        station.addProperty("auditInfo", AUDIT_INFO[audit]);
    }

    /** The station record of a user (StationInfo); an empty record for a user without one. */
    static Object masterInfo(Call call) {
        return record(call.state, call.param("username"));
    }

    static JsonObject record(State state, String userName) {
        JsonObject station = state.find("stations", "username", userName);
        JsonObject reply = new JsonObject();
        if (station == null) {
            return reply;
        }
        for (Map.Entry<String, com.google.gson.JsonElement> field : station.entrySet()) {
            reply.add(field.getKey(), field.getValue());
        }
        reply.add("fList", lotteries(state, "0", State.text(station, "lottery_id")));
        reply.add("tList", lotteries(state, "1", State.text(station, "lottery_id")));
        List<JsonObject> comments = comments(state, State.text(station, "merchant_no"));
        reply.addProperty("totalCount", String.valueOf(comments.size()));
        reply.addProperty("avgscore", average(comments));
        return reply;
    }

    /** The public page of musername's station (StationHomeInfo), its scores and labels from the comments. */
    static Object masterHome(Call call) {
        JsonObject reply = record(call.state, call.param("musername"));
        List<JsonObject> comments = comments(call.state, State.text(reply, "merchant_no"));
        reply.addProperty("audit", State.text(reply, "audit"));
        reply.addProperty("errorTickeCount", errorTickets(comments));
        reply.addProperty("collectCount", "0");
        JsonObject recently = new JsonObject();
        recently.addProperty("evaluationCount", String.valueOf(comments.size()));
        recently.add("appraise_Label", labels(comments));
        JsonArray latest = new JsonArray();
        for (JsonObject comment : comments.subList(0, Math.min(1, comments.size()))) {
            latest.add(comment(call.state, comment));
        }
        recently.add("retList", latest);
        reply.add("evaluationRecently", recently);
        if (!reply.has("fList")) {
            reply.add("fList", new JsonArray());
            reply.add("tList", new JsonArray());
        }
        return reply;
    }

    /** One page (from 1, 20 a page, newest first) of the comments on userName's station (EvaluationBean). */
    static Object commentList(Call call) {
        JsonObject station = call.state.find("stations", "username", call.param("userName"));
        List<JsonObject> comments = comments(call.state, station == null ? null : State.text(station, "merchant_no"));
        int page = Math.max(1, Integer.parseInt(call.param("page").isEmpty() ? "1" : call.param("page")));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "0");
        reply.addProperty("msg", "");
        reply.addProperty("avgscore", average(comments));
        reply.addProperty("totalCount", String.valueOf(comments.size()));
        reply.addProperty("errorTicketCount", errorTickets(comments));
        reply.add("appraise_Label", labels(comments));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * COMMENT_PAGE; i < Math.min(page * COMMENT_PAGE, comments.size()); i++) {
            list.add(comment(call.state, comments.get(i)));
        }
        reply.add("retList", list);
        return reply;
    }

    /** The station's comments, newest first. */
    static List<JsonObject> comments(State state, String merchantNo) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject comment : state.rows("comments")) {
            if (merchantNo != null && !merchantNo.isEmpty() && State.text(comment, "merchant_no").equals(merchantNo)) {
                comments.add(comment);
            }
        }
        comments.sort((a, b) -> State.text(b, "createTime").compareTo(State.text(a, "createTime")));
        return comments;
    }

    /** A comment as the client lists it, with its writer's picture. */
    static JsonObject comment(State state, JsonObject comment) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"createTime", "evaluation", "nickName", "score", "userName"}) {
            item.addProperty(field, State.text(comment, field));
        }
        JsonObject user = state.find("users", "user_name", State.text(comment, "userName"));
        item.addProperty("userHeadImg", user == null ? "" : State.text(user, "image"));
        item.addProperty("headImg", user == null ? "" : State.text(user, "image"));
        return item;
    }

    /** The mean score with one decimal, or "" without comments. */
    static String average(List<JsonObject> comments) {
        if (comments.isEmpty()) {
            return "";
        }
        double sum = 0;
        for (JsonObject comment : comments) {
            sum += Double.parseDouble(State.text(comment, "score"));
        }
        return String.format(java.util.Locale.ROOT, "%.1f", sum / comments.size());
    }

    static int errorTickets(List<JsonObject> comments) {
        int count = 0;
        for (JsonObject comment : comments) {
            count += State.text(comment, "errorTicket").equals("1") ? 1 : 0;
        }
        return count;
    }

    /** Each label (comma list of a comment's "labels") with the number of comments that gave it, most given first. */
    static JsonArray labels(List<JsonObject> comments) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject comment : comments) {
            for (String label : State.text(comment, "labels").split(",")) {
                if (!label.isEmpty()) {
                    counts.merge(label, 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray labels = new JsonArray();
        for (Map.Entry<String, Integer> label : sorted) {
            JsonObject item = new JsonObject();
            item.addProperty("lableName", label.getKey());
            item.addProperty("num", label.getValue());
            labels.add(item);
        }
        return labels;
    }
}
