/*
 * Shows the third-party services page: inflates its fixed layout and sets the title, with no data
 * or click handling.
 */
package com.lannero.zddzn.activity.helper;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 第三方服务
 */
public class OtherActivity extends BaseActivity {

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_other;
    }

    @Override
    protected void initData() {
        setTittleText("第三方服务");
    }
}
