package com.lannero.zddzn.activity.yingshi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.SelectCameraHomeAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.EZCameraBean;
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.bean.local.SelectCameraHomeBean;
import com.lannero.zddzn.fragment.mian.SecurityFragment;
import com.lannero.zddzn.utils.GreenDaoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择摄像头所在的家庭: 每个摄像头(序列号)一行, 从用户的家庭中选择
 */
public class SelectCameraHomeActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private final List<EZCameraBean> mCameras = new ArrayList<>();

    @Override
    protected int getContentLayoutResId() {
        return R.layout.layout_recycler;
    }

    @Override
    protected void initData() {
        setTittleText("选择摄像头所在家庭");
        setRightText("确定");
        SecurityFragment.loadCameras(mCameras, () -> {
            List<SelectCameraHomeBean> list = new ArrayList<>();
            if (!mCameras.isEmpty()) {
                List<HomeListBean> homes = GreenDaoUtil.getHomeList().getHomeList();
                for (EZCameraBean camera : mCameras) {
                    list.add(new SelectCameraHomeBean(camera, homes));
                }
            }
            mRecyclerView.setAdapter(new SelectCameraHomeAdapter(this, list, new HashMap<>()));
        });
    }

    @Override
    public void onRightClickListener(View v) {
        finish();
    }
}
