// Part of the replacement of the app's backend server, for tests and tries.
// Search/*: the hot words of the home search (catalogue.json "hot_words") and of one merchant's
// search (the names of its best-selling goods).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SearchController {
    private static final int SHOP_WORDS = 6;

    private SearchController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Search/index", r -> {
            List<Map<String, String>> out = new ArrayList<>();
            JsonElement words = s.catalogue().get("hot_words");
            if (words != null) for (JsonElement w : words.getAsJsonArray()) out.add(Coupons.row("content", w.getAsString()));
            return out;
        });
        h.put("Search/dismchSearch", r -> {
            JsonObject m = Coupons.of(s).find("dismchs", "dismch_id", r.require("dismch_id"));
            if (m == null) throw new Fail("商家不存在");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement c : m.getAsJsonArray("goods")) {
                for (JsonElement g : c.getAsJsonObject().getAsJsonArray("goods")) goods.add(g.getAsJsonObject());
            }
            goods.sort((a, b) -> Integer.parseInt(Coupons.str(b, "times")) - Integer.parseInt(Coupons.str(a, "times")));
            List<Map<String, String>> out = new ArrayList<>();
            for (JsonObject g : goods.subList(0, Math.min(SHOP_WORDS, goods.size()))) out.add(Coupons.row("content", Coupons.str(g, "name")));
            return out;
        });
    }
}
