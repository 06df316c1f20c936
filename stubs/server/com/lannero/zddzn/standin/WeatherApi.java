/*
 * Stand-in for the weather service that the weather screens query at a fixed third-party host
 * (GET simpleWeather/query?key=..&city=..): the JVM's proxy setting sends that host to the API
 * server, which answers here with the service's envelope {error_code, reason, result}. The
 * weather is computed from the name of the city asked for.
 */
package com.lannero.zddzn.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class WeatherApi {
    private static final String[] INFOS = {"晴", "多云", "阴", "小雨", "雷阵雨", "雪"};
    private static final String[] DIRECTS = {"东风", "南风", "西风", "北风", "东南风", "西北风"};

    static void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        ApiServer.parseForm(ex.getRequestURI().getRawQuery(), params);
        String city = params.get("city");
        Map<String, Object> envelope = new LinkedHashMap<>();
        if (city == null || city.trim().isEmpty()) {
            envelope.put("error_code", 207301);
            envelope.put("reason", "错误的查询城市名");
        } else {
            int h = city.trim().hashCode() & 0x7fffffff;
            Map<String, Object> realtime = new LinkedHashMap<>();
            realtime.put("temperature", String.valueOf(h % 35));
            realtime.put("humidity", String.valueOf(30 + h / 35 % 60));
            realtime.put("info", INFOS[h / 7 % INFOS.length]);
            realtime.put("direct", DIRECTS[h / 11 % DIRECTS.length]);
            realtime.put("power", (1 + h / 13 % 6) + "级");
            realtime.put("aqi", String.valueOf(h / 17 % 320));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("city", city.trim());
            result.put("realtime", realtime);
            envelope.put("error_code", 0);
            envelope.put("reason", "查询成功!");
            envelope.put("result", result);
        }
        byte[] body = new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
