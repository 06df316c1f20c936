/*
 * Sets a new account password. Once both fields match, it posts the "old_password" extra and the
 * hashed new password to change_password.php. On success it stores the saved phone as the user
 * name and the new hash as the saved password, then starts the login activity in a cleared task.
 */
package com.lannero.zddzn.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码: 以重置后的密码(old_password, 已加密)设置新密码, 然后回到登录界面
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_change_password_layout;
    }

    @Override
    protected void initData() {
        setTittleText("修改密码");
    }

    @Override
    public void onClick(View v) {
        final String password = etNewPassword.getText().toString();
        // Only emptiness is checked here.
        if (TextUtils.isEmpty(password)) {
            showTip("密码不能为空!");
            return;
        }
        // The two fields are compared exactly without trimming, so a trailing space makes them
        // differ.
        if (!password.equals(etConfirmPassword.getText().toString())) {
            showTip("两次输入的密码不一致!");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("oldPassword", getIntent().getStringExtra("old_password"));
        // Only the hash is sent. The response handler reads it back from map, so the stored hash
        // matches the one posted.
        map.put("password", Utils.hashPassword(password));
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "change_password.php", map, new SimpleHttpRequestListener<String>(this) {

            @Override
            public void response(String bean) {
                showTip("密码修改成功,请重新登录.");
                SPHelper.putString("user_name", SPHelper.getString("phone", ""));//设置用户名
                SPHelper.putString("password_hash", map.get("password"));//设置密码(加密后的)
                // NEW_TASK together with CLEAR_TASK drops the existing activities in the task, so
                // Back does not return to this screen.
                startActivity(new Intent(ChangePasswordActivity.this, BaseApp.getApp().getLoginActivity())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));//返回登录界面
                finish();
            }
        });
    }
}
