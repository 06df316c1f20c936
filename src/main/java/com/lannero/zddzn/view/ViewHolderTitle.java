/*
 * Wraps a screen's title bar: it looks up its views once, and callers then set the title, the
 * home-name text and the right-hand add icon. Tapping the home area posts a request for the home
 * list. The reply replaces the stored home list, marks the selected home, and shows the list in a
 * drop-down popup under the bar. Tapping the add icon opens a different screen depending on the
 * tab position the caller set with setPosition.
 */
package com.lannero.zddzn.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.device.SelectDeviceTypeActivity;
import com.lannero.zddzn.activity.yingshi.CaptureActivity;
import com.lannero.zddzn.adapter.HomeDialogAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.HomeBean;
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.interfaces.MainCallback;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ViewHolderTitle implements View.OnClickListener {
    /**
     * Used as an Activity: getHomeList casts it to BaseActivity without a check, and onClick casts
     * it to Activity.
     */
    private Context mContext;

    public ConstraintLayout mLayTop;

    public TextView mTvHomeName;

    public TextView mTvTitle;

    public ImageView mImgRightAdd;
    public ProgressBar mProgressBar;

    private PopupWindow mHomePop;

    /**
     * The same list instance is handed to the adapter, so the response handler refills it in place
     * and then notifies the adapter instead of replacing the list.
     */
    private List<HomeListBean> mList = new ArrayList<>();
    /**
     * Stays null until the popup is first built, which is how the response handler tells a first
     * showing from a later one.
     */
    private HomeDialogAdapter mAdapter;
    /**
     * Tab index chosen by the caller; only 0 and 3 make the add icon do anything.
     */
    private int mPosition;

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public ViewHolderTitle(Context context, View titleView) {
        mLayTop = titleView.findViewById(R.id.titlebar_rl);
        mTvHomeName = titleView.findViewById(R.id.tv_home_name);
        mTvTitle = titleView.findViewById(R.id.tv_title);
        mImgRightAdd = titleView.findViewById(R.id.iv_right_add);
        mProgressBar = titleView.findViewById(R.id.progress_loaing_home);

        mContext = context;
        // Only these two views get click handling; the other looked-up views are display only.
        titleView.findViewById(R.id.lay_home).setOnClickListener(this);
        titleView.findViewById(R.id.iv_right_add).setOnClickListener(this);
    }

    private void showHomePop() {
        // The popup is built lazily on first use and then reused.
        if (mHomePop == null) {
            mHomePop = getHomePop();
        }
        // Returns early so that calling showAsDropDown on a window already showing is avoided.
        if (mHomePop.isShowing()) return;
        mHomePop.showAsDropDown(mLayTop);
    }

    public void hideHomePop() {
        if (mHomePop == null) return;
        if (mHomePop.isShowing()) mHomePop.dismiss();
    }

    private PopupWindow getHomePop() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popup_recyclerview, null, false);
        PopupWindow window = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RecyclerView recyclerView = popView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        mAdapter = new HomeDialogAdapter(mContext, mList);
        recyclerView.setAdapter(mAdapter);

        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        return window;
    }

    private void getHomeList() {
        // The progress bar is shown before the request and hidden in complete().
        mProgressBar.setVisibility(View.VISIBLE);
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "home_list.php", null, new SimpleHttpRequestListener<HomeBean>((BaseActivity) mContext) {
            @Override
            public Type getBodyType() {
                return new TypeToken<HomeBean>() {
                }.getType();
            }

            @Override
            public void response(HomeBean bean) {
                // Clearing first means a null reply leaves an empty list, not the previous homes.
                mList.clear();

                GreenDaoUtil.deleteAllHomeList();

                if (bean != null) {
                    BaseApp.getApp().getDaoSession().getHomeBeanDao().insert(bean);

                    if (bean.getHomeList() != null && bean.getHomeList().size() > 0) {
                        mList.addAll(bean.getHomeList());
                    }
                }

                // A stored id of 0 means no home has been chosen. In that case the first entry is
                // marked instead. A stored id that matches no entry leaves every entry unmarked.
                int currentHomeId = SPHelper.getInt("currentHomeId", 0);
                if (currentHomeId != 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        HomeListBean homeListBean = mList.get(i);
                        if (currentHomeId == homeListBean.getHomeId()) {
                            homeListBean.setChoose(true);
                        }
                    }
                } else if (!mList.isEmpty()) {
                    mList.get(0).setChoose(true);
                }

                // With no adapter yet, showHomePop builds the popup around the already filled
                // list. Otherwise the existing popup is shown again and redrawn.
                if (mAdapter == null) {
                    showHomePop();
                } else {
                    mHomePop.showAsDropDown(mLayTop);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void complete() {
                // Runs the base class's completion handling before hiding the progress bar.
                super.complete();
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    public void setTitle(String text) {
        // Null or empty text leaves the current title unchanged.
        if (!TextUtils.isEmpty(text)) {
            mTvTitle.setText(text);
        }
    }

    public void setHomeNameVisible(boolean visible) {
        if (mTvHomeName != null) {
            mTvHomeName.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setAddIconVisible(boolean visible) {
        if (mImgRightAdd != null) {
            mImgRightAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightIcon(int res) {
        if (mImgRightAdd != null) {
            mImgRightAdd.setImageResource(res);
        }
    }

    public void refreshHomeName() {
        if (mTvHomeName != null) {
            // Reads the name saved under "currentHomeName"; if nothing is saved, the text is
            // cleared.
            String homeName = SPHelper.getString("currentHomeName", "");
            mTvHomeName.setText(homeName);
        }
    }

    public void setDefaultHomeName() {
        if (mTvHomeName != null) {
            mTvHomeName.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_home:
                // The home list is fetched only when the host reports home position 0; on other
                // positions the tap does nothing.
                if (mContext instanceof MainCallback &&
                        ((MainCallback) mContext).getHomePosition() == 0) {
                    getHomeList();
                }
                break;

            case R.id.iv_right_add:
                if (mContext instanceof BaseActivity) {
                    // Position 0 opens SelectDeviceTypeActivity. Position 3 opens CaptureActivity
                    // for a result, with extra TYPE = 3 and request code 3. Any other position
                    // ignores the tap.
                    switch (mPosition) {
                        case 0:
                            mContext.startActivity(new Intent(mContext, SelectDeviceTypeActivity.class));
                            break;

                        case 3:
                            ((Activity) mContext).startActivityForResult(new Intent(mContext, CaptureActivity.class)
                                    .putExtra("TYPE", 3), 3);
                            break;
                    }
                }
                break;
        }
    }
}
