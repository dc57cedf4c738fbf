// Part of the replacement of the app's backend server, for tests and tries.
// Address/*: a member's delivery addresses (one default per member) and the regions of
// catalogue.json ("regions": id, parent, level, name, centre, bounding box).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddressController {
    private AddressController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        // This server's addresses, in creation order: address_id, member_id and the keys of Address/getDetail.
        final List<Map<String, String>> all = new ArrayList<>();
        final int[] lastId = {0};
        h.put("Address/index", r -> index(all, LoginController.member(s, r, "member_id").member_id));
        h.put("Address/getDetail", r -> view(owned(s, r, all)));
        h.put("Address/toDefault", r -> {
            makeDefault(all, owned(s, r, all));
            return Reply.message("设置成功");
        });
        h.put("Address/toDelete", r -> {
            Map<String, String> a = owned(s, r, all);
            all.remove(a);
            List<Map<String, String>> left = index(all, a.get("member_id"));
            if ("1".equals(a.get("def_address")) && !left.isEmpty()) makeDefault(all, find(all, left.get(0).get("address_id")));
            return Reply.message("删除成功");
        });
        h.put("Address/toCreate", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            Map<String, String> a = new LinkedHashMap<>();
            a.put("address_id", String.valueOf(++lastId[0]));
            a.put("member_id", m.member_id);
            fill(s, r, a);
            boolean first = index(all, m.member_id).isEmpty();
            all.add(a);
            if (first || "1".equals(a.get("def_address"))) makeDefault(all, a);
            return Reply.message("添加成功");
        });
        h.put("Address/toEdit", r -> {
            Map<String, String> a = owned(s, r, all);
            Map<String, String> copy = new LinkedHashMap<>(a);
            fill(s, r, copy);   // validate everything before changing the stored address
            a.putAll(copy);
            if ("1".equals(a.get("def_address"))) makeDefault(all, a);
            return Reply.message("修改成功");
        });
        h.put("Address/getRegionList", r -> {
            String parent = r.require("region_id").trim();
            String level = r.get("type") == null ? "" : r.get("type").trim();
            List<Map<String, String>> out = new ArrayList<>();
            for (JsonElement e : regions(s)) {
                JsonObject g = e.getAsJsonObject();
                if (parent.equals(str(g, "parent_id")) && (level.isEmpty() || level.equals(str(g, "level")))) {
                    Map<String, String> m = new LinkedHashMap<>();
                    for (String k : new String[]{"region_id", "parent_id", "level", "name", "lat", "lng"}) m.put(k, str(g, k));
                    out.add(m);
                }
            }
            return out;
        });
        h.put("Address/regionName", r -> {
            String name = r.require("name").trim();
            JsonObject best = null;
            for (JsonElement e : regions(s)) {
                JsonObject g = e.getAsJsonObject();
                String n = str(g, "name");
                if ((n.equals(name) || n.startsWith(name)) && (best == null || level(g) > level(best))) best = g;
            }
            if (best == null) throw new Fail("该地区暂未开通");
            return Reply.of(Reply.DEFAULT_MESSAGE, str(best, "region_id"));
        });
    }

    /** The member's addresses, the default first, as the app reads them. */
    private static List<Map<String, String>> index(List<Map<String, String>> all, String memberId) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> a : all) {
            if (!a.get("member_id").equals(memberId)) continue;
            if ("1".equals(a.get("def_address"))) out.add(0, view(a));
            else out.add(view(a));
        }
        return out;
    }

    private static Map<String, String> view(Map<String, String> a) {
        Map<String, String> v = new LinkedHashMap<>(a);
        v.remove("member_id");
        return v;
    }

    private static Map<String, String> find(List<Map<String, String>> all, String id) {
        for (Map<String, String> a : all) if (a.get("address_id").equals(id)) return a;
        return null;
    }

    /** The address named by address_id, which must belong to member_id. */
    private static Map<String, String> owned(Store s, Request r, List<Map<String, String>> all) throws Fail {
        Store.Member m = LoginController.member(s, r, "member_id");
        Map<String, String> a = find(all, r.require("address_id").trim());
        if (a == null || !a.get("member_id").equals(m.member_id)) throw new Fail("地址不存在");
        return a;
    }

    private static void makeDefault(List<Map<String, String>> all, Map<String, String> a) {
        for (Map<String, String> o : all) {
            if (o.get("member_id").equals(a.get("member_id"))) o.put("def_address", o == a ? "1" : "0");
        }
    }

    /** Checks the form of toCreate/toEdit and copies it into a. */
    private static void fill(Store s, Request r, Map<String, String> a) throws Fail {
        String name = need(r, "name", "请填写联系人");
        String tel = LoginController.phone(r, "tel");
        String local = need(r, "local", "请选择地址");
        String ress = need(r, "ress", "请填写详细地址");
        double lat, lng;
        try {
            lat = Double.parseDouble(r.require("lat").trim());
            lng = Double.parseDouble(r.require("lng").trim());
        } catch (NumberFormatException e) {
            throw new Fail("位置不正确");
        }
        String type = r.require("type").trim();
        String def = r.require("def").trim();
        if (!type.matches("[01]") || !def.matches("[01]")) throw new Fail("参数错误");
        // The region the position lies in; a region_id sent must name that region or one holding it.
        JsonObject region = regionAt(s, lat, lng);
        if (region == null) throw new Fail("该地址不在配送范围内");
        String regionId = r.require("region_id").trim();
        if (!regionId.equals("0") && !holds(s, regionId, str(region, "region_id"))) throw new Fail("地区与位置不符");
        a.put("region_id", str(region, "region_id"));
        a.put("lat", r.get("lat").trim());
        a.put("lng", r.get("lng").trim());
        a.put("local", local);
        a.put("ress", ress);
        a.put("tel", tel);
        a.put("name", name);
        a.put("def_address", def);
        a.put("type", type);
    }

    private static String need(Request r, String key, String message) throws Fail {
        String v = r.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(message);
        return v.trim();
    }

    static Iterable<JsonElement> regions(Store s) {
        return s.catalogue().getAsJsonArray("regions");
    }

    private static String str(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    private static int level(JsonObject g) {
        return Integer.parseInt(str(g, "level"));
    }

    /** The deepest region whose box holds the position, or null. */
    static JsonObject regionAt(Store s, double lat, double lng) {
        JsonObject best = null;
        for (JsonElement e : regions(s)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject b = g.getAsJsonObject("box");
            if (lat >= b.get("south").getAsDouble() && lat <= b.get("north").getAsDouble()
                    && lng >= b.get("west").getAsDouble() && lng <= b.get("east").getAsDouble()
                    && (best == null || level(g) > level(best))) best = g;
        }
        return best;
    }

    /** True if region ancestor is region id or one of its parents. */
    private static boolean holds(Store s, String ancestor, String id) {
        while (id != null && !id.equals("0")) {
            if (id.equals(ancestor)) return true;
            String parent = null;
            for (JsonElement e : regions(s)) {
                JsonObject g = e.getAsJsonObject();
                if (str(g, "region_id").equals(id)) parent = str(g, "parent_id");
            }
            id = parent;
        }
        return false;
    }
}
