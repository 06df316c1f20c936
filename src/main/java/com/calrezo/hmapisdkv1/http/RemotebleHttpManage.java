/*
 * Sends read-only requests to the infrared code library over HTTP. Each public method names a path
 * and its query pairs and delegates to get, which adds the shared credentials, sends the call
 * asynchronously on OkGo's OkHttp client and posts the outcome to the main thread. user_email,
 * pa_key and base_url are static and read on every request, so a change affects every later call
 * but not calls already built.
 */
package com.calrezo.hmapisdkv1.http;

import android.os.Handler;
import android.os.Looper;

import com.calrezo.hmapisdkv1.back.Dialogback;
import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Client of the infrared code library: each method GETs base_url + its path with the given
 * parameters plus user_email and pa_key, on OkGo's client, and hands the JSON answer (or the
 * failure) to the Dialogback on the main thread.
 */
public class RemotebleHttpManage {

    /** Where the library is reached; ends with "/". */
    public static String base_url = "http://ir.example/";
    public static String user_email;
    public static String pa_key;
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static RemotebleHttpManage instance;
    /**
     * Bound to the main looper so that each Dialogback call runs on the main thread, whichever
     * thread the request started from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RemotebleHttpManage getInstance() {
        if (instance == null) {
            instance = new RemotebleHttpManage();
        }
        return instance;
    }

    /** params: name, value, name, value... */
    private void get(String path, final Dialogback back, String... params) {
        HttpUrl.Builder url = HttpUrl.get(base_url + path).newBuilder()
                .addQueryParameter("user_email", user_email)
                .addQueryParameter("pa_key", pa_key);
        // params are read in name/value pairs after the two credentials, keeping argument order;
        // an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            url.addQueryParameter(params[i], params[i + 1]);
        }
        // enqueue returns at once; OkHttp runs the callbacks on its own worker threads, which is
        // why both paths go through handler.post.
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // -1 marks a request that got no HTTP response at all; msg can be null, because
                // IOException messages are optional.
                handler.post(() -> back.onFail(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // The body is read to a String on the worker thread, since reading may block; it
                // is then handed to the main thread.
                final String body = response.body().string();
                handler.post(() -> {
                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, goes to onFail with the body as the message.
                    if (code == 200) {
                        back.onSuccess(body);
                    } else {
                        back.onFail(code, body);
                    }
                });
            }
        });
    }

    public void getPAKeyByUser(Dialogback back) {
        get("pakey", back);
    }

    public void onLogin(Dialogback back) {
        get("region", back);
    }

    public void getSupportedDevice(String name, Dialogback back) {
        get("device", back, "name", name);
    }

    public void getSupportedBrand(String name, String type, String index, String vendor_id, String initial, Dialogback back) {
        get("brand", back, "name", name, "type", type, "index", index, "vendor_id", vendor_id, "initial", initial);
    }

    public void getSupportedMajor(String name, String master_id, Dialogback back) {
        get("major", back, "name", name, "master_id", master_id);
    }

    public void getCodeListBandFull(String code_id, String master_id, String order_by, Dialogback back) {
        get("codelist/full", back, "code_id", code_id, "master_id", master_id, "order_by", order_by);
    }

    public void getCodeListBandQuick(String code_id, String master_id, String order_by, Dialogback back) {
        get("codelist/quick", back, "code_id", code_id, "master_id", master_id, "order_by", order_by);
    }

    public void getSupportedKey(String name, String brandID, String deviceID, Dialogback back) {
        get("key", back, "name", name, "brand_id", brandID, "device_id", deviceID);
    }

    public void getMasterKey(String name, Dialogback back) {
        get("master", back, "name", name);
    }

    public void getDbVersion(Dialogback back) {
        get("dbversion", back);
    }

    public void getModelNumByCodeNum(String name, String brand_id, String cS_CodeNo, String system_Type, Dialogback back) {
        get("model", back, "name", name, "brand_id", brand_id, "cs_code_no", cS_CodeNo, "system_type", system_Type);
    }

    /**
     * Query names differ from the Java parameter names, for example brandID is sent as brand_id
     * and key_Type as key_type.
     */
    public void getIrDataKey(String name, String brandID, String modelNo, String master, String modelID,
                             String key, String key_Type, String key_Id, String cs_Code_No, Dialogback back) {
        get("irdata/key", back, "name", name, "brand_id", brandID, "model_no", modelNo, "master", master, "model_id", modelID,
                "key", key, "key_type", key_Type, "key_id", key_Id, "cs_code_no", cs_Code_No);
    }

    public void getIrDataCode(String name, String brand_ID, String cs_CodeNo, Dialogback back) {
        get("irdata/code", back, "name", name, "brand_id", brand_ID, "cs_code_no", cs_CodeNo);
    }

    public void getServerTimer(Dialogback back) {
        get("time", back);
    }
}
