/*
 * Contract for one network request. As a Converter of String, the listener parses the raw response
 * itself. It also supplies the headers, preload params, body type and OkHttp client, the JSON keys
 * for status, message and body, and flags for loading and message display.
 */
package com.lannero.zddzn.interfaces;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * 网络请求监听: 响应由监听自己解析(convertResponse), 结果通过response/error回调
 */
public interface HttpRequestListener<T> extends Converter<String> {

    void start();

    void response(T t);

    void error(int code, String msg);

    void complete();

    boolean showLoading();

    boolean showMsg();

    boolean autoHideLoading();

    void onDestroy();

    String getLoadingMsg();

    HttpHeaders getHeader();

    String getStatusKey();

    int getOkErrorCode();

    String getMessageKey();

    String getBodyKey();

    String getResponse();

    T getBody();

    int getStatus();

    String getMessage();

    Map<String, String> getPreloadParams();

    Type getBodyType();

    OkHttpClient getHttpClient();
}
