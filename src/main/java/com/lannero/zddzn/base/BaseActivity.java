/*
 * Base for the app's pages: onCreate puts the page layout inside a common frame with a back
 * button, title and optional right-hand action, binds views, then calls initData; subclasses also
 * get toasts, one reusable loading dialog, reload on return and a home admin check.
 */
package com.lannero.zddzn.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.HomeBean;
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.SPHelper;

/**
 * 页面基类: 标题栏(返回, 标题, 右侧文字), 页面内容, 提示和加载框
 */
public abstract class BaseActivity extends AppCompatActivity {
    private TextView mTvTitle;
    private TextView mTvRight;
    private View mLayRight;
    private ViewGroup mLayBody;
    private ProgressDialog mLoading;

    protected abstract int getContentLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the page layout must be inflated into the body before
        // ButterKnife.bind, or @BindView fields would not find their views, and initData runs last
        // so subclasses can use the title bar and bound fields.
        setContentView(R.layout.activity_base);
        mTvTitle = findViewById(R.id.tv_base_title);
        mTvRight = findViewById(R.id.tv_base_right);
        mLayRight = findViewById(R.id.lay_base_right);
        mLayBody = findViewById(R.id.lay_base_body);
        LayoutInflater.from(this).inflate(getContentLayoutResId(), mLayBody, true);
        findViewById(R.id.iv_base_back).setOnClickListener(v -> onBackPressed());
        // Clicks on the right area go to onRightClickListener, which does nothing unless a page
        // overrides it.
        mLayRight.setOnClickListener(this::onRightClickListener);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 在布局加载和控件绑定之后调用
     */
    protected void initData() {
    }

    /**
     * 回到本页面时是否需要重新加载数据
     */
    protected boolean needReload() {
        return false;
    }

    protected void reload() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when a stopped page comes back to the front; pages opt in by overriding needReload.
        if (needReload()) {
            reload();
        }
    }

    public void setTittleText(String title) {
        mTvTitle.setText(title);
    }

    public void setTittleText(int resId) {
        mTvTitle.setText(resId);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
        mLayRight.setVisibility(View.VISIBLE);
    }

    public void setRightLayVisibility(int visibility) {
        mLayRight.setVisibility(visibility);
    }

    public void setBodyBackgroundColor(int color) {
        mLayBody.setBackgroundColor(color);
    }

    /**
     * 标题栏右侧的点击
     */
    public void onRightClickListener(View v) {
    }

    public void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showTip(int resId) {
        showTip(getString(resId));
    }

    public void showLoading() {
        showLoading("数据加载中,请稍后.");
    }

    public void showLoading(String msg) {
        // No dialog is shown on a finishing page; otherwise one non-cancelable dialog is made on
        // first use and reused, with only its message changed.
        if (isFinishing()) return;
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setCancelable(false);
        }
        mLoading.setMessage(msg);
        mLoading.show();
    }

    public void hideLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    public boolean loading() {
        return mLoading != null && mLoading.isShowing();
    }

    /**
     * 当前用户是否为当前家庭的管理员
     */
    public boolean isHomeAdmin() {
        HomeBean homeBean = GreenDaoUtil.getHomeList();
        if (homeBean == null || homeBean.getHomeList() == null) return false;
        // Home id 0 is used when none is saved; with currentHomeId 5 the user is admin only if the
        // home with id 5 has permission 1, and no matching home gives false.
        int currentHomeId = SPHelper.getInt("currentHomeId", 0);
        for (HomeListBean bean : homeBean.getHomeList()) {
            if (bean.getHomeId() == currentHomeId) {
                return bean.getPermission() == 1;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        hideLoading();
        super.onDestroy();
    }
}
