/*
 * Replacement of OkGo's request base class (OkGo is served by no registry): collects the client,
 * headers, parameters and converter of one call and runs it on OkHttp 3.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    private OkHttpClient client;
    private Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public HttpParams getParams() {
        return params;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** The OkHttp request this call sends. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** Runs the call on the calling thread and hands the response to the converter. */
    public T execute() throws Throwable {
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        OkHttpClient c = client != null ? client : OkGo.getInstance().getOkHttpClient();
        // OkGo's own execute hands back the raw OkHttp Response; this one returns the converter's
        // value and closes the response afterwards, so a converter must be set first.
        try (Response response = c.newCall(builder.build()).execute()) {
            return converter.convertResponse(response);
        }
    }
}
