/*
 * Worker pool contract. addWork returns an id that cancelWork takes, and HmDecode.post uses
 * getHandler, falling back to the main looper when it returns null.
 */
package com.lannero.zddzn.base;

import android.os.Handler;

/**
 * 工作线程池的接口
 */
public interface WorkSchedulersImpl {
    int addWork(WorkSchedulers.WorkSchedulersRunable work);

    void cancelWork(int id);

    void cancelAllWork();

    void stopAllWork();

    void startAllWork();

    Handler getHandler();
}
