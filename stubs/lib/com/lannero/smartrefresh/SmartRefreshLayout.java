/*
 * Stand-in for the vendored pull-to-refresh library (com.lannero.smartrefresh, a copy of a
 * SmartRefreshLayout that no registry serves): a layout around one content view. Pulling the
 * content down (when the view under the finger cannot scroll up any more) shows a header; letting
 * go past the header's height starts a refresh, which the OnRefreshListener gets; finishRefresh()
 * ends it. The view under the finger decides, so a list scrolled down inside the content scrolls
 * back up first.
 */
package com.lannero.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SmartRefreshLayout extends FrameLayout {

    /** The user pulled the content down far enough and let go. */
    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    private final TextView mHeader;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private float mDownY;
    private float mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (56 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setTextColor(0xFF888888);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        moveTo(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Shows the header and refreshes, as if the user had pulled.
     */
    public void autoRefresh() {
        if (mRefreshing) return;
        mRefreshing = true;
        mHeader.setText("正在刷新...");
        moveTo(mHeaderHeight);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    public void finishRefresh() {
        mRefreshing = false;
        moveTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing
                && ev.getY() - mDownY > mTouchSlop && !canScrollUp(this, ev.getX(), ev.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing) {
                    moveTo(Math.max(0, Math.min((ev.getY() - mDownY) / 2, mHeaderHeight * 2)));
                    mHeader.setText(mOffset >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mRefreshing && mOffset >= mHeaderHeight) {
                    autoRefresh();
                } else if (!mRefreshing) {
                    moveTo(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Whether a view at (x, y) inside the group (in its coordinates) can still scroll up.
     */
    private boolean canScrollUp(View view, float x, float y) {
        if (view != this && view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                float cx = x - child.getLeft() - child.getTranslationX(), cy = y - child.getTop() - child.getTranslationY();
                if (child != mHeader && child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight() && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void moveTo(float offset) {
        mOffset = offset;
        mHeader.setTranslationY(offset - mHeaderHeight);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeader) getChildAt(i).setTranslationY(offset);
        }
    }
}
