/*
 * The stand-in API server's home endpoints: homes, their pictures and members.
 */
package com.lannero.zddzn.standin;

import static com.lannero.zddzn.standin.ApiServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HomeApi {

    HomeApi(ApiServer server) {
        ApiData data = server.data;
        server.on("home_list.php", call -> homeList(data, call.user()));
        server.on("add_home.php", call -> {
            ApiData.Account a = call.user();
            String name = call.params.get("nickName");
            if (name == null || name.trim().isEmpty()) throw new ApiServer.ApiError(400, "家庭名称不能为空");
            ApiData.Home h = data.addHome(a, name.trim());
            h.homeIcon = call.params.get("headPic");
            h.address = call.params.get("address");
            return homeList(data, a);
        });
        server.on("upload.php", call -> {
            call.user();
            byte[] file = call.files.get("file");
            if (file == null) throw new ApiServer.ApiError(400, "缺少参数file");
            String path = "upload/" + (server.files.size() + 1) + ".jpg";
            server.files.put(path, file);
            return path;
        });
        // an admin adds a registered user to the home (the joining user's own QR scan sends the
        // inviting admin's uid and token)
        server.on("add_home_user", call -> {
            ApiData.Home h = adminHome(data, call);
            ApiData.Account member = data.accountByName(call.param("userName"));
            if (member == null) throw new ApiServer.ApiError(400, "该手机号还没有注册");
            if (h.isMember(member.uid)) {
                throw new ApiServer.ApiError(400, "已经是该家庭成员");
            }
            h.trialUntil.remove(member.uid);
            h.members.put(member.uid, Integer.parseInt(call.param("permission")));
            return "";
        });
        server.on("home_user_list", call -> {
            ApiData.Account a = call.user();
            ApiData.Home h = data.home(Integer.parseInt(call.param("homeId")));
            if (h == null || h.permission(a.uid) == null) throw new ApiServer.ApiError(400, "不是该家庭成员");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String uid : h.members.keySet()) {
                if (h.permission(uid) == null) continue;
                ApiData.Account m = data.accountByUid(uid);
                list.add(map("userName", m.userName, "nickName", m.nickName, "permission", h.permission(uid)));
            }
            return list;
        });
    }

    /** The home of the request's homeId, whose admin the requesting user is. */
    static ApiData.Home adminHome(ApiData data, ApiServer.Call call) throws ApiServer.ApiError {
        ApiData.Account admin = call.user();
        ApiData.Home h = data.home(Integer.parseInt(call.param("homeId")));
        if (h == null) throw new ApiServer.ApiError(400, "家庭不存在");
        if (!Integer.valueOf(1).equals(h.permission(admin.uid))) throw new ApiServer.ApiError(400, "没有该家庭的管理权限");
        return h;
    }

    /** The homes the user belongs to, as home_list.php's data. */
    private static Map<String, Object> homeList(ApiData data, ApiData.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ApiData.Home h : data.homes) {
            Integer permission = h.permission(a.uid);
            if (permission == null) continue;
            list.add(map("homeId", h.homeId, "homeName", h.homeName, "homeIcon", h.homeIcon, "lock", h.lock, "permission", permission));
        }
        return map("homeList", list);
    }
}
