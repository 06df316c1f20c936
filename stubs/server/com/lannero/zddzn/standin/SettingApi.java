/*
 * The stand-in API server's endpoints of the settings pages: the app's newest version (PERSON_URL),
 * the home function lock, the gateways' newest firmware.
 */
package com.lannero.zddzn.standin;

import java.util.LinkedHashMap;
import java.util.Map;

class SettingApi {

    SettingApi(ApiServer server) {
        ApiData data = server.data;
        server.on("api/app/version/upgrade/check", call -> {
            ApiData.Version newest = null;
            for (ApiData.Version v : data.versions) {
                if (newest == null || v.versionCode > newest.versionCode) newest = v;
            }
            if (newest == null) throw new ApiServer.ApiError(400, "没有版本");
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("versionCode", newest.versionCode);
            bean.put("packageName", newest.packageName);
            bean.put("packageUrl", server.url() + newest.packageUrl);
            return bean;
        });
        server.on("set_home_function_lock.php", call -> {
            ApiData.Home h = HomeApi.adminHome(data, call);
            h.lock = "1".equals(call.param("lock")) ? 1 : 0;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("homeId", h.homeId);
            bean.put("lock", h.lock);
            return bean;
        });
        server.on("gateway_ota_version.php", call -> {
            call.user();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("version", data.gatewayFirmware);
            bean.put("url", server.url() + "download/gateway_" + data.gatewayFirmware + ".bin");
            return bean;
        });
    }
}
