/*
 * The stand-in API server's endpoints of the settings pages: the app's newest version (PERSON_URL),
 * the home function lock, the gateways' newest firmware.
 */
package com.lannero.zddzn.standin;

import static com.lannero.zddzn.standin.ApiServer.map;

class SettingApi {

    SettingApi(ApiServer server) {
        ApiData data = server.data;
        server.on("api/app/version/upgrade/check", call -> {
            ApiData.Version newest = null;
            for (ApiData.Version v : data.versions) {
                if (newest == null || v.versionCode > newest.versionCode) newest = v;
            }
            if (newest == null) throw new ApiServer.ApiError(400, "没有版本");
            return map("versionCode", newest.versionCode, "packageName", newest.packageName, "packageUrl", server.url() + newest.packageUrl);
        });
        server.on("set_home_function_lock.php", call -> {
            ApiData.Home h = HomeApi.adminHome(data, call);
            h.lock = "1".equals(call.param("lock")) ? 1 : 0;
            return map("homeId", h.homeId, "lock", h.lock);
        });
        server.on("gateway_ota_version.php", call -> {
            call.user();
            return map("version", data.gatewayFirmware, "url", server.url() + "download/gateway_" + data.gatewayFirmware + ".bin");
        });
    }
}
