/*
 * Stand-in for the Baidu location SDK (com.baidu.location, no registry serves it): see LocationClient.
 */
package com.baidu.location;

/**
 * What a LocationClient is asked for. This machine has one fixed location, so only whether the
 * address is wanted changes the fix; the other settings are kept as given.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    String mCoorType = "gcj02";
    boolean mIsNeedAddress;
    boolean mIsNeedLocationDescribe;
    boolean mIgnoreCacheException = true;
    boolean mOpenGps;

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        mIsNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        mIgnoreCacheException = ignore;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }
}
