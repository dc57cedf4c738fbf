// Part of the replacement of the app's backend server, for tests and tries.
// Message/*: the server's notices to a member (Store.messages: a welcome on sign-up and a receipt
// for each shop or agency application); opening one marks it read.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageController {
    private MessageController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Message/index", r -> {
            String memberId = LoginController.member(s, r, "member_id").member_id;
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> m : s.messages()) {
                if (memberId.equals(m.get("member_id"))) out.add(0, new LinkedHashMap<>(m));   // newest first
            }
            return out;
        });
        h.put("Message/getDetail", r -> {
            String memberId = LoginController.member(s, r, "member_id").member_id;
            String id = r.require("message_id").trim();
            for (Map<String, String> m : s.messages()) {
                if (id.equals(m.get("message_id")) && memberId.equals(m.get("member_id"))) {
                    m.put("news", "1");
                    return new LinkedHashMap<>(m);
                }
            }
            throw new Fail("消息不存在");
        });
    }
}
