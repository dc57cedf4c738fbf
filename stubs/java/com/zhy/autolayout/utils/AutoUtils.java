// Working replacement of AutoLayout's AutoUtils, written from the app's calls. Design size 750x1334 px.
// getPercentHeightSize scales a design height in px to this screen. auto(View) is the identity: the
// app's layouts are written in dp, so there are no design px in the view tree to rescale.
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.view.View;

public final class AutoUtils {

    public static final int DESIGN_WIDTH = 750;
    public static final int DESIGN_HEIGHT = 1334;

    private AutoUtils() {
    }

    /** Identity: the layouts are in dp already. */
    public static void auto(View view) {
    }

    /** designPx * screenHeightPx / 1334, rounded. */
    public static int getPercentHeightSize(int designPx) {
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        return (int) Math.round((double) designPx * screenHeight / DESIGN_HEIGHT);
    }
}
