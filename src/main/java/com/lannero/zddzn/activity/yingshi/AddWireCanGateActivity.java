/*
 * Lets the user enter a gateway MAC and asks the server whether that gateway is still free. In add
 * mode it then binds the gateway to a chosen home over the socket connection; in replace mode it
 * moves the current gateway's record to the new MAC. The TYPE launch extra picks the mode: 2, the
 * default, adds, and 5 or 6 replace. Adding ends when receivedSocketData gets the bind reply and
 * opens room selection; replacing ends with a tip dialog whose confirm button closes the activity.
 */
package com.lannero.zddzn.activity.yingshi;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.device.DeviceChooseRoomActivity;
import com.lannero.zddzn.adapter.SelectHomeDialogAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.bean.local.WireGateBean;
import com.lannero.zddzn.constant.SocketPackConstant;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.dialog.AlertDialogNotice;
import com.lannero.zddzn.interfaces.SocketInterface;
import com.lannero.zddzn.service.MySocket;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.utils.SendDataUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加有线网关Activity,输入网关的mac地址,查询该网关是否可添加; 可添加时选择它所在的家庭
 */
public class AddWireCanGateActivity extends BaseActivity implements View.OnClickListener, SocketInterface {
    @BindView(R.id.ed_mac)
    EditText mEdMac;
    @BindView(R.id.btn_add)
    Button mBtnAdd;

    /**
     * Mode from the TYPE extra: 2 adds a gateway and 5 or 6 replace one; 6 only changes which
     * success message is shown.
     */
    private int mType;
    /**
     * Holds the MAC as passed in; onClick overwrites it with the typed text, colons removed.
     */
    private String mMac;
    /**
     * Created on first use and then reused with a new message.
     */
    private AlertDialogNotice mTipDialog;
    /**
     * 选择的绑定网关的家庭
     */
    private int mHomeId;

    @Override
    protected void initData() {
        super.initData();
        mType = getIntent().getIntExtra("TYPE", 2);
        mMac = getIntent().getStringExtra("result");
        // A MAC passed in under result is prefilled into the input.
        if (!TextUtils.isEmpty(mMac)) {
            mEdMac.setText(mMac);
        }
        if (mType == 6 || mType==5) {
            setTittleText(R.string.title_activity_replace_wired_gate);
            mBtnAdd.setText("开始替换");
        } else {
            mBtnAdd.setText("添加");
            setTittleText(R.string.title_activity_add_wired_gate);
        }

        setRightLayVisibility(View.GONE);

        // Registered here so receivedSocketData receives the bind reply; it is removed again in
        // onDestroy.
        BaseApp.getApp().addSocketInterface(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            mMac = mEdMac.getText().toString();
            if (TextUtils.isEmpty(mMac)) {
                showTip("请输入网关MAC地址!");
                return;
            }
            // Colons are stripped before the length check, so AA:BB:CC:DD:EE:FF becomes 12
            // characters and passes, while a 10-character input is rejected.
            mMac = mMac.replaceAll(":", "").trim();
            if (mMac.length() == 12) {
                queryHostIdByMac(mMac);
            } else {
                showTip("非法Mac地址");
            }
        }
    }

    /***
     * 查询是否能绑定该网关
     */
    private void queryHostIdByMac(final String mac) {
        Map<String, Object> map = new HashMap<>();
        // The server receives the MAC in colon form, rebuilt from the 12-character string.
        map.put("mac", DeviceLogicUtils.addColon(mac));
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "get_host_id.php", map, new SimpleHttpRequestListener<WireGateBean>(AddWireCanGateActivity.this, true, false, mType!=5&&mType!=6) {
            @Override
            public void response(WireGateBean wireGateBean) {
                if (wireGateBean != null) {
                    if (TextUtils.isEmpty(wireGateBean.getUserName())) {//未绑定任何账号,可绑定
                        if (mType == 2) {//选择家庭后发送绑定有线网关指令
                            // Without a socket connection nothing can be sent, so loading is
                            // simply hidden.
                            if (MySocket.getInstance() != null) {
                                chooseHome(wireGateBean.getHostId());
                            } else {
                                hideLoading();
                            }
                        } else if (mType == 5 || mType == 6) {//请求服务器修改当前网关的Mac地址
                            // Replacement targets the gateway id stored as currentGatewayId, or -1
                            // when none is stored.
                            changeHostMac(mac, SPHelper.getInt("currentGatewayId", -1));
                        }
                    } else {
                        hideLoading();
                        // Compares with the saved user name to choose between the own-account and
                        // other-account messages.
                        if (wireGateBean.getUserName().contentEquals(SPHelper.getString("user_name", null))) {//自己
                            if (mType == 6 || mType == 5) {
                                showTip("新替换的网关已被自己绑定,请先删除再来替换.");
                            } else {
                                showTip("你已经绑定了该设备!");
                            }
                        } else {
                            if (mType == 6 || mType == 5) {
                                showTip("新替换的网关已经被其他用户绑定,请先删除再来替换.");
                            } else {
                                showTip("该设备已被别的账号绑定!");
                            }
                        }
                    }
                }
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                // In replace mode a 400 error still goes on to change the MAC; in add mode, and
                // for any other error code, loading just ends.
                if (errorCode == 400) {
                    if (mType == 5 || mType == 6) {
                        changeHostMac(mac, SPHelper.getInt("currentGatewayId", -1));
                    } else {
                        hideLoading();
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public Type getBodyType() {
                return new TypeToken<WireGateBean>() {
                }.getType();
            }
        });
    }

    /**
     * 选择网关所在的家庭, 确定后绑定
     */
    private void chooseHome(int hostId) {
        hideLoading();
        // Homes come from the local database, and the adapter's selected position indexes this
        // list to get the home id.
        List<HomeListBean> homes = GreenDaoUtil.getHomeList().getHomeList();
        RecyclerView recyclerView = (RecyclerView) getLayoutInflater().inflate(R.layout.popup_recyclerview, null);
        SelectHomeDialogAdapter adapter = new SelectHomeDialogAdapter(this, homes);
        recyclerView.setAdapter(adapter);
        new AlertDialog.Builder(this).setTitle("选择家庭").setView(recyclerView)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Set before sending, because getBindCanData reads mHomeId while building the
                    // packet.
                    mHomeId = homes.get(adapter.getSelectPosition()).getHomeId();
                    showLoading();
                    MySocket.getInstance().sendData(getBindCanData(hostId));
                }).setNegativeButton("取消", null).show();
    }

    /**
     * 修改网关Mac地址
     */
    private void changeHostMac(String mac, int gateId) {
        Map<String, Object> map = new HashMap<>();
        // Removing and then re-adding colons means a MAC with or without colons is sent in the
        // same colon form.
        if (mac.contains(":")) {
            mac = DeviceLogicUtils.removeColon(mac);
        }
        map.put("mac", DeviceLogicUtils.addColon(mac));
        map.put("hostId", gateId);
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "change_host_mac.php", map, new SimpleHttpRequestListener<String>(this) {
            @Override
            public void response(String s) {
                // Any successful response shows a success tip: type 6 gets the WiFi message and
                // every other caller the wired one.
                if (mType == 6) {
                    showTipDialog(getString(R.string.can_wifi_replace_success));
                } else {
                    showTipDialog(getString(R.string.can_wired_replace_success));
                }
            }
        });
    }


    public AlertDialogNotice getTipDialog(String msg) {
        AlertDialogNotice tipDialog = new AlertDialogNotice(this);
        tipDialog.builder(Color.WHITE);
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.setCancelable(true);
        tipDialog.setMsg(msg);

        // Cancel only closes the dialog; the confirm button also finishes the activity.
        tipDialog.setNegativeButton("取消", v -> {
            hideTipDialog();
        });
        tipDialog.setPositiveButton("知道了", v -> {
            hideTipDialog();
            finish();
        });

        return tipDialog;
    }

    private void hideTipDialog() {
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }

    private void showTipDialog(String msg) {
        // Only one tip dialog exists; later calls replace its message instead of opening another.
        if (mTipDialog == null) {
            mTipDialog = getTipDialog(msg);
        } else {
            mTipDialog.setMsg(msg);
        }
        // An exception from showing the dialog is only printed.
        try {
            if (!mTipDialog.isShowing()) {
                mTipDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成添加有线网关的数据包
     */
    private byte[] getBindCanData(int hostId) {
        // Prefixes the length-prefixed body with the wired-gateway binding command.
        return SendDataUtils.allData(SocketPackConstant.BINDING_WIRED_GATEWAY, getDataLengthAndData(hostId));
    }

    /**
     * 获取要绑定的网关的消息长度以及消息体
     */
    private byte[] getDataLengthAndData(int hostId) {
        // Body layout is the gateway id bytes followed by the chosen home's id bytes.
        byte[] byteGateId = SendDataUtils.intToBytes(hostId);//网关id转为字节
        byte[] byteHomeId = SendDataUtils.intToBytes(mHomeId);//房屋id转为字节
        byte[] contentByte;
        // 将byteGateId以及byteHomeId添加到一个字节数组中
        contentByte = SendDataUtils.addBytes(byteGateId, byteHomeId);
        // The length prefix counts only the body, gateway id and home id together, not the prefix
        // itself.
        int dataLen = contentByte.length;
        byte[] byteLen = SendDataUtils.length2byteArray(dataLen);
        return SendDataUtils.addBytes(byteLen, contentByte);
    }

    @Override
    public void receivedSocketData(byte[] data) {
        // Every socket packet arrives here, and bytes 8 and 9 hold the reply type, so data must be
        // at least 10 bytes long.
        byte firstType = data[8];
        byte secondType = data[9];
        // Only the reply typed -1, 0x08 is handled; every other packet is ignored.
        if (firstType == -1 && secondType == 0x08) {//绑定网关成功的回复
            hideLoading();
            showTip("添加成功!");
            // The bound gateway id is read from offset 12 of the reply and passed on together with
            // the chosen home id.
            int gateId = SendDataUtils.gethostId(data, 12);
            Intent hostIntent = new Intent(this, DeviceChooseRoomActivity.class);
            hostIntent.putExtra("hostId", gateId);
            hostIntent.putExtra("homeId", mHomeId);
            startActivity(hostIntent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so socket replies no longer reach a destroyed activity.
        BaseApp.getApp().removeSocketInterface(this);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_add_wire_can_gate_layout;
    }
}
