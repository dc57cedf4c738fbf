// Plain stand-in for the Baidu map SDK's marker image (the map renderer is not rebuilt): a drawable id.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    private final int mResId;

    BitmapDescriptor(int resId) {
        mResId = resId;
    }

    public int getResId() {
        return mResId;
    }
}
