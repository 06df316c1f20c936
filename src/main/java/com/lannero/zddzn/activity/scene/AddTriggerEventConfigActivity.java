/*
 * Looks up the sub-device by the "mac" and "index" extras, lists the conditions its device type
 * supports, and lets the user choose one. Confirm requires a choice and returns it as a
 * one-element "list" along with the original extras.
 */
package com.lannero.zddzn.activity.scene;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.AddTriggerEventConfigAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.AutoSceneConditionBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.utils.AutoSceneUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择一个设备的触发条件(extra "index"和网关"mac"), 结果"index", "mac"和"list"(选中的条件)
 */
public class AddTriggerEventConfigActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private List<AutoSceneConditionBean> mList;
    private AddTriggerEventConfigAdapter mAdapter;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_add_trigger_event_config_layout;
    }

    @Override
    protected void initData() {
        setTittleText("触发条件");
        setRightText("确定");
        // A missing index defaults to -1. If no device is found, the list is empty and confirm can
        // only show the tip.
        HmSubDeviceBean device = GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(getIntent().getStringExtra("mac"), getIntent().getIntExtra("index", -1));
        mList = device == null ? new ArrayList<>() : AutoSceneUtils.getConditionList(device.getDeviceType());
        // The initial choose position of -1 means nothing is selected.
        mAdapter = new AddTriggerEventConfigAdapter(this, mList, this, -1);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        // Each row's tag holds its position, which becomes the single selection.
        mAdapter.setChoosePosition((int) v.getTag());
    }

    @Override
    public void onRightClickListener(View v) {
        if (mAdapter.getChoosePosition() < 0) {
            showTip("请选择触发条件!");
            return;
        }
        ArrayList<AutoSceneConditionBean> list = new ArrayList<>();
        // The one choice is wrapped in a list so the result has the same shape as the temperature
        // screen, which can return several conditions.
        list.add(mList.get(mAdapter.getChoosePosition()));
        setResult(RESULT_OK, new Intent().putExtras(getIntent()).putParcelableArrayListExtra("list", list));
        finish();
    }
}
