// Plain stand-in for the Baidu location SDK's fix (the device's location is not rebuilt): a position
// with accuracy radius and direction, plus city, district and address text when the setting has them.
package com.baidu.location;

public class BDLocation {

    private double mLatitude;
    private double mLongitude;
    private float mRadius;
    private float mDirection;
    private String mCity;
    private String mDistrict;
    private String mAddrStr;
    private String mCoorType;

    public BDLocation() {
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    /** Heading in degrees clockwise from north, 0-360. */
    public float getDirection() {
        return mDirection;
    }

    public void setDirection(float direction) {
        mDirection = direction;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String district) {
        mDistrict = district;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public void setAddrStr(String addrStr) {
        mAddrStr = addrStr;
    }

    public String getCoorType() {
        return mCoorType;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    @Override
    public String toString() {
        return "BDLocation[" + mLatitude + "," + mLongitude + " r=" + mRadius + " " + mCity + " " + mDistrict + "]";
    }
}
