// Working replacement of cn.zero's PreferencesUtils, written from the app's calls: string values in
// the application's default SharedPreferences.
package cn.zero.android.common.util;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PreferencesUtils {

    private PreferencesUtils() {
    }

    /** Stores the value; true when it was written. */
    public static boolean putString(Context context, String key, String value) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    /** The stored value, or null when there is none. */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }
}
