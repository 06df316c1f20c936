/*
 * What the stand-in API server holds, in memory: accounts, homes and their rooms, gateways,
 * ZigBee sub-devices and wired hosts with their state and 485 devices (which the socket stand-in
 * and the gateway stand-in's scenes change).
 */
package com.lannero.zddzn.standin;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiData {

    public static class Account {
        public String uid;
        public String userName;
        /** The password as the app sends it: md5(md5(plain) + "_qish"). */
        public String password;
        public String token;
        public String nickName;
        public String picture;
    }

    public static class Home {
        public int homeId;
        public String homeName;
        public String homeIcon;
        public String address;
        public int lock;
        /** uid -> permission: 1 admin, 0 member. */
        public final Map<String, Integer> members = new LinkedHashMap<>();
        /** uid -> end of a trial member's 30 minutes (System.currentTimeMillis()). */
        public final Map<String, Long> trialUntil = new LinkedHashMap<>();

        /** The user's permission, or null when the user is no member (or the trial is over). */
        public Integer permission(String uid) {
            Long until = trialUntil.get(uid);
            return until != null && until < System.currentTimeMillis() ? null : members.get(uid);
        }

        /** Whether the user is a member for good (not on trial). */
        public boolean isMember(String uid) {
            return members.containsKey(uid) && !trialUntil.containsKey(uid);
        }
    }

    /** The account the start command logs in with. */
    public static final String DEMO_PHONE = "13800000000", DEMO_PASSWORD = "123456";

    /** The ZigBee gateways of the demo home (the gateway stand-ins answer under these macs). */
    public static final String DEMO_GATEWAY = "A4:C1:38:00:00:01", DEMO_GATEWAY_2 = "A4:C1:38:00:00:02";

    public static class Gateway {
        public String mac;
        public String deviceName;
        public int homeId;
        public boolean online = true;
    }

    public static class Room {
        public int roomId;
        public String roomName;
        public transient int homeId;
    }

    /** A ZigBee sub-device as the server knows it (the app's ExtendSubDeviceBean). */
    public static class SubDevice {
        public String mac;
        public String gateMac;
        public String deviceName;
        public int deviceType;
        public int deviceIndex;
        public int roomId;
        public String roomName;
        public transient int homeId;
        /** A demo device's state (SS, JSON) as its gateway starts (the gateway stand-in's); null for the others. */
        public transient String state;
    }

    /**
     * A wired (CAN) host (the app's HostBean); homeId 0 while no home has bound it. A light panel
     * keeps its lights' states and whether any is on (light).
     */
    public static class Host {
        public int hostId;
        public int hostType = 1;
        public String hostName = "有线网关";
        public String mac;
        public int nodeId;
        public int roomId;
        public String roomName;
        /** On: a light on, a curtain or projector not closed, an air conditioner running. */
        public boolean light;
        /** The host's ways (lights, or the keys of its curtains or projector, row by row). */
        public List<Light> lightList = new ArrayList<>();
        /** The 485 devices of a 485 host (the app's CanBee485DeviceProperty). */
        @SerializedName("deviceList")
        public List<AirUnit> units = new ArrayList<>();
        public int homeId;

        /**
         * Sets the lights as a scene's action says: OFL by light id (255 unchanged), or OF for all;
         * or the 485 device whose addresses ID names (outer * 256 + inner).
         */
        public void apply(JsonObject ss) {
            for (AirUnit unit : units) {
                if (ss.has("ID") && ss.get("ID").getAsInt() == (unit.outerAddress << 8 | unit.innerAddress)) unit.apply(ss);
            }
            for (Light l : lightList) {
                if (ss.has("OFL") && ss.getAsJsonArray("OFL").size() >= l.lightId) {
                    int on = ss.getAsJsonArray("OFL").get(l.lightId - 1).getAsInt();
                    if (on != 255) l.status = on == 1;
                } else if (ss.has("OF")) {
                    l.status = ss.get("OF").getAsInt() == 1;
                }
            }
            updateLight();
        }

        /**
         * A curtain (8, 9) or projector (10): its ways are keys, one column per curtain (rows: open, stop, close;
         * projector: close, pause, open).
         */
        public boolean isKeys() {
            return hostType >= 8 && hostType <= 10;
        }

        /** Sets light from the ways and 485 devices: a light on, a key other than close active, a unit running. */
        public void updateLight() {
            int columns = Math.max(1, lightList.size() / 3), close = hostType == 10 ? 0 : 2;
            light = false;
            for (int i = 0; i < lightList.size(); i++) {
                light |= lightList.get(i).status && (!isKeys() || i / columns != close);
            }
            for (AirUnit unit : units) {
                light |= unit.power == 1;
            }
        }
    }

    /** A way of a wired host (the app's HostLightListBean). */
    public static class Light {
        public int lightId;
        public String lightName;
        public boolean status;
    }

    /**
     * A 485 device of a 485 host: its node (the host's), addresses, type (0 air conditioner wire controller, 1 indoor
     * unit, 2 fresh-air unit, 3 floor heating), brand and state.
     */
    public static class AirUnit {
        public int nodeId, outerAddress, innerAddress, deviceType = 1, deviceBrand = 1, power, mode = 1, speed = 1, temp = 26;

        /** Takes a scene action's OF (power), MA (mode), LE (speed) and TV (temperature); a value below 0 (unset) stays. */
        void apply(JsonObject ss) {
            power = ss.get("OF").getAsInt();
            mode = value(ss, "MA", mode);
            speed = value(ss, "LE", speed);
            temp = value(ss, "TV", temp);
        }

        private static int value(JsonObject ss, String key, int now) {
            return ss.get(key).getAsInt() < 0 ? now : ss.get(key).getAsInt();
        }
    }

    /** A camera of a home (what the security list shows): status 2 is offline; microEye: a battery doorbell camera. */
    public static class Camera {
        public String deviceSerial;
        public String deviceName;
        public String roomName;
        public int status;
        public boolean microEye;
        public transient int homeId;
    }

    /** A version of the app the server offers; packageUrl is a path on the server. */
    public static class Version {
        public int versionCode;
        public String packageName;
        public String packageUrl;

        public Version(int versionCode, String packageName, String packageUrl) {
            this.versionCode = versionCode;
            this.packageName = packageName;
            this.packageUrl = packageUrl;
        }
    }

    /** The app's versions the server holds: the one installed (versionCode 1). */
    public final List<Version> versions = new ArrayList<>(List.of(new Version(1, "com.lannero.zddzn", "download/zddzn_1.apk")));
    /** The newest firmware of the ZigBee gateways. */
    public String gatewayFirmware = "1.1.0";

    public final List<Account> accounts = new ArrayList<>();
    public final List<Gateway> gateways = new ArrayList<>();
    public final List<Home> homes = new ArrayList<>();
    public final List<Room> rooms = new ArrayList<>();
    public final List<SubDevice> subDevices = new ArrayList<>();
    public final List<Host> hosts = new ArrayList<>();
    public final List<Camera> cameras = new ArrayList<>();
    /** phone -> the last SMS code sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private int nextUid = 1000;
    private int nextHomeId = 1;
    private int nextRoomId = 1;
    private int nextHostId = 1;

    public ApiData() {
        Account demo = addAccount(DEMO_PHONE, DEMO_PASSWORD);
        int homeId = addHome(demo, "我的家").homeId;
        addGateway(DEMO_GATEWAY, "ZigBee网关", homeId);
        addGateway(DEMO_GATEWAY_2, "卧室网关", homeId);
        addRoom(homeId, "书房");
        addRoom(homeId, "影音室");
        //演示网关的子设备(网关替身的演示设备)在三个房间: 网关, 序号, 类型, 名称, 房间, 网关开始时的状态
        String[][] demoSubs = {
                {DEMO_GATEWAY, "1", "70", "门锁", "0", "{OF:0}"},
                {DEMO_GATEWAY, "2", "23", "声光报警器", "0", "{OF:0}"},
                {DEMO_GATEWAY, "3", "17", "门窗磁", "1", "{OF:0}"},
                {DEMO_GATEWAY, "4", "19", "人体感应", "1", "{OF:0}"},
                {DEMO_GATEWAY_2, "1", "18", "水浸传感器", "1", "{OF:0}"},
                {DEMO_GATEWAY, "5", "2", "客厅灯", "0", "{OF:0,OF1:0}"},
                {DEMO_GATEWAY_2, "2", "1", "彩光灯", "2", "{OF:0,LE:80}"},
                {DEMO_GATEWAY_2, "3", "10", "四路灯", "2", "{OFL:[0,0,0,0],LEL:[80,80,80,80],CWL:[50,50,50,50]}"},
                {DEMO_GATEWAY_2, "4", "11", "色温灯", "2", "{OF:0,LE:80,WY:50}"},
                {DEMO_GATEWAY_2, "5", "3", "二路开关", "2", "{OF1:0,OF2:0}"},
                {DEMO_GATEWAY_2, "6", "67", "插座", "2", "{RO:0,UO:0}"},
                {DEMO_GATEWAY_2, "7", "68", "计量插座", "2", "{RO:0,PW:0}"},
                {DEMO_GATEWAY_2, "8", "69", "窗帘", "2", "{OF:2,MA:0}"},
                {DEMO_GATEWAY_2, "9", "21", "温湿度传感器", "2", "{TV:265,HY:'58'}"}};
        for (String[] d : demoSubs) {
            SubDevice sub = new SubDevice();
            sub.mac = String.format("00158D%010X", subDevices.size() + 1);
            sub.gateMac = d[0];
            sub.deviceIndex = Integer.parseInt(d[1]);
            sub.deviceType = Integer.parseInt(d[2]);
            sub.deviceName = d[3];
            sub.homeId = homeId;
            putInRoom(sub, rooms.get(Integer.parseInt(d[4])));
            sub.state = d[5];
            subDevices.add(sub);
        }
        //有线的一路灯光面板(主机类型6)在客厅
        Host panel = addHost("A4:C1:38:10:00:01");
        panel.hostType = 6;
        panel.hostName = "吊灯";
        panel.homeId = homeId;
        putInRoom(panel, rooms.get(0));
        addLights(panel, "灯");
        //演示家庭的摄像头: 客厅的摄像头, 门口的猫眼(离线)
        for (int i = 0; i < 2; i++) {
            Camera camera = new Camera();
            camera.deviceSerial = "D0000000" + (i + 1);
            camera.deviceName = i == 0 ? "客厅摄像头" : "门口猫眼";
            camera.roomName = "客厅";
            camera.microEye = i == 1;
            camera.status = i == 1 ? 2 : 1;
            camera.homeId = homeId;
            cameras.add(camera);
        }
        resetDemoHosts();
    }

    /**
     * The wired hosts of the demo home in its 影音室, as they start (ids from 101): the wired gateway, a light
     * panel (type 4), two curtains (9: keys open, stop, close of each), a projector (10: close, pause, open)
     * and a 485 host (20) with one device of each type (indoor unit 1-1, wire controller, fresh-air unit 1-2, floor
     * heating 1-3), all off.
     */
    public synchronized void resetDemoHosts() {
        hosts.removeIf(h -> h.hostId > 100);
        Room room = rooms.get(3);
        addDemoHost(101, 1, "有线网关", room);
        addDemoHost(102, 4, "灯光面板", room, "筒灯", "吊灯", "灯带");
        addDemoHost(103, 9, "窗帘", room, "纱帘打开", "布帘打开", "纱帘停止", "布帘停止", "纱帘关闭", "布帘关闭");
        addDemoHost(104, 10, "投影仪", room, "关闭", "暂停", "打开");
        Host air = addDemoHost(105, 20, "中央空调", room);
        //485设备: 外机地址, 内机地址, 类型; 空调线控器没有地址
        for (int[] d : new int[][]{{1, 1, 1}, {0, 0, 0}, {1, 2, 2}, {1, 3, 3}}) {
            AirUnit unit = new AirUnit();
            unit.nodeId = air.nodeId;
            unit.outerAddress = d[0];
            unit.innerAddress = d[1];
            unit.deviceType = d[2];
            air.units.add(unit);
        }
    }

    private Host addDemoHost(int hostId, int hostType, String name, Room room, String... lights) {
        Host h = new Host();
        h.hostId = hostId;
        h.hostType = hostType;
        h.hostName = name;
        h.nodeId = hostId - 100;
        h.mac = String.format("C0:FF:EE:00:00:%02X", h.nodeId);
        putInRoom(h, room);
        h.homeId = room.homeId;
        addLights(h, lights);
        hosts.add(h);
        return h;
    }

    /** Gives the host ways of these names, numbered on from its last one. */
    private static void addLights(Host h, String... names) {
        for (String lightName : names) {
            Light light = new Light();
            light.lightId = h.lightList.size() + 1;
            light.lightName = lightName;
            h.lightList.add(light);
        }
    }

    public void addGateway(String mac, String deviceName, int homeId) {
        Gateway gateway = new Gateway();
        gateway.mac = mac;
        gateway.deviceName = deviceName;
        gateway.homeId = homeId;
        gateways.add(gateway);
    }

    /** Puts the device in the room. */
    public static void putInRoom(SubDevice sub, Room room) {
        sub.roomId = room.roomId;
        sub.roomName = room.roomName;
    }

    /** Puts the wired host in the room. */
    public static void putInRoom(Host host, Room room) {
        host.roomId = room.roomId;
        host.roomName = room.roomName;
    }

    public Room room(int homeId, int roomId) {
        for (Room r : rooms) {
            if (r.homeId == homeId && r.roomId == roomId) return r;
        }
        return null;
    }

    /** The host with this id, or with this mac when hostId is 0. */
    public Host host(int hostId, String mac) {
        for (Host h : hosts) {
            if (hostId != 0 ? h.hostId == hostId : h.mac.equalsIgnoreCase(mac)) return h;
        }
        return null;
    }

    /** A wired gateway the factory made: known by its mac, bound to no home. */
    public synchronized Host addHost(String mac) {
        Host h = new Host();
        h.hostId = nextHostId++;
        h.mac = mac;
        hosts.add(h);
        return h;
    }

    /** The app's password hash. */
    public static String hash(String plain) {
        return md5(md5(plain) + "_qish");
    }

    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized Account addAccount(String phone, String plainPassword) {
        Account a = new Account();
        a.uid = String.valueOf(nextUid++);
        a.userName = phone;
        a.nickName = phone;
        a.password = hash(plainPassword);
        accounts.add(a);
        return a;
    }

    public Account accountByName(String userName) {
        for (Account a : accounts) {
            if (a.userName.equals(userName)) return a;
        }
        return null;
    }

    public Account accountByUid(String uid) {
        for (Account a : accounts) {
            if (a.uid.equals(uid)) return a;
        }
        return null;
    }

    /** A new home; its owner (none for the experience home) is its admin. */
    public synchronized Home addHome(Account owner, String name) {
        Home h = new Home();
        h.homeId = nextHomeId++;
        h.homeName = name;
        if (owner != null) h.members.put(owner.uid, 1);
        homes.add(h);
        for (String roomName : new String[]{"客厅", "卧室"}) {
            addRoom(h.homeId, roomName);
        }
        return h;
    }

    public synchronized void addRoom(int homeId, String roomName) {
        Room r = new Room();
        r.roomId = nextRoomId++;
        r.roomName = roomName;
        r.homeId = homeId;
        rooms.add(r);
    }

    public Home home(int homeId) {
        for (Home h : homes) {
            if (h.homeId == homeId) return h;
        }
        return null;
    }
}
