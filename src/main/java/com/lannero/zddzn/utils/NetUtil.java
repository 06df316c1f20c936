/*
 * Chooses server endpoints and runs HTTP requests through OkGo wrapped in RxJava. switchLive and
 * switchDebug start from built-in hosts and BuildConfig ports. Each value is replaced by a
 * non-empty string or positive port from the first stored AppInfo row, and the results go into
 * UrlConstants' static fields, which other code reads. postRequest and getRequest build a request
 * and let the HttpRequestListener convert the response and hold its status, message and body. The
 * outcome is then reported back to that listener on the main thread. A POST rejected with a
 * token-related 400 goes through updateToken, which refreshes the token and sends the same request
 * again.
 */
package com.lannero.zddzn.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.AppInfo;
import com.lannero.zddzn.bean.local.UpdateTokenBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.interfaces.HttpRequestListener;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * 网络请求
 */
public class NetUtil {

    static {
        // Runs once when NetUtil is first used, so live endpoints apply unless switchDebug is
        // called later. BaseApp and its DAO session must already be available at that point.
        switchLive();
    }

    /**
     * 切换测试环境
     */
    public static void switchDebug() {

        final int DEFAULT_PORT_MQTT = BuildConfig.MQTT_PORT_DEBUG;
        final int DEFAULT_PORT_SOCKET = BuildConfig.SOCKET_PORT_DEBUG;

        //从数据库获取相关配置信息,然后赋值
        List<AppInfo> appInfos = BaseApp.getApp().getDaoSession().getAppInfoDao().loadAll();
        String publicUrl = "https://server.example:8001/";
        String internalUrl = "https://server.example:8089/";
        String personUrl = "http://console.example:8083/";
        String mqttUrl = "server.example";
        String socketUrl = "server.example";
        int mqttPort = DEFAULT_PORT_MQTT;
        int socketPort = DEFAULT_PORT_SOCKET;
        // Only the first stored row is read; a null or empty table keeps every default.
        if (appInfos != null && appInfos.size() > 0) {
            AppInfo info = appInfos.get(0);
            if(info != null){
                LogUtil.d(info.toString());
                if (!TextUtils.isEmpty(info.getPublicDebugUrl())) {
                    publicUrl = info.getPublicDebugUrl();
                }
                if (!TextUtils.isEmpty(info.getInternalDebugUrl())) {
                    internalUrl = info.getInternalDebugUrl();
                }
                if (!TextUtils.isEmpty(info.getMqttDebugUrl())) {
                    mqttUrl = info.getMqttDebugUrl();
                }
                if (!TextUtils.isEmpty(info.getSocketDebugUrl())) {
                    socketUrl = info.getSocketDebugUrl();
                }
                if (!TextUtils.isEmpty(info.getPersonDebugUrl())) {
                    personUrl = info.getPersonDebugUrl();
                }
                // A port is taken only when positive, so 0 means "not configured" and keeps the
                // BuildConfig default.
                if (info.getMqttDebugPort() > 0) {
                    mqttPort = info.getMqttDebugPort();
                }
                if (info.getSocketDebugPort() > 0) {
                    socketPort = info.getSocketDebugPort();
                }
            }

        }
        // All seven fields are overwritten together, so switching replaces the whole endpoint set,
        // including values left at their defaults.
        UrlConstants.PUBLIC_URL = publicUrl;
        UrlConstants.INTERNAL_URL = internalUrl;
        UrlConstants.PERSON_URL = personUrl;
        UrlConstants.SOCKET_URL = socketUrl;
        UrlConstants.MQTT_URL = mqttUrl;
        UrlConstants.PORT_MQTT = mqttPort;
        UrlConstants.PORT_SOCKET = socketPort;
    }

    /**
     * 切换正式环境
     */
    public static void switchLive() {

        final int DEFAULT_PORT_MQTT = BuildConfig.MQTT_PORT_LIVE;
        final int DEFAULT_PORT_SOCKET = BuildConfig.SOCKET_PORT_LIVE;

        //从数据库获取相关配置信息,然后赋值
        List<AppInfo> appInfos = BaseApp.getApp().getDaoSession().getAppInfoDao().loadAll();
        //默认配置信息
        String publicUrl = "https://server.example:8001/";
        String internalUrl = "https://server.example:8089/";
        String personUrl = "http://console.example:8083/";
        String mqttUrl = "server.example";
        String socketUrl = "server.example";
        int mqttPort = DEFAULT_PORT_MQTT;
        int socketPort = DEFAULT_PORT_SOCKET;
        // Same override rules as switchDebug, reading the live fields of the row instead.
        if (appInfos != null && appInfos.size() > 0) {
            AppInfo info = appInfos.get(0);
            if(info != null) {
                LogUtil.d(info.toString());
                if (!TextUtils.isEmpty(info.getPublicLiveUrl())) {
                    publicUrl = info.getPublicLiveUrl();
                }
                if (!TextUtils.isEmpty(info.getInternaLivelUrl())) {
                    internalUrl = info.getInternaLivelUrl();
                }

                if (!TextUtils.isEmpty(info.getPersonLiveUrl())) {
                    personUrl = info.getPersonLiveUrl();
                }
                if (!TextUtils.isEmpty(info.getMqttLiveUrl())) {
                    mqttUrl = info.getMqttLiveUrl();
                }
                if (!TextUtils.isEmpty(info.getSocketLiveUrl())) {
                    socketUrl = info.getSocketLiveUrl();
                }
                if (info.getMqttLivePort() > 0) {
                    mqttPort = info.getMqttLivePort();
                }
                if (info.getSocketLivePort() > 0) {
                    socketPort = info.getSocketLivePort();
                }
            }
        }
        // From here on, EMQUtils' default server URI and client id follow these values.
        UrlConstants.PUBLIC_URL = publicUrl;
        UrlConstants.INTERNAL_URL = internalUrl;
        UrlConstants.PERSON_URL = personUrl;
        UrlConstants.MQTT_URL = mqttUrl;
        UrlConstants.SOCKET_URL = socketUrl;
        UrlConstants.PORT_MQTT = mqttPort;
        UrlConstants.PORT_SOCKET = socketPort;
    }

    /**
     * post请求
     *
     * @param url      请求地址
     * @param pramasms 请求参数
     * @param listener 回调接口
     * @param <Q>      返回数据类型
     */
    public static <Q> void postRequest(
            final String url,
            final Map<String, ?> pramasms,
            final HttpRequestListener<Q> listener) {
        // An empty url or a null listener returns without any callback.
        if (TextUtils.isEmpty(url) || listener == null) return;
        PostRequest<String> request = OkGo.post(url);
        // The listener may supply its own OkHttpClient and headers; otherwise OkGo's defaults are
        // used.
        OkHttpClient client = listener.getHttpClient();
        if (client != null) {
            request.client(client);
        }
        if (listener.getHeader() != null) {
            request.headers(listener.getHeader());
        }
        // Parameters supplied by the listener are added before the caller's own parameters.
        Map<String, String> headerPramasms = listener.getPreloadParams();
        if (headerPramasms != null && headerPramasms.size() > 0) {
            for (String key : headerPramasms.keySet()) {
                request.params(key, headerPramasms.get(key));
            }
        }
        // Only String, File, Integer, Boolean, Long, Double and Float values are sent; null values
        // and any other type are skipped without notice.
        if (pramasms != null && pramasms.size() > 0) {
            for (String key : pramasms.keySet()) {
                Object value = pramasms.get(key);
                if (value != null) {
                    if (value instanceof String) {
                        request.params(key, (String) value);
                    } else if (value instanceof File) {
                        request.params(key, (File) value);
                    } else if (value instanceof Integer) {
                        request.params(key, (int) value);
                    } else if (value instanceof Boolean) {
                        request.params(key, (boolean) value);
                    } else if (value instanceof Long) {
                        request.params(key, (long) value);
                    } else if (value instanceof Double) {
                        request.params(key, (double) value);
                    } else if (value instanceof Float) {
                        request.params(key, (float) value);
                    }
                }
            }
        }
        LogUtil.d(String.format("请求地址:%s", url));
        //含密码的请求参数不写入日志
        if (request.getParams() != null && (pramasms == null || !pramasms.containsKey("password"))) {
            LogUtil.d(String.format("请求参数:%s", request.getParams().toString()));
        }
        // The listener acts as the converter, so it parses the raw body and stores status, message
        // and body. onNext reads those fields rather than the string it receives. listener.start()
        // runs on subscription, and the request itself runs on an io thread.
        request.converter(listener)
                .adapt(new ObservableBody<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (listener != null) {
                        listener.start();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (listener != null) {
                            try {
                                // Status 200 delivers the parsed body. A 400 whose message is
                                // "用户数据错误" or contains "token" triggers a token refresh and retry
                                // instead of an error callback. Any other status goes to error.
                                if (listener.getStatus() == 200) {
                                    listener.response(listener.getBody());
                                } else if (listener.getStatus() == 400) {
                                    if ("用户数据错误".equals(listener.getMessage()) ||
                                            (!TextUtils.isEmpty(listener.getMessage())
                                                    && listener.getMessage().contains("token"))) {
                                        //token过期,重新获取token
                                        updateToken(url, pramasms, listener);
                                        return;
                                    } else {
                                        listener.error(listener.getStatus(), listener.getMessage());
                                    }
                                } else {
                                    listener.error(listener.getStatus(), listener.getMessage());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (listener != null) {
                            // Network or conversion failures report code -1. complete is called
                            // here because RxJava delivers onError instead of onComplete.
                            listener.error(-1, e.getMessage());
                            listener.complete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.complete();
                        }
                    }
                });
    }

    /**
     * Needs both the stored uid and password hash. If either is missing, the user is sent to the
     * login screen with the task stack cleared. Otherwise update_token.php is called with them. On
     * success the MQTT connection is reopened, the new token is stored, and the original url,
     * parameters and listener are posted again.
     */
    private static void updateToken(String url, Map<String, ?> postMap, HttpRequestListener listener) {
        String uid = SPHelper.getString("uid", null);
        String pwd = SPHelper.getString("password_hash", null);
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(pwd)) {
            //跳转到登录页面
            BaseActivity activity = BaseApp.getApp().getTopActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, BaseApp.getApp().getLoginActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        } else {
            Map<String, Object> reMap = new HashMap<>();
            reMap.put("uid", uid);
            reMap.put("password", pwd);
            NetUtil.postRequest(
                    UrlConstants.PUBLIC_URL + "update_token.php",
                    reMap, new SimpleHttpRequestListener<UpdateTokenBean>(null, false, false, false) {
                        @Override
                        public void response(UpdateTokenBean updateTokenBean) {
                            // The new token is saved before the original request is repeated.
                            MqttHelper.getInstance().connectMqtt();
                            SPHelper.putString("token", updateTokenBean.getToken());
                            //重新请求接口
                            NetUtil.postRequest(url, postMap, listener);
                        }

                        @Override
                        public void error(int code, String errorMsg) {
                            // A failed refresh keeps the default error handling, then shows a tip
                            // and sends the user to the login screen on a cleared task stack.
                            super.error(code, errorMsg);
                            BaseActivity activity = BaseApp.getApp().getTopActivity();
                            if (activity != null) {
                                activity.showTip("Token失效,请重新登录.");
                                activity.startActivity(new Intent(activity, BaseApp.getApp().getLoginActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }
                        }

                        @Override
                        public Type getBodyType() {
                            // Tells the converter to parse the refresh response into an
                            // UpdateTokenBean.
                            return new TypeToken<UpdateTokenBean>() {
                            }.getType();
                        }
                    });
        }

    }

    /**
     * get请求
     *
     * @param url      请求地址
     * @param pramasms 请求参数
     * @param listener 回调接口
     * @param <T>      返回数据类型
     */
    public static <T> void getRequest(
            String url,
            Map<String, String> pramasms,
            final HttpRequestListener<T> listener) {
        // Parameters are added to the query string, with values URI-encoded and keys left as
        // given. For example, url "a" with {q: "x y"} becomes "a?q=x%20y". Entries with empty or
        // null values are skipped, and order follows the map's iteration.
        if (TextUtils.isEmpty(url) || listener == null) return;
        if (pramasms != null && pramasms.size() > 0) {
            if (!url.endsWith("?")) {
                url += "?";
            }
            for (String key : pramasms.keySet()) {
                String value = pramasms.get(key);
                if (!TextUtils.isEmpty(value)) {
                    url += key + "=" + Uri.encode(value) + "&";
                }
            }
        }
        // Removes the trailing "&" left by the loop. If every value was empty, the url keeps its
        // "?".
        if (url.endsWith("&")) {
            url = url.substring(0, url.length() - 1);
        }
        LogUtil.d("请求地址url=" + url);
        // Unlike postRequest, this uses neither a listener-supplied client nor preload parameters.
        GetRequest<String> request = OkGo.get(url);

        if (listener.getHeader() != null) {
            request.headers(listener.getHeader());
        }
        request.converter(listener)
                .adapt(new ObservableBody<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (listener != null) {
                        listener.start();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (listener != null) {
                            try {
                                // Success is judged against the listener's own code rather than a
                                // fixed 200, and no token refresh is attempted.
                                if (listener.getStatus() == listener.getOkErrorCode()) {
                                    listener.response(listener.getBody());
                                } else {
                                    listener.error(listener.getStatus(), listener.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports code -1 as the POST path does, but without printing the stack
                        // trace.
                        if (listener != null) {
                            listener.error(-1, e.getMessage());
                            listener.complete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.complete();
                        }
                    }
                });
    }

    /**
     * 设置检查版本的网络请求头User-Agent
     */
    public static HttpHeaders getCheckVersionHeader() {
        //放置在HttpHeaders的自定义头信息
        HttpHeaders headers = new HttpHeaders();
        // The User-Agent depends on which BuildConfig flag equals 4, with no match leaving the
        // headers empty. The second check runs on its own, so when ZhiDuoDuo_New or LeiMeng is 4
        // its agent replaces any value set by the first check.
        if (4 == BuildConfig.Qfish) {
            headers = new HttpHeaders(HttpHeaders.HEAD_KEY_USER_AGENT, "qfish-app-1.0.0");
        } else if (4 == BuildConfig.Smart_Home) {
            headers = new HttpHeaders(HttpHeaders.HEAD_KEY_USER_AGENT, "ssznj-app-1.0.0");
        } else if (4 == BuildConfig.ZhiDuoDuo) {
            headers = new HttpHeaders(HttpHeaders.HEAD_KEY_USER_AGENT, "zdd-app-1.0.0");
        }
        if (4 == BuildConfig.ZhiDuoDuo_New) {
            headers = new HttpHeaders(HttpHeaders.HEAD_KEY_USER_AGENT, "zddxg-app-1.0.0");
        } else if (4 == BuildConfig.LeiMeng) {
            headers = new HttpHeaders(HttpHeaders.HEAD_KEY_USER_AGENT, "lm-app-1.0.0");
        }
        return headers;
    }
}
