// Plain stand-in for the Baidu map SDK's my-location layer settings (the map renderer is not rebuilt):
// FOLLOWING and COMPASS keep the map centred on each new location.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode != null ? mode : LocationMode.NORMAL;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
