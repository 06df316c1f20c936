/*
 * Provides a PIN keypad for a ZigBee door lock sub-device and sends an unlock command for it
 * through its gateway over MQTT. initData finds the sub-device named by the "mac" extra and its
 * gateway, registers for MQTT callbacks, asks for the gateway's AES key if none is stored and
 * builds a 3-column keypad. Keypad taps edit the password field, and the right button encrypts and
 * sends the unlock command. It then shows loading with a 30-second timeout posted to mHandler as
 * message 9. A matching control reply ends the loading, and onDestroy cancels the timeout and the
 * callback registration.
 */
package com.lannero.zddzn.activity.device;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.NumberAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.interfaces.BaseHmCallBack;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.UsefullUtill;
import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;

import java.util.ArrayList;
import java.util.List;

public class IntelligentDoorControlActivity extends BaseActivity implements BaseHmCallBack, NumberAdapter.ItemClickListenerInterface {
    @BindView(R.id.et_password)
    EditText mEdPassword;
    @BindView(R.id.rv_number)
    RecyclerView mRecyclerView;
    private NumberAdapter mAdapter;
    private List<String> mList;
    private HmSubDeviceBean mSubDevice;

    @Override
    public int getContentLayoutResId() {
        return R.layout.activity_intelligent_door_control;
    }

    @Override
    public void onRightClickListener(View view) {
        String inputPassword = mEdPassword.getText().toString();
        int deviceType = mSubDevice.getDeviceType();
        int index = mSubDevice.getIndex();
        String deviceMac = mSubDevice.getDeviceMac();
        // Without a device MAC no command can be addressed, so the screen closes instead.
        if (TextUtils.isEmpty(deviceMac)) {
            finish();
            return;
        }
        // The gateway record is read again on every press, so a key stored after an earlier
        // request is picked up here.
        ZigBeeGateInfo zigBeeGateInfo = GreenDaoUtil.getZigBeeGateInfo(mSubDevice.getGateMac());
        if (zigBeeGateInfo == null) {
            showTip("ZigBee网关不存在!");
            finish();
            return;
        }

        // Without a key nothing is sent; the key is only requested, and the user has to press
        // submit again.
        if (TextUtils.isEmpty(zigBeeGateInfo.getAesKey()))
            MqttHelper.getInstance().getAESKey(mSubDevice.getGateMac());
        else {
            showLoading("开锁中");
            // The timeout handler hides loading only if it is still showing, so when
            // onSubControlBack answers first the later message 9 does nothing.
            mHandler.sendEmptyMessageDelayed(9, 30 * 1000);
            // The unlock command is built from the gateway key, a serial number, the device type
            // and index, the MAC with colons removed, and the typed PIN.
            String cmd = HmAgent.getInstance().setDoorLockUnlock(zigBeeGateInfo.getAesKey(), UsefullUtill.mgetSN(), deviceType, index, DeviceLogicUtils.removeColon(deviceMac), inputPassword);
            MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, mSubDevice.getGateMac(), cmd);
        }
    }

    @Override
    protected void initData() {
        mSubDevice = GreenDaoUtil.getHmSubDeviceListByDeviceMac(getIntent().getStringExtra("mac"));
        if (mSubDevice == null) {
            finish();
            return;
        }

        // The registration is undone in onDestroy, which also runs when the gateway check below
        // closes the screen.
        MqttHelper.getInstance().addBaseHmCallBacks(this);

        ZigBeeGateInfo zigBeeGateInfo = GreenDaoUtil.getZigBeeGateInfo(mSubDevice.getGateMac());
        if (zigBeeGateInfo == null) {
            finish();
            return;
        }
        String aesKey = zigBeeGateInfo.getAesKey();
        if (TextUtils.isEmpty(aesKey))
            MqttHelper.getInstance().getAESKey(zigBeeGateInfo.getMac());
        setTittleText("智能门锁控制");
        // The field cannot take focus, so no soft keyboard opens and the PIN can only be typed
        // with the keypad.
        mEdPassword.setFocusable(false);
        mEdPassword.setFocusableInTouchMode(false);
        setRightText("提交");
        // With 3 columns the 12 keys lay out as 4 rows, with C, 0 and R on the last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mList = getList();
        mAdapter = new NumberAdapter(mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * The list order is the keypad layout; onItemClick maps a tapped position back into it, where
     * "C" clears the field and "R" deletes one character.
     */
    private List<String> getList() {
        return new ArrayList<String>() {
            {
                add("1");
                add("2");
                add("3");
                add("4");
                add("5");
                add("6");
                add("7");
                add("8");
                add("9");
                add("C");
                add("0");
                add("R");
            }
        };
    }

    @Override
    public void onNewSubDeviceAdd(String gateMac, AddSubBean content) {

    }

    @Override
    public void onGwSubDevicesGet(String gateMac, List<HmSubDeviceBean> subDevices) {

    }

    @Override
    public void onDeleteSubDevice(String gateMac, String deviceMac, int deviceIndex) {
        // Matches on the sub-device index and its gateway; deviceMac is not compared.
        if (mSubDevice == null) return;
        // Matches on the sub-device index and its gateway; deviceMac is not compared.
        if (deviceIndex == mSubDevice.getIndex() && DeviceLogicUtils.sameMac(gateMac, mSubDevice.getGateMac())) {
            showTip("设备已被删除!");
            finish();
        }
    }

    @Override
    public void onSubControlBack(String gateMac, String deviceMac, int deviceIndex) {
        if (mSubDevice != null) {
            // Only the index is compared here, not the gateway or MAC.
            if (mSubDevice.getIndex() == deviceIndex) {
                hideLoading();
                showTip(R.string.action_success);
            }
        }
    }

    @Override
    public void onGetAesKeyResult(ZigBeeGateInfo result) {

    }


    /**
     * Created during activity construction, so it posts to the main thread's looper; the only
     * message it handles is the unlock timeout.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9:
                    if (loading()) {
                        hideLoading();
                        showTip(R.string.action_timeout);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending timeout keeps it from touching the UI after the activity is gone.
        mHandler.removeMessages(9);
        MqttHelper.getInstance().removeBaseHmCallBacks(this);
    }

    @Override
    public void onItemClick(int position) {
        // The position maps to a key label, for example 9 to "C", 10 to "0" and 11 to "R".
        String item = mList.get(position);
        switch (item) {
            case "C":
                mEdPassword.setText("");
                break;
            case "R":
                String text = mEdPassword.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // Removes only the last character, so "123" becomes "12"; on an empty field
                    // nothing happens.
                    mEdPassword.getText().delete(text.length() - 1, text.length());
                }
                break;
            default:
                // Digits are appended at the end of the text, whatever the cursor position.
                mEdPassword.setText(mEdPassword.getText().toString() + item);
                break;
        }
    }
}
