// Working replacement of cn.zero's StringUtils, written from the app's calls.
package cn.zero.android.common.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
