/*
 * Builds an "About" screen whose rows are AbortItemBean entries shown in a RecyclerView, and
 * dispatches row taps on each bean's action type: 1 opens the Intent stored in the bean, 2 does
 * nothing, 3 counts taps. onClick expects a tapped view with id item_abort to carry its list
 * position as an Integer tag. A home admin who taps the version row fast enough sets the
 * "debug_person" preference, with mHandler marking the five-second window the taps must fall in.
 * switchServer stores the chosen server, switches NetUtil, clears cached data and restarts at the
 * login screen in a fresh task.
 */
package com.lannero.zddzn.activity.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.helper.WebActivity;
import com.lannero.zddzn.adapter.AbortAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.bean.local.AbortItemBean;
import com.lannero.zddzn.bean.local.SheetItem;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.dialog.ActionSheetDialog;
import com.lannero.zddzn.enums.SheetItemColorEnum;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeAbortActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private List<AbortItemBean> mList;
    /**
     * Taps counted after the one that opened the current window; reset to 0 whenever a new window
     * starts.
     */
    private int mClickCount;
    /**
     * A message with what == 9 ends the time window of the counting in onClick and resets the count.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 9) {
                mClickCount = 0;
            }
        }
    };

    @Override
    protected void initData() {
        setTittleText("关于");

        // Rows in order: a link row that opens WebActivity in some builds only, then the version
        // row (type 3) and the server row (type 2), so a row's position depends on the build.
        mList = new ArrayList<AbortItemBean>(){{
            // the current build flavor id is 4
            if (BuildConfig.ZhiDuoDuo == 4 || BuildConfig.ZhiDuoDuo_New == 4) {
                add(new AbortItemBean("关于示例智能", null, true, 1, new Intent(HomeAbortActivity.this, WebActivity.class).putExtra("url", "http://www.brand-one.example")));
            } else if (BuildConfig.Qfish == 4 || BuildConfig.Smart_Home == 4) {
                add(new AbortItemBean("关于全屋智控", null, true, 1, new Intent(HomeAbortActivity.this, WebActivity.class).putExtra("url", "http://www.brand-two.example")));
            }
            add(new AbortItemBean("当前版本", "1.0.0", false, 3, null));
            // The label is "can2" when PUBLIC_URL starts with "can2" and "can" for any other
            // value.
            add(new AbortItemBean("当前服务器", UrlConstants.PUBLIC_URL.startsWith("can2") ? "can2" : "can", false, 2, null));
        }};

        AbortAdapter adapter = new AbortAdapter(this, this, mList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.item_abort) {
            Object tag = v.getTag();
            // Tags that are not Integers, and positions at or beyond the list size, are ignored.
            if(tag instanceof Integer) {
                int position = (int) tag;
                if(mList != null && mList.size() > position) {
                    AbortItemBean bean = mList.get(position);
                    switch (bean.getActionType()) {
                        case 1://跳转页面
                            if(bean.getActionIntent() != null) {
                                startActivity(bean.getActionIntent());
                            }
                            break;
                        case 2:
                            break;
                        case 3:
                            // Example: the first tap posts message 9 with a 5 second delay and
                            // sets the count to 0; taps two to six raise it to 1..5, so six taps
                            // within 5 seconds reach the threshold. If the delay passes first, the
                            // handler resets the count and the next tap opens a new window.
                            if(isHomeAdmin()) {
                                if(!mHandler.hasMessages(9)) {
                                    mHandler.sendEmptyMessageDelayed(9, 5000);
                                    mClickCount = 0;
                                } else {
                                    mClickCount++;
                                    if(mClickCount >= 5) {
                                        // When the flag is not yet set it is stored without any
                                        // message, so the tip appears only on a later round of
                                        // taps.
                                        if (SPHelper.getBoolean("debug_person", false)) {
                                            showTip("已经进入运维模式!");
                                        } else {
                                            SPHelper.putBoolean("debug_person", true);
                                        }
                                        // Removing the pending message closes the window, so the
                                        // next tap starts over with a count of 0.
                                        mHandler.removeMessages(9);
                                    }
                                }
                            }
                            break;
                    }

                }
            }
        }
    }


    /**
     * Offers two server rows: the first calls switchServer(false), the second switchServer(true).
     */
    private void showSwitchServerDialog() {
        new ActionSheetDialog.Builder(this)
                .setTitle("请选择要连接的服务器")
                .addSheetItem(new SheetItem("https://prod.server.example:8001/", SheetItemColorEnum.Blue,
                        new SheetItem.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                switchServer(false);
                            }
                        }))
                .addSheetItem(new SheetItem("https://prod.server.example:8001/", SheetItemColorEnum.Blue,
                        new SheetItem.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                switchServer(true);
                            }
                        })
                ).build().show();

    }

    /**
     * The "debug" preference stores the choice alongside the NetUtil switch.
     */
    private void switchServer(boolean debug) {
        SPHelper.putBoolean("debug", debug);
        if(debug) {
            NetUtil.switchDebug();
        } else {
            NetUtil.switchLive();
        }
        //需要清除缓存的数据
        BaseApp.getApp().clearCache();
        Intent intent = new Intent(HomeAbortActivity.this, BaseApp.getApp().getLoginActivity());
        // CLEAR_TASK together with NEW_TASK removes every activity of the current task, so the
        // login screen is the only one left and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending window-end message so the handler does not run after the activity is
        // destroyed.
        if(mHandler != null) {
            mHandler.removeMessages(9);
        }
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_aboart;
    }
}
