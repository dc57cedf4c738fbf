// Part of the replacement of the app's backend server, for tests and tries.
// Coupon/*: the member's merchant vouchers (type "1") and platform red packets (type "2"), claiming a
// voucher of a shop, and the vouchers usable for an order at one shop.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CouponController {
    private CouponController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Coupon/index", r -> index(s, r));
        h.put("Coupon/getCou", r -> getCou(s, r));
        h.put("Coupon/couponList", r -> couponList(s, r));
    }

    private static Map<String, String> row(Coupons.Held h) {
        return Coupons.row("coupon_id", h.coupon_id, "cover", h.fromTemplate("cover"), "name", h.fromTemplate("name"),
                "price", h.fromTemplate("price"), "price_sub", h.fromTemplate("price_sub"), "end_time", h.end);
    }

    /** dismch_id "0" = the expired or used ones; "9999" = all usable ones; a shop id = those usable there. */
    static Object index(Store s, Request r) throws Fail {
        Store.Member m = LoginController.member(s, r, "member_id");
        String type = r.require("type"), dismch = r.require("dismch_id");
        if (!type.equals(Coupons.VOUCHER) && !type.equals(Coupons.RED_PACKET)) throw new Fail("type is invalid");
        List<Map<String, String>> out = new ArrayList<>();
        for (Coupons.Held h : Coupons.of(s).of(m.member_id, type, !dismch.equals("0"))) {
            if (dismch.equals("0") || dismch.equals("9999") || type.equals(Coupons.RED_PACKET) || h.fromTemplate("dismch_id").equals(dismch)) out.add(row(h));
        }
        return out;
    }

    static Object getCou(Store s, Request r) throws Fail {
        Store.Member m = LoginController.member(s, r, "member_id");
        Coupons.of(s).claim(m, Coupons.VOUCHER, "vouchers", r.require("coupon_id"));
        return Reply.message("领取成功");
    }

    /** The member's usable vouchers of the shop dismch_id whose threshold the member's cart there reaches (type is ignored: the app sends the shop id). */
    static Object couponList(Store s, Request r) throws Fail {
        Store.Member m = LoginController.member(s, r, "member_id");
        String dismch = r.require("dismch_id");
        List<Map<String, String>> out = new ArrayList<>();
        for (Coupons.Held h : Coupons.of(s).of(m.member_id, Coupons.VOUCHER, true)) {
            if (h.fromTemplate("dismch_id").equals(dismch) && BillController.cents(h.fromTemplate("price")) <= CartController.amount(s, m.member_id, dismch)) out.add(row(h));
        }
        return out;
    }
}
