/*
 * Stand-in for the Baidu location SDK (com.baidu.location, no registry serves it; the app calls
 * the API of the SDK before 9.2.9, whose constructor neither throws nor needs the privacy consent).
 * It reports the location set for this machine in the system properties "location.city" and
 * "location.address" (the start and the tests set them); with no city set, the fix fails (null).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Gives its listeners one fix, on the main thread, after start().
 */
public class LocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        mStarted = true;
        mHandler.post(() -> {
            if (!mStarted) return;
            String city = System.getProperty("location.city");
            BDLocation location = city == null ? null : new BDLocation(city,
                    new Address(mOption.mIsNeedAddress ? System.getProperty("location.address", city) : null));
            for (BDAbstractLocationListener listener : mListeners) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    public boolean isStarted() {
        return mStarted;
    }
}
