/*
 * Base fragment that inflates the layout id given by the subclass, binds its views with
 * ButterKnife and calls hooks when the fragment becomes visible. Visibility comes two ways:
 * onResume while the fragment is not hidden, and onHiddenChanged(false) when a show/hide switch
 * reveals it. Both call onVisible, which runs lazyLoadFirstVisible once and afterwards runs reload
 * only when needReload returns true. onPause and hiding clear mIsVisible, and onDestroyView
 * releases the binding made in onCreateView.
 */
package com.lannero.zddzn.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页签基类: 加载布局并绑定控件, 第一次可见时懒加载
 */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity mAct;
    protected boolean mIsVisible;
    private boolean mFirstVisibleDone;
    private Unbinder mUnbinder;

    protected abstract int setContentViewId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        mAct = (BaseActivity) getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setContentViewId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs after the views are bound and before onResume, so it always runs before
        // lazyLoadFirstVisible.
        initData();
    }

    protected void initData() {
    }

    /**
     * 第一次对用户可见时调用
     */
    protected void lazyLoadFirstVisible() {
    }

    /**
     * 再次可见时是否重新加载
     */
    protected boolean needReload() {
        return false;
    }

    protected void reload() {
    }

    private void onVisible() {
        mIsVisible = true;
        // mFirstVisibleDone is not reset in onDestroyView, so the first-visible load runs once per
        // fragment instance even when its view is recreated.
        if (!mFirstVisibleDone) {
            mFirstVisibleDone = true;
            lazyLoadFirstVisible();
        } else if (needReload()) {
            reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is resumed while hidden behind another tab does not load until
        // onHiddenChanged(false).
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mIsVisible = false;
        } else {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null when onCreateView never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
