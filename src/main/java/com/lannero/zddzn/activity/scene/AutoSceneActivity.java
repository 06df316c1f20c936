/*
 * Lists the automations and scenes of every gateway in the home, as reported through
 * AutoSceneCallback after a getLinksAndScenes request to each gateway. A reply replaces only the
 * entries of the gateway it came from, so replies can arrive in any order. Clicks open
 * AddAutoSceneActivity or EditSceneActivity, or show a sheet that runs a scene. Toggling an
 * automation's switch sends its new enable state. The callback is registered in initData and
 * removed in onDestroy.
 */
package com.lannero.zddzn.activity.scene;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.Scene;
import com.calrezo.hmapisdkv1.modle.link.PL;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.ConListBean;
import com.calrezo.hmapisdkv1.utils.Convert;
import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.AutoSceneAdapter;
import com.lannero.zddzn.adapter.AutoSceneLinkAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.AutoSceneBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.SceneBean;
import com.lannero.zddzn.bean.local.SheetItem;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.dialog.ActionSheetDialog;
import com.lannero.zddzn.enums.SheetItemColorEnum;
import com.lannero.zddzn.interfaces.AutoSceneCallback;
import com.lannero.zddzn.utils.AutoSceneUtils;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 自动化: 当前家庭网关中的自动化(启用, 停用, 编辑)和场景(执行, 编辑), 添加自动化或场景
 */
public class AutoSceneActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, AutoSceneCallback {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_scene)
    RecyclerView mRvScene;
    /**
     * Each entry keeps its gateway MAC so one gateway's update can replace its own rows without
     * touching the others.
     */
    private final List<AutoSceneBean> mList = new ArrayList<>();
    /**
     * Declared as ArrayList because it is passed as the parcelable "scene_list" extra to
     * AddAutoSceneActivity.
     */
    private final ArrayList<SceneBean> mSceneList = new ArrayList<>();
    private AutoSceneAdapter mAdapter;
    private AutoSceneLinkAdapter mSceneAdapter;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_auto_scene_layout;
    }

    @Override
    protected void initData() {
        setTittleText("自动化配置");
        mAdapter = new AutoSceneAdapter(this, mList, this, this);
        mRecyclerView.setAdapter(mAdapter);
        mSceneAdapter = new AutoSceneLinkAdapter(this, mSceneList, this);
        mRvScene.setAdapter(mSceneAdapter);
        // Registering before the first reload keeps early replies from being missed.
        MqttHelper.getInstance().addAutoSceneCallbacks(this);
        reload();
    }

    @Override
    protected boolean needReload() {
        return true;
    }

    /**
     * 向当前家庭的网关获取自动化和场景
     */
    @Override
    protected void reload() {
        // One request per gateway. The answers come back through onLinkList and onSceneList.
        for (ZigBeeGateInfo gate : GreenDaoUtil.getZigBeeGateList()) {
            MqttHelper.getInstance().getLinksAndScenes(gate);
        }
    }

    @Override
    public void onLinkList(String gateMac, List<PL.OIDBean> links) {
        // The gateway's previous automations are removed first (compared with sameMac), so
        // repeated reloads do not duplicate rows.
        for (Iterator<AutoSceneBean> it = mList.iterator(); it.hasNext(); ) {
            if (DeviceLogicUtils.sameMac(gateMac, it.next().getGateMac())) it.remove();
        }
        for (PL.OIDBean link : links) {
            List<ConListBean> cons = link.getConList();
            // The first condition is described with its resolved device, which also supplies the
            // icon. The others use the overload taking the gateway MAC. Conditions A, B and C give
            // "A,B,C".
            HmSubDeviceBean first = AutoSceneUtils.getConditionDevice(gateMac, cons.get(0));
            List<String> desc = new ArrayList<>();
            desc.add(AutoSceneUtils.getConditionDesc(cons.get(0), first));
            for (ConListBean con : cons.subList(1, cons.size())) {
                desc.add(AutoSceneUtils.getConditionDesc(gateMac, con));
            }
            mList.add(new AutoSceneBean(gateMac, link, TextUtils.join(",", desc), AutoSceneUtils.getConditionIcon(first)));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneList(String gateMac, List<Scene.PLBean.OIDBean> scenes) {
        for (Iterator<SceneBean> it = mSceneList.iterator(); it.hasNext(); ) {
            if (DeviceLogicUtils.sameMac(gateMac, it.next().getGateMac())) it.remove();
        }
        for (Scene.PLBean.OIDBean scene : scenes) {
            // The scene's JSON is kept so EditSceneActivity can later be opened with the full
            // scene.
            mSceneList.add(new SceneBean(gateMac, scene.getSceneID(), scene.getName(), Convert.getJSONStr(scene)));
        }
        mSceneAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_edit: {
                // The tag holds the row's position in mList.
                AutoSceneBean bean = mList.get((int) v.getTag());
                startActivity(new Intent(this, AddAutoSceneActivity.class).putExtra("mac", bean.getGateMac())
                        .putExtra("link", Convert.getJSONStr(bean.getLink())).putParcelableArrayListExtra("scene_list", mSceneList));
            }
            break;
            case R.id.lay_item: {
                SceneBean scene = mSceneList.get((int) v.getTag());
                new ActionSheetDialog.Builder(this).setTitle(scene.getSceneName())
                        .addSheetItem(new SheetItem("执行场景", SheetItemColorEnum.Blue, which -> {
                            // The run command is sent, and the tip appears without waiting for a
                            // reply.
                            AutoSceneUtils.sendToGate(scene.getGateMac(),
                                    (key, sn) -> HmAgent.getInstance().execScene(key, sn, scene.getSceneId()));
                            showTip("场景已执行!");
                        }))
                        .addSheetItem(new SheetItem("编辑场景", SheetItemColorEnum.Blue, which ->
                                startActivity(new Intent(this, EditSceneActivity.class).putExtra("mac", scene.getGateMac())
                                        .putExtra("scene", scene.getJson())))).build().show();
            }
            break;
            case R.id.tv_add_auto:
                startActivity(new Intent(this, AddAutoSceneActivity.class).putParcelableArrayListExtra("scene_list", mSceneList));
                break;
            case R.id.tv_add_scene:
                // No extras are passed, so EditSceneActivity opens for a new scene.
                startActivity(new Intent(this, EditSceneActivity.class));
                break;
        }
    }

    /**
     * 启用或停用一个自动化
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AutoSceneBean bean = mList.get((int) buttonView.getTag());
        // The link object held by the row is updated in place, so a later edit sends the new
        // enable value in its JSON.
        bean.getLink().setEnable(isChecked ? 1 : 0);
        AutoSceneUtils.sendToGate(bean.getGateMac(),
                (key, sn) -> HmAgent.getInstance().enableLink(key, sn, bean.getLink().getLinkID(), bean.getEnable()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends the callbacks into this finished activity.
        MqttHelper.getInstance().removeAutoSceneCallbacks(this);
    }
}
