// Part of the replacement of the app's backend server, for tests and tries.
// PhstoreCoupon/*: the coupon centre of offline stores (categories, claimable coupons), claiming one,
// and the member's own offline-store coupons. Works logged out (no member_id) except the claim.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PhstoreCouponController {
    private PhstoreCouponController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("PhstoreCoupon/index", r -> index(s, r));
        h.put("PhstoreCoupon/getCou", r -> getCou(s, r));
        h.put("PhstoreCoupon/myCoupon", r -> myCoupon(s, r));
    }

    /** A store serves region_id when it lies in it or in a district of it; "0"/"" = not located yet: all. */
    static boolean inRegion(Store s, JsonObject phstore, String region) {
        if (region == null || region.isEmpty() || region.equals("0")) return true;
        String own = Coupons.str(phstore, "region_id");
        if (own.equals(region)) return true;
        JsonObject r = Coupons.of(s).find("regions", "region_id", own);
        return r != null && Coupons.str(r, "parent_id").equals(region);
    }

    static Object index(Store s, Request r) {
        Coupons c = Coupons.of(s);
        String region = r.get("region_id"), cate = r.get("cate_id");
        Store.Member m = s.member(r.get("member_id"));
        List<Map<String, String>> cates = new ArrayList<>(), canuse = new ArrayList<>();
        for (JsonObject o : c.list("coupon_cates")) {
            cates.add(Coupons.row("coumch_cate_id", Coupons.str(o, "coumch_cate_id"), "cate_name", Coupons.str(o, "cate_name")));
        }
        for (JsonObject t : c.list("phstore_coupons")) {
            JsonObject store = c.find("phstores", "phstore_id", Coupons.str(t, "phstore_id"));
            if (store == null || !inRegion(s, store, region)) continue;
            if (cate != null && !cate.isEmpty() && !cate.equals(Coupons.str(t, "coumch_cate_id"))) continue;
            if (!c.current(Coupons.str(t, "end_value")) || c.stockLeft(Coupons.PHSTORE, t) <= 0) continue;
            if (m != null && c.holding(m.member_id, Coupons.PHSTORE, Coupons.str(t, "cou_id")) != null) continue;
            canuse.add(Coupons.row("cou_id", Coupons.str(t, "cou_id"), "cover", Coupons.str(store, "cover"),
                    "name", Coupons.str(store, "name") + " " + Coupons.str(t, "name"),
                    "price_sub", Coupons.str(t, "price_sub"), "price", Coupons.str(t, "price"),
                    "start_value", Coupons.str(t, "start_value"), "end_value", Coupons.str(t, "end_value")));
        }
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        out.put("cate", cates);
        out.put("canuse", canuse);
        return out;
    }

    static Object getCou(Store s, Request r) throws Fail {
        if (r.get("member_id") == null || r.get("member_id").trim().isEmpty()) throw new Fail("请先登录");
        Store.Member m = LoginController.member(s, r, "member_id");
        Coupons.of(s).claim(m, Coupons.PHSTORE, "phstore_coupons", r.require("coupon_id"));
        return Reply.message("领取成功");
    }

    /** type "" = usable coupons, "1" = the others (expired or used). */
    static Object myCoupon(Store s, Request r) throws Fail {
        Store.Member m = LoginController.member(s, r, "member_id");
        Coupons c = Coupons.of(s);
        List<Map<String, String>> out = new ArrayList<>();
        for (Coupons.Held h : c.of(m.member_id, Coupons.PHSTORE, !"1".equals(r.get("type")))) {
            JsonObject store = c.find("phstores", "phstore_id", h.fromTemplate("phstore_id"));
            out.add(Coupons.row("coupon_id", h.coupon_id, "cover", store == null ? "" : Coupons.str(store, "cover"),
                    "name", (store == null ? "" : Coupons.str(store, "name") + " ") + h.fromTemplate("name"),
                    "price", h.fromTemplate("price"), "price_sub", h.fromTemplate("price_sub"), "create_time", h.create_time, "end_value", h.end));
        }
        return out;
    }
}
