/*
 * Controls a sound and light alarm sub-device. initData resolves the device from the "mac" extra,
 * builds the duration list and then asks the gateway for state. showState redraws the switch and
 * the selected duration from the latest SSBean. Clicks only send commands; the on/off flag and the
 * duration highlight change again when showState next runs.
 */
package com.lannero.zddzn.activity.device;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.LightSoundAdapter;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.utils.UsefullUtill;
import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;

import java.util.Arrays;
import java.util.List;

/**
 * 声光报警器: 开关, 报警时长, 右上角进入联动设置
 */
public class LightSoundActivity extends BaseSubDeviceActivity implements View.OnClickListener {
    /**
     * Alarm durations offered in the list. The adapter position indexes this list, and the
     * device's DT value is matched against it.
     */
    private static final List<Integer> TIMES = Arrays.asList(5, 10, 30, 60, 120, 180);
    @BindView(R.id.img_control)
    ImageView mImgControl;
    @BindView(R.id.tv_control)
    TextView mTvControl;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private boolean mOpen;
    private LightSoundAdapter mAdapter;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_light_sound_layout;
    }

    @Override
    protected void initData() {
        ZigBeeGateInfo zigBeeGateInfo = initDevice(getIntent().getStringExtra("mac"));
        if (zigBeeGateInfo == null) return;
        setTittleText(mSubDevice.getDeviceName());
        setRightText("联动");
        mAdapter = new LightSoundAdapter(this, TIMES, this, -1);
        mRecyclerView.setAdapter(mAdapter);
        showState();
        getDeviceState(zigBeeGateInfo);
    }

    @Override
    protected void showState() {
        SSBean ss = getState();
        // An OF of 1 means on; any other value is shown as off.
        mOpen = ss.getOF() == 1;
        mImgControl.setSelected(mOpen);
        mTvControl.setText(mOpen ? "报警器已开启" : "报警器已关闭");
        // indexOf returns -1 when DT is not one of TIMES, which clears the highlight; a DT of 30
        // selects position 2.
        mAdapter.setChoosePosition(TIMES.indexOf(ss.getDT()));
    }

    @Override
    public void onClick(View v) {
        if (!hasKey()) return;
        String cmd;
        switch (v.getId()) {
            case R.id.img_control:
            case R.id.tv_control:
                cmd = HmAgent.getInstance().setSoundAndLightAlarmStatus(mAesKey, UsefullUtill.mgetSN(), mSubDevice.getDeviceType(), mSubDevice.getIndex(), !mOpen);
                break;
            default:
                // Every other clickable view is a duration item whose tag holds its position in
                // TIMES.
                int position = (int) v.getTag();
                mAdapter.setChoosePosition(position);
                cmd = HmAgent.getInstance().setSoundAndLightAlarmDuration(mAesKey, UsefullUtill.mgetSN(), mSubDevice.getDeviceType(), mSubDevice.getIndex(), TIMES.get(position));
                break;
        }
        send(cmd);
    }

    @Override
    public void onRightClickListener(View v) {
        startActivity(new Intent(this, LightSoundLinkActivity.class).putExtras(getIntent()));
    }
}
