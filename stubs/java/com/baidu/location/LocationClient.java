// Plain stand-in for the Baidu location SDK's client (the device's location is not rebuilt): start()
// delivers BDLocation fixes to the registered listeners on the main thread, every scanSpan ms (once
// when the scan span is below 1000) until stop(). The position is a setting: meta-data "location_lat"
// and "location_lng" on the manifest's <application> (with optional "location_city",
// "location_district" and "location_address"), overridden by setDefaultPosition / setDefaultAddress
// (for tests; clearDefaults() drops the overrides). Without any setting the fix is 0,0.
package com.baidu.location;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String TAG = "LocationClient";

    private static Double sLat;
    private static Double sLng;
    private static String sCity;
    private static String sDistrict;
    private static String sAddress;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<BDLocationListener>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener l : new ArrayList<BDLocationListener>(mListeners)) {
                l.onReceiveLocation(location);
            }
            int span = mOption.getScanSpan();
            if (mStarted && span >= 1000) {
                mHandler.postDelayed(this, span);
            } else {
                mStarted = false;
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Overrides the manifest position for every client (tests). */
    public static synchronized void setDefaultPosition(double lat, double lng) {
        sLat = lat;
        sLng = lng;
    }

    /** Overrides the manifest city, district and address text (tests); null keeps the manifest value. */
    public static synchronized void setDefaultAddress(String city, String district, String address) {
        sCity = city;
        sDistrict = district;
        sAddress = address;
    }

    /** Drops the overrides so the manifest setting applies again. */
    public static synchronized void clearDefaults() {
        sLat = null;
        sLng = null;
        sCity = null;
        sDistrict = null;
        sAddress = null;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option != null ? option : new LocationClientOption();
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(mDeliver);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mDeliver);
    }

    private BDLocation currentLocation() {
        Bundle meta = readMetaData();
        double lat;
        double lng;
        String city;
        String district;
        String address;
        synchronized (LocationClient.class) {
            lat = sLat != null ? sLat : number(meta, "location_lat");
            lng = sLng != null ? sLng : number(meta, "location_lng");
            city = sCity != null ? sCity : text(meta, "location_city");
            district = sDistrict != null ? sDistrict : text(meta, "location_district");
            address = sAddress != null ? sAddress : text(meta, "location_address");
        }
        if (address == null && (city != null || district != null)) {
            address = (city != null ? city : "") + (district != null ? district : "");
        }
        BDLocation location = new BDLocation();
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setRadius(10f);
        location.setDirection(0f);
        location.setCity(city);
        location.setDistrict(district);
        location.setAddrStr(address);
        location.setCoorType(mOption.getCoorType());
        return location;
    }

    private Bundle readMetaData() {
        try {
            ApplicationInfo info = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "no application info", e);
            return null;
        }
    }

    private static double number(Bundle meta, String key) {
        Object value = meta != null ? meta.get(key) : null;
        if (value == null) {
            return 0d;
        }
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            Log.w(TAG, "meta-data " + key + " is not a number: " + value);
            return 0d;
        }
    }

    private static String text(Bundle meta, String key) {
        Object value = meta != null ? meta.get(key) : null;
        return value != null ? String.valueOf(value) : null;
    }
}
