// Working replacement of cn.zero's ListUtils, written from the app's calls.
package cn.zero.android.common.util;

import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /** The list's size, 0 for null. */
    public static <V> int getSize(List<V> list) {
        return list == null ? 0 : list.size();
    }
}
