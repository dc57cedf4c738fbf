// Plain stand-in for the maker's sign-in/sharing library (not a rebuild of the QQ/WeChat services):
// the entry that receives activity results meant for the platform apps. This stand-in opens no
// platform app, so it starts no request code and every forwarded result is ignored.
package com.milatec.share.platform;

import android.app.Activity;
import android.content.Intent;

public class MilaTecShareApi {

    private final Activity activity;

    private MilaTecShareApi(Activity activity) {
        this.activity = activity;
    }

    public static MilaTecShareApi get(Activity activity) {
        return new MilaTecShareApi(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    /** Results of requests this library did not start (all of them, here) are left alone. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // nothing was started by this library
    }
}
