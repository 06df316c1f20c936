/*
 * Creates or edits a scene. When the "scene" extra is given, its JSON is parsed into an OIDBean
 * whose name, time list and actions seed the form. The RecyclerView shows a header row, a timing
 * section and an action section backed by mTimings and mActions, plus a delete row in edit mode.
 * Child screens add timings or replace the action list through onActivityResult. Saving builds a
 * Scene and sends addScene or modifyScene through AutoSceneUtils.sendToGate, and deleting sends
 * deleteScene. Before each list refresh, keepName copies the typed name into mHeader so it
 * survives the rebind.
 */
package com.lannero.zddzn.activity.scene;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.Scene;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.CheckListBean;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.conListBean.TimeBean;
import com.calrezo.hmapisdkv1.utils.Convert;
import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.EditSceneNewAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.AutoEventTimingBean;
import com.lannero.zddzn.bean.local.EditActionBean;
import com.lannero.zddzn.bean.local.EditSceneBean;
import com.lannero.zddzn.holder.EditSceneNewViewHolder;
import com.lannero.zddzn.interfaces.EditSceneListener;
import com.lannero.zddzn.utils.AutoSceneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建或编辑场景(extra "mac"网关和"scene"场景, 新建时没有): 名称, 定时和执行动作; 保存或删除发给网关
 */
public class EditSceneActivity extends BaseActivity implements EditSceneListener {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private static final int TIMING_REQUEST_CODE = 1;
    private static final int ACTION_REQUEST_CODE = 2;
    /**
     * Gateway MAC from the "mac" extra. For a new scene it is null until save time, when it is
     * derived from the chosen actions.
     */
    private String mGateMac;
    /**
     * Scene being edited, or null in add mode. That null decides between addScene and modifyScene
     * on save.
     */
    private Scene.PLBean.OIDBean mScene;
    /**
     * Header row, kept at list position 0 and holding the scene name; keepName relies on it being
     * first.
     */
    private final EditSceneBean mHeader = new EditSceneBean(1, 0, null);
    /**
     * These lists are handed by reference to the section rows through setTimingList and
     * setActionList. Changing them and calling notifyDataSetChanged therefore refreshes the
     * sections.
     */
    private final ArrayList<AutoEventTimingBean> mTimings = new ArrayList<>();
    private final ArrayList<EditActionBean> mActions = new ArrayList<>();
    private final List<EditSceneBean> mList = new ArrayList<>();
    private EditSceneNewAdapter mAdapter;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_edit_scene_layout;
    }

    @Override
    protected void initData() {
        setRightText("保存");
        mGateMac = getIntent().getStringExtra("mac");
        String json = getIntent().getStringExtra("scene");
        setTittleText(json == null ? "添加场景" : "编辑场景");
        mList.add(mHeader);
        EditSceneBean timing = new EditSceneBean(2, 1, "定时");
        timing.setTimingList(mTimings);
        mList.add(timing);
        EditSceneBean action = new EditSceneBean(2, 2, "执行动作");
        action.setActionList(mActions);
        mList.add(action);
        if (json != null) {
            mScene = Convert.fromJson(json, Scene.PLBean.OIDBean.class);
            mHeader.setSceneName(mScene.getName());
            for (TimeBean time : mScene.getTimeList()) {
                mTimings.add(new AutoEventTimingBean(time));
            }
            // Actions are converted inside the loadDevices callback, which supplies subs and
            // hosts. Check entries for which toEditAction returns null are skipped. keepName runs
            // first because notifyDataSetChanged rebinds the header.
            AutoSceneUtils.loadDevices(this, (subs, hosts) -> {
                keepName();
                for (CheckListBean check : mScene.getActionList()) {
                    EditActionBean bean = AutoSceneUtils.toEditAction(mGateMac, check, subs, hosts);
                    if (bean != null) mActions.add(bean);
                }
                mAdapter.notifyDataSetChanged();
            });
            // The delete row is appended last, and only in edit mode.
            mList.add(new EditSceneBean(3, 0, null));
        }
        mAdapter = new EditSceneNewAdapter(this, mList, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 列表刷新前保存输入的名称
     */
    private void keepName() {
        // Position 0 is the header. The holder is null when that row is not laid out, and then
        // mHeader keeps its stored name.
        EditSceneNewViewHolder holder = (EditSceneNewViewHolder) mRecyclerView.findViewHolderForAdapterPosition(0);
        if (holder != null) {
            mHeader.setSceneName(holder.mEdSceneName.getText().toString().trim());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_add_action:
                // Tag 1 marks the timing section's add button; any other tag opens the action
                // picker. The tag must be an Integer for this cast.
                if ((int) v.getTag() == 1) {
                    startActivityForResult(new Intent(this, AutoSceneTimingActivity.class), TIMING_REQUEST_CODE);
                } else {
                    // The current actions are sent to the picker. If no gateway is known yet, one
                    // is derived from those actions with getZigBeeGateMac.
                    startActivityForResult(new Intent(this, AddActionActivity.class).putParcelableArrayListExtra("list", mActions)
                            .putExtra("mac", mGateMac != null ? mGateMac : AutoSceneUtils.getZigBeeGateMac(mActions)), ACTION_REQUEST_CODE);
                }
                break;
            case R.id.bt_delete:
                // The tip and finish follow the send call directly, with no reply checked here.
                // This uses mScene, which is set only in edit mode, the only mode with a delete
                // row.
                AutoSceneUtils.sendToGate(mGateMac, (key, sn) -> HmAgent.getInstance().deleteScene(key, sn, mScene.getSceneID()));
                showTip("删除成功!");
                finish();
                break;
        }
    }

    @Override
    public void onItemDelete(int type, int position) {
        // The name is saved before the list changes. Type 1 removes from the timings and any other
        // type removes from the actions; position is the index within that list.
        keepName();
        (type == 1 ? mTimings : mActions).remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one with no data changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        keepName();
        if (requestCode == TIMING_REQUEST_CODE) {
            // A timing result is appended, while an action result replaces the whole action list.
            mTimings.add(data.getParcelableExtra("time_bean"));
        } else {
            mActions.clear();
            mActions.addAll(data.getParcelableArrayListExtra("list"));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRightClickListener(View v) {
        // Input is checked in this order: a non-empty name, at least one action, then an available
        // gateway.
        keepName();
        if (TextUtils.isEmpty(mHeader.getSceneName())) {
            showTip("请输入场景名称!");
            return;
        }
        if (mActions.isEmpty()) {
            showTip("请添加执行动作!");
            return;
        }
        if (mGateMac == null) {
            // With no "mac" extra, the gateway is taken from the actions through getGateMac. If
            // that also yields null, the save stops below.
            mGateMac = AutoSceneUtils.getGateMac(mActions);
        }
        if (mGateMac == null) {
            showTip("没有可用的网关!");
            return;
        }
        // In edit mode the parsed mScene is updated in place, so fields not set here, such as its
        // scene ID, go out unchanged. A new scene starts from an empty OIDBean.
        Scene.PLBean.OIDBean oid = mScene == null ? new Scene.PLBean.OIDBean() : mScene;
        oid.setName(mHeader.getSceneName());
        oid.setActionList(AutoSceneUtils.toActions(mActions));
        // Each timing is converted with toTimeBean; with no timings an empty time list is sent.
        List<TimeBean> times = new ArrayList<>();
        for (AutoEventTimingBean timing : mTimings) {
            times.add(timing.toTimeBean());
        }
        oid.setTimeList(times);
        Scene.PLBean pl = new Scene.PLBean();
        pl.setOID(oid);
        Scene scene = new Scene();
        scene.setPL(pl);
        // mScene being null picks addScene, otherwise modifyScene. The key and sn are supplied by
        // sendToGate.
        AutoSceneUtils.sendToGate(mGateMac, (key, sn) -> mScene == null
                ? HmAgent.getInstance().addScene(key, sn, scene)
                : HmAgent.getInstance().modifyScene(key, sn, scene));
        showTip("保存成功!");
        finish();
    }
}
