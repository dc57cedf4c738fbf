// Plain stand-in for the Baidu map SDK's map view (the map renderer is not rebuilt): a FrameLayout whose
// first child is a plain tile-coloured View (the "map surface" the app attaches its touch listener to)
// and whose second child is a marker shown at the centre while the my-location layer is on and has a
// location. The marker uses the configuration's custom BitmapDescriptor, or a blue dot.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MapView extends FrameLayout {

    private final View mSurface;
    private final ImageView mMarker;
    private final BaiduMap mMap;
    private boolean mDestroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSurface = new View(context);
        mSurface.setBackgroundColor(Color.rgb(232, 236, 226));
        addView(mSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMarker = new ImageView(context);
        mMarker.setVisibility(GONE);
        addView(mMarker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mMap = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mDestroyed = true;
        mMarker.setVisibility(GONE);
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    /** Redraws the marker from the map's my-location state. */
    void refresh() {
        if (mDestroyed) {
            return;
        }
        boolean show = mMap.isMyLocationEnabled() && mMap.getLocationData() != null;
        if (show) {
            BitmapDescriptor custom = mMap.getLocationConfiguration().customMarker;
            if (custom != null && custom.getResId() != 0) {
                mMarker.setImageResource(custom.getResId());
            } else {
                int size = (int) (16 * getResources().getDisplayMetrics().density);
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(Color.rgb(30, 136, 229));
                dot.setStroke(size / 8, Color.WHITE);
                dot.setSize(size, size);
                mMarker.setImageDrawable(dot);
            }
        }
        mMarker.setVisibility(show ? VISIBLE : GONE);
        invalidate();
    }
}
