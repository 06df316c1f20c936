/*
 * Runs the sign-up screen. initData picks a logo and its size from the BuildConfig flags. onClick
 * checks the input before it either requests an SMS code or submits the registration; it also
 * toggles password visibility and opens the privacy page. A successful SMS request starts a
 * 60-second countdown that disables the code button. The timer lives in mDownTimer so that a new
 * request or onDestroy can cancel it. A successful registration saves the login preferences that
 * the splash screen reads for auto-login, then restarts at the login screen with a cleared task.
 */
package com.lannero.zddzn.activity.user;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.helper.WebActivity;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.LoginBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.utils.Utils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Only one countdown runs at a time. getSms cancels any earlier timer before it assigns a new
     * one, and onDestroy cancels it so ticks stop touching the view.
     */
    private MyCountDownTimer mDownTimer;
    /**
     * False while the password is masked; each tap on the eye icon flips it.
     */
    private boolean showPassword;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.register;
    }

    @Override
    protected void initData() {
        setTittleText("注册");
        // The logo's current params are edited in place and set back below. Branches that set
        // width and height force a square from the px_200 dimension; the other branches keep the
        // size from the layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImgLogo.getLayoutParams();
        // Only the first flag equal to 4 is used, so the order of these checks decides the logo
        // when more than one flag is set.
        if (BuildConfig.Qfish == 4) {
            mImgLogo.setImageResource(R.drawable.qfish_img);

        } else if (BuildConfig.Smart_Home == 4) {
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.px_200);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.px_200);
            mImgLogo.setImageResource(R.mipmap.login_quanwu_logo);
        } else if (BuildConfig.ZhiDuoDuo == 4) {
            mImgLogo.setImageResource(R.drawable.zhiduoduo_img);
        } else if (BuildConfig.ZhiDuoDuo_New == 4) {
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.px_200);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.px_200);
            mImgLogo.setImageResource(R.drawable.login_zdd_xg);
        } else if (BuildConfig.LeiMeng == 4) {
            mImgLogo.setImageResource(R.drawable.login_leimeng);
        }
        mImgLogo.setLayoutParams(layoutParams);
    }

    private void getSms(String user_phone) {
        Map params = new HashMap();
        params.put("phoneNum", user_phone);
        // The reply body is parsed as a plain String and not read further; only a successful
        // response matters here.
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "postsms.php", params, new SimpleHttpRequestListener<String>(this) {

            @Override
            public Type getBodyType() {
                return new TypeToken<String>() {
                }.getType();
            }

            @Override
            public String getLoadingMsg() {
                return getString(R.string.get_phone_code_please_wait);
            }

            @Override
            public void response(String bean) {
                showTip(R.string.phone_code_send_success);
                // Cancelling before replacing keeps two timers from writing to the same button
                // when the code is requested again.
                if (mDownTimer != null) {
                    mDownTimer.cancel();
                }
                mDownTimer = null;
                // 60000 ms in 1000 ms steps gives about one tick per second, and each tick shows
                // the whole seconds left.
                mDownTimer = new MyCountDownTimer(1000 * 60, 1000);//倒计时60秒和间隔1000读秒
                mDownTimer.start();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verification_code://获取验证码
                String user_phone = etPhone.getText().toString();
                // Emptiness is checked before trim, so a blank-only entry passes here and is
                // caught by the length check. For example, three spaces trim to length 0, not 11.
                if (TextUtils.isEmpty(user_phone)) {
                    showTip("请填写手机号码!");
                    return;
                }
                user_phone = user_phone.trim();
                if (user_phone.length() != 11) {
                    showTip("手机号码必须为11位!");
                    break;
                }
                // Together with the length test, this accepts any 11 characters that start with 1;
                // the other characters are not checked.
                if (!user_phone.startsWith("1")) {
                    showTip("请填写正确的手机号码!");
                    break;
                }
                getSms(user_phone);
                break;
            case R.id.bt_register://注册
                String password = etPassword.getText().toString();
                String verification = etVerification.getText().toString();
                String phone = etPhone.getText().toString();
                // Uses the same phone rules as the SMS branch, but every failure returns. Password
                // and code are checked without trimming.
                if (TextUtils.isEmpty(phone)) {
                    showTip("手机号不能为空!");
                    return;
                }
                phone = phone.trim();
                if (phone.length() != 11) {
                    showTip("手机号码必须为11位!");
                    return;
                }
                if (!phone.startsWith("1")) {
                    showTip("请填写正确的手机号码!");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showTip("密码不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(verification)) {
                    showTip("验证码不能为空!");
                    return;
                }
                // Length is counted on the raw text. For example, 12345 passes, while 123 or
                // 1234567 shows the 4~6 tip.
                if (verification.length() < 4 || verification.length() > 6) {
                    showTip("请填写4~6位验证码!");
                    return;
                }
                register(phone, password, verification);
                break;
            case R.id.iv_eye://查看密码
                // showPassword is false while the field is masked, so this branch unmasks it.
                if (!showPassword) {//隐藏
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    ivEye.setImageResource(R.drawable.eye_open);
                } else {//显示
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    ivEye.setImageResource(R.drawable.eye_close);
                }
                // Moves the cursor back to the end of the text after the transformation is
                // switched.
                etPassword.setSelection(etPassword.getText().length());
                showPassword = !showPassword;
                break;
            case R.id.tv_privacy://用户协议及隐私条款
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("url", "https://prod.app.example:8001/yinsizhengce.htm");
                intent.putExtra("title", "用户协议及隐式条款");
                startActivity(intent);
                break;
        }
    }

    /**
     * Hashes the password once with Utils.hashPassword and uses that same hash both in the request
     * and in the saved preferences, so the plain text is neither sent nor stored here.
     */
    private void register(final String phone,final String inputPassword, String verification) {
        String password = Utils.hashPassword(inputPassword);
        // company stays empty when no flag matches. Otherwise it follows the same first-match
        // order as initData, with some flags sharing one value.
        String company = "";
        if (BuildConfig.Qfish == 4 || BuildConfig.Smart_Home == 4) {
            company = "QFISH";
        } else if (BuildConfig.ZhiDuoDuo == 4 || BuildConfig.ZhiDuoDuo_New == 4) {
            company = "ZDD";
        } else if (BuildConfig.LeiMeng == 4) {
            company = "LEIMENG";
        }
        Map params = new HashMap();
        params.put("username", phone);
        params.put("password", password);
        params.put("verfcode", verification);
        params.put("clientType", "Android");
        params.put("company", company);
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "reg.php", params, new SimpleHttpRequestListener<LoginBean>(this) {

            @Override
            public Type getBodyType() {
                return new TypeToken<LoginBean>() {
                }.getType();
            }

            @Override
            public String getLoadingMsg() {
                return getString(R.string.register_account_please_wait);
            }

            @Override
            public void response(LoginBean bean) {
                showTip(R.string.account_register_success_plaease_wait);
                // SplashActivity reads these keys. auto_login decides whether it tries
                // update_token, and password_hash is sent there together with a stored uid.
                SPHelper.putBoolean("auto_login", true);//设置自动登录
                SPHelper.putBoolean("remember_password", true);//设置保存密码
                SPHelper.putString("user_name", phone);//设置用户名
                SPHelper.putString("password_hash", password);//设置密码(发给服务器的加密密码, 不存明文)
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login screen
                // cannot return here; this instance is still finished explicitly.
                RegisterActivity.this.startActivity(new Intent(RegisterActivity.this, BaseApp.getApp().getLoginActivity())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));//返回登录界面
                RegisterActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }

    /**
     * Shows the remaining seconds on the code button and keeps the button disabled until the count
     * ends, then re-enables it for another request.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The view field is null once unbind has cleared the bindings, so any tick after that
            // is skipped.
            if (tvVerificationCode != null) {
                tvVerificationCode.setEnabled(false);
                // Integer division truncates. For example, 59400 ms left shows 已发送(59).
                tvVerificationCode.setText("已发送(" + (millisUntilFinished / 1000) + ')');
            }
        }

        @Override
        public void onFinish() {
            if (tvVerificationCode != null) {
                tvVerificationCode.setEnabled(true);
                tvVerificationCode.setText("重新获取");
            }
        }
    }
}
