// Part of the replacement of the app's backend server, for tests and tries.
// Collect/*: the members' favourite shops, by type ("1" = takeaway shops, what the shop page sends).
// The favourites state (isCollected) is read by Dismch/detail. Collect/index measures the distance
// from the centre of the caller's region (region_id, what the app sends).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class CollectController {
    private CollectController() {
    }

    /** Per store: "member_id|type|dismch_id" of each favourite, in the order added. */
    private static final Map<Store, Set<String>> FAVOURITES = new WeakHashMap<>();

    private static synchronized Set<String> of(Store s) {
        Set<String> f = FAVOURITES.get(s);
        if (f == null) FAVOURITES.put(s, f = new LinkedHashSet<>());
        return f;
    }

    public static synchronized boolean isCollected(Store s, String memberId, String type, String dismchId) {
        return of(s).contains(memberId + "|" + type + "|" + dismchId);
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Collect/toCreate", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            JsonObject d = CartController.dismch(s, r.require("dismch_id").trim());
            of(s).add(m.member_id + "|" + r.require("type").trim() + "|" + Coupons.str(d, "dismch_id"));
            return Reply.message("收藏成功");
        });
        h.put("Collect/toDelete", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            if (!of(s).remove(m.member_id + "|" + r.require("type").trim() + "|" + r.require("dismch_id").trim())) throw new Fail("未收藏该商家");
            return Reply.message("已取消收藏");
        });
        h.put("Collect/index", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            String type = r.require("type").trim();
            JsonObject at = Coupons.of(s).find("regions", "region_id", String.valueOf(r.get("region_id")));
            String lat = at == null ? null : Coupons.str(at, "lat"), lng = at == null ? null : Coupons.str(at, "lng");
            List<Object> out = new ArrayList<>();
            for (JsonObject d : Coupons.of(s).list("dismchs")) {
                if (isCollected(s, m.member_id, type, Coupons.str(d, "dismch_id"))) out.add(Merchants.row(s, d, lat, lng));
            }
            return out;
        });
    }
}
