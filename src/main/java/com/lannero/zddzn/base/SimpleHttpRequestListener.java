/*
 * Default HttpRequestListener that ties a request's lifecycle to a BaseActivity's loading
 * indicator and tip display, and parses a JSON response envelope into a status, a message and a
 * typed body. start shows loading, error shows a tip and complete hides loading, each only when
 * its flag is set and the activity is still attached. convertResponse reads the response once and
 * fills mResponse, mStatus, mMessage and mBody, which the getters return afterwards. Subclasses
 * change parsing by overriding getBodyType and the key-name methods.
 */
package com.lannero.zddzn.base;

import android.text.TextUtils;

import com.lannero.zddzn.interfaces.HttpRequestListener;
import com.lannero.zddzn.utils.LogUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpHeaders;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 简单的网络请求监听
 */
public abstract class SimpleHttpRequestListener<T> implements HttpRequestListener<T> {
    /**
     * Set to null by onDestroy; every UI callback checks it, so callbacks after destroy skip only
     * the UI step.
     */
    private BaseActivity mActivity;
    /**
     * 是否显示加载提示
     */
    private boolean mShowLoading = true;
    /**
     * 是否自动隐藏加载提示
     */
    private boolean mAutoHideLoading = true;
    /**
     * 是否显示错误提示
     */
    private boolean mShowMsg = true;

    protected String mResponse;
    /**
     * Stays -1 when the response is empty, fails to parse or lacks the status key; a successful
     * reply is compared against getOkErrorCode (200).
     */
    protected int mStatus = -1;
    private String mMessage = null;
    /**
     * Null unless the body key is present and either Gson decoding succeeds or the body type is
     * String.
     */
    protected T mBody;

    public SimpleHttpRequestListener() {
    }

    public SimpleHttpRequestListener(BaseActivity activity) {
        this.mActivity = activity;
    }

    /**
     * showLoading gates start, autoHide gates complete and showMsg gates error.
     */
    public SimpleHttpRequestListener(BaseActivity activity, boolean showLoading, boolean autoHide, boolean showMsg) {
        this.mActivity = activity;
        this.mShowLoading = showLoading;
        this.mAutoHideLoading = autoHide;
        this.mShowMsg = showMsg;
    }

    @Override
    public void start() {
        if (showLoading()) {
            if (this.mActivity != null) {
                this.mActivity.showLoading(getLoadingMsg());
            }
        }
    }

    @Override
    public void error(int code, String msg) {
        // A null or empty message shows nothing even when showMsg is true.
        if (showMsg() && !TextUtils.isEmpty(msg)) {
            if (this.mActivity != null) {
                this.mActivity.showTip(msg);
            }
        }
    }

    @Override
    public void complete() {
        if (autoHideLoading()) {
            if (this.mActivity != null) {
                this.mActivity.hideLoading();
            }
        }
    }

    @Override
    public boolean showLoading() {
        return this.mShowLoading;
    }

    @Override
    public boolean showMsg() {
        return this.mShowMsg;
    }

    @Override
    public boolean autoHideLoading() {
        return this.mAutoHideLoading;
    }

    @Override
    public void onDestroy() {
        this.mActivity = null;
    }

    /**
     * 加载中的提示文字
     */
    @Override
    public String getLoadingMsg() {
        return "数据加载中,请稍后.";
    }

    @Override
    public HttpHeaders getHeader() {
        return null;
    }

    /**
     * 响应实体中的 响应码对应的 名称
     */
    @Override
    public String getStatusKey() {
        return "status";
    }

    /**
     * 服务器请求成功返回响应码
     */
    @Override
    public int getOkErrorCode() {
        return 200;
    }

    /**
     * 响应实体中的 提示信息对应的 名称
     */
    @Override
    public String getMessageKey() {
        return "msg";
    }

    /**
     * 解析后的数据必须放在 data 里面
     */
    @Override
    public String getBodyKey() {
        return "data";
    }

    @SuppressWarnings("unchecked")
    @Override
    public String convertResponse(Response response) throws Throwable {
        // Reading the body consumes the stream, so this can run only once per response; the text
        // is kept for getResponse.
        mResponse = response.body().string();
        LogUtil.d("Response=" + mResponse);
        if (!TextUtils.isEmpty(mResponse)) {
            try {
                JSONObject jo = new JSONObject(mResponse);
                String statusName = getStatusKey();
                String msgName = getMessageKey();
                String bodyName = getBodyKey();
                // Each key is read only if its name is non-empty and present, otherwise the field
                // keeps its prior value; {"status":200,"msg":"ok","data":{}} gives mStatus 200 and
                // mMessage "ok".
                if (!TextUtils.isEmpty(statusName) && jo.has(statusName)) {
                    // A status that getInt cannot convert throws into the outer catch, so message
                    // and body are then not read.
                    mStatus = jo.getInt(statusName);
                }
                if (!TextUtils.isEmpty(msgName) && jo.has(msgName)) {
                    mMessage = jo.getString(msgName);
                }
                if (!TextUtils.isEmpty(bodyName) && jo.has(bodyName)) {
                    // For a nested object or array getString yields its JSON text, which Gson then
                    // decodes into getBodyType().
                    String data = jo.getString(bodyName);
                    try {
                        mBody = new Gson().fromJson(data, getBodyType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        //解析失败时, 只有字符串类型的数据保存原文
                        if (String.class.equals(getBodyType())) {
                            mBody = (T) data;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mResponse;
    }

    @Override
    public String getResponse() {
        return mResponse;
    }

    @Override
    public T getBody() {
        return mBody;
    }

    @Override
    public int getStatus() {
        return mStatus;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    /**
     * 预填充参数
     */
    @Override
    public Map<String, String> getPreloadParams() {
        // Missing values default to "", so both keys are always present in the map.
        Map<String, String> map = new HashMap<>();
        map.put("uid", SPHelper.getString("uid", ""));
        map.put("token", SPHelper.getString("token", ""));
        return map;
    }

    /**
     * 数据类型: Object对象\List集合
     */
    @Override
    public Type getBodyType() {
        // Subclasses override this with a TypeToken for their entity or List type.
        return new TypeToken<String>() {
        }.getType();
    }

    /**
     * 获取一个OKHttpClient 对象(自定证书)
     */
    @Override
    public OkHttpClient getHttpClient() {
        // A new client is built on each call, using the certificate setup from SSLSocketClient.
        return new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .build();
    }
}
