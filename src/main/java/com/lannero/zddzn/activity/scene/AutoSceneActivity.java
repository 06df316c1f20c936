package com.lannero.zddzn.activity.scene;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 自动化: 当前家庭网关中的自动化
 */
public class AutoSceneActivity extends BaseActivity {

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_auto_scene_layout;
    }

    @Override
    protected void initData() {
        setTittleText("自动化配置");
    }
}
