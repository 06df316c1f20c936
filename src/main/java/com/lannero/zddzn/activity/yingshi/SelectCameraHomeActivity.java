/*
 * Lets the user assign each camera to one of their homes: initData loads the cameras and builds
 * one row per camera over the stored home list, the adapter records choices in mChosen, and the
 * confirm button posts every recorded choice and closes once all replies are back.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.SelectCameraHomeAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.EZCameraBean;
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.bean.local.SelectCameraHomeBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.fragment.mian.SecurityFragment;
import com.lannero.zddzn.utils.GreenDaoUtil;
import com.lannero.zddzn.utils.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择摄像头所在的家庭: 每个摄像头(序列号)一行, 从用户的家庭中选择
 */
public class SelectCameraHomeActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private final List<EZCameraBean> mCameras = new ArrayList<>();
    private final List<SelectCameraHomeBean> mList = new ArrayList<>();
    /**
     * 行(摄像头)的位置 -> 选中的家庭在它的家庭列表中的位置, 由适配器记下
     */
    private final Map<Integer, Integer> mChosen = new HashMap<>();

    @Override
    protected int getContentLayoutResId() {
        return R.layout.layout_recycler;
    }

    @Override
    protected void initData() {
        setTittleText("选择摄像头所在家庭");
        setRightText("确定");
        // The rows and adapter are built inside the load callback, so they exist only after
        // loading ends; with no cameras the adapter gets an empty list and the database is not
        // read.
        SecurityFragment.loadCameras(mCameras, () -> {
            if (!mCameras.isEmpty()) {
                List<HomeListBean> homes = GreenDaoUtil.getHomeList().getHomeList();
                for (EZCameraBean camera : mCameras) {
                    mList.add(new SelectCameraHomeBean(camera, homes));
                }
            }
            mRecyclerView.setAdapter(new SelectCameraHomeAdapter(this, mList, mChosen));
        });
    }

    /**
     * 确定: 每个摄像头选中的家庭交给服务器, 都保存后关闭
     */
    @Override
    public void onRightClickListener(View v) {
        // A one-element array lets the response callbacks count down a captured value; with three
        // choices the page closes on the third reply, and with none it closes at once.
        int[] left = {mChosen.size()};
        if (left[0] == 0) finish();
        for (Map.Entry<Integer, Integer> chosen : mChosen.entrySet()) {
            // The key indexes mList and the value indexes that row's home list, so {0 -> 2} sends
            // the first camera's serial with the homeId of its third home.
            SelectCameraHomeBean row = mList.get(chosen.getKey());
            Map<String, Object> params = new HashMap<>();
            params.put("deviceSerial", row.getCameraInfo().getDeviceSerial());
            params.put("homeId", row.getHomeList().get(chosen.getValue()).getHomeId());
            NetUtil.postRequest(UrlConstants.PUBLIC_URL + "set_camera_home.php", params, new SimpleHttpRequestListener<String>(this) {
                @Override
                public void response(String s) {
                    if (--left[0] == 0) finish();
                }
            });
        }
    }
}
