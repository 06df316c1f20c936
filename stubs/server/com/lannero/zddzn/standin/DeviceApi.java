/*
 * The stand-in API server's device endpoints: a home's rooms, gateways, ZigBee sub-devices,
 * wired hosts and cameras; looking up, replacing and placing a wired gateway; moving a camera to another home.
 */
package com.lannero.zddzn.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

class DeviceApi {
    private static final String MAC = "([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}";

    private final ApiData data;

    DeviceApi(ApiServer server) {
        data = server.data;
        server.on("gateway_list.php", call -> ofHome(call, data.gateways, g -> g.homeId));
        server.on("room_list.php", call -> ofHome(call, data.rooms, r -> r.homeId));
        server.on("sub_device_list.php", call -> ofHome(call, data.subDevices, d -> d.homeId));
        server.on("host_list.php", call -> ofHome(call, data.hosts, h -> h.homeId));
        server.on("camera_list.php", call -> ofHome(call, data.cameras, c -> c.homeId));
        //摄像头放到调用者的另一个家庭
        server.on("set_camera_home.php", call -> {
            ApiData.Home home = home(call, call.param("homeId"));
            for (ApiData.Camera camera : data.cameras) {
                if (!camera.deviceSerial.equals(call.param("deviceSerial"))) continue;
                home(call, String.valueOf(camera.homeId));
                camera.homeId = home.homeId;
                return "";
            }
            throw new ApiServer.ApiError(400, "摄像头不存在");
        });
        //网关加入的子设备放到房间中, 同一mac的设备被替换
        server.on("add_sub_device.php", call -> {
            ApiData.Home home = home(call, call.param("homeId"));
            ApiData.Room room = room(home, call.param("roomId"));
            ApiData.SubDevice sub = new ApiData.SubDevice();
            sub.mac = call.param("mac");
            sub.gateMac = call.param("gateMac");
            sub.deviceName = call.param("deviceName");
            sub.deviceType = Integer.parseInt(call.param("deviceType"));
            sub.deviceIndex = Integer.parseInt(call.param("deviceIndex"));
            sub.homeId = home.homeId;
            ApiData.putInRoom(sub, room);
            data.subDevices.removeIf(d -> d.mac.equalsIgnoreCase(sub.mac));
            data.subDevices.add(sub);
            return "";
        });
        //有线网关: 绑定它的账号(家庭的管理员)和id, 没见过的mac为出厂的网关
        server.on("get_host_id.php", call -> {
            call.user();
            String mac = mac(call);
            ApiData.Host host = data.host(0, mac);
            if (host == null) host = data.addHost(mac);
            String userName = "";
            ApiData.Home home = data.home(host.homeId);
            if (home != null) {
                for (Map.Entry<String, Integer> m : home.members.entrySet()) {
                    if (m.getValue() == 1) userName = data.accountByUid(m.getKey()).userName;
                }
            }
            return Map.of("userName", userName, "hostId", host.hostId);
        });
        //替换网关: 已绑定的网关换成新的mac
        server.on("change_host_mac.php", call -> {
            ApiData.Host host = boundHost(call);
            String mac = mac(call);
            ApiData.Host other = data.host(0, mac);
            if (other != null && other != host) {
                if (other.homeId != 0) throw new ApiServer.ApiError(400, "该网关已被绑定");
                data.hosts.remove(other);
            }
            host.mac = mac;
            return "";
        });
        server.on("set_host_room.php", call -> {
            ApiData.Host host = boundHost(call);
            ApiData.putInRoom(host, room(data.home(host.homeId), call.param("roomId")));
            return "";
        });
    }

    /** What of the list belongs to the home homeId, when the caller is one of its members. */
    private <T> List<T> ofHome(ApiServer.Call call, List<T> all, ToIntFunction<T> homeId) throws ApiServer.ApiError {
        ApiData.Home home = home(call, call.param("homeId"));
        List<T> list = new ArrayList<>();
        for (T item : all) {
            if (homeId.applyAsInt(item) == home.homeId) list.add(item);
        }
        return list;
    }

    /** The home, when the caller is one of its members. */
    private ApiData.Home home(ApiServer.Call call, String homeId) throws ApiServer.ApiError {
        ApiData.Account a = call.user();
        ApiData.Home home = data.home(Integer.parseInt(homeId));
        if (home == null || home.permission(a.uid) == null) throw new ApiServer.ApiError(400, "家庭不存在");
        return home;
    }

    private ApiData.Room room(ApiData.Home home, String roomId) throws ApiServer.ApiError {
        ApiData.Room room = data.room(home.homeId, Integer.parseInt(roomId));
        if (room == null) throw new ApiServer.ApiError(400, "房间不存在");
        return room;
    }

    /** The wired host hostId, bound to a home of the caller. */
    private ApiData.Host boundHost(ApiServer.Call call) throws ApiServer.ApiError {
        int hostId = Integer.parseInt(call.param("hostId"));
        ApiData.Host host = hostId > 0 ? data.host(hostId, null) : null;
        if (host == null || host.homeId == 0) throw new ApiServer.ApiError(400, "网关不存在");
        home(call, String.valueOf(host.homeId));
        return host;
    }

    private static String mac(ApiServer.Call call) throws ApiServer.ApiError {
        String mac = call.param("mac");
        if (!mac.matches(MAC)) throw new ApiServer.ApiError(400, "非法Mac地址");
        return mac.toUpperCase();
    }
}
