// Part of the replacement of the app's backend server, for tests and tries.
// Phstore/*: offline stores: their categories, a list near a point (within scope km, sorted, paged),
// a store's page (each view counts as a visit; its coupons with is_get for the member) and what
// sharing a store sends.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PhstoreController {
    private PhstoreController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        final Map<String, Integer> visits = new HashMap<>();
        h.put("Phstore/index", r -> index(s, r, visits));
        h.put("Phstore/cate", r -> cate(s));
        h.put("Phstore/detail", r -> detail(s, r, visits));
        h.put("Phstore/shareDismch", r -> share(s, r));
    }

    /** Great-circle distance in km, or -1 when the point is unknown. */
    static double km(JsonObject store, String lat, String lng) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat)), lo1 = Math.toRadians(Double.parseDouble(lng));
            double la2 = Math.toRadians(Double.parseDouble(Coupons.str(store, "lat")));
            double lo2 = Math.toRadians(Double.parseDouble(Coupons.str(store, "lng")));
            if (la1 == 0 && lo1 == 0) return -1;
            double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return 6371 * 2 * Math.asin(Math.sqrt(a));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static int claimed(Store s, String phstoreId) {
        Coupons c = Coupons.of(s);
        int n = 0;
        for (JsonObject t : c.list("phstore_coupons")) {
            if (Coupons.str(t, "phstore_id").equals(phstoreId)) n += Integer.parseInt(Coupons.str(t, "stock")) - c.stockLeft(Coupons.PHSTORE, t);
        }
        return n;
    }

    private static Map<String, Object> card(Store s, JsonObject o, String lat, String lng, Map<String, Integer> visits) {
        String id = Coupons.str(o, "phstore_id");
        double km = km(o, lat, lng);
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"phstore_id", "name", "cover", "address"}) m.put(k, Coupons.str(o, k));
        m.put("distance", km < 0 ? "" : String.format("%.2f", km));
        m.put("visits", String.valueOf(visits.getOrDefault(id, 0)));
        m.put("get_num", String.valueOf(claimed(s, id)));
        return m;
    }

    static Object index(Store s, Request r, Map<String, Integer> visits) {
        String lat = r.get("lat"), lng = r.get("lng"), scope = r.get("scope"), sortBy = r.get("sort_by");
        final boolean desc = "1".equals(r.get("sort_rule"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject o : Coupons.of(s).list("phstores")) {
            if (!PhstoreCouponController.inRegion(s, o, r.get("region_id"))) continue;
            double km = km(o, lat, lng);
            if (scope != null && scope.matches("\\d+(\\.\\d+)?") && Double.parseDouble(scope) > 0 && km > Double.parseDouble(scope)) continue;
            all.add(card(s, o, lat, lng, visits));
        }
        final String key = "visits".equals(sortBy) || "get_num".equals(sortBy) ? sortBy : "distance";
        Comparator<Map<String, Object>> by = Comparator.comparingDouble(m -> {
            String v = (String) m.get(key);
            return v.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(v);
        });
        all.sort(desc ? by.reversed() : by);
        int size = parse(r.get("page_size"), 10), p = Math.max(1, parse(r.get("p"), 1));
        int from = Math.min(all.size(), (p - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static int parse(String v, int dflt) {
        return v != null && v.matches("\\d+") && !v.equals("0") ? Integer.parseInt(v) : dflt;
    }

    static Object cate(Store s) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject o : Coupons.of(s).list("phstore_cates")) {
            out.add(Coupons.row("cate_id", Coupons.str(o, "cate_id"), "cate_name", Coupons.str(o, "cate_name")));
        }
        return out;
    }

    private static JsonObject store(Store s, Request r) throws Fail {
        JsonObject o = Coupons.of(s).find("phstores", "phstore_id", r.require("phstore_id"));
        if (o == null) throw new Fail("商家不存在");
        return o;
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement a = o.get(key);
        if (a != null) for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    static Object detail(Store s, Request r, Map<String, Integer> visits) throws Fail {
        JsonObject o = store(s, r);
        String id = Coupons.str(o, "phstore_id");
        visits.merge(id, 1, Integer::sum);
        Map<String, Object> m = card(s, o, r.get("lat"), r.get("lng"), visits);
        for (String k : new String[]{"tel", "intro", "join_us"}) m.put(k, Coupons.str(o, k));
        for (String k : new String[]{"pictures", "business", "others"}) m.put(k, strings(o, k));
        Coupons c = Coupons.of(s);
        Store.Member member = s.member(r.get("member_id"));
        List<Map<String, String>> coupons = new ArrayList<>();
        for (JsonObject t : c.list("phstore_coupons")) {
            if (!Coupons.str(t, "phstore_id").equals(id) || !c.current(Coupons.str(t, "end_value"))) continue;
            boolean got = member != null && c.holding(member.member_id, Coupons.PHSTORE, Coupons.str(t, "cou_id")) != null;
            coupons.add(Coupons.row("cou_id", Coupons.str(t, "cou_id"), "name", Coupons.str(t, "name"), "price", Coupons.str(t, "price"),
                    "price_sub", Coupons.str(t, "price_sub"), "start_value", Coupons.str(t, "start_value"),
                    "end_value", Coupons.str(t, "end_value"), "is_get", got ? "1" : "0"));
        }
        m.put("coupon", coupons);
        return m;
    }

    static Object share(Store s, Request r) throws Fail {
        JsonObject o = store(s, r);
        return Coupons.row("name", Coupons.str(o, "name"), "cover", Coupons.str(o, "cover"),
                "announcement", Coupons.str(o, "intro"), "url", "http://127.0.0.1/phstore/" + Coupons.str(o, "phstore_id"));
    }
}
