/*
 * Stand-in for the weather service that the weather screens query at a fixed third-party host
 * (GET simpleWeather/query?key=..&city=..): the JVM's proxy setting sends that host to the API
 * server, which answers here with the service's envelope {error_code, reason, result}. The
 * weather is computed from the name of the city asked for.
 */
package com.lannero.zddzn.standin;

import static com.lannero.zddzn.standin.ApiServer.map;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class WeatherApi {
    private static final String[] INFOS = {"晴", "多云", "阴", "小雨", "雷阵雨", "雪"};
    private static final String[] DIRECTS = {"东风", "南风", "西风", "北风", "东南风", "西北风"};

    static void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        ApiServer.parseForm(ex.getRequestURI().getRawQuery(), params);
        String city = params.get("city");
        if (city == null || city.trim().isEmpty()) {
            ApiServer.sendJson(ex, 200, map("error_code", 207301, "reason", "错误的查询城市名"));
            return;
        }
        int h = city.trim().hashCode() & 0x7fffffff;
        Map<String, Object> realtime = map(
                "temperature", String.valueOf(h % 35),
                "humidity", String.valueOf(30 + h / 35 % 60),
                "info", INFOS[h / 7 % INFOS.length],
                "direct", DIRECTS[h / 11 % DIRECTS.length],
                "power", (1 + h / 13 % 6) + "级",
                "aqi", String.valueOf(h / 17 % 320));
        ApiServer.sendJson(ex, 200, map("error_code", 0, "reason", "查询成功!", "result", map("city", city.trim(), "realtime", realtime)));
    }
}
