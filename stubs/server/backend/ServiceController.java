// Part of the replacement of the app's backend server, for tests and tries.
// Service/*: help questions and answers, about, the customer-service number, feedback, and the
// newest app version (Service/version, asked by the frame's UpdateManager) — all from catalogue.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServiceController {
    private ServiceController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        // Feedback received, oldest first: member_id ("" logged out), content, contact, create_time.
        final List<Map<String, String>> feedback = new ArrayList<>();
        h.put("Service/index", r -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (JsonElement e : s.catalogue().getAsJsonArray("help")) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("help_id", str(e.getAsJsonObject(), "help_id"));
                m.put("name", str(e.getAsJsonObject(), "name"));
                out.add(m);
            }
            return out;
        });
        h.put("Service/getDetail", r -> {
            String id = r.require("help_id").trim();
            for (JsonElement e : s.catalogue().getAsJsonArray("help")) {
                if (id.equals(str(e.getAsJsonObject(), "help_id"))) return e;
            }
            throw new Fail("问题不存在");
        });
        h.put("Service/about", r -> s.catalogue().get("about"));
        h.put("Service/service", r -> s.catalogue().get("service"));
        h.put("Service/serviceTel", r -> {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("service_tel", str(s.catalogue().getAsJsonObject("service"), "service_tel"));
            return m;
        });
        h.put("Service/version", r -> s.catalogue().get("app_version"));
        h.put("Service/feedback", r -> {
            String memberId = r.get("member_id") == null ? "" : r.get("member_id").trim();
            if (!memberId.isEmpty()) LoginController.member(s, r, "member_id");
            Map<String, String> f = new LinkedHashMap<>();
            f.put("member_id", memberId);
            f.put("content", r.require("content").trim());
            f.put("contact", r.require("contact").trim());
            f.put("create_time", s.time());
            feedback.add(f);
            return Reply.message("感谢您的反馈");
        });
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
