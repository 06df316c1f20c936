/*
 * The stand-in API server's account endpoints (login, token).
 */
package com.lannero.zddzn.standin;

import java.util.LinkedHashMap;
import java.util.Map;

class AccountApi {

    AccountApi(ApiServer server) {
        ApiData data = server.data;
        server.on("login.php", call -> {
            ApiData.Account a = data.accountByName(call.param("username"));
            if (a == null) throw new ApiServer.ApiError(400, "账号不存在");
            if (!a.password.equals(call.param("password"))) throw new ApiServer.ApiError(400, "密码错误");
            a.token = ApiData.newToken();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("userId", a.uid);
            bean.put("userName", a.userName);
            bean.put("token", a.token);
            return bean;
        });
        server.on("update_token.php", call -> {
            ApiData.Account a = data.accountByUid(call.param("uid"));
            if (a == null || !a.password.equals(call.param("password"))) {
                throw new ApiServer.ApiError(400, "账号或密码错误");
            }
            a.token = ApiData.newToken();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("token", a.token);
            return bean;
        });
    }
}
