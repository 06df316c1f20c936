/*
 * Lets the user pick one device from the "list" extra and then toggle which of that device's alarm
 * types the light-sound alarm is linked to. initData fills the device list and sends its clicks to
 * chooseDevice. chooseDevice rebuilds the shared mConfigList with one bean per alarm-type name,
 * each holding a bit flag, and pre-checks the types found in the existing links. onClick flips one
 * bean's choose flag, and the right title button returns the whole mConfigList, checked and
 * unchecked rows alike, under "list".
 */
package com.lannero.zddzn.activity.device;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.AddLightSoundLinkAdapter;
import com.lannero.zddzn.adapter.AddLightSoundLinkConfigAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.AddLightSoundLinkConfigBean;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.LightSoundLinkBean;
import com.lannero.zddzn.utils.UsefullUtill;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择一个联动声光报警器的设备和触发报警的类型, 结果"list"为这个设备的全部报警类型
 */
public class AddLightSoundLinkActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recycler_device)
    RecyclerView mRvDevice;
    @BindView(R.id.recycler_config)
    RecyclerView mRvConfig;
    private List<ExtendSubDeviceBean> mDeviceList;
    private List<LightSoundLinkBean> mResourceList;
    /**
     * Final and handed to the config adapter by reference, so chooseDevice clears and refills it
     * in place; assigning a new list would leave the adapter showing the old rows.
     */
    private final ArrayList<AddLightSoundLinkConfigBean> mConfigList = new ArrayList<>();
    private AddLightSoundLinkConfigAdapter mConfigAdapter;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_add_light_sound_link_layout;
    }

    @Override
    protected void initData() {
        setTittleText(getIntent().getStringExtra("title"));
        setRightText("确定");
        // "resourceList" may be absent, which chooseDevice allows for with its null check; "list"
        // is used without a check.
        mDeviceList = getIntent().getParcelableArrayListExtra("list");
        mResourceList = getIntent().getParcelableArrayListExtra("resourceList");
        // The device adapter keeps each row's position in the view tag, and the lambda unboxes it
        // to index mDeviceList.
        mRvDevice.setAdapter(new AddLightSoundLinkAdapter(this, mDeviceList, v -> chooseDevice((int) v.getTag())));
        mConfigAdapter = new AddLightSoundLinkConfigAdapter(this, mConfigList, this);
        mRvConfig.setAdapter(mConfigAdapter);
    }

    /**
     * 列出设备的报警类型, 已联动的类型为选中
     */
    private void chooseDevice(int position) {
        ExtendSubDeviceBean device = mDeviceList.get(position);
        // Bitmask of the alarm types already linked for this device; 0 leaves every row unchecked.
        // If several resource entries share the device index, the last one wins, because it
        // overwrites rather than ORs.
        int linked = 0;
        if (mResourceList != null) {
            for (LightSoundLinkBean bean : mResourceList) {
                if (bean.getDeviceIndex() == device.getDeviceIndex()) linked = bean.getAlarmType();
            }
        }
        mConfigList.clear();
        String[] names = UsefullUtill.getSoundAlarmTypeNames(device.getDeviceType());
        for (int i = 0; i < names.length; i++) {
            // Name i maps to bit i: with three names the types are 1, 2 and 4, and a linked mask
            // of 5 pre-checks the first and third rows (5&1 and 5&4 are nonzero).
            int alarmType = 1 << i;
            mConfigList.add(new AddLightSoundLinkConfigBean(names[i], alarmType, device.getDeviceIndex(), device.getDeviceType(), (linked & alarmType) != 0));
        }
        mConfigAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The config adapter tags each row with its position in mConfigList.
        AddLightSoundLinkConfigBean bean = mConfigList.get((int) v.getTag());
        bean.setChoose(!bean.isChoose());
        mConfigAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRightClickListener(View v) {
        // Empty before any device is chosen, and also when the chosen type yields no names; a
        // chosen device with nothing checked still passes, and its beans are returned with choose
        // false.
        if (mConfigList.isEmpty()) {
            showTip("请选择联动的设备!");
            return;
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("list", mConfigList));
        finish();
    }
}
