// Plain stand-in for the Baidu location SDK's request options (the device's location is not rebuilt):
// only the scan span changes what LocationClient does; the rest is recorded.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private String mCoorType = "gcj02";
    private boolean mNeedAddress;
    private boolean mNeedLocationDescribe;
    private boolean mNeedLocationPoiList;
    private LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    private boolean mOpenGps;
    private int mScanSpan;

    public LocationClientOption() {
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public String getCoorType() {
        return mCoorType;
    }

    public void setIsNeedAddress(boolean need) {
        mNeedAddress = need;
    }

    public boolean isNeedAddress() {
        return mNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        mNeedLocationDescribe = need;
    }

    public boolean isNeedLocationDescribe() {
        return mNeedLocationDescribe;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        mNeedLocationPoiList = need;
    }

    public boolean isNeedLocationPoiList() {
        return mNeedLocationPoiList;
    }

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public LocationMode getLocationMode() {
        return mLocationMode;
    }

    public void setOpenGps(boolean open) {
        mOpenGps = open;
    }

    public boolean isOpenGps() {
        return mOpenGps;
    }

    /** Milliseconds between fixes; below 1000 means a single fix. */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public int getScanSpan() {
        return mScanSpan;
    }
}
