// Working replacement of cn.zero's FileManager, written from the app's calls: clearCacheFiles() takes no
// Context, so the application hands its Context over once with FileManager.init(Context) (in its
// Application.onCreate); clearCacheFiles() then deletes everything inside the app's internal and
// external cache directories (the directories themselves stay).
package cn.zero.android.common.util;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class FileManager {

    private static final String TAG = "FileManager";
    private static volatile Context sAppContext;

    private FileManager() {
    }

    public static void init(Context context) {
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Deletes the contents of the app's cache directories; safe to call off the main thread. */
    public static void clearCacheFiles() {
        Context context = sAppContext;
        if (context == null) {
            Log.w(TAG, "clearCacheFiles: FileManager.init(Context) was not called; nothing deleted");
            return;
        }
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            if (!child.delete()) {
                Log.w(TAG, "could not delete " + child);
            }
        }
    }
}
