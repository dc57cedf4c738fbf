/*
 * Drives the login, registration, password-reset and WeChat/QQ binding screens under Robolectric
 * against the test server reached through AppTestBase. Its store stands in for the user's phone by
 * handing out the last SMS code sent for a phone and purpose. The register helper walks LoginAty →
 * Register1Aty → Register2Aty and is the precondition for most tests. Outcomes are read from
 * toasts, started intents, finishing activities and the shared LoginStatus and DataSet state.
 */
package com.milatec.ricenicecomsumer.view.lar;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.milatec.frame.config.LoginStatus;
import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.MainActivity;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.view.lar.forgetpsd.forgetpsd1.ForgetPsd1Aty;
import com.milatec.ricenicecomsumer.view.lar.forgetpsd.forgetpsd2.ForgetPsd2Aty;
import com.milatec.ricenicecomsumer.view.lar.login.LoginAty;
import com.milatec.ricenicecomsumer.view.lar.register.register0.Register0Aty;
import com.milatec.ricenicecomsumer.view.lar.register.register1.Register1Aty;
import com.milatec.ricenicecomsumer.view.lar.register.register2.Register2Aty;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, reset the password and bind a phone to a WeChat/QQ sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {
    /**
     * The account every test registers or binds; 13900000009 is used wherever a phone the server
     * does not know is needed.
     */
    private static final String PHONE = "13800000001";

    /**
     * setup() takes the activity through create, start and resume so its views can be clicked;
     * each call returns a fresh LoginAty instance.
     */
    private LoginAty login() {
        return Robolectric.buildActivity(LoginAty.class).setup().get();
    }

    /** Register1Aty → Register2Aty, as a user: the code is read off the SMS the server sent. */
    private void register(String phone, String password) throws Exception {
        LoginAty login = login();
        click(login, R.id.register_tv);
        // The intent LoginAty fired is opened as the next screen, so Register1Aty gets exactly the
        // extras the app passed.
        Register1Aty step1 = open(waitForStarted(login));
        type(step1, R.id.phone_tv, phone);
        click(step1, R.id.get_code_tv);
        waitForToast("验证码已发送");
        // On this screen the password_tv field takes the SMS code. The lookup is keyed by phone
        // and purpose "register", so codes sent for a reset or a binding are not picked up.
        type(step1, R.id.password_tv, server.store().lastSmsCode(phone, "register"));
        click(step1, R.id.fbtn);
        Register2Aty step2 = open(waitForStarted(step1));
        // Step 2 has no phone field and must receive the number as the "account" extra.
        assertEquals(phone, step2.getIntent().getStringExtra("account"));
        type(step2, R.id.psd1_edt, password);
        type(step2, R.id.psd2_edt, password);
        click(step2, R.id.fbtn);
        waitForToast("注册成功");
        // A successful step 2 finishes itself and also finishes step 1, so the user lands back on
        // the login screen.
        waitForFinish(step2);
        assertTrue(step1.isFinishing());
    }

    /**
     * Finishing follows an asynchronous server reply, so isFinishing is polled instead of checked
     * once.
     */
    private static void waitForFinish(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    @Test
    public void registerThenLogIn() throws Exception {
        register(PHONE, "secret1");
        LoginAty login = login();
        type(login, R.id.phone_tv, PHONE);
        type(login, R.id.password_tv, "secret1");
        click(login, R.id.fbtn);
        // A successful login must start MainActivity, close LoginAty, flip LoginStatus and keep
        // the account in DataSet's user.
        Intent main = waitForStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(LoginStatus.isLogin());
        assertEquals(PHONE, DataSet.getInstance().getUser().getAccount());
    }

    @Test
    public void loginIsRefusedForAWrongPasswordAnUnknownPhoneAndAnEmptyField() throws Exception {
        register(PHONE, "secret1");
        LoginAty login = login();
        type(login, R.id.phone_tv, PHONE);
        type(login, R.id.password_tv, "wrong");
        click(login, R.id.fbtn);
        // The wrong password stays typed for the next attempt, so only the unknown phone can cause
        // the second refusal.
        waitForToast("密码错误");
        type(login, R.id.phone_tv, "13900000009");
        click(login, R.id.fbtn);
        waitForToast("账号不存在");
        type(login, R.id.phone_tv, "");
        click(login, R.id.fbtn);
        waitForToast("请填写手机号");
        // None of the three refused attempts may have left the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(LoginStatus.isLogin());
    }

    @Test
    public void aWrongCodeOrDifferentPasswordsDoNotRegister() throws Exception {
        // Built directly, without passing through LoginAty.
        Register1Aty step1 = Robolectric.buildActivity(Register1Aty.class).setup().get();
        type(step1, R.id.phone_tv, PHONE);
        click(step1, R.id.get_code_tv);
        waitForToast("验证码已发送");
        // After a send the code button stays disabled while its countdown runs.
        assertFalse(step1.findViewById(R.id.get_code_tv).isEnabled());
        // Picks a code that cannot be the one sent: if the server sent 000000 the test types
        // 111111, otherwise 000000.
        type(step1, R.id.password_tv, "000000".equals(server.store().lastSmsCode(PHONE, "register")) ? "111111" : "000000");
        click(step1, R.id.fbtn);
        waitForToast("验证码错误");
        // Two seconds of main-looper time let any delayed navigation run before asserting that
        // none happened.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNull(shadowOf(step1).getNextStartedActivity());

        // The countdown gives the button back when the minute is up.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        // The looper has now advanced 62 seconds in total since the first send, more than the
        // countdown needs.
        assertTrue(step1.findViewById(R.id.get_code_tv).isEnabled());
        click(step1, R.id.get_code_tv);
        waitForToast("验证码已发送");
        // The latest code for the phone is read, which is the one from the second send.
        type(step1, R.id.password_tv, server.store().lastSmsCode(PHONE, "register"));
        click(step1, R.id.fbtn);
        Register2Aty step2 = open(waitForStarted(step1));
        type(step2, R.id.psd1_edt, "secret1");
        type(step2, R.id.psd2_edt, "secret2");
        click(step2, R.id.fbtn);
        waitForToast("两次输入的密码不一致");
        // Mismatched passwords keep step 2 open so they can be typed again.
        assertFalse(step2.isFinishing());
    }

    @Test
    public void aRegisteredPhoneGetsNoRegisterCodeAndAnUnknownOneNoResetCode() throws Exception {
        register(PHONE, "secret1");
        Register1Aty step1 = Robolectric.buildActivity(Register1Aty.class).setup().get();
        type(step1, R.id.phone_tv, PHONE);
        click(step1, R.id.get_code_tv);
        // A refused send starts no countdown, so the button must still be enabled.
        waitForToast("该手机号已注册");
        assertTrue(step1.findViewById(R.id.get_code_tv).isEnabled());

        // The reset screen refuses a phone that was never registered.
        ForgetPsd1Aty forget = Robolectric.buildActivity(ForgetPsd1Aty.class).setup().get();
        type(forget, R.id.phone_tv, "13900000009");
        click(forget, R.id.get_code_tv);
        waitForToast("该手机号未注册");
    }

    @Test
    public void resetThePasswordFromLogin() throws Exception {
        register(PHONE, "secret1");
        LoginAty login = login();
        click(login, R.id.forget_tv);
        ForgetPsd1Aty step1 = open(waitForStarted(login));
        type(step1, R.id.phone_tv, PHONE);
        click(step1, R.id.get_code_tv);
        waitForToast("验证码已发送");
        // Reset codes are stored under the purpose "retPassword", separate from registration
        // codes.
        type(step1, R.id.password_tv, server.store().lastSmsCode(PHONE, "retPassword"));
        click(step1, R.id.fbtn);
        ForgetPsd2Aty step2 = open(waitForStarted(step1));
        type(step2, R.id.psd1_edt, "newsecret");
        type(step2, R.id.psd2_edt, "newsecret");
        click(step2, R.id.fbtn);
        waitForFinish(step2);
        assertTrue(step1.isFinishing());

        // The same LoginAty instance is still open under the reset flow and is reused. The old
        // password must fail and the new one must succeed.
        type(login, R.id.phone_tv, PHONE);
        type(login, R.id.password_tv, "secret1");
        click(login, R.id.fbtn);
        waitForToast("密码错误");
        type(login, R.id.password_tv, "newsecret");
        click(login, R.id.fbtn);
        assertEquals(MainActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
    }

    @Test
    public void bothRegisterTextsOpenRegistration() throws Exception {
        LoginAty login = login();
        click(login, R.id.register_b_tv);
        // getNextStartedActivity removes the intent it returns, so the second assertion sees only
        // the intent from the second click.
        assertEquals(Register1Aty.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.register_tv);
        assertEquals(Register1Aty.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** A first WeChat sign-in binds a phone in Register0Aty; the next one logs straight in. */
    @Test
    public void weChatSignInBindsAPhoneThenLogsIn() throws Exception {
        LoginAty login = login();
        click(login, R.id.wx_login_img);
        Intent bind = waitForStarted(login);
        assertEquals(Register0Aty.class.getName(), bind.getComponent().getClassName());
        // The openid handed to the binding screen is kept so the test can check later that the
        // member now carries it.
        String openid = bind.getStringExtra("openid");
        Register0Aty register0 = open(bind);
        type(register0, R.id.phone_tv, PHONE);
        click(register0, R.id.get_code_tv);
        waitForToast("验证码已发送");
        // Binding codes use the purpose "bindNewAccount".
        type(register0, R.id.password_tv, server.store().lastSmsCode(PHONE, "bindNewAccount"));
        click(register0, R.id.fbtn);
        waitForFinish(register0);
        // Register0Aty finishes with a result whose "flag" extra is "1".
        assertEquals("1", shadowOf(register0).getResultIntent().getStringExtra("flag"));

        // The same WeChat sign-in now goes straight to MainActivity because its openid is tied to
        // PHONE's member.
        click(login, R.id.wx_login_img);
        assertEquals(MainActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
        assertEquals(PHONE, DataSet.getInstance().getUser().getAccount());
        assertEquals(openid, server.store().member(DataSet.getInstance().getUser().getMember_id()).openid);
    }

    @Test
    public void qqSignInIsAnotherMemberThanWeChat() throws Exception {
        LoginAty login = login();
        click(login, R.id.wx_login_img);
        // The first sign-in's intent carries the member_id created for WeChat. The QQ sign-in must
        // lead to binding under a different member_id.
        String weChat = waitForStarted(login).getStringExtra("member_id");
        click(login, R.id.qq_login_img);
        Intent bind = waitForStarted(login);
        assertEquals(Register0Aty.class.getName(), bind.getComponent().getClassName());
        assertFalse(weChat.equals(bind.getStringExtra("member_id")));
    }
}
