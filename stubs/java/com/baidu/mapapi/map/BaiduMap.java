// Plain stand-in for the Baidu map SDK's map controller (the map renderer is not rebuilt): records the
// camera (MapStatus) and the my-location layer (enabled, configuration, data) and tells its MapView to
// redraw. With a FOLLOWING or COMPASS configuration each new location data also re-centres the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    private final MapView mView;
    private MapStatus mStatus = new MapStatus(new LatLng(0d, 0d), MapStatus.DEFAULT_ZOOM);
    private boolean mMyLocationEnabled;
    private MyLocationConfiguration mConfiguration =
            new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
    private MyLocationData mLocationData;

    BaiduMap(MapView view) {
        mView = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            mStatus = update.applyTo(mStatus);
            mView.refresh();
        }
    }

    /** Moves at once: there is no animation in the stand-in. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mView.refresh();
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    /** The SDK's old, misspelled name of setMyLocationConfiguration. */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        if (configuration != null) {
            mConfiguration = configuration;
            mView.refresh();
        }
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return mConfiguration;
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        if (data != null && mMyLocationEnabled
                && mConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            mStatus = new MapStatus(new LatLng(data.latitude, data.longitude), mStatus.zoom);
        }
        mView.refresh();
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }
}
