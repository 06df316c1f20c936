/*
 * Stands in for the pull-to-refresh layout the app vendored (no registry serves it): a layout
 * around one scrolling child. Pulling the child down from its top past a threshold starts a
 * refresh (OnRefreshListener); the owner ends it with finishRefresh().
 */
package com.lannero.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    private final int mThreshold;
    private final int mTouchSlop;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThreshold = (int) (64 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /** Starts a refresh as a pull would. */
    public void autoRefresh() {
        if (mRefreshing || mListener == null) return;
        mRefreshing = true;
        content().setTranslationY(mThreshold);
        mListener.onRefresh(this);
    }

    public void finishRefresh() {
        mRefreshing = false;
        content().animate().translationY(0);
    }

    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing
                && ev.getY() - mDownY > mTouchSlop && !content().canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pull = Math.max(0, ev.getY() - mDownY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content().setTranslationY(Math.min(pull, 2 * mThreshold));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull >= mThreshold) {
                    autoRefresh();
                } else {
                    finishRefresh();
                }
                break;
        }
        return true;
    }
}
