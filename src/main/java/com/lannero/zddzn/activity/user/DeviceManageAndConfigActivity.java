/*
 * Shows a settings list for the current home. The rows are a fixed set that open other screens, a
 * function-lock switch row, and an operations row that exists only while the user is a home admin
 * with the debug_person preference set. initData builds the row list once, and reload later adds
 * or removes the operations row when those conditions change. Row taps and switch toggles come
 * back through onClick and onCheckedChanged. The lock toggle posts to the server and copies the
 * reply into the device_lock preference and the cached home list, while tapping the home name
 * opens a cached sheet that switches the current home in preferences.
 */
package com.lannero.zddzn.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.device.GateOtaUpgrateActivity;
import com.lannero.zddzn.activity.home.InnerPersonUseActivity;
import com.lannero.zddzn.activity.home.SmartHomeStateActivity;
import com.lannero.zddzn.activity.scene.AutoSceneActivity;
import com.lannero.zddzn.adapter.MineAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.HomeBean;
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.bean.local.HomeLockBean;
import com.lannero.zddzn.bean.local.MineBean;
import com.lannero.zddzn.bean.local.SheetItem;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.dialog.ActionSheetDialog;
import com.lannero.zddzn.enums.SheetItemColorEnum;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 设备管理和配置
 */
public class DeviceManageAndConfigActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private MineAdapter mAdapter;
    /**
     * Row models in display order. Row views carry their position as a tag, so onClick indexes
     * straight into this list and any reordering must keep positions in step with the adapter.
     */
    private List<MineBean> mList;

    @BindView(R.id.tv_home)
    TextView mTvHome;
    /**
     * Built on the first tap of the home name and then reused, so homes cached later are not
     * offered. It stays null while the account has no homes.
     */
    private ActionSheetDialog mHomeDialog;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_device_manage_and_config_layout;
    }

    @Override
    protected boolean needReload() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        setTittleText("设备管理和配置");
        setBodyBackgroundColor(Color.WHITE);

        mTvHome.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Falls back to an empty label when no home name has been stored yet.
        mTvHome.setText(SPHelper.getString("currentHomeName", ""));
        mList = new ArrayList<>();
        // The first four rows are always added in this order. The lock row has no intent and shows
        // a switch instead.
        mList.add(new MineBean("自动化配置", new Intent(this, AutoSceneActivity.class), false));
        mList.add(new MineBean("智能家居系统诊断", new Intent(this, SmartHomeStateActivity.class), false));
        mList.add(new MineBean("网关设备OTA升级",new Intent(this,GateOtaUpgrateActivity.class),false));
        mList.add(new MineBean("家庭功能锁", null, true));
        // The same admin-and-debug test is repeated in reload, so the operations row can appear or
        // vanish without rebuilding the list.
        if (isHomeAdmin() && SPHelper.getBoolean("debug_person", false)) {
            mList.add(new MineBean("运维操作", new Intent(this, InnerPersonUseActivity.class), false));
        }
        mAdapter = new MineAdapter(this, mList, this, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void reload() {
        super.reload();
        // mList is null only before initData has run.
        if (mList != null) {
            Iterator<MineBean> it = mList.iterator();
            if (isHomeAdmin() && SPHelper.getBoolean("debug_person", false)) { //运维人员
                boolean needAddPreson = true;
                while (it.hasNext()) {
                    MineBean mb = it.next();
                    if (mb == null) {
                        it.remove();
                        continue;
                    }
                    // Rows are matched by the class of their explicit intent rather than by title,
                    // and the lock row's null intent is skipped before getComponent is reached.
                    if (mb.getIntent() != null && mb.getIntent().getComponent().getClassName().contentEquals(InnerPersonUseActivity.class.getName())) {
                        needAddPreson = false;
                        break;
                    }
                }
                // The adapter is refreshed only when a row was actually added.
                if (needAddPreson) {
                    mList.add(new MineBean("运维操作", new Intent(this, InnerPersonUseActivity.class), false));
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else { //不是运维人员
                // Every null row and every operations row is removed, and the adapter is refreshed
                // afterwards whether or not anything changed.
                while (it.hasNext()) {
                    MineBean mb = it.next();
                    if (mb == null) {
                        it.remove();
                        continue;
                    }
                    if (mb.getIntent() != null && mb.getIntent().getComponent().getClassName().contentEquals(InnerPersonUseActivity.class.getName())) {
                        it.remove();
                    }
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        //设置或者取消功能锁
        if (isHomeAdmin()) {
            // The switch stays in its new position. The stored lock flag changes only after the
            // server replies.
            setHomeLock(isChecked);
        } else {
            showTip(R.string.nopermission_action);
            // The listener is detached while the switch is reset to the stored device_lock value;
            // otherwise setChecked would call back into this method and show the tip again.
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.setChecked(SPHelper.getBoolean("device_lock", false));
            compoundButton.setOnCheckedChangeListener(this);
        }
    }

    //设置或者取消功能锁
    private void setHomeLock(final boolean lock) {
        Map<String, String> map = new HashMap<>();
        // Sends the current home id, or 0 if none is stored, and the requested state as "1" or
        // "0".
        map.put("homeId", String.valueOf(SPHelper.getInt("currentHomeId", 0)));
        map.put("lock", lock ? "1" : "0");
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "set_home_function_lock.php", map, new SimpleHttpRequestListener<HomeLockBean>(this) {
            @Override
            public void response(HomeLockBean bean) {
                if (bean != null) {
                    DeviceManageAndConfigActivity.this.showTip("操作成功!");
                    // The lock value from the reply, not the requested one, becomes the stored
                    // flag.
                    SPHelper.putBoolean("device_lock", bean.getLock() == 1);
                    //更新数据库
                    HomeBean hb = GreenDaoUtil.getHomeList();
                    if (hb != null) {
                        List<HomeListBean> hblist = hb.getHomeList();
                        if (hblist != null && hblist.size() > 0) {
                            // Only the first cached home whose id equals the reply's homeId is
                            // changed, and hb.update() writes it back.
                            for (HomeListBean b : hblist) {
                                if (b.getHomeId() == bean.getHomeId()) {
                                    b.setLock(bean.getLock());
                                    hb.update();
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public Type getBodyType() {
                return new TypeToken<HomeLockBean>() {
                }.getType();
            }

            @Override
            public String getLoadingMsg() {
                return getString(R.string.save_data_please_wait);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_item:
                // The tag is the row's adapter position, and a position past the end of the list
                // is ignored.
                if (v.getTag() instanceof Integer) {
                    int position = (int) v.getTag();
                    if (mList != null && mList.size() > position) {
                        final MineBean item = mList.get(position);
                        if (item != null) {
                            if (isHomeAdmin()) {
                                // Non-admins get the no-permission tip for every row. For admins,
                                // a row with neither intent nor switch is unimplemented, and a
                                // switch-only row does nothing on tap because its switch reports
                                // through onCheckedChanged. Any other row opens its intent.
                                if (item.getIntent() == null && !item.isShowSwitch()) { //还没有实现
                                    showTip(R.string.function_hasno_realization);
                                } else if (item.getIntent() == null) { //纯开关
                                    //不要实现任何动作
                                } else {
                                    startActivity(item.getIntent());
                                }
                            } else {
                                showTip(R.string.nopermission_action);
                            }
                        }
                    }
                }
                break;
            case R.id.tv_home:
                showHomeDialog();
                break;
            default:
                break;
        }
    }

    private ActionSheetDialog getHomeDialog() {
        List<SheetItem> sheetItemList = null;
        final HomeBean hb = GreenDaoUtil.getHomeList();
        // Returns null after showing the tip when no homes are cached. showHomeDialog then leaves
        // mHomeDialog null and tries again on the next tap.
        if (hb == null || hb.getHomeList() == null || hb.getHomeList().size() == 0) {
            showTip("当前账号下面,还没有家庭!");
            return null;
        } else {
            sheetItemList = new ArrayList<>();
            List<HomeListBean> list = hb.getHomeList();
            for (final HomeListBean bean : list) {
                // Null homes and homes with an empty name get no sheet item.
                if (bean != null && !TextUtils.isEmpty(bean.getHomeName())) {
                    sheetItemList.add(new SheetItem(bean.getHomeName(), SheetItemColorEnum.Blue, new SheetItem.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Switching homes drops the stored ez tokens, the sub-account id, the
                            // debug_person flag and screen_off_time, then records the chosen
                            // home's id, name and lock state. Because debug_person is removed, the
                            // admin-and-debug test for the operations row fails until that flag is
                            // set again.
                            SPHelper.remove("ez_access_token");
                            SPHelper.remove("ez_access_sub_token");
                            SPHelper.remove("ez_sub_account_id");
                            SPHelper.remove("debug_person");
                            SPHelper.putInt("currentHomeId", bean.getHomeId());
                            SPHelper.putString("currentHomeName", bean.getHomeName());
                            SPHelper.putBoolean("device_lock", bean.getLock() == 1);
                            BaseApp.getApp().setIsFromBack(true);
                            SPHelper.remove("screen_off_time");
                            mTvHome.setText(bean.getHomeName());
                            if (mAdapter != null) {
                                // Only the home label and the adapter are refreshed here; the row
                                // list itself is not rebuilt.
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }));
                }
            }
        }
        return new ActionSheetDialog.Builder(this).
                setSheetItemList(sheetItemList).
                setCancelable(true).
                setCanceledOnTouchOutside(true).
                setTitle("请选择家庭").build();
    }

    private void showHomeDialog() {
        if (mHomeDialog == null) {
            mHomeDialog = getHomeDialog();
        }
        // no dialog when the account has no homes
        if (mHomeDialog != null && !mHomeDialog.isShowing()) {
            // Exceptions from show() are caught and printed, so a failed show leaves the screen
            // running.
            try {
                mHomeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void hideHomeDialog() {
        if (mHomeDialog != null && !mHomeDialog.isShowing()) {
            mHomeDialog.dismiss();
        }
    }
}
