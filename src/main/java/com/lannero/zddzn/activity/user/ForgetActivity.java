/*
 * Resets a forgotten password in three network steps: an SMS code request, a reset request whose
 * reply carries the new password inside its message text, and a login with that password. A
 * successful login stores uid, token and phone in preferences. It then opens
 * ChangePasswordActivity with the hashed password, so the user can replace the server-issued one.
 * onClick validates the phone before either of the first two requests and keeps it in mPhone,
 * which the reset reply later uses for the login. A one-minute countdown disables the resend label
 * between SMS requests.
 */
package com.lannero.zddzn.activity.user;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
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

public class ForgetActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    /**
     * Replaced on each successful SMS request, and cancelled in onDestroy so ticks stop once the
     * screen is gone.
     */
    private MyCountDownTimer mDownTimer;
    /**
     * Trimmed phone from the latest validated tap. The login after a reset reads this field, not
     * the name passed to forget.
     */
    private String mPhone;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.forget;
    }

    @Override
    protected void initData() {
        setTittleText("重置密码");
        LinearLayout.LayoutParams imgLp = (LinearLayout.LayoutParams) mImgLogo.getLayoutParams();
        // The first build flag equal to 4 picks the logo, and two of the branches also resize it
        // to the px_200 dimension. With no match, the layout's own image stays.
        if (4 == BuildConfig.Qfish) {
            mImgLogo.setImageResource(R.drawable.qfish_img);
        } else if (4 == BuildConfig.Smart_Home) {
            imgLp.width = getResources().getDimensionPixelSize(R.dimen.px_200);
            imgLp.height = getResources().getDimensionPixelSize(R.dimen.px_200);
            mImgLogo.setImageResource(R.mipmap.login_quanwu_logo);
        } else if (4 == BuildConfig.ZhiDuoDuo) {
            mImgLogo.setImageResource(R.drawable.zhiduoduo_img);
        } else if (4 == BuildConfig.ZhiDuoDuo_New) {
            imgLp.width = getResources().getDimensionPixelSize(R.dimen.px_200);
            imgLp.height = getResources().getDimensionPixelSize(R.dimen.px_200);
            mImgLogo.setImageResource(R.drawable.login_zdd_xg);
        } else if (4 == BuildConfig.LeiMeng) {
            mImgLogo.setImageResource(R.drawable.login_leimeng);
        }
        mImgLogo.setLayoutParams(imgLp);
    }

    private void getSms(final String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNum",phone);
        NetUtil.postRequest(UrlConstants.PUBLIC_URL+"postsms.php", map, new SimpleHttpRequestListener<String>(ForgetActivity.this) {

            @Override
            public void response(String bean) {
                ForgetActivity.this.showTip(R.string.phone_code_send_success);
                //更新UI！
                if (mDownTimer != null) {
                    mDownTimer.cancel();
                }
                mDownTimer = null;
                // The countdown lasts 1 * 60 * 1000 = 60000 ms and ticks once per second.
                mDownTimer = new MyCountDownTimer(1 * 60 * 1000, 1000);
                mDownTimer.start();
            }

            @Override
            public Type getBodyType() {
                return new TypeToken<String>(){}.getType();
            }

            @Override
            public String getLoadingMsg() {
                return getString(R.string.get_phone_code_please_wait);
            }
        });
    }

    private void forget(final String name, final String verificationCode) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNum",name);
        map.put("verfcode",verificationCode);
        // Body and message are both read from the msg key of the reply, and status from the status
        // key.
        NetUtil.postRequest(UrlConstants.PUBLIC_URL+"forgot_password.php", map, new SimpleHttpRequestListener<String>(ForgetActivity.this,true,false,true) {

            @Override
            public String getBodyKey() {
                return "msg";
            }

            @Override
            public String getMessageKey() {
                return "msg";
            }

            @Override
            public String getStatusKey() {
                return "status";
            }

            @Override
            public void error(int errNo, String errMsg) {
                super.error(errNo, errMsg);
                // Hides the loading indicator after the default error handling has run.
                ForgetActivity.this.hideLoading();
            }

            @Override
            public void response(String data) {
                //需要做自定义解析
                String password = null;
                // The password is the text between the first colon and the first comma, and it
                // must be at least six characters long. For "xxxx:abc12345,yy", colonIndex is 4
                // and commaIndex is 13, so offset 9 > 6 gives "abc12345". A comma before the colon
                // makes offset negative and is rejected.
                if (!TextUtils.isEmpty(data) && data.length() > 0) {
                    int colonIndex = data.indexOf(":");
                    int commaIndex = data.indexOf(",");
                    int offset = commaIndex - colonIndex;
                    if (colonIndex > 0 && commaIndex > 0 && offset > 6) {
                        password = data.substring(colonIndex + 1, commaIndex);
                    }
                }
                // A missing or too-short password ends the flow with a tip instead of a login.
                if (TextUtils.isEmpty(password)) {
                    ForgetActivity.this.hideLoading();
                    ForgetActivity.this.showTip(R.string.password_empty);
                } else {
                    // Surrounding spaces are trimmed before the password is hashed.
                    password = password.trim();
                    login(mPhone,password);
                }

            }

            @Override
            public Type getBodyType() {
                return new TypeToken<String>(){}.getType();
            }

            @Override
            public String getLoadingMsg() {
                return getString(R.string.reset_password_please_wait);
            }
        });
    }

    private void login(final String name, final String password) {
        // Only the hash is sent to the server, and the same hash is passed on as old_password.
        final String passwordHash = Utils.hashPassword(password);

        String companyCode = "";

        // The company code follows the same build flags as the logo and stays empty when none of
        // them equals 4.
        if (4 == BuildConfig.Qfish ||
                4 == BuildConfig.Smart_Home) {
            companyCode = "QFISH";
        } else if (4 == BuildConfig.ZhiDuoDuo ||
                4 == BuildConfig.ZhiDuoDuo_New) {
            companyCode = "ZDD";
        } else if (4 == BuildConfig.LeiMeng) {
            companyCode = "LEIMENG";
        }

        Map<String, String> map = new HashMap<>();
        map.put("username",name);
        map.put("password", passwordHash);
        map.put("clientType","Android");
        map.put("company",companyCode);
        NetUtil.postRequest(UrlConstants.PUBLIC_URL+"login.php", map, new SimpleHttpRequestListener<LoginBean>(ForgetActivity.this) {

            @Override
            public void response(LoginBean bean) {
                if (bean != null){
                    SPHelper.putString("uid",bean.getUserId());
                    SPHelper.putString("token",bean.getToken());
                    SPHelper.putString("phone",bean.getUserName());
                    Intent mIntent = new Intent(ForgetActivity.this, ChangePasswordActivity.class);
                    mIntent.putExtra("old_password",passwordHash);
                    startActivity(mIntent);
                    // finish() removes the reset screen from the back stack, so going back does
                    // not return to it.
                    finish();
                }
            }

            @Override
            public Type getBodyType() {
                return new TypeToken<LoginBean>(){}.getType();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                //重置
                String verification = etVerification.getText().toString();
                mPhone = etPhone.getText().toString();
                if (TextUtils.isEmpty(mPhone)) {
                    showTip("请填写手机号码!");
                    break;
                }
                mPhone = mPhone.trim();
                // After trimming, the phone must be exactly 11 characters and start with 1. The
                // code must be 4 to 6 characters and is checked untrimmed.
                if (mPhone.length() != 11) {
                    showTip("手机号码必须为11位!");
                    break;
                }
                if (!mPhone.startsWith("1")) {
                    showTip("请填写正确的手机号码!");
                    break;
                }
                if (TextUtils.isEmpty(verification)) {
                    showTip("请填写验证码!");
                    break;
                }
                if (verification.length() < 4 || verification.length() > 6){
                    showTip("请填写4~6位验证码!");
                    break;
                }
                forget(mPhone, verification);
                break;
            case R.id.tv_verification_code:
                // Runs the same phone checks as the reset button, then requests only an SMS.
                mPhone = etPhone.getText().toString();
                if (TextUtils.isEmpty(mPhone)) {
                    showTip("请填写手机号码!");
                    break;
                }
                mPhone = mPhone.trim();
                if (mPhone.length() != 11) {
                    showTip("手机号码必须为11位!");
                    break;
                }
                if (!mPhone.startsWith("1")) {
                    showTip("请填写正确的手机号码!");
                    break;
                }
                getSms(mPhone);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDownTimer != null){
            mDownTimer.cancel();
        }
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The views are null-checked because unbind clears these fields.
            if (tvVerificationCode != null) {
                tvVerificationCode.setEnabled(false);
                // Integer division shows whole seconds left; for example, 59400 ms displays
                // 已发送(59).
                tvVerificationCode.setText("已发送(" + millisUntilFinished / 1000 + ")");
            }
        }

        @Override
        public void onFinish() {
            if (tvVerificationCode != null) {
                // Re-enables the label for another request when the minute ends.
                tvVerificationCode.setEnabled(true);
                tvVerificationCode.setText("重新获取");
            }
        }
    }
}
