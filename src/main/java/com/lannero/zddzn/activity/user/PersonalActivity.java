/*
 * Shows the stored "user_name" value under a fixed title, or an empty string when none has been
 * saved.
 */
package com.lannero.zddzn.activity.user;

import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.utils.SPHelper;

/**
 * 个人信息: 登录的账号
 */
public class PersonalActivity extends BaseActivity {

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initData() {
        setTittleText("个人信息");
        mTvUserName.setText(SPHelper.getString("user_name", ""));
    }
}
