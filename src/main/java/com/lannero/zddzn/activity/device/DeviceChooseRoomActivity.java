/*
 * Loads a home's rooms from the server into a plain list. Tapping a room posts every intent extra,
 * plus homeId and roomId, to set_host_room when the extras contain hostId and to add_sub_device
 * otherwise, and the screen closes on success. mRooms is replaced by the response list, and tap
 * positions index into it.
 */
package com.lannero.zddzn.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.RoomBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择新设备所在的房间: 有线网关(extras hostId, homeId: 绑定它的家庭), 或网关新加入的ZigBee子设备
 * (extras gateMac, mac, deviceType, deviceIndex, deviceName; 当前家庭), 保存到服务器
 */
public class DeviceChooseRoomActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.list_room)
    ListView mListRoom;
    private List<RoomBean> mRooms = new ArrayList<>();
    private int mHomeId;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_device_choose_room_layout;
    }

    @Override
    protected void initData() {
        setTittleText("选择房间");
        mListRoom.setOnItemClickListener(this);
        // The intent's homeId wins; otherwise the stored current home id is used, with 0 as the
        // fallback.
        mHomeId = getIntent().getIntExtra("homeId", SPHelper.getInt("currentHomeId", 0));
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", mHomeId);
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "room_list.php", params, new SimpleHttpRequestListener<List<RoomBean>>(this, true, true, true) {
            @Override
            public Type getBodyType() {
                return new TypeToken<List<RoomBean>>() {
                }.getType();
            }

            @Override
            public void response(List<RoomBean> list) {
                List<String> names = new ArrayList<>();
                for (RoomBean room : list) {
                    names.add(room.getRoomName());
                }
                // names is built in mRooms order, so a tapped list position picks the matching
                // room.
                mRooms = list;
                mListRoom.setAdapter(new ArrayAdapter<>(DeviceChooseRoomActivity.this, android.R.layout.simple_list_item_1, names));
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every extra is copied as a request parameter under its own key, so intent keys double as
        // the server's field names.
        Bundle extras = getIntent().getExtras();
        Map<String, Object> params = new HashMap<>();
        for (String key : extras.keySet()) {
            params.put(key, extras.get(key));
        }
        // Overrides any homeId from the extras with the resolved mHomeId.
        params.put("homeId", mHomeId);
        params.put("roomId", mRooms.get(position).getRoomId());
        // A hostId extra marks a wired gateway; without it, the extras describe a ZigBee
        // sub-device.
        String api = extras.containsKey("hostId") ? "set_host_room.php" : "add_sub_device.php";
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + api, params, new SimpleHttpRequestListener<String>(this) {
            @Override
            public void response(String s) {
                // position is the tapped row, captured by the listener for use when the reply
                // arrives.
                showTip("设备已放到" + mRooms.get(position).getRoomName());
                finish();
            }
        });
    }
}
