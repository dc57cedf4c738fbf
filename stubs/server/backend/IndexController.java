// Part of the replacement of the app's backend server, for tests and tries.
// Index/index: the home page (Merchants.home). Index/shareDoen: the points for sharing a shop, SHARE_POINTS once a day (by the store's clock),
// credited to the member and logged for Log/integralLog; the message is the number of points.
package backend;

import java.util.Map;

public final class IndexController {
    public static final int SHARE_POINTS = 10;
    static final String SHARE_REASON = "分享商家";

    private IndexController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Index/index", r -> Merchants.home(s, r));
        h.put("Index/shareDoen", r -> {
            Store.Member m = LoginController.member(s, r, "member_id");
            String today = s.time().substring(0, 10);
            for (Map<String, String> l : s.integralLog()) {
                if (l.get("member_id").equals(m.member_id) && SHARE_REASON.equals(l.get("reason")) && l.get("create_time").startsWith(today)) {
                    throw new Fail("今天的分享积分已领取");
                }
            }
            s.addIntegral(m, SHARE_POINTS, SHARE_REASON);
            return Reply.message(String.valueOf(SHARE_POINTS));
        });
    }
}
