// Part of the replacement of the app's backend server, for tests and tries.
// Bill/* after checkout: the member's orders (index, getDetail), cancel, urge and urgeLog, receipt,
// dispaly (hide from my list), refunds (toRefund, refundReason, refundLog, cancelRefund), complaints
// (complain, complainDesc) and reviews (toEvaluate, into Store.evaluations). The orders are Orders'.
// Admin/advance and Admin/refund stand for the merchant's and rider's program (tests and tries use
// them, the app never does): advance moves an order 1→2→3→4→5 (a rider is assigned at 3 unless the
// merchant delivers itself, is_dis "1"); refund decides a refund request: agree "1" → "10", else "9".
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AfterSalesController {
    static final int PAGE = 10;
    static final long URGE_GAP_MS = 5 * 60 * 1000L;

    /** What happened after checkout, per Store: riders by bill_sn, urges, refund steps, complaints. */
    static final class Book {
        final Map<String, Map<String, String>> riders = new LinkedHashMap<>();
        final List<Map<String, String>> urges = new ArrayList<>();      // urge_id, creaet_time, update_time, reply, bill_sn, dismch_id, member_id, at
        final List<Map<String, String>> refunds = new ArrayList<>();    // bill_sn, reason, price, create_time
        final List<Map<String, String>> complaints = new ArrayList<>(); // bill_sn, dismch_id, member_id, desc, create_time
    }

    private static final Map<Store, Book> BOOKS = new WeakHashMap<>();

    private AfterSalesController() {
    }

    static synchronized Book book(Store s) {
        Book b = BOOKS.get(s);
        if (b == null) BOOKS.put(s, b = new Book());
        return b;
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Bill/index", r -> index(s, r));
        h.put("Bill/getDetail", r -> detail(s, r));
        h.put("Bill/cancel", r -> cancel(s, r));
        h.put("Bill/urge", r -> urge(s, r));
        h.put("Bill/urgeLog", r -> log(book(s).urges, order(s, r).bill_sn));
        h.put("Bill/receipt", r -> move(order(s, r), "6", "确认收货成功", "4", "5"));
        h.put("Bill/dispaly", r -> dispaly(s, r));
        h.put("Bill/toRefund", r -> toRefund(s, r));
        h.put("Bill/refundReason", r -> strings(s, "refund_reasons"));
        h.put("Bill/refundLog", r -> log(book(s).refunds, order(s, r).bill_sn));
        h.put("Bill/cancelRefund", r -> cancelRefund(s, r));
        h.put("Bill/complain", r -> complain(s, r));
        h.put("Bill/complainDesc", r -> strings(s, "complain_descs"));
        h.put("Bill/toEvaluate", r -> toEvaluate(s, r));
        h.put("Admin/advance", r -> advance(s, r));
        h.put("Admin/refund", r -> decide(s, r));
    }

    static Orders.Order order(Store s, Request r) throws Fail {
        String member = LoginController.member(s, r, "member_id").member_id;
        return Orders.of(s).owned(r.require("bill_sn").trim(), member);
    }

    /** Sets the status if the order is at one of from; Fail otherwise. */
    static Reply move(Orders.Order o, String to, String message, String... from) throws Fail {
        synchronized (o) {
            if (!Arrays.asList(from).contains(o.status)) throw new Fail("订单当前状态（" + o.status_name() + "）不能进行此操作");
            o.status = to;
        }
        return Reply.message(message);
    }

    static JsonObject dismch(Store s, String id) {
        for (JsonElement e : s.catalogue().getAsJsonArray("dismchs")) {
            if (Coupons.str(e.getAsJsonObject(), "dismch_id").equals(id)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    static String isDistance(JsonObject d, Request r) {
        double km = PhstoreController.km(d, r.get("lat"), r.get("lng"));
        String range = Coupons.str(d, "range");
        return km >= 0 && !range.isEmpty() && km <= Double.parseDouble(range) ? "1" : "0";
    }

    /** Filter of Bill/index's tabs: "" all, "5" awaiting receipt (4, 5), "8" refunds (8, 9, 10). */
    static boolean matches(String filter, String status) {
        if (filter == null || filter.trim().isEmpty()) return true;
        if (filter.equals("5")) return status.equals("4") || status.equals("5");
        if (filter.equals("8")) return status.equals("8") || status.equals("9") || status.equals("10");
        return filter.equals(status);
    }

    static Object index(Store s, Request r) throws Fail {
        String member = LoginController.member(s, r, "member_id").member_id;
        int p;
        try {
            p = Math.max(1, Integer.parseInt(r.get("p") == null ? "1" : r.get("p").trim()));
        } catch (NumberFormatException e) {
            p = 1;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        int skip = (p - 1) * PAGE;
        for (Orders.Order o : Orders.of(s).ofMember(member)) {
            if (o.hidden || !matches(r.get("status"), o.status)) continue;
            if (skip-- > 0) continue;
            if (out.size() == PAGE) break;
            JsonObject d = dismch(s, o.dismch_id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("bill_sn", o.bill_sn);
            row.put("cover", Coupons.str(d, "cover"));
            row.put("name", o.dismch_name);
            row.put("is_distance", isDistance(d, r));
            row.put("dismch_id", o.dismch_id);
            row.put("status_name", o.status_name());
            List<Map<String, String>> goods = new ArrayList<>();
            for (Map<String, String> g : o.goods) goods.add(Orders.row("goods_name", g.get("goods_name"), "goods_num", g.get("goods_num")));
            row.put("goods", goods);
            row.put("price_after", o.price_after);
            row.put("status", o.status);
            out.add(row);
        }
        return out;
    }

    static Object detail(Store s, Request r) throws Fail {
        Orders.Order o = order(s, r);
        JsonObject d = dismch(s, o.dismch_id);
        Map<String, Object> m = new LinkedHashMap<>();
        String[][] fields = {{"bill_sn", o.bill_sn}, {"status", o.status}, {"status_name", o.status_name()},
                {"pay_type", o.pay_type}, {"freight_price", o.freight_price}, {"prefer", o.prefer},
                {"coupon_price", o.coupon_price}, {"pub_coupon_price", o.pub_coupon_price},
                {"integral_money", o.integral_money}, {"price_after", o.price_after}, {"freight_time", o.freight_time},
                {"name", o.name}, {"tel", o.tel}, {"ress", o.ress}, {"lat", o.lat}, {"lng", o.lng},
                {"information", o.information}, {"create_time", o.create_time}, {"dismch_id", o.dismch_id},
                {"dismch_name", o.dismch_name}, {"dismch_lat", Coupons.str(d, "lat")}, {"dismch_lng", Coupons.str(d, "lng")},
                {"cover", Coupons.str(d, "cover")}, {"dis_tel", Coupons.str(d, "tel")}, {"is_dis", isDis(d)},
                {"is_distance", isDistance(d, r)}};
        for (String[] f : fields) m.put(f[0], f[1] == null ? "" : f[1]);
        double km = PhstoreController.km(d, r.get("lat"), r.get("lng"));
        m.put("distance", km < 0 ? "" : String.format("%.1f", km));
        Map<String, String> rider = book(s).riders.get(o.bill_sn);
        for (String k : new String[]{"delivery_id", "delivery_name", "delivery_account", "delivery_head", "delivery_lat", "delivery_lng"}) {
            m.put(k, rider == null ? "" : rider.get(k));
        }
        m.put("goods", o.goods);
        return m;
    }

    static String isDis(JsonObject d) {
        return "1".equals(Coupons.str(d, "is_dis")) ? "1" : "0";
    }

    static Object cancel(Store s, Request r) throws Fail {
        Orders.Order o = order(s, r);
        boolean paid = !"0".equals(o.status);
        Reply reply = move(o, "11", paid ? "订单已取消，款项将原路退回" : "订单已取消", "0", "1");
        giveBack(s, o);
        return reply;
    }

    /** Returns the points and coupons an order used (cancelled or refunded). */
    static void giveBack(Store s, Orders.Order o) {
        Store.Member m = s.member(o.member_id);
        long points = o.integral == null || o.integral.isEmpty() ? 0 : Long.parseLong(o.integral);
        if (m != null && points > 0) s.addIntegral(m, (int) points, "订单" + o.bill_sn + "退回积分");
        Coupons c = Coupons.of(s);
        String[][] used = {{Coupons.VOUCHER, o.coupon_id}, {Coupons.RED_PACKET, o.pub_coupon_id}};
        for (String[] u : used) {
            if (u[1] == null || u[1].isEmpty()) continue;
            for (Coupons.Held h : c.of(o.member_id, u[0], false)) if (h.coupon_id.equals(u[1])) h.used = false;
        }
    }

    static Object urge(Store s, Request r) throws Fail {
        Orders.Order o = order(s, r);
        if (!Arrays.asList("2", "3", "4").contains(o.status)) throw new Fail("订单当前状态（" + o.status_name() + "）不能催单");
        Book b = book(s);
        synchronized (b) {
            for (Map<String, String> u : b.urges) {
                if (u.get("bill_sn").equals(o.bill_sn) && s.now() - Long.parseLong(u.get("at")) < URGE_GAP_MS) {
                    throw new Fail("您已催过单，请稍后再试");
                }
            }
            Map<String, String> u = Orders.row("urge_id", String.valueOf(b.urges.size() + 1), "creaet_time", s.time(),
                    "update_time", "", "reply", "", "bill_sn", o.bill_sn, "dismch_id", o.dismch_id, "member_id", o.member_id,
                    "at", String.valueOf(s.now()));
            b.urges.add(u);
        }
        return Reply.message("已为您催单，商家会尽快处理");
    }

    /** The entries of one order, oldest first. */
    static Object log(List<Map<String, String>> all, String billSn) {
        List<Map<String, String>> out = new ArrayList<>();
        synchronized (all) {
            for (Map<String, String> e : all) if (billSn.equals(e.get("bill_sn"))) out.add(e);
        }
        return out;
    }

    static Object dispaly(Store s, Request r) throws Fail {
        Orders.Order o = order(s, r);
        if (!Arrays.asList("7", "10", "11").contains(o.status)) throw new Fail("订单未完成，不能删除");
        o.hidden = true;
        return Reply.message("删除成功");
    }

    static Object toRefund(Store s, Request r) throws Fail {
        Orders.Order o = order(s, r);
        String reason = r.get("reason") == null ? "" : r.get("reason").trim();
        if (reason.isEmpty()) throw new Fail("请选择或填写退款原因");
        if ("8".equals(o.status)) throw new Fail("退款申请处理中，请耐心等待");
        String prev = o.status;
        Reply reply = move(o, "8", "退款申请已提交", "2", "3", "4", "9");
        o.prev_status = prev;
        refundStep(s, o, reason);
        return reply;
    }

    static void refundStep(Store s, Orders.Order o, String reason) {
        List<Map<String, String>> all = book(s).refunds;
        synchronized (all) {
            all.add(Orders.row("bill_sn", o.bill_sn, "reason", reason, "price", o.price_after, "create_time", s.time()));
        }
    }

    static Object cancelRefund(Store s, Request r) throws Fail {
        Orders.Order o = order(s, r);
        Reply reply = move(o, o.prev_status == null ? "2" : o.prev_status, "已取消退款申请", "8");
        refundStep(s, o, "撤销退款申请");
        return reply;
    }

    static Object complain(Store s, Request r) throws Fail {
        Orders.Order o = order(s, r);
        String desc = r.get("desc") == null ? "" : r.get("desc").trim();
        if (desc.isEmpty()) throw new Fail("请选择或填写投诉原因");
        int st = Integer.parseInt(o.status);
        if (st < 2 || st > 10) throw new Fail("订单当前状态（" + o.status_name() + "）不能投诉");
        List<Map<String, String>> all = book(s).complaints;
        synchronized (all) {
            all.add(Orders.row("bill_sn", o.bill_sn, "dismch_id", o.dismch_id, "member_id", o.member_id, "desc", desc, "create_time", s.time()));
        }
        return Reply.message("投诉已提交，客服会尽快处理");
    }

    static int score(Request r, String key) throws Fail {
        try {
            int v = (int) Math.round(Double.parseDouble(r.require(key).trim()));
            if (v >= 1 && v <= 5) return v;
        } catch (NumberFormatException e) {
            // falls through
        }
        throw new Fail("请为商家和配送打分");
    }

    static Object toEvaluate(Store s, Request r) throws Fail {
        Orders.Order o = order(s, r);
        int satisfaction = score(r, "satisfaction"), dis = score(r, "dis_score");
        if ("7".equals(o.status)) throw new Fail("该订单已评价");
        Reply reply = move(o, "7", "评价成功", "6");
        Map<String, String> e = Orders.row("member_id", o.member_id, "dismch_id", o.dismch_id, "bill_sn", o.bill_sn,
                "star", String.valueOf(satisfaction), "dis_score", String.valueOf(dis),
                "content", r.get("experience") == null ? "" : r.get("experience").trim(),
                "review", r.get("review") == null ? "" : r.get("review").trim());
        s.addEvaluation(e);
        return reply;
    }

    static Object advance(Store s, Request r) throws Fail {
        Orders.Order o = Orders.of(s).find(r.require("bill_sn").trim());
        if (o == null) throw new Fail("订单不存在");
        String[] next = {"", "2", "3", "4", "5"};
        int st = Integer.parseInt(o.status);
        if (st < 1 || st > 4) throw new Fail("订单当前状态（" + o.status_name() + "）不能推进");
        move(o, next[st], "", o.status);
        JsonObject d = dismch(s, o.dismch_id);
        if (next[st].equals("3") && !isDis(d).equals("1")) {
            book(s).riders.put(o.bill_sn, Orders.row("delivery_id", "1", "delivery_name", "张骑手", "delivery_account", "13800000001",
                    "delivery_head", "", "delivery_lat", Coupons.str(d, "lat"), "delivery_lng", Coupons.str(d, "lng")));
        }
        return Reply.of(Reply.DEFAULT_MESSAGE, Orders.row("status", o.status, "status_name", o.status_name()));
    }

    static Object decide(Store s, Request r) throws Fail {
        Orders.Order o = Orders.of(s).find(r.require("bill_sn").trim());
        if (o == null) throw new Fail("订单不存在");
        boolean agree = "1".equals(r.get("agree"));
        move(o, agree ? "10" : "9", "", "8");
        if (agree) giveBack(s, o);
        refundStep(s, o, agree ? "商家同意退款" : "商家拒绝退款");
        return Reply.of(Reply.DEFAULT_MESSAGE, Orders.row("status", o.status, "status_name", o.status_name()));
    }

    static Object strings(Store s, String key) {
        List<String> out = new ArrayList<>();
        JsonElement a = s.catalogue().get(key);
        if (a != null) for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }
}
