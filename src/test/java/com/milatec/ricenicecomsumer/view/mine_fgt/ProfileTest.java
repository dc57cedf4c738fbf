/*
 * Tests of SettingAty and the screens it opens, run against a test server whose Store holds the
 * member record. The @Before method creates that member with password secret1 and marks the app
 * logged in under the same member id. As a result, the screens read and write this record, and
 * each test checks the field me afterwards. Each test builds SettingAty, clicks an entry, opens
 * the Intent it started and drives that screen, waiting on toasts, view texts or finishing.
 * waitForText and waitForFinish are package-private static helpers shared by these tests.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import backend.Store;

import com.milatec.frame.config.LoginStatus;
import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.config.User;
import com.milatec.ricenicecomsumer.view.lar.login.LoginAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.setting.SettingAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.setting.nickname.NickNameAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.setting.password.ModifyPsdAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.setting.phone.ModifyPhoneAty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screens reached from the mine tab's avatar: SettingAty and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {
    /**
     * Used both to create the server member and as the local User account; the screens show it
     * masked as 138****0001.
     */
    static final String PHONE = "13800000001";
    /**
     * Server-side record of the logged-in member, read after each flow to see what the app
     * changed, such as cover and account.
     */
    private Store.Member me;

    @Before
    public void logIn() {
        // The member is created in the server store first so that its member_id can go into the
        // local User below.
        me = server.store().newMember(PHONE, null);
        // secret1 is the old password that the password test must type to be allowed a change.
        me.setPassword("secret1");
        User user = new User();
        user.setMember_id(me.member_id);
        user.setAccount(PHONE);
        // Local login state has to match the server member: DataSet holds the user whose member_id
        // the screens send, and LoginStatus marks the session as logged in.
        DataSet.getInstance().setUser(user);
        LoginStatus.setLogin(true);
    }

    /**
     * Waits until the view with this id has exactly this text. The view must be a TextView, and
     * any other text, even with extra spaces, keeps it waiting.
     */
    static void waitForText(final Activity a, final int id, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(((TextView) a.findViewById(id)).getText().toString());
            }
        });
    }

    /**
     * Waits until the activity is finishing, which each successful flow here is expected to reach.
     */
    static void waitForFinish(final Activity a) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
    }

    @Test
    public void seeMyProfileAndRenameMyself() throws Exception {
        // The controller is kept so the activity can be paused and resumed after the rename.
        ActivityController<SettingAty> c = Robolectric.buildActivity(SettingAty.class).setup();
        SettingAty setting = c.get();
        waitForText(setting, R.id.nick_name_tv, "138****0001");
        waitForText(setting, R.id.phone_tv, "138****0001");
        click(setting, R.id.nick_name_ll);
        // The nickname editor opens prefilled with the current masked name.
        NickNameAty nick = open(waitForStarted(setting));
        assertEquals("138****0001", ((TextView) nick.findViewById(R.id.edt)).getText().toString());
        type(nick, R.id.edt, "小米");
        click(nick, R.id.save_tv);
        waitForToast("修改成功");
        waitForFinish(nick);
        // Pausing and resuming SettingAty gives it the chance to load the profile again, where the
        // new name must appear.
        c.pause().resume();
        waitForText(setting, R.id.nick_name_tv, "小米");
    }

    @Test
    public void changeMyAvatar() throws Exception {
        // Storage permission is granted first so that clicking the header goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingAty setting = Robolectric.buildActivity(SettingAty.class).setup().get();
        settle();
        click(setting, R.id.header_ll);
        ShadowActivity.IntentForResult picker = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The request code is pinned to the value SettingAty sends with the picker request.
        assertEquals(2083, picker.requestCode);
        // These bytes only need to survive the round trip: they are compared byte for byte with
        // what the upload URL serves.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        File file = new File(setting.getCacheDir(), "me.png");
        FileOutputStream out = new FileOutputStream(file);
        out.write(image);
        out.close();
        // Replying through picker.intent delivers RESULT_OK and the file's URI to SettingAty under
        // the request it started, which starts the upload.
        shadowOf(setting).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // me.cover stays empty until the uploaded image's URL has been saved on the
                // member.
                return !me.cover.isEmpty();
            }
        });
        // The cover must be an upload URL on the local test server, so it can be fetched back
        // below.
        assertTrue(me.cover.startsWith("http://127.0.0.1:" + server.port() + "/upload/"));
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        try (InputStream in = new URL(me.cover).openStream()) {
            byte[] buf = new byte[256];
            // Copies the stream until read returns -1 at its end.
            for (int n; (n = in.read(buf)) > 0; ) got.write(buf, 0, n);
        }
        assertArrayEquals(image, got.toByteArray());
    }

    @Test
    public void aChangedPasswordLogsInAndTheOldOneDoesNot() throws Exception {
        SettingAty setting = Robolectric.buildActivity(SettingAty.class).setup().get();
        click(setting, R.id.password_ll);
        ModifyPsdAty psd = open(waitForStarted(setting));
        // A wrong old password with matching new ones must be refused. Only edt1 is retyped
        // afterwards; the two new-password fields keep secret2.
        type(psd, R.id.edt1, "wrong");
        type(psd, R.id.edt2, "secret2");
        type(psd, R.id.edt3, "secret2");
        click(psd, R.id.btn);
        waitForToast("原密码错误");
        type(psd, R.id.edt1, "secret1");
        click(psd, R.id.btn);
        waitForToast("修改成功");
        waitForFinish(psd);

        // A fresh login screen checks the server state: the old password is rejected, and the new
        // one starts the next screen and finishes LoginAty.
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        type(login, R.id.phone_tv, PHONE);
        type(login, R.id.password_tv, "secret1");
        click(login, R.id.fbtn);
        waitForToast("密码错误");
        type(login, R.id.password_tv, "secret2");
        click(login, R.id.fbtn);
        waitForStarted(login);
        assertTrue(login.isFinishing());
    }

    @Test
    public void changeMyPhoneInTwoSmsSteps() throws Exception {
        SettingAty setting = Robolectric.buildActivity(SettingAty.class).setup().get();
        waitForText(setting, R.id.phone_tv, "138****0001");
        click(setting, R.id.phone_ll);
        // The first step receives the current account in the account extra.
        Intent first = waitForStarted(setting);
        assertEquals(PHONE, first.getStringExtra("account"));
        ModifyPhoneAty step1 = open(first);
        assertEquals("原手机号", ((TextView) step1.findViewById(R.id.name_tv)).getText().toString());
        type(step1, R.id.edt1, PHONE);
        click(step1, R.id.code_tv);
        waitForToast("验证码已发送");
        // Both steps read the code the server sent under bindNewAccount, first for the old number
        // and then for the new one.
        type(step1, R.id.edt2, server.store().lastSmsCode(PHONE, "bindNewAccount"));
        click(step1, R.id.fbtn);
        ModifyPhoneAty step2 = open(waitForStarted(step1));
        assertEquals("新手机号", ((TextView) step2.findViewById(R.id.name_tv)).getText().toString());
        type(step2, R.id.edt1, "13900000002");
        click(step2, R.id.code_tv);
        waitForToast("验证码已发送");
        type(step2, R.id.edt2, server.store().lastSmsCode("13900000002", "bindNewAccount"));
        click(step2, R.id.fbtn);
        waitForToast("绑定成功");
        waitForFinish(step2);
        // Binding finishes both steps, and the server member's account becomes the new number.
        assertTrue(step1.isFinishing());
        assertEquals("13900000002", me.account);
    }
}
