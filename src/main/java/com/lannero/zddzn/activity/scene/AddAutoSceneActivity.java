/*
 * Edits one automation made of trigger conditions, device actions and at most one linked scene,
 * then sends an add, modify or delete to a single gateway. Without "link" it starts empty. With
 * "link", the JSON is parsed, its conditions are copied, and once devices load each stored action
 * is turned back into an EditActionBean or, for the scene type, matched to a scene in "scene_list"
 * on the same gateway. refresh rebuilds the sectioned rows from mConditions, mActions and mScene.
 * Clicked views carry the row position in their tag. New conditions and actions arrive through
 * onActivityResult, and all of them must share one gateway.
 */
package com.lannero.zddzn.activity.scene;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.Link;
import com.calrezo.hmapisdkv1.modle.link.PL;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.CheckListBean;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.ConListBean;
import com.calrezo.hmapisdkv1.utils.Convert;
import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.AddAutoSceneAdapter;
import com.lannero.zddzn.adapter.AutoSceneInfoAdapter;
import com.lannero.zddzn.adapter.AutoSceneLinkAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.AddActionEventBean;
import com.lannero.zddzn.bean.local.AutoEventTimingBean;
import com.lannero.zddzn.bean.local.AutoSceneConditionBean;
import com.lannero.zddzn.bean.local.EditActionBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.SceneBean;
import com.lannero.zddzn.utils.AutoSceneUtils;
import com.lannero.zddzn.utils.DeviceLogicUtils;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

/**
 * 新建或编辑自动化(extra "mac"网关和"link"联动, 新建时没有): 名称, 触发条件, 执行动作和关联的场景
 * ("scene_list"中的一个); 保存或删除发给网关
 */
public class AddAutoSceneActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.listView)
    ExpandableStickyListHeadersListView mListView;
    @BindView(R.id.ed_scene_name)
    EditText mEdSceneName;
    /**
     * These request codes also serve as the data of the "add" rows, so onClick tells the add
     * buttons apart by comparing the data with them.
     */
    private static final int TRIGGER_REQUEST_CODE = 1;
    private static final int ACTION_REQUEST_CODE = 2;
    private static final int SCENE_CHOOSE = 3;
    /**
     * The automation's gateway. It is null for a new automation until a device trigger is added or
     * saving derives it from the scene or the actions.
     */
    private String mGateMac;
    /**
     * Null means a new automation. This decides the adapter, whether the delete row appears, add
     * versus modify, and whether enable is set.
     */
    private PL.OIDBean mLink;
    private final List<ConListBean> mConditions = new ArrayList<>();
    /**
     * Declared as ArrayList because it is passed as is as the parcelable "list" extra to
     * AddActionActivity.
     */
    private final ArrayList<EditActionBean> mActions = new ArrayList<>();
    private SceneBean mScene;
    private ArrayList<SceneBean> mSceneList;
    private final List<AddAutoSceneAdapter.Item> mItems = new ArrayList<>();
    private AddAutoSceneAdapter mAdapter;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_add_auto_scene_layout;
    }

    @Override
    protected void initData() {
        setRightText("保存");
        mSceneList = getIntent().getParcelableArrayListExtra("scene_list");
        mGateMac = getIntent().getStringExtra("mac");
        String json = getIntent().getStringExtra("link");
        if (json == null) {
            setTittleText("添加自动化");
            // New and edit modes use different adapter classes over the same item list.
            mAdapter = new AddAutoSceneAdapter(this, mItems, this);
        } else {
            setTittleText("编辑自动化");
            mAdapter = new AutoSceneInfoAdapter(this, mItems, this);
            mLink = Convert.fromJson(json, PL.OIDBean.class);
            mEdSceneName.setText(mLink.getName());
            mConditions.addAll(mLink.getConList());
            // Actions and the linked scene fill in asynchronously. The refresh in initData first
            // shows only the conditions, and this callback refreshes again once the actions are
            // known.
            AutoSceneUtils.loadDevices(this, (subs, hosts) -> {
                for (CheckListBean check : mLink.getActionList()) {
                    if (check.getType() == AutoSceneUtils.TYPE_SCENE) {
                        for (SceneBean scene : mSceneList) {
                            // There is no break, so if several scenes match the id and gateway,
                            // the last one becomes mScene.
                            if (scene.getSceneId() == check.getDeviceId() && DeviceLogicUtils.sameMac(scene.getGateMac(), mGateMac)) mScene = scene;
                        }
                    } else {
                        // Actions that toEditAction cannot resolve come back as null and stay out
                        // of mActions, so a later save does not send them.
                        EditActionBean action = AutoSceneUtils.toEditAction(mGateMac, check, subs, hosts);
                        if (action != null) mActions.add(action);
                    }
                }
                refresh();
            });
        }
        mListView.setAdapter(mAdapter);
        refresh();
    }

    private void refresh() {
        mItems.clear();
        for (ConListBean con : mConditions) {
            HmSubDeviceBean sub = AutoSceneUtils.getConditionDevice(mGateMac, con);
            // Section 0 holds one row per condition followed by its add button. Section 1 holds
            // actions, the scene, two add buttons and, when editing, the delete row.
            mItems.add(new AddAutoSceneAdapter.Item(0, AddAutoSceneAdapter.Item.DETAIL,
                    AutoSceneUtils.getConditionIcon(sub), AutoSceneUtils.getConditionDesc(con, sub), con));
        }
        mItems.add(new AddAutoSceneAdapter.Item(0, AddAutoSceneAdapter.Item.ADD, 0, "添加触发条件", TRIGGER_REQUEST_CODE));
        for (EditActionBean action : mActions) {
            // Every action row uses the switch icon, whatever the device type.
            mItems.add(new AddAutoSceneAdapter.Item(1, AddAutoSceneAdapter.Item.DETAIL, R.drawable.zigbee_switch,
                    AutoSceneUtils.getActionDesc(action), action));
        }
        if (mScene != null) {
            mItems.add(new AddAutoSceneAdapter.Item(1, AddAutoSceneAdapter.Item.DETAIL, R.drawable.scene_icon,
                    "执行场景 " + mScene.getSceneName(), mScene));
        }
        mItems.add(new AddAutoSceneAdapter.Item(1, AddAutoSceneAdapter.Item.ADD, 0, "添加执行动作", ACTION_REQUEST_CODE));
        mItems.add(new AddAutoSceneAdapter.Item(1, AddAutoSceneAdapter.Item.ADD, 0, "关联场景", SCENE_CHOOSE));
        if (mLink != null) {
            mItems.add(new AddAutoSceneAdapter.Item(1, AddAutoSceneAdapter.Item.DELETE, 0, "删除自动化", null));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The tag is a position in mItems. Its data is a condition, an action, the scene, a
        // request code, or null for the delete row.
        Object data = mItems.get((int) v.getTag()).data;
        switch (v.getId()) {
            case R.id.img_delete:
                // Removal is tried on both lists because the row data belongs to only one of them;
                // removing an absent object just returns false.
                mConditions.remove(data);
                mActions.remove(data);
                if (data == mScene) mScene = null;
                refresh();
                break;
            case R.id.tv_add:
                // Add rows always carry an Integer code, so data is non-null here and the boxed
                // equals compares values.
                if (data.equals(TRIGGER_REQUEST_CODE)) {
                    startActivityForResult(new Intent(this, AddTriggerEventActivity.class), TRIGGER_REQUEST_CODE);
                } else if (data.equals(ACTION_REQUEST_CODE)) {
                    // The current actions and the automation's gateway go to the chooser so it can
                    // prefill rows and, when a gateway is known, list only that gateway's ZigBee
                    // devices.
                    startActivityForResult(new Intent(this, AddActionActivity.class)
                            .putParcelableArrayListExtra("list", mActions).putExtra("mac", gateMac()), ACTION_REQUEST_CODE);
                } else {
                    chooseScene();
                }
                break;
            case R.id.tv_delete:
                // The delete request is sent and the screen closes right away. The tip does not
                // wait for any reply from the gateway.
                AutoSceneUtils.sendToGate(mGateMac, (key, sn) -> HmAgent.getInstance().deleteLink(key, sn, mLink.getLinkID()));
                showTip("删除成功!");
                finish();
                break;
        }
    }

    /**
     * 自动化的网关: 触发设备的网关, 还没有时为ZigBee动作或关联场景的网关, 都没有时为null
     */
    private String gateMac() {
        // Example: for a new automation with no trigger, ZigBee actions on gateway A give A. With
        // no ZigBee actions and a linked scene on gateway B, the result is B.
        if (mGateMac != null) return mGateMac;
        String gateMac = AutoSceneUtils.getZigBeeGateMac(mActions);
        return gateMac == null && mScene != null ? mScene.getGateMac() : gateMac;
    }

    /**
     * 在自动化的网关的场景中选择一个
     */
    private void chooseScene() {
        String gateMac = gateMac();
        List<SceneBean> scenes = new ArrayList<>();
        for (SceneBean scene : mSceneList) {
            // With no gateway known yet, every scene is offered.
            if (gateMac == null || DeviceLogicUtils.sameMac(gateMac, scene.getGateMac())) scenes.add(scene);
        }
        if (scenes.isEmpty()) {
            showTip("没有可以关联的场景!");
            return;
        }
        RecyclerView recyclerView = (RecyclerView) getLayoutInflater().inflate(R.layout.popup_recyclerview, null);
        AutoSceneLinkAdapter adapter = new AutoSceneLinkAdapter(this, scenes,
                v -> ((AutoSceneLinkAdapter) recyclerView.getAdapter()).setChoosePosition((int) v.getTag()));
        // indexOf gives -1 when no scene is linked or it is not among the offered ones, so nothing
        // is preselected.
        adapter.setChoosePosition(scenes.indexOf(mScene));
        recyclerView.setAdapter(adapter);
        new AlertDialog.Builder(this).setTitle("关联场景").setView(recyclerView)
                .setPositiveButton("确定", (dialog, which) -> {
                    int position = adapter.getChoosePosition();
                    // A negative position, meaning nothing chosen, removes the linked scene.
                    mScene = position < 0 ? null : scenes.get(position);
                    refresh();
                }).setNegativeButton("取消", null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results change nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == ACTION_REQUEST_CODE) {
            mActions.clear();
            // The chooser's result replaces the whole action list rather than adding to it.
            mActions.addAll(data.getParcelableArrayListExtra("list"));
        } else if (data.hasExtra("time_bean")) {
            mConditions.add(AutoSceneUtils.toCondition((AutoEventTimingBean) data.getParcelableExtra("time_bean")));
        } else {
            AddActionEventBean event = data.getParcelableExtra("bean");
            String gateMac = gateMac();
            // A device trigger on a different gateway than the automation's is rejected, and none
            // of its conditions are added.
            if (gateMac != null && !DeviceLogicUtils.sameMac(gateMac, event.getGateMac())) {
                showTip("只能选择同一个网关的设备!");
                return;
            }
            // The first device trigger fixes the automation's gateway.
            mGateMac = event.getGateMac();
            for (AutoSceneConditionBean condition : event.getConditionList()) {
                // Each chosen condition becomes one ConListBean carrying the event's device index.
                mConditions.add(AutoSceneUtils.toCondition(event.getDeviceIndex(), condition));
            }
        }
        refresh();
    }

    @Override
    public void onRightClickListener(View v) {
        String name = mEdSceneName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showTip("请输入自动化名称!");
            return;
        }
        if (mConditions.isEmpty()) {
            showTip("请添加触发条件!");
            return;
        }
        if (mActions.isEmpty() && mScene == null) {
            showTip("请添加执行动作!");
            return;
        }
        if (mGateMac == null) {
            // If no trigger device set the gateway, the linked scene's gateway wins, otherwise
            // getGateMac derives one from the actions.
            mGateMac = mScene != null ? mScene.getGateMac() : AutoSceneUtils.getGateMac(mActions);
        }
        if (mGateMac == null) {
            showTip("没有可用的网关!");
            return;
        }
        // When editing, the parsed link object is reused, so fields not set here, such as its id
        // and enable flag, are sent back unchanged. A new automation starts enabled.
        PL.OIDBean oid = mLink == null ? new PL.OIDBean() : mLink;
        if (mLink == null) oid.setEnable(1);
        oid.setName(name);
        oid.setConList(mConditions);
        List<CheckListBean> actions = AutoSceneUtils.toActions(mActions);
        if (mScene != null) {
            // The linked scene travels as one more action entry of TYPE_SCENE with the scene id as
            // its device id. This is the same form initData reads back.
            CheckListBean check = new CheckListBean();
            check.setType(AutoSceneUtils.TYPE_SCENE);
            check.setDeviceId(mScene.getSceneId());
            actions.add(check);
        }
        oid.setActionList(actions);
        PL pl = new PL();
        pl.setOID(oid);
        Link link = new Link();
        link.setPL(pl);
        // The lambda chooses add or modify by mLink. The tip and finish follow immediately without
        // waiting for the gateway.
        AutoSceneUtils.sendToGate(mGateMac, (key, sn) -> mLink == null
                ? HmAgent.getInstance().addLink(key, sn, link)
                : HmAgent.getInstance().modifyLink(key, sn, link));
        showTip("保存成功!");
        finish();
    }
}
