// Part of the replacement of the app's backend server, for tests and tries.
// The merchant rows of the lists (Index/index, Dismch/index; usable by Dismch/dismchCate): the
// merchants of catalogue.json "dismchs" in a region, with their distance from the caller's lat/lng
// (great circle, km), star (the mean of the shop's stored reviews, else the catalogue's figure),
// is_distance (the point lies within the merchant's delivery "range" in km), is_open (the server's
// clock, in Store.ZONE, lies within open_time..close_time, both ends included, wrapping past
// midnight when close_time < open_time; a merchant without opening hours is closed), sorted and
// paged PAGE rows a page.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Merchants {
    public static final int PAGE = 5;

    private Merchants() {
    }

    static boolean isOpen(Store s, JsonObject m) {
        int open = minutes(Coupons.str(m, "open_time")), close = minutes(Coupons.str(m, "close_time"));
        if (open < 0 || close < 0) return false;
        Calendar c = Calendar.getInstance(Store.ZONE);
        c.setTimeInMillis(s.now());
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        return open <= close ? now >= open && now <= close : now >= open || now <= close;
    }

    private static int minutes(String hhmm) {
        if (!hhmm.matches("\\d{1,2}:\\d{2}")) return -1;
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** The mean of the shop's stored reviews (one decimal), or the catalogue's figure while it has none. */
    static String star(Store s, JsonObject m) {
        String id = Coupons.str(m, "dismch_id");
        long sum = 0;
        int n = 0;
        for (Map<String, String> e : s.evaluations()) {
            if (!id.equals(e.get("dismch_id"))) continue;
            sum += Math.round(Double.parseDouble(e.get("star")) * 10);
            n++;
        }
        return n == 0 ? Coupons.str(m, "star") : String.format("%.1f", sum / 10.0 / n);
    }

    /** A list row, as Dismch/index items and Index/index DismchBean are read. */
    static Map<String, Object> row(Store s, JsonObject m, String lat, String lng) {
        double km = PhstoreController.km(m, lat, lng);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"dismch_id", "name", "cover", "sale_num", "avg_pay", "dis_fee", "dis_time", "min_price"}) {
            out.put(k, Coupons.str(m, k));
        }
        out.put("star", star(s, m));
        out.put("distance", km < 0 ? "" : String.format("%.2f", km));
        out.put("is_distance", km >= 0 && km <= Double.parseDouble(Coupons.str(m, "range")) ? "1" : "0");
        out.put("is_open", isOpen(s, m) ? "1" : "0");
        List<Map<String, String>> prefer = new ArrayList<>();
        JsonElement a = m.get("prefer");
        if (a != null) for (JsonElement e : a.getAsJsonArray()) {
            prefer.add(Coupons.row("each_pay", Coupons.str(e.getAsJsonObject(), "each_pay"), "off", Coupons.str(e.getAsJsonObject(), "off")));
        }
        out.put("prefer", prefer);
        return out;
    }

    /**
     * The rows of page p of the merchants in region (its child regions too; "" or "0" = every
     * region) that pass the filter, in the order of sort_by / sort_rule: "" the default (open and
     * delivering merchants first, then the nearest), "star" best first, "distance" nearest first,
     * "sale_num" best-selling first, "avg_pay" cheapest first (sort_rule "1": dearest first).
     */
    static List<Map<String, Object>> list(Store s, String region, String lat, String lng, String sortBy, String sortRule,
                                          String p, Predicate<JsonObject> filter) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject m : Coupons.of(s).list("dismchs")) {
            if (PhstoreCouponController.inRegion(s, m, region) && filter.test(m)) rows.add(row(s, m, lat, lng));
        }
        Comparator<Map<String, Object>> by = Comparator.comparingDouble(r -> num(r, "distance", Double.MAX_VALUE));
        if ("star".equals(sortBy) || "sale_num".equals(sortBy)) {
            by = Comparator.comparingDouble(r -> -num(r, sortBy, 0));
        } else if ("avg_pay".equals(sortBy)) {
            by = Comparator.comparingDouble(r -> num(r, "avg_pay", 0));
            if ("1".equals(sortRule)) by = by.reversed();
        } else if (!"distance".equals(sortBy)) {
            by = Comparator.<Map<String, Object>>comparingInt(r -> "1".equals(r.get("is_open")) && "1".equals(r.get("is_distance")) ? 0 : 1).thenComparing(by);
        }
        rows.sort(by);
        int page = page(p);
        int from = (int) Math.min(rows.size(), (long) (page - 1) * PAGE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    private static int page(String p) {
        return p != null && p.matches("\\d+") && !p.matches("0+") ? Integer.parseInt(p) : 1;
    }

    private static double num(Map<String, Object> r, String key, double dflt) {
        String v = (String) r.get(key);
        return v == null || v.isEmpty() ? dflt : Double.parseDouble(v);
    }

    /** Dismch/index: merchants whose name holds dismch_name, of zone part_id when given. */
    static Object dismchIndex(Store s, Request r) {
        final String name = r.get("dismch_name") == null ? "" : r.get("dismch_name").trim().toLowerCase();
        final String part = r.get("part_id") == null ? "" : r.get("part_id");
        return list(s, r.get("region_id"), r.get("lat"), r.get("lng"), r.get("sort_by"), r.get("sort_rule"), r.get("p"),
                m -> Coupons.str(m, "name").toLowerCase().contains(name) && (part.isEmpty() || part.equals(Coupons.str(m, "part_id"))));
    }

    /**
     * Index/index: page 1 is the home page of a served region (categories, zones, the nearest
     * merchants); a later page is only the next merchants, nearest first.
     */
    static Object home(Store s, Request r) throws Fail {
        String region = r.require("region_id");
        if (Coupons.of(s).find("regions", "region_id", region) == null) throw new Fail("该地区暂未开通");
        List<Map<String, Object>> dismch = list(s, region, r.get("lat"), r.get("lng"), "distance", "0", r.get("p"), m -> true);
        if (page(r.get("p")) > 1) return dismch;
        if (dismch.isEmpty()) throw new Fail("附近暂无商家");
        List<Map<String, String>> cate = new ArrayList<>(), part = new ArrayList<>();
        for (JsonObject c : Coupons.of(s).list("dismch_cates")) {
            cate.add(Coupons.row("cate_id", Coupons.str(c, "cate_id"), "cate_name", Coupons.str(c, "name")));
        }
        for (JsonObject z : Coupons.of(s).list("parts")) {
            part.add(Coupons.row("part_id", Coupons.str(z, "part_id"), "name", Coupons.str(z, "name"), "cover", Coupons.str(z, "cover")));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("cate", cate);
        out.put("part", part);
        out.put("dismch", dismch);
        return out;
    }
}
