// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// the persistent "logged in" flag, kept in SharedPreferences. The Application calls init(Context).
package com.milatec.frame.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.milatec.frame.tool.AppManager;

public class LoginStatus {

    private static final String PREFS = "milatec_login_status";
    private static final String KEY = "is_login";

    private static Context appContext;

    private LoginStatus() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isLogin() {
        return prefs().getBoolean(KEY, false);
    }

    public static void setLogin(boolean login) {
        prefs().edit().putBoolean(KEY, login).apply();
    }

    private static SharedPreferences prefs() {
        if (appContext == null && AppManager.getInstance().currentActivity() != null) {
            appContext = AppManager.getInstance().currentActivity().getApplicationContext();
        }
        if (appContext == null) {
            throw new IllegalStateException("LoginStatus.init(Context) has not been called");
        }
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
