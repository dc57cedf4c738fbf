// Plain stand-in for the maker's sign-in/sharing library (not a rebuild of the QQ/WeChat services):
// answers a sign-in as the platform would for this device: onStart, then on the main thread either
// onSuccess with an openid that is stable per platform account and per install, or onError when the
// platform's app id was never registered through PlatformConfig.
package com.milatec.share.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.milatec.share.listener.OnAuthListener;
import com.milatec.share.platform.PlatformConfig;
import com.milatec.share.platform.ShareMedia;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class OneKeyLogin {

    /** The action reported with every sign-in callback. */
    public static final int ACTION_AUTHORIZE = 1;

    private static final String PREFS = "milatec_share";
    private static final String KEY_INSTALL_ID = "install_id";

    private final Activity activity;

    public OneKeyLogin(Activity activity) {
        this.activity = activity;
    }

    /** fresh = ask again even if signed in before (the stand-in keeps no session, so always). */
    public void showUser(boolean fresh, final ShareMedia platform, final OnAuthListener listener) {
        final String target = platform.name();
        listener.onStart(target);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!PlatformConfig.isConfigured(platform)) {
                    listener.onError(target, ACTION_AUTHORIZE,
                            new IllegalStateException(target + " app id is not configured"));
                    return;
                }
                listener.onSuccess(target, ACTION_AUTHORIZE, new PlatformUser(target, openId(platform)));
            }
        });
    }

    private String openId(ShareMedia platform) {
        // QQ and QZone are one QQ account; Wechat and WechatMoments one WeChat account.
        String account = (platform == ShareMedia.QQ || platform == ShareMedia.QZone) ? "QQ" : "Wechat";
        return hex(sha1(account + ":" + installId()));
    }

    private String installId() {
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_INSTALL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALL_ID, id).apply();
        }
        return id;
    }

    private static byte[] sha1(String s) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(s.getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
