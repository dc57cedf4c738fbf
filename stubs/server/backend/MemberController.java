// Part of the replacement of the app's backend server, for tests and tries.
// Member/*: the member's profile (nickname, avatar), their reviews (written by Bill/toEvaluate into
// Store.evaluations) and the applications to open a shop or to be a city agent.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MemberController {
    private MemberController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        // Applications received, oldest first: kind ("shop"/"agency"), member_id and the form's fields.
        final List<Map<String, String>> applications = new ArrayList<>();
        h.put("Member/baseData", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            Map<String, String> d = new LinkedHashMap<>();
            d.put("nickname", m.nickname);
            d.put("account", m.account);
            d.put("account_after", m.account.length() == 11 ? m.account.substring(0, 3) + "****" + m.account.substring(7) : "");
            d.put("cover", m.cover);
            d.put("integral", m.integral);
            return d;
        });
        h.put("Member/editName", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            String nickname = r.get("nickname") == null ? "" : r.get("nickname").trim();
            String cover = r.get("cover") == null ? "" : r.get("cover").trim();
            if (nickname.isEmpty() && cover.isEmpty()) throw new Fail("请输入昵称");
            if (nickname.length() > 16) throw new Fail("昵称不能超过16个字");
            String prefix = s.baseUrl + "upload/";
            if (!cover.isEmpty() && (!cover.startsWith(prefix) || s.upload(cover.substring(prefix.length())) == null)) {
                throw new Fail("头像图片不存在，请重新上传");
            }
            if (!nickname.isEmpty()) m.nickname = nickname;
            if (!cover.isEmpty()) m.cover = cover;
            return Reply.message("修改成功");
        });
        h.put("Member/myEvaluate", r -> {
            String memberId = LoginController.member(s, r, "member_id").member_id;
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> e : s.evaluations()) {
                if (!memberId.equals(e.get("member_id"))) continue;
                Map<String, String> row = new LinkedHashMap<>(e);
                JsonObject d = dismch(s, e.get("dismch_id"));
                row.put("dismch_name", d == null ? "" : d.get("name").getAsString());
                row.put("cover", d == null ? "" : d.get("cover").getAsString());
                out.add(0, row);   // newest first
            }
            return out;
        });
        h.put("Member/delEvaluate", r -> {
            String id = r.require("e_id").trim();
            for (Map<String, String> e : s.evaluations()) {
                if (id.equals(e.get("e_id"))) {
                    s.evaluations().remove(e);
                    return Reply.message("删除成功");
                }
            }
            throw new Fail("评价不存在");
        });
        h.put("Member/appliShop", r -> apply(s, r, applications, "shop", "商家入驻",
                new String[]{"content", "请填写商家介绍", "tel", "请填写联系电话"}));
        h.put("Member/appliAgency", r -> apply(s, r, applications, "agency", "城市代理",
                new String[]{"company", "请填写公司名称", "name", "请填写联系人", "tel", "请填写联系电话", "city", "请填写代理城市"}));
    }

    /** Stores an application once every field is filled and the member has none of this kind pending. */
    private static Object apply(Store s, Request r, List<Map<String, String>> all, String kind, String title,
                                String[] fields) throws Fail {
        Store.Member m = LoginController.member(s, r, "member_id");
        Map<String, String> a = new LinkedHashMap<>();
        a.put("kind", kind);
        a.put("member_id", m.member_id);
        for (int i = 0; i < fields.length; i += 2) {
            String v = r.get(fields[i]) == null ? "" : r.get(fields[i]).trim();
            if (v.isEmpty()) throw new Fail(fields[i + 1]);
            a.put(fields[i], v);
        }
        LoginController.phone(r, "tel");
        for (Map<String, String> old : all) {
            if (kind.equals(old.get("kind")) && m.member_id.equals(old.get("member_id"))) throw new Fail("您已提交过申请，请耐心等待审核");
        }
        a.put("create_time", s.time());
        all.add(a);
        s.addMessage(m.member_id, "您的" + title + "申请已提交，工作人员会尽快与您联系。");
        return Reply.message("提交成功，请等待审核");
    }

    static JsonObject dismch(Store s, String dismchId) {
        JsonElement all = s.catalogue().get("dismchs");
        if (all == null || dismchId == null) return null;
        for (JsonElement e : all.getAsJsonArray()) {
            if (dismchId.equals(e.getAsJsonObject().get("dismch_id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
