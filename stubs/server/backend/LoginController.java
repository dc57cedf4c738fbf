// Part of the replacement of the app's backend server, for tests and tries.
// Login/*: log-in by phone and password or by third-party openid, registration, password reset
// and change, binding a phone to a member.
package backend;

import java.util.Map;

public final class LoginController {
    private LoginController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("Login/Login", r -> login(s, r));
        h.put("Login/register", r -> register(s, r));
        h.put("Login/retrieve", r -> retrieve(s, r));
        h.put("Login/setPassword", r -> setPassword(s, r));
        h.put("Login/editAccount", r -> editAccount(s, r));
        h.put("Login/other", r -> other(s, r));
    }

    /** A phone number field: 11 digits starting with 1 (surrounding spaces ignored). */
    static String phone(Request r, String key) throws Fail {
        String v = r.require(key).trim();
        if (!v.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        return v;
    }

    /** The member a member_id field names (the app sends it under several keys). */
    static Store.Member member(Store s, Request r, String key) throws Fail {
        String id = r.get(key);
        if (id == null || id.trim().isEmpty()) throw new Fail("请先登录");
        Store.Member m = s.member(id.trim());
        if (m == null) throw new Fail("用户不存在");
        return m;
    }

    /** password and its confirmation: both non-empty and equal. */
    private static String newPassword(Request r, String key, String confirmKey) throws Fail {
        String p = r.require(key);
        if (!p.equals(r.require(confirmKey))) throw new Fail("两次输入的密码不一致");
        return p;
    }

    static Object login(Store s, Request r) throws Fail {
        String account = r.require("account").trim();
        String password = r.require("password");
        Store.Member m = s.memberByAccount(account);
        if (m == null) throw new Fail("账号不存在");
        if (!m.passwordMatches(password)) throw new Fail("密码错误");
        return Reply.of("登录成功", m.user());
    }

    static Object register(Store s, Request r) throws Fail {
        String account = phone(r, "account");
        String password = newPassword(r, "password", "re_password");
        if (s.memberByAccount(account) != null) throw new Fail("该手机号已注册");
        if (!s.takeVerified(account, "register")) throw new Fail("请先验证手机号");
        s.newMember(account, null).setPassword(password);
        return Reply.message("注册成功");
    }

    static Object retrieve(Store s, Request r) throws Fail {
        String account = phone(r, "account");
        Store.Member m = s.memberByAccount(account);
        if (m == null) throw new Fail("账号不存在");
        String password = newPassword(r, "password", "re_password");
        if (!s.takeVerified(account, "retPassword")) throw new Fail("请先验证手机号");
        m.setPassword(password);
        return Reply.message("密码已重置");
    }

    static Object setPassword(Store s, Request r) throws Fail {
        Store.Member m = member(s, r, "dismch_id");   // the app sends the member_id as dismch_id
        if (!m.passwordMatches(r.require("old_password"))) throw new Fail("原密码错误");
        m.setPassword(newPassword(r, "password", "record_pass"));
        return Reply.message("修改成功");
    }

    static Object editAccount(Store s, Request r) throws Fail {
        Store.Member m = member(s, r, "member_id");
        String account = phone(r, "account");
        String verify = r.require("verify");
        String scene = r.require("unique_code").trim();
        Store.Member owner = s.memberByAccount(account);
        if (owner != null && owner != m) throw new Fail("该手机号已被其他账号使用");
        if (!s.checkSms(account, scene, verify)) throw new Fail("验证码错误");
        m.account = account;
        return Reply.message("绑定成功");
    }

    static Object other(Store s, Request r) throws Fail {
        String openid = r.require("openid").trim();
        Store.Member m = s.memberByOpenid(openid);
        if (m == null) m = s.newMember("0", openid);
        return Reply.of("登录成功", m.user());
    }
}
