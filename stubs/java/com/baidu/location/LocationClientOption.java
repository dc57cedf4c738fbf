// Plain stand-in for the Baidu location SDK's request options (the device's location is not rebuilt):
// only the scan span changes what LocationClient does; the coordinate type is recorded and the rest
// is accepted and ignored.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private String mCoorType = "gcj02";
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
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setOpenGps(boolean open) {
    }

    /** Milliseconds between fixes; below 1000 means a single fix. */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public int getScanSpan() {
        return mScanSpan;
    }
}
