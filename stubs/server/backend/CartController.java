// Part of the replacement of the app's backend server, for tests and tries.
// Cart/*: the members' carts, one per (member, shop); region_id is only informational. The cart state
// (CartController.rows) is read by Dismch/detail and by Bill/billInfo and Bill/toCreate.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CartController {
    private CartController() {
    }

    /** One cart row; name, specify_name, price (of one, spec price when a spec is chosen) and box_fee from the catalogue. */
    public static final class Row {
        public String cart_id, member_id, dismch_id, goods_id, specify_id, number;
        public String name, specify_name, price, box_fee;
    }

    private static final Map<Store, List<Row>> CARTS = new WeakHashMap<>();
    private static int lastId = 0;

    private static synchronized List<Row> all(Store s) {
        List<Row> l = CARTS.get(s);
        if (l == null) CARTS.put(s, l = new ArrayList<>());
        return l;
    }

    /** The member's cart rows for the shop, in the order added. */
    public static synchronized List<Row> rows(Store s, String memberId, String dismchId) {
        List<Row> out = new ArrayList<>();
        for (Row r : all(s)) if (r.member_id.equals(memberId) && r.dismch_id.equals(dismchId)) out.add(r);
        return out;
    }

    /** The cart's amount in cents: Σ (price + box_fee) × number. */
    public static long amount(Store s, String memberId, String dismchId) {
        long a = 0;
        for (Row r : rows(s, memberId, dismchId)) a += (BillController.cents(r.price) + BillController.cents(r.box_fee)) * Long.parseLong(r.number);
        return a;
    }

    /** Empties the member's cart for the shop (after an order). */
    public static synchronized void clear(Store s, String memberId, String dismchId) {
        all(s).removeAll(rows(s, memberId, dismchId));
    }

    /** The shop dismch_id of catalogue.json "dismchs"; Fail when there is none. */
    public static JsonObject dismch(Store s, String id) throws Fail {
        for (JsonElement e : s.catalogue().getAsJsonArray("dismchs")) {
            if (Coupons.str(e.getAsJsonObject(), "dismch_id").equals(id)) return e.getAsJsonObject();
        }
        throw new Fail("商家不存在");
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Cart/index", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            List<Map<String, String>> list = new ArrayList<>();
            for (Row c : rows(s, m.member_id, r.require("dismch_id").trim())) {
                list.add(Coupons.row("cart_id", c.cart_id, "goods_id", c.goods_id, "specify_id", c.specify_id,
                        "name", c.name, "specify_name", c.specify_name, "price", c.price, "number", c.number));
            }
            return java.util.Collections.singletonMap("list", list);
        });
        h.put("Cart/toCreate", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            JsonObject d = dismch(s, r.require("dismch_id").trim());
            String goodsId = r.require("goods_id").trim(), spec = r.get("specify_id") == null ? "" : r.get("specify_id").trim();
            int n = count(r.require("number"));
            if (n <= 0) throw new Fail("数量不正确");
            JsonObject g = null;
            for (JsonElement cat : d.getAsJsonArray("goods")) {
                for (JsonElement e : cat.getAsJsonObject().getAsJsonArray("goods")) {
                    if (Coupons.str(e.getAsJsonObject(), "goods_id").equals(goodsId)) g = e.getAsJsonObject();
                }
            }
            if (g == null) throw new Fail("商品不存在");
            JsonObject sp = null;
            for (JsonElement e : g.getAsJsonArray("specify")) if (Coupons.str(e.getAsJsonObject(), "gs_id").equals(spec)) sp = e.getAsJsonObject();
            if (g.getAsJsonArray("specify").size() > 0 ? sp == null : !spec.isEmpty()) throw new Fail("请选择规格");
            synchronized (CartController.class) {
                for (Row c : rows(s, m.member_id, Coupons.str(d, "dismch_id"))) {
                    if (c.goods_id.equals(goodsId) && c.specify_id.equals(spec)) {
                        c.number = String.valueOf(count(c.number) + n);
                        return Reply.message("添加成功");
                    }
                }
                Row c = new Row();
                c.cart_id = String.valueOf(++lastId);
                c.member_id = m.member_id;
                c.dismch_id = Coupons.str(d, "dismch_id");
                c.goods_id = goodsId;
                c.specify_id = spec;
                c.number = String.valueOf(n);
                c.name = Coupons.str(g, "name");
                c.specify_name = sp == null ? "" : Coupons.str(sp, "name");
                c.price = Coupons.str(sp == null ? g : sp, "price");
                c.box_fee = Coupons.str(g, "box_fee");
                all(s).add(c);
            }
            return Reply.message("添加成功");
        });
        h.put("Cart/toEdit", r -> {
            Row c = owned(s, r, r.require("cart_id").trim());
            int n = count(r.require("number"));
            synchronized (CartController.class) {
                if (n <= 0) all(s).remove(c);
                else c.number = String.valueOf(n);
            }
            return Reply.message("修改成功");
        });
        h.put("Cart/toDelete", r -> {
            List<Row> gone = new ArrayList<>();
            for (String id : Arrays.asList(r.require("cart_id").split(","))) gone.add(owned(s, r, id.trim()));
            synchronized (CartController.class) {
                all(s).removeAll(gone);
            }
            return Reply.message("删除成功");
        });
        h.put("Cart/cartNum", r -> {
            int n = 0;
            for (Row c : rows(s, LoginController.member(s, r, "member_id").member_id, r.require("dismch_id").trim())) n += count(c.number);
            return Reply.of(Reply.DEFAULT_MESSAGE, String.valueOf(n));
        });
    }

    private static Row owned(Store s, Request r, String cartId) throws Fail {
        Store.Member m = LoginController.member(s, r, "member_id");
        synchronized (CartController.class) {
            for (Row c : all(s)) if (c.cart_id.equals(cartId) && c.member_id.equals(m.member_id)) return c;
        }
        throw new Fail("购物车商品不存在");
    }

    private static int count(String v) throws Fail {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("数量不正确");
        }
    }
}
