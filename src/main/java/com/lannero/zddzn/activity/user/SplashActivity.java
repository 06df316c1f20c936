/*
 * Shows a splash image and background chosen by the BuildConfig flags, then after a one-second
 * delay decides where the app goes. mHandler receives the delayed message. It sends the user to
 * the login screen unless auto-login is on and both a uid and a password hash are saved. In that
 * case it posts them to update_token: success opens the main screen, and an error opens login with
 * a failure title. Either way, the splash finishes when the request completes. onDestroy removes
 * the pending message, so leaving early cancels the navigation.
 */
package com.lannero.zddzn.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.base.WxHttpRequestListener;
import com.lannero.zddzn.bean.local.UpdateTokenBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.utils.Utils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {
    private static final int FINISH = 1;
    /**
     * Delay in milliseconds before mHandler acts.
     */
    private static final int LAUNCHER_DELAY = 1000;
    @BindView(R.id.img_splash)
    ImageView mImgSplash;
    @BindView(R.id.lay_body)
    LinearLayout mLayBody;

    /**
     * Built on the thread that creates the activity, so handleMessage can start activities
     * directly. Every message is handled the same way, whatever its what value.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // auto_login defaults to true, so with no saved keys the flow still reaches the uid
            // and hash check below and lands on login there.
            if (!SPHelper.getBoolean("auto_login", true)) {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, BaseApp.getApp().getLoginActivity()));
                SplashActivity.this.finish();
            } else {
                String uid = SPHelper.getString("uid", null);
                String password = SPHelper.getString("password_hash", null);
                // Both values are required; if either is missing or empty, the user goes to login
                // with no network call.
                if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(password)) {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, BaseApp.getApp().getLoginActivity()));
                    SplashActivity.this.finish();
                    return;
                }
                Map params = new HashMap();
                params.put("uid", uid);
                params.put("password", password);
                NetUtil.postRequest(UrlConstants.PUBLIC_URL + "update_token.php", params, new SimpleHttpRequestListener<UpdateTokenBean>() {

                    @Override
                    public Type getBodyType() {
                        return new TypeToken<UpdateTokenBean>() {
                        }.getType();
                    }

                    @Override
                    public void response(UpdateTokenBean bean) {
                        // The MQTT connection starts whether or not a body came back; a null bean
                        // only skips the token write.
                        MqttHelper.getInstance().connectMqtt();
                        if (bean != null) {
                            SPHelper.putString("token", bean.getToken());
                        }
                        SPHelper.putInt("login_play", 100);
                        SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // The title extra carries the failure message for the login screen to
                        // show.
                        SplashActivity.this.startActivity(new Intent(SplashActivity.this, BaseApp.getApp().getLoginActivity()).putExtra("title", "自动登录失败,请手动登录."));
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        SplashActivity.this.finish();
                    }
                });
            }
        }
    };

    /**
     * Sends a GET to the Weixin OAuth refresh endpoint with the app id chosen by Utils.isQfishApp,
     * the refresh_token grant type and the given token. The response body is discarded.
     */
    private void refreshWxToken(String refreshToken) {
        Map<String, String> map = new HashMap<>();
        String appId = Utils.isQfishApp() ? "YOUR_QFISH_WX_APP_ID" : "YOUR_ZDD_WX_APP_ID";
        map.put("appid", appId);
        map.put("grant_type", "refresh_token");
        map.put("refresh_token", refreshToken);
        NetUtil.getRequest("https://api.weixin.qq.com/sns/oauth2/refresh_token", map, new WxHttpRequestListener() {
            @Override
            public void response(String s) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        Bitmap bitmap = null;
        // The first flag equal to 4 wins. If none matches, bitmap stays null and the image view
        // keeps its layout defaults.
        if (BuildConfig.Qfish == 4) {
            bitmap = getBitmap(R.drawable.splash_qfish);
            mLayBody.setBackgroundColor(Color.parseColor("#26225E"));
        } else if (BuildConfig.ZhiDuoDuo == 4) {
            bitmap = getBitmap(R.drawable.splash_zhiduoduo);
            mLayBody.setBackgroundColor(getResources().getColor(R.color.login_bg_zdd));
        } else if (BuildConfig.LeiMeng == 4) {
            mLayBody.setBackgroundColor(getResources().getColor(R.color.login_bg_leimeng));
            bitmap = getBitmap(R.drawable.splash_leimeng);
        } else if (BuildConfig.Smart_Home == 4) {
            bitmap = getBitmap(R.drawable.splash_smart_home2);
            mLayBody.setBackgroundColor(getResources().getColor(R.color.login_bg_smart_home));
        } else if (BuildConfig.ZhiDuoDuo_New == 4) {
            bitmap = getBitmap(R.drawable.splash_zdd_new);
            mLayBody.setBackgroundColor(getResources().getColor(R.color.login_bg_zddn_new));
        }
        if (bitmap != null) {
            int displayWidth = getResources().getDisplayMetrics().widthPixels;
            int displayHeight = getResources().getDisplayMetrics().heightPixels;
            // sc is the smaller of the two screen-to-image ratios, so the image fits inside the
            // screen with its aspect ratio kept. For example, a 1000x1000 bitmap on a 1080x1920
            // screen gives min(1.08, 1.92) = 1.08, which yields a 1080x1080 view.
            float sc = Math.min(displayWidth * 1.0f / bitmap.getWidth(), displayHeight * 1.0f / bitmap.getHeight());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImgSplash.getLayoutParams();
            // The view may have no params yet, so new ones are built with the same scaled size.
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams((int) (bitmap.getWidth() * sc), (int) (bitmap.getHeight() * sc));
            } else {
                layoutParams.width = (int) (bitmap.getWidth() * sc);
                layoutParams.height = (int) (bitmap.getHeight() * sc);
            }
            mImgSplash.setLayoutParams(layoutParams);
            mImgSplash.setImageBitmap(bitmap);
        }
        mHandler.sendEmptyMessageDelayed(FINISH, LAUNCHER_DELAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending FINISH keeps a closed splash from launching another screen.
        mHandler.removeMessages(FINISH);
    }

    /**
     * Reads only the image bounds first, then decodes with the largest power-of-two inSampleSize
     * that still leaves both sides larger than the screen. For example, take a 4320x7680 image on
     * a 1080x1920 screen. A size of 2 gives 2160x3840, both larger, so the loop tries 4. That
     * gives 1080x1920, which is not larger, so the loop stops and 4/2 = 2 is used. If either side
     * already fits the screen, no sampling is set.
     */
    private Bitmap getBitmap(int drawableId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), drawableId, opts);
        final int displayWidth = getResources().getDisplayMetrics().widthPixels;
        final int displayHeight = getResources().getDisplayMetrics().heightPixels;
        if (opts.outWidth > displayWidth && opts.outHeight > displayHeight) {
            int inSampleSize = 2;
            while (opts.outHeight / inSampleSize > displayHeight && opts.outWidth / inSampleSize > displayWidth) {
                inSampleSize *= 2;
            }
            opts.inSampleSize = inSampleSize / 2;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), drawableId, opts);
    }
}
