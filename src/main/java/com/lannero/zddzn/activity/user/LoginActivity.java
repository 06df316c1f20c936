/*
 * Logs in with a phone number and password. The fields are prefilled from SPHelper, and login
 * posts the username, password hash, client type and a company code to login.php. On a non-null
 * LoginBean it stores the uid, token, user name and the sent hash, and sets auto_login. It then
 * connects MQTT and opens MainActivity.
 */
package com.lannero.zddzn.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.LoginBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.utils.Utils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.login;
    }

    @Override
    protected void initData() {
        setTittleText("登录");
        // The last user name is always prefilled. The password field is filled only when
        // remember_password is set, and then with the stored hash rather than plain text.
        etPhone.setText(SPHelper.getString("user_name", ""));
        if (SPHelper.getBoolean("remember_password", false)) {
            etPassword.setText(SPHelper.getString("password_hash", ""));
        }
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            showTip(title);
        }
    }

    private void login(final String name, final String password) {
        // The first matching build check sets the code: isQfishApp, then ZhiDuoDuo or
        // ZhiDuoDuo_New equal to 4, then LeiMeng equal to 4. With no match, an empty string is
        // sent.
        String companyCode = "";
        if (Utils.isQfishApp()) {
            companyCode = "QFISH";
        } else if (4 == BuildConfig.ZhiDuoDuo || 4 == BuildConfig.ZhiDuoDuo_New) {
            companyCode = "ZDD";
        } else if (4 == BuildConfig.LeiMeng) {
            companyCode = "LEIMENG";
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", name);
        //记住的密码已是加密后的密码, 原样发送
        map.put("password", password.equals(SPHelper.getString("password_hash", null)) ? password : Utils.hashPassword(password));
        map.put("clientType", "Android");
        map.put("company", companyCode);
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "login.php", map, new SimpleHttpRequestListener<LoginBean>(LoginActivity.this) {

            @Override
            public void response(LoginBean bean) {
                // A null body stores nothing and leaves the screen open.
                if (bean == null) return;
                SPHelper.putString("uid", bean.getUserId());
                SPHelper.putString("token", bean.getToken());
                SPHelper.putString("user_name", bean.getUserName());
                // The value actually posted, read back from map, becomes the stored hash for the
                // next prefill.
                SPHelper.putString("password_hash", map.get("password"));
                SPHelper.putBoolean("auto_login", true);
                MqttHelper.getInstance().connectMqtt();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public Type getBodyType() {
                // Gives the HTTP helper the LoginBean type to parse the response body into.
                return new TypeToken<LoginBean>() {
                }.getType();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                // The phone is trimmed but the password is not, so spaces in a password are kept.
                String phone = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showTip("请填写手机号码!");
                    break;
                }
                if (TextUtils.isEmpty(password)) {
                    showTip("密码不能为空!");
                    break;
                }
                login(phone, password);
                break;
            case R.id.tv_register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
                break;
        }
    }
}
