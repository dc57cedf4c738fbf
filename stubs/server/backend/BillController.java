// Part of the replacement of the app's backend server, for tests and tries.
// Bill/billInfo (the checkout preview from the member's cart at one shop), Bill/toCreate (the order from
// that same computation, then the cart rows are emptied and the voucher / red packet used) and
// Bill/remark (the preset remarks). Money is computed in cents.
// Rules: amount = Σ (price of the goods or its spec + packing fee box_fee) × number; freight = the
// shop's dis_fee; prefer = the largest 满减 "off" whose "each_pay" ≤ amount; a voucher (coupon_id, the
// member's usable one of this shop) or red packet (pub_coupon_id) takes off its price_sub only when
// amount ≥ its threshold price, else 0; points: 100 points = 1 yuan (1 point = 1 cent), capped by
// what is left to pay; used only when is_integral is "1" (the
// preview's "integral" is then the points used, else "0", and toCreate takes that figure back).
// price_after = amount + freight − sum_sub, sum_sub = prefer + voucher + red packet + points money.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillController {
    private BillController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Bill/billInfo", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            Calc c = calc(s, m, r.require("dismch_id").trim(), r.get("coupon_id"), r.get("pub_coupon_id"),
                    "1".equals(r.get("is_integral")) ? Long.MAX_VALUE : 0);
            Map<String, Object> out = new HashMap<>();
            for (String k : new String[]{"integral", "integral_money", "coupon_sub", "pub_coupon_sub", "freight_time", "dismch_name",
                    "amount", "prefer", "price_after", "sum_sub", "freight"}) out.put(k, c.values.get(k));
            List<Map<String, String>> goods = new ArrayList<>();
            for (Map<String, String> g : c.goods) {
                goods.add(Coupons.row("name", g.get("goods_name"), "number", g.get("goods_num"),
                        "price", g.get("goods_amount_price"), "specify_name", g.get("goods_specify_name")));
            }
            out.put("goods", goods);
            Map<String, String> a = defaultAddress(h, m);
            out.put("address", a != null ? a : Coupons.row("address_id", "", "ress", "", "name", "", "tel", "", "region_id", "", "local", ""));
            return out;
        });
        h.put("Bill/toCreate", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            String addressId = r.get("address_id") == null ? "" : r.get("address_id").trim();
            Map<String, String> a = null;
            for (Map<String, String> x : addresses(h, m)) if (x.get("address_id").equals(addressId)) a = x;
            if (a == null) throw new Fail("请选择收货地址");
            long points = 0;
            String sent = r.get("integral");
            if (sent != null && !sent.trim().isEmpty()) {
                try {
                    points = Long.parseLong(sent.trim());
                } catch (NumberFormatException e) {
                    throw new Fail("积分不正确");
                }
            }
            if (points < 0 || points > Long.parseLong(m.integral)) throw new Fail("积分不足");
            String dismchId = r.require("dismch_id").trim();
            synchronized (BillController.class) {
                Calc c = calc(s, m, dismchId, r.get("coupon_id"), r.get("pub_coupon_id"), points);
                JsonObject d = CartController.dismch(s, dismchId);
                if (c.amount < cents(Coupons.str(d, "min_price"))) throw new Fail("未达到起送价");
                if (km(a, d) > Double.parseDouble(Coupons.str(d, "range"))) throw new Fail("该地址不在配送范围内");
                Orders.Order o = new Orders.Order();
                o.member_id = m.member_id;
                o.dismch_id = dismchId;
                o.dismch_name = c.values.get("dismch_name");
                o.create_time = time(s, "yyyy-MM-dd HH:mm", 0);
                o.freight_time = c.values.get("freight_time");
                o.information = r.get("information") == null ? "" : r.get("information");
                o.address_id = addressId;
                o.name = a.get("name");
                o.tel = a.get("tel");
                o.ress = a.get("local") + " " + a.get("ress");
                o.lat = a.get("lat");
                o.lng = a.get("lng");
                o.region_id = a.get("region_id");
                o.amount = c.values.get("amount");
                o.freight_price = c.values.get("freight");
                o.prefer = c.values.get("prefer");
                o.coupon_price = c.values.get("coupon_sub");
                o.pub_coupon_price = c.values.get("pub_coupon_sub");
                o.integral = c.values.get("integral");
                o.integral_money = c.values.get("integral_money");
                o.price_after = c.values.get("price_after");
                o.sum_sub = c.values.get("sum_sub");
                o.goods.addAll(c.goods);
                if (c.coupon != null) {
                    c.coupon.used = true;
                    o.coupon_id = c.coupon.coupon_id;
                }
                if (c.pubCoupon != null) {
                    c.pubCoupon.used = true;
                    o.pub_coupon_id = c.pubCoupon.coupon_id;
                }
                Orders.of(s).add(s, o);
                int used = Integer.parseInt(o.integral);
                if (used > 0) s.addIntegral(m, -used, "订单" + o.bill_sn + "使用积分");
                CartController.clear(s, m.member_id, dismchId);
                return Reply.of("下单成功", Coupons.row("bill_sn", o.bill_sn, "price_after", o.price_after, "balance", "0.00"));
            }
        });
        h.put("Bill/remark", r -> {
            List<Map<String, String>> out = new ArrayList<>();
            JsonElement list = s.catalogue().get("remarks");
            if (list != null) for (JsonElement e : list.getAsJsonArray()) out.add(Coupons.row("name", e.getAsString()));
            return out;
        });
    }

    /** The preview: values holds the reply's scalars; goods the order's goods rows; the voucher and red packet applied. */
    static final class Calc {
        final Map<String, String> values = new HashMap<>();
        final List<Map<String, String>> goods = new ArrayList<>();
        long amount;
        Coupons.Held coupon, pubCoupon;
    }

    /** maxPoints: the most points the member wants to use (0 = none). */
    static Calc calc(Store s, Store.Member m, String dismchId, String couponId, String pubCouponId, long maxPoints) throws Fail {
        JsonObject d = CartController.dismch(s, dismchId);
        List<CartController.Row> rows = CartController.rows(s, m.member_id, dismchId);
        if (rows.isEmpty()) throw new Fail("购物车是空的");
        Calc c = new Calc();
        for (CartController.Row row : rows) {
            long n = Long.parseLong(row.number), line = (cents(row.price) + cents(row.box_fee)) * n;
            c.amount += line;
            c.goods.add(Coupons.row("goods_id", row.goods_id, "goods_name", row.name, "goods_specify_name", row.specify_name,
                    "goods_num", row.number, "goods_amount_price", yuan(line)));
        }
        long prefer = 0;
        for (JsonElement e : d.getAsJsonArray("prefer")) {
            JsonObject p = e.getAsJsonObject();
            if (cents(Coupons.str(p, "each_pay")) <= c.amount) prefer = Math.max(prefer, cents(Coupons.str(p, "off")));
        }
        Coupons book = Coupons.of(s);
        long couponSub = 0, pubSub = 0;
        if (couponId != null && !couponId.trim().isEmpty()) {
            Coupons.Held h = book.usable(m.member_id, Coupons.VOUCHER, couponId.trim());
            if (h == null || !h.fromTemplate("dismch_id").equals(dismchId)) throw new Fail("代金券不可用");
            if (c.amount >= cents(h.fromTemplate("price"))) {
                couponSub = cents(h.fromTemplate("price_sub"));
                c.coupon = h;
            }
        }
        if (pubCouponId != null && !pubCouponId.trim().isEmpty()) {
            Coupons.Held h = book.usable(m.member_id, Coupons.RED_PACKET, pubCouponId.trim());
            if (h == null) throw new Fail("红包不可用");
            if (c.amount >= cents(h.fromTemplate("price"))) {
                pubSub = cents(h.fromTemplate("price_sub"));
                c.pubCoupon = h;
            }
        }
        long freight = cents(Coupons.str(d, "dis_fee"));
        long left = Math.max(0, c.amount + freight - prefer - couponSub - pubSub);
        long points = Math.min(Math.min(maxPoints, Long.parseLong(m.integral)), left);   // 1 point = 1 cent
        long sum = prefer + couponSub + pubSub + points;
        c.values.put("integral", String.valueOf(points));
        c.values.put("integral_money", yuan(points));
        c.values.put("coupon_sub", yuan(couponSub));
        c.values.put("pub_coupon_sub", yuan(pubSub));
        c.values.put("freight_time", time(s, "HH:mm", Long.parseLong(Coupons.str(d, "dis_time"))));
        c.values.put("dismch_name", Coupons.str(d, "name"));
        c.values.put("amount", yuan(c.amount));
        c.values.put("prefer", yuan(prefer));
        c.values.put("price_after", yuan(Math.max(0, c.amount + freight - sum)));
        c.values.put("sum_sub", yuan(sum));
        c.values.put("freight", yuan(freight));
        return c;
    }

    /** The member's addresses, asked of the address controller (Address/index; default first). */
    @SuppressWarnings("unchecked")
    static List<Map<String, String>> addresses(Map<String, Handler> h, Store.Member m) throws Fail {
        Map<String, String> f = new HashMap<>();
        f.put("member_id", m.member_id);
        return (List<Map<String, String>>) h.get("Address/index").handle(new Request(f, new HashMap<>()));
    }

    static Map<String, String> defaultAddress(Map<String, Handler> h, Store.Member m) throws Fail {
        for (Map<String, String> a : addresses(h, m)) if ("1".equals(a.get("def_address"))) return a;
        return null;
    }

    /** Distance in km from the address to the shop. */
    private static double km(Map<String, String> a, JsonObject d) {
        double la1 = Math.toRadians(Double.parseDouble(a.get("lat"))), la2 = Math.toRadians(Double.parseDouble(Coupons.str(d, "lat")));
        double dl = Math.toRadians(Double.parseDouble(Coupons.str(d, "lng")) - Double.parseDouble(a.get("lng")));
        double x = Math.sin((la2 - la1) / 2), y = Math.sin(dl / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(x * x + Math.cos(la1) * Math.cos(la2) * y * y));
    }

    private static String time(Store s, String pattern, long plusMinutes) {
        return Store.format(pattern, s.now() + plusMinutes * 60000L);
    }

    static long cents(String yuan) {
        return new java.math.BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
    }

    static String yuan(long cents) {
        return java.math.BigDecimal.valueOf(cents, 2).toPlainString();
    }
}
