/*
 * The stand-in API server's device endpoints: the gateways of a home.
 */
package com.lannero.zddzn.standin;

import java.util.ArrayList;
import java.util.List;

class DeviceApi {

    DeviceApi(ApiServer server) {
        ApiData data = server.data;
        server.on("gateway_list.php", call -> {
            ApiData.Account a = call.user();
            ApiData.Home home = data.home(Integer.parseInt(call.param("homeId")));
            if (home == null || !home.members.containsKey(a.uid)) throw new ApiServer.ApiError(400, "家庭不存在");
            List<ApiData.Gateway> list = new ArrayList<>();
            for (ApiData.Gateway g : data.gateways) {
                if (g.homeId == home.homeId) list.add(g);
            }
            return list;
        });
    }
}
