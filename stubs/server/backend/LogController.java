// Part of the replacement of the app's backend server, for tests and tries.
// Log/integralLog: a member's points and their history (Store.integralLog), newest first, 10 a page.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LogController {
    static final int PAGE = 10;

    private LogController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Log/integralLog", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            int p;
            try {
                p = r.get("p") == null ? 1 : Integer.parseInt(r.get("p").trim());
            } catch (NumberFormatException e) {
                throw new Fail("页码不正确");
            }
            List<Map<String, String>> mine = new ArrayList<>();
            for (Map<String, String> l : s.integralLog()) {
                if (m.member_id.equals(l.get("member_id"))) mine.add(0, new LinkedHashMap<>(l));
            }
            int from = Math.max(0, (p - 1) * PAGE);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("integral", m.integral);
            d.put("list", from >= mine.size() ? new ArrayList<>() : mine.subList(from, Math.min(mine.size(), from + PAGE)));
            return d;
        });
    }
}
