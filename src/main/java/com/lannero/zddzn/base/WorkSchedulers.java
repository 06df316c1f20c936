/*
 * Process-wide singleton that runs WorkSchedulersRunable tasks on one background thread in
 * submission order and keeps a list of them for ids and cancellation. addWork assigns an id,
 * records the task and submits it. cancelWork and cancelAllWork only set each task's removed flag;
 * a task already queued still runs unless its own run checks isRemoved. cancelAllWork and
 * stopAllWork shut the executor down, after which addWork returns -1 for this instance. getHandler
 * lets tasks post results through MainActivity's Handler.
 */
package com.lannero.zddzn.base;

import android.os.Handler;

import com.lannero.zddzn.activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 工作线程池: 只有一个线程, 网关的消息按到达的顺序解码(否则先到的旧状态可能盖过后到的新状态)
 */
public class WorkSchedulers implements WorkSchedulersImpl {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile WorkSchedulers mInstance;
    private ExecutorService mService;
    /**
     * Finished tasks are not removed from this list, so startAllWork resubmits them too.
     */
    private List<WorkSchedulersRunable> mWorkList;

    public WorkSchedulers() {
        this.mService = Executors.newSingleThreadExecutor();
        this.mWorkList = new ArrayList<>();
    }

    public static WorkSchedulers getInstance() {
        if (mInstance == null) {
            synchronized (WorkSchedulers.class) {
                if (mInstance == null) {
                    mInstance = new WorkSchedulers();
                }
            }
        }
        return mInstance;
    }

    /**
     * 添加
     */
    @Override
    public int addWork(WorkSchedulersRunable work) {
        if (work == null || this.mService == null || this.mService.isShutdown() || this.mWorkList == null) {
            return -1;
        }
        // indexOf uses equals, so adding the same object again returns its existing id without a
        // second submit.
        if (this.mWorkList.indexOf(work) > -1) {
            return work.getId();
        } else {
            // The id is the list size at insertion, so the first three tasks get 0, 1 and 2.
            work.setId(this.mWorkList.size());
            this.mWorkList.add(work);
            this.mService.submit(work);
            return work.getId();
        }
    }

    /**
     * 删除
     */
    @Override
    public void cancelWork(int id) {
        // Only the first task with a matching id is flagged and removed.
        if (this.mWorkList != null && this.mWorkList.size() > 0) {
            Iterator<WorkSchedulersRunable> it = this.mWorkList.iterator();
            while (it.hasNext()) {
                WorkSchedulersRunable r = it.next();
                if (r.getId() == id) {
                    r.setId(id);
                    r.setRemoved(true);
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * 清理所有工作
     */
    @Override
    public void cancelAllWork() {
        if (this.mWorkList != null && this.mWorkList.size() > 0) {
            for (WorkSchedulersRunable r : mWorkList) {
                r.setRemoved(true);
            }
            this.mWorkList.clear();
        }
        // An ExecutorService cannot restart after shutdown, and getInstance keeps returning this
        // same instance.
        if (this.mService != null && !this.mService.isShutdown()) {
            this.mService.shutdown();
        }
    }

    @Override
    public void stopAllWork() {
        if (this.mService != null && !this.mService.isShutdown()) {
            this.mService.shutdown();
        }
    }

    @Override
    public void startAllWork() {
        // Each retained task, including those already run, is submitted again.
        if (this.mWorkList != null && this.mWorkList.size() > 0) {
            for (WorkSchedulersRunable r : mWorkList) {
                mService.submit(r);
            }
        }
    }

    /**
     * 获取 MainActivity 的 Handler 实例
     */
    @Override
    public Handler getHandler() {
        // Returns null when BaseApp holds no MainActivity, so callers must check before posting.
        MainActivity activity = BaseApp.getApp().getMainActivity();
        return activity != null ? activity.getHandler() : null;
    }

    public static abstract class WorkSchedulersRunable implements Runnable {
        private int mId;
        private boolean mRemoved = false;

        public int getId() {
            return mId;
        }

        public void setId(final int id) {
            this.mId = id;
        }

        public boolean isRemoved() {
            return mRemoved;
        }

        public void setRemoved(boolean removed) {
            this.mRemoved = removed;
        }
    }
}
