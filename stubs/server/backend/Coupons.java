// Part of the replacement of the app's backend server, for tests and tries.
// The coupons members hold, beside a Store: offline-store coupons (PhstoreCoupon), merchant vouchers
// (Coupon type "1") and platform red packets (Coupon type "2"). Templates and their stock come from
// catalogue.json ("coupon_cates", "phstore_coupons", "vouchers", "red_packets"); a template is claimed
// once per member and only while its stock lasts. A held coupon is usable until the end of its end day
// (Asia/Shanghai, by the store's clock) and while unused; red packets are the platform's gift to each
// member, issued once, valid for their "days".
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class Coupons {
    /** Kinds of held coupons. */
    public static final String PHSTORE = "phstore", VOUCHER = "1", RED_PACKET = "2";

    /** One coupon a member holds. */
    public static final class Held {
        public final String coupon_id, member_id, kind;
        public final JsonObject template;
        public final String create_time, end;   // "yyyy.MM.dd"
        public boolean used;

        Held(String id, String member, String kind, JsonObject template, String create, String end) {
            this.coupon_id = id;
            this.member_id = member;
            this.kind = kind;
            this.template = template;
            this.create_time = create;
            this.end = end;
        }

        public String fromTemplate(String key) {
            JsonElement e = template.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    private static final Map<Store, Coupons> BOOKS = new WeakHashMap<>();

    private final Store store;
    private final List<Held> held = new ArrayList<>();
    private final Map<String, Integer> stock = new HashMap<>();   // kind|cou_id -> left
    private final Map<String, Boolean> gifted = new HashMap<>();  // member_id -> red packets issued
    private int lastId = 1000;

    private Coupons(Store store) {
        this.store = store;
    }

    public static synchronized Coupons of(Store s) {
        Coupons c = BOOKS.get(s);
        if (c == null) BOOKS.put(s, c = new Coupons(s));
        return c;
    }

    static SimpleDateFormat day() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
        f.setTimeZone(Store.ZONE);
        return f;
    }

    public String today() {
        return day().format(new Date(store.now()));
    }

    /** True while the end day "yyyy.MM.dd" has not passed. */
    public boolean current(String end) {
        try {
            return store.now() < day().parse(end).getTime() + 24 * 3600 * 1000L;
        } catch (ParseException e) {
            return false;
        }
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement a = store.catalogue().get(key);
        if (a != null) for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject find(String key, String idKey, String id) {
        for (JsonObject o : list(key)) if (str(o, idKey).equals(id)) return o;
        return null;
    }

    public int stockLeft(String kind, JsonObject t) {
        Integer left = stock.get(kind + "|" + str(t, "cou_id"));
        return left != null ? left : Integer.parseInt(str(t, "stock"));
    }

    /** The member's coupon of this template, if any. */
    public Held holding(String member, String kind, String couId) {
        for (Held h : held) if (h.member_id.equals(member) && h.kind.equals(kind) && h.fromTemplate("cou_id").equals(couId)) return h;
        return null;
    }

    /** Claims template cou_id of the catalogue list key for the member: once each, while stock lasts. */
    public Held claim(Store.Member m, String kind, String key, String couId) throws Fail {
        JsonObject t = find(key, "cou_id", couId);
        if (t == null) throw new Fail("优惠券不存在");
        if (!current(str(t, "end_value"))) throw new Fail("优惠券已过期");
        if (holding(m.member_id, kind, couId) != null) throw new Fail("您已领取过该优惠券");
        int left = stockLeft(kind, t);
        if (left <= 0) throw new Fail("优惠券已领完");
        stock.put(kind + "|" + couId, left - 1);
        Held h = new Held(String.valueOf(++lastId), m.member_id, kind, t, today(), str(t, "end_value"));
        held.add(h);
        return h;
    }

    /** The member's coupons of a kind: usable ones (unused, not past their end day), or the others. */
    public List<Held> of(String member, String kind, boolean usable) {
        if (RED_PACKET.equals(kind) && gifted.put(member, true) == null) gift(member);
        List<Held> out = new ArrayList<>();
        for (Held h : held) {
            if (h.member_id.equals(member) && h.kind.equals(kind) && usable == (!h.used && current(h.end))) out.add(h);
        }
        return out;
    }

    /** The platform's red packets, issued to a member the first time their red packets are asked for. */
    private void gift(String member) {
        long now = store.now();
        for (JsonObject t : list("red_packets")) {
            String end = day().format(new Date(now + Long.parseLong(str(t, "days")) * 24 * 3600 * 1000L));
            held.add(new Held(String.valueOf(++lastId), member, RED_PACKET, t, today(), end));
        }
    }

    /** The member's usable coupon coupon_id of a kind, or null. */
    public Held usable(String member, String kind, String couponId) {
        for (Held h : of(member, kind, true)) if (h.coupon_id.equals(couponId)) return h;
        return null;
    }

    static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
