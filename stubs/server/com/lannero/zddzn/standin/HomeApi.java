/*
 * The stand-in API server's home endpoints.
 */
package com.lannero.zddzn.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HomeApi {

    HomeApi(ApiServer server) {
        ApiData data = server.data;
        server.on("home_list.php", call -> {
            ApiData.Account a = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (ApiData.Home h : data.homes) {
                Integer permission = h.members.get(a.uid);
                if (permission == null) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("homeId", h.homeId);
                bean.put("homeName", h.homeName);
                bean.put("homeIcon", h.homeIcon);
                bean.put("lock", h.lock);
                bean.put("permission", permission);
                list.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("homeList", list);
            return bean;
        });
    }
}
