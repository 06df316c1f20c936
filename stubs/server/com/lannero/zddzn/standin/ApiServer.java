/*
 * Stand-in for the app's account and home API server (the hosts behind PUBLIC_URL, INTERNAL_URL
 * and PERSON_URL): a small in-memory replacement on the JDK's HTTP server. Each endpoint computes
 * its answer from what it is sent and what it holds, inside the {status,msg,data} envelope that
 * SimpleHttpRequestListener reads.
 */
package com.lannero.zddzn.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiServer {

    /** One endpoint: returns the envelope's data or throws an ApiError. */
    public interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    public static class ApiError extends Exception {
        final int status;

        public ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** What one request sent. */
    public class Call {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The envelope's msg when the endpoint succeeds. */
        public String msg = "成功";

        public String param(String name) throws ApiError {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new ApiError(400, "缺少参数" + name);
            return v;
        }

        /** The account whose uid and token came with the request. */
        public ApiData.Account user() throws ApiError {
            ApiData.Account a = data.accountByUid(params.get("uid"));
            if (a == null || a.token == null || !a.token.equals(params.get("token"))) {
                throw new ApiError(400, "token已失效");
            }
            return a;
        }
    }

    public final ApiData data = new ApiData();
    /** Uploaded files, served back under their path. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer server;

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        new AccountApi(this);
        new HomeApi(this);
        new PersonApi(this);
        new DeviceApi(this);
        new SettingApi(this);
        server.createContext("/simpleWeather/query", WeatherApi::handle);
        server.start();
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        byte[] file = files.get(path);
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        int code = 200;
        try {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                code = 404;
                envelope.put("status", 404);
                envelope.put("msg", "not found");
            } else {
                Call call = parse(ex);
                Object result;
                synchronized (data) {
                    result = endpoint.handle(call);
                }
                envelope.put("status", 200);
                envelope.put("msg", call.msg);
                envelope.put("data", result);
            }
        } catch (ApiError e) {
            envelope.put("status", e.status);
            envelope.put("msg", e.getMessage());
        }
        sendJson(ex, code, envelope);
    }

    /** Answers the request with the answer as JSON. */
    static void sendJson(HttpExchange ex, int code, Object answer) throws IOException {
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A JSON object of these keys and values, in this order: key, value, key, value... */
    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private Call parse(HttpExchange ex) throws IOException {
        Call call = new Call();
        parseForm(ex.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        }
        return call;
    }

    /** Reads name=value pairs (a name without "=": the empty value) into {@code out}. */
    static void parseForm(String form, Map<String, String> out) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].isEmpty()) continue;
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4, part.length() - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                call.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                call.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
