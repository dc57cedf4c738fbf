/*
 * Forwards each scroll position change of a standard ScrollView to one optional listener, passing
 * the view itself along with the new and old offsets.
 */
package com.milatec.ricenicecomsumer.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener where it scrolled to.
 */
public class WzwScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(WzwScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener mScrollViewListener;

    public WzwScrollView(Context context) {
        super(context);
    }

    public WzwScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WzwScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held; a new call replaces the old one, and null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener l) {
        mScrollViewListener = l;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first, so its own scroll handling is done before the listener sees
        // the offsets.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
