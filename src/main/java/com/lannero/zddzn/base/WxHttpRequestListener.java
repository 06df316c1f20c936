/*
 * Converter for WeChat endpoints that return bare JSON. It takes errcode as the status, or 0 when
 * the field is absent, and keeps the whole body as both response and body.
 */
package com.lannero.zddzn.base;

import org.json.JSONObject;

import okhttp3.Response;

/**
 * 微信接口的请求监听: 微信接口直接返回json, 出错时带errcode/errmsg
 */
public abstract class WxHttpRequestListener extends SimpleHttpRequestListener<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        // string() consumes the body, so it is read once and the same text is reused; a body that
        // is not JSON makes the next line throw.
        mResponse = response.body().string();
        JSONObject jo = new JSONObject(mResponse);
        mStatus = jo.optInt("errcode", 0);
        mBody = mResponse;
        return mResponse;
    }

    @Override
    public int getOkErrorCode() {
        // With an OK code of 0, a reply without errcode counts as success.
        return 0;
    }
}
