// Part of the replacement of the app's backend server, for tests and tries.
// Dismch/*: a takeaway shop of catalogue.json "dismchs" with its goods (categories, goods,
// specifications), its vouchers ("vouchers"), the member's cart there (CartController) and
// favourite flag (CollectController); its reviews (Store.evaluations); the shops of a category
// or a zone (Merchants); reports from members.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class DismchController {
    public static final int SEARCH_PAGE = 10;
    /** Per store: the reports, each dismch_id, member_id, desc, pic, create_time. */
    private static final Map<Store, List<Map<String, String>>> REPORTS = new WeakHashMap<>();

    private DismchController() {
    }

    public static synchronized List<Map<String, String>> reports(Store s) {
        List<Map<String, String>> l = REPORTS.get(s);
        if (l == null) REPORTS.put(s, l = new ArrayList<>());
        return l;
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Dismch/detail", r -> detail(s, r));
        h.put("Dismch/shareDismch", r -> {
            JsonObject d = CartController.dismch(s, r.require("dismch_id").trim());
            return Coupons.row("name", Coupons.str(d, "name"), "cover", Coupons.str(d, "cover"),
                    "announcement", Coupons.str(d, "announcement"), "url", s.baseUrl + "share/dismch/" + Coupons.str(d, "dismch_id"));
        });
        h.put("Dismch/baseData", r -> {
            JsonObject d = CartController.dismch(s, r.require("dismch_id").trim());
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"tel", "local", "business_time", "announcement", "join_us"}) out.put(k, Coupons.str(d, k));
            for (String k : new String[]{"pictures", "business", "others"}) out.put(k, strings(d, k));
            return out;
        });
        h.put("Dismch/evaluate_list", r -> {
            JsonObject d = CartController.dismch(s, r.require("dismch_id").trim());
            String id = Coupons.str(d, "dismch_id");
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> e : s.evaluations()) {
                if (!id.equals(e.get("dismch_id"))) continue;
                Store.Member m = s.member(e.get("member_id"));
                list.add(0, Coupons.row("nickname", m == null ? "" : m.nickname, "star", e.get("star"),
                        "content", e.get("content"), "create_time", e.get("create_time")));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("star", list.isEmpty() ? "0.0" : Merchants.star(s, d));
            out.put("num", String.valueOf(list.size()));
            out.put("list", list);
            return out;
        });
        h.put("Dismch/goods_detail", r -> {
            JsonObject d = CartController.dismch(s, r.require("dismch_id").trim());
            JsonObject g = null;
            for (JsonObject x : goods(d)) if (Coupons.str(x, "goods_id").equals(r.require("goods_id").trim())) g = x;
            if (g == null) throw new Fail("商品不存在");
            Map<String, Object> goods = new LinkedHashMap<>();
            for (String k : new String[]{"goods_id", "name", "price", "times", "prop"}) goods.put(k, Coupons.str(g, k));
            List<String> preview = new ArrayList<>();
            if (!Coupons.str(g, "cover").isEmpty()) preview.add(Coupons.str(g, "cover"));
            goods.put("preview", preview);
            goods.put("specify", specify(g));
            Map<String, Object> cart = cart(s, memberId(s, r), d);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("least_price", Coupons.str(d, "min_price"));
            for (String k : new String[]{"count", "num", "freight"}) c.put(k, cart.get(k));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("goods", goods);
            out.put("cart", c);
            return out;
        });
        h.put("Dismch/seach", r -> {
            JsonObject d = CartController.dismch(s, r.require("dismch_id").trim());
            String word = r.get("goods_name") == null ? "" : r.get("goods_name").trim().toLowerCase();
            String member = memberId(s, r);
            List<Map<String, Object>> found = new ArrayList<>();
            for (JsonObject g : goods(d)) {
                if (Coupons.str(g, "name").toLowerCase().contains(word)) found.add(goodsRow(s, member, d, g));
            }
            int p = r.get("p") != null && r.get("p").matches("[1-9]\\d*") ? Integer.parseInt(r.get("p")) : 1;
            int from = Math.min(found.size(), (p - 1) * SEARCH_PAGE);
            return new ArrayList<>(found.subList(from, Math.min(found.size(), from + SEARCH_PAGE)));
        });
        h.put("Dismch/report", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            String id = r.require("dismch_id").trim();
            // the report screen serves offline stores too: their ids never meet the takeaway shops'
            if (Coupons.of(s).find("phstores", "phstore_id", id) == null) CartController.dismch(s, id);
            String desc = r.get("desc") == null ? "" : r.get("desc").trim();
            if (desc.isEmpty()) throw new Fail("请填写举报内容");
            Map<String, String> rep = Coupons.row("dismch_id", id, "member_id", m.member_id, "desc", desc,
                    "pic", r.get("pic") == null ? "" : r.get("pic"), "create_time", s.time());
            reports(s).add(rep);
            return Reply.message("举报成功，我们会尽快处理");
        });
        h.put("Dismch/index", r -> Merchants.dismchIndex(s, r));
        h.put("Dismch/dismchCate", r -> {
            JsonObject cate = Coupons.of(s).find("dismch_cates", "cate_id", r.require("cate_id").trim());
            if (cate == null) throw new Fail("分类不存在");
            List<Map<String, String>> cates = new ArrayList<>();
            cates.add(Coupons.row("cate_id", Coupons.str(cate, "cate_id"), "cate_name", Coupons.str(cate, "name")));
            final String id = Coupons.str(cate, "cate_id");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("cate", cates);
            out.put("dismch", Merchants.list(s, r.get("region_id"), r.get("lat"), r.get("lng"), r.get("sort_by"), r.get("sort_rule"),
                    r.get("p"), m -> id.equals(Coupons.str(m, "cate_id"))));
            return out;
        });
        h.put("Dismch/part", r -> {
            final String part = r.require("part_id").trim();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("part_id", part);
            out.put("dismch", Merchants.list(s, r.get("region_id"), r.get("lat"), r.get("lng"), r.get("sort_by"), r.get("sort_rule"),
                    r.get("p"), m -> part.equals(Coupons.str(m, "part_id"))));
            return out;
        });
    }

    /** The caller's member id, or "" for a visitor (an unknown id counts as a visitor). */
    private static String memberId(Store s, Request r) {
        Store.Member m = s.member(r.get("member_id"));
        return m == null ? "" : m.member_id;
    }

    static Object detail(Store s, Request r) throws Fail {
        JsonObject d = CartController.dismch(s, r.require("dismch_id").trim());
        String member = memberId(s, r);
        String id = Coupons.str(d, "dismch_id");
        Map<String, Object> row = Merchants.row(s, d, r.get("lat"), r.get("lng"));
        Map<String, Object> dismch = new LinkedHashMap<>();
        for (String k : new String[]{"cover", "name", "announcement", "dis_time", "dis_fee", "star", "is_open", "prefer"}) {
            dismch.put(k, row.containsKey(k) ? row.get(k) : Coupons.str(d, k));
        }
        // without a position the shop is taken as delivering there
        dismch.put("is_distance", PhstoreController.km(d, r.get("lat"), r.get("lng")) < 0 ? "1" : row.get("is_distance"));
        dismch.put("is_collect", CollectController.isCollected(s, member, "1", id) ? "1" : "0");
        List<Map<String, Object>> cates = new ArrayList<>();
        for (JsonElement c : d.getAsJsonArray("goods")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("goods")) list.add(goodsRow(s, member, d, g.getAsJsonObject()));
            Map<String, Object> cate = new LinkedHashMap<>();
            cate.put("name", Coupons.str(c.getAsJsonObject(), "name"));
            cate.put("goods", list);
            cates.add(cate);
        }
        List<Map<String, String>> coupon = new ArrayList<>();
        Coupons book = Coupons.of(s);
        for (JsonObject v : book.list("vouchers")) {
            if (!Coupons.str(v, "dismch_id").equals(id) || !book.current(Coupons.str(v, "end_value"))) continue;
            coupon.add(Coupons.row("cou_id", Coupons.str(v, "cou_id"), "price", Coupons.str(v, "price"), "price_sub", Coupons.str(v, "price_sub"),
                    "is_get", book.holding(member, Coupons.VOUCHER, Coupons.str(v, "cou_id")) != null ? "1" : "0"));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("dismch", dismch);
        out.put("goods", cates);
        out.put("coupon", coupon);
        out.put("cart", cart(s, member, d));
        return out;
    }

    /**
     * The member's cart at the shop: num items, count = Σ (price + box fee) × number, freight the
     * delivery fee, short_price = what is still missing to the minimum order (never below 0).
     */
    static Map<String, Object> cart(Store s, String member, JsonObject d) {
        String id = Coupons.str(d, "dismch_id");
        int num = 0;
        List<Map<String, String>> list = new ArrayList<>();
        for (CartController.Row c : CartController.rows(s, member, id)) {
            num += Integer.parseInt(c.number);
            list.add(Coupons.row("cart_id", c.cart_id, "goods_id", c.goods_id, "specify_id", c.specify_id,
                    "name", c.specify_name.isEmpty() ? c.name : c.name + "(" + c.specify_name + ")", "price", c.price, "number", c.number));
        }
        long count = CartController.amount(s, member, id);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("num", String.valueOf(num));
        out.put("count", BillController.yuan(count));
        out.put("freight", Coupons.str(d, "dis_fee"));
        out.put("short_price", BillController.yuan(Math.max(0, BillController.cents(Coupons.str(d, "min_price")) - count)));
        out.put("list", list);
        return out;
    }

    /** A goods with the member's number in the cart (all its specs) and, without specs, its cart row. */
    static Map<String, Object> goodsRow(Store s, String member, JsonObject d, JsonObject g) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"goods_id", "name", "cover", "prop", "times", "price"}) out.put(k, Coupons.str(g, k));
        int n = 0;
        String cartId = "";
        for (CartController.Row c : CartController.rows(s, member, Coupons.str(d, "dismch_id"))) {
            if (!c.goods_id.equals(Coupons.str(g, "goods_id"))) continue;
            n += Integer.parseInt(c.number);
            if (c.specify_id.isEmpty()) cartId = c.cart_id;
        }
        out.put("cart_num", String.valueOf(n));
        out.put("cart_id", cartId);
        out.put("specify", specify(g));
        return out;
    }

    static List<JsonObject> goods(JsonObject d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : d.getAsJsonArray("goods")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("goods")) out.add(g.getAsJsonObject());
        }
        return out;
    }

    private static List<Map<String, String>> specify(JsonObject g) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("specify")) {
            JsonObject sp = e.getAsJsonObject();
            out.add(Coupons.row("gs_id", Coupons.str(sp, "gs_id"), "name", Coupons.str(sp, "name"), "price", Coupons.str(sp, "price")));
        }
        return out;
    }

    private static List<String> strings(JsonObject d, String key) {
        List<String> out = new ArrayList<>();
        JsonElement a = d.get(key);
        if (a != null) for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }
}
