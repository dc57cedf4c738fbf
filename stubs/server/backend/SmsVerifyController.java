// Part of the replacement of the app's backend server, for tests and tries.
// SmsVerify/*: issue an SMS code for a scene ("register", "retPassword", "bindNewAccount") and check it.
package backend;

import java.util.Map;

public final class SmsVerifyController {
    private SmsVerifyController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("SmsVerify/getSmsVerify", r -> getSmsVerify(s, r));
        h.put("SmsVerify/checkSmsVerify", r -> checkSmsVerify(s, r));
    }

    static Object getSmsVerify(Store s, Request r) throws Fail {
        String scene = r.require("unique_code").trim();
        String account = LoginController.phone(r, "account");
        switch (scene) {
            case "register":
                if (s.memberByAccount(account) != null) throw new Fail("该手机号已注册");
                break;
            case "retPassword":
                if (s.memberByAccount(account) == null) throw new Fail("该手机号未注册");
                break;
            case "bindNewAccount":
                break;
            default:
                throw new Fail("unique_code 无效");
        }
        s.sendSms(account, scene);
        return Reply.message("验证码已发送");
    }

    static Object checkSmsVerify(Store s, Request r) throws Fail {
        String account = LoginController.phone(r, "account");
        String verify = r.require("verify");
        String scene = r.require("unique_code").trim();
        if (!s.checkSms(account, scene, verify)) throw new Fail("验证码错误");
        return Reply.message("验证成功");
    }
}
