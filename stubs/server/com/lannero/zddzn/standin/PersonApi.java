/*
 * The stand-in API server's trial endpoints (PERSON_URL): a user may try the app once, by joining
 * the experience home for 30 minutes, or try a home whose temporary invite code they scanned.
 */
package com.lannero.zddzn.standin;

import java.util.HashSet;
import java.util.Set;

class PersonApi {
    /** The app's shared secret ("s"). */
    static final String SECRET = "PERSON_SECRET_PLACEHOLDER";
    static final long TRIAL_MILLIS = 30 * 60 * 1000;

    private final Set<String> tried = new HashSet<>();
    private ApiData.Home experienceHome;

    PersonApi(ApiServer server) {
        ApiData data = server.data;
        server.on("api/experiencer/add", call -> {
            ApiData.Account a = trier(data, call);
            if (!tried.add(a.uid)) throw new ApiServer.ApiError(400, "已经试用过了");
            if (experienceHome == null) {
                experienceHome = data.addHome(null, "体验家庭");
            }
            addTrial(experienceHome, a);
            return "";
        });
        server.on("api/experiencer/addByHome", call -> {
            ApiData.Home h = HomeApi.adminHome(data, call);
            ApiData.Account a = trier(data, call);
            if (h.isMember(a.uid)) {
                throw new ApiServer.ApiError(400, "已经是该家庭成员");
            }
            addTrial(h, a);
            return "";
        });
    }

    /** The account of the request's userName, once the app's secret is checked. */
    private static ApiData.Account trier(ApiData data, ApiServer.Call call) throws ApiServer.ApiError {
        if (!SECRET.equals(call.params.get("s"))) throw new ApiServer.ApiError(403, "签名错误");
        ApiData.Account a = data.accountByName(call.param("userName"));
        if (a == null) throw new ApiServer.ApiError(400, "用户不存在");
        return a;
    }

    private static void addTrial(ApiData.Home h, ApiData.Account a) {
        h.members.put(a.uid, 0);
        h.trialUntil.put(a.uid, System.currentTimeMillis() + TRIAL_MILLIS);
    }
}
