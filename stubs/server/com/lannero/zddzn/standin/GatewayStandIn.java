/*
 * Stand-in for a ZigBee gateway (a device): a Paho client on the MQTT broker that speaks the
 * gateway's JSON frames through the SDK's own AES128Utils. It keeps its sub-devices, their state
 * and settings, and answers each command the app sends ("1000/10001/<mac>/command") with the reply
 * that HmDecoer expects: CID 30022 for a get, 30012 for a set, on ".../return"; a sub-device whose
 * state changed also reports it on ".../report"; a device waiting to pair joins when join mode
 * opens, and the gateway announces it (2.1.1.255.0.7). A control sets the state keys it carries; a list
 * (four-way light OFL, LEL, CWL) changes the channels not 255; a curtain moving up (OF 0) or down
 * (OF 1) ends fully open or closed (MA 100 or 0); a metering plug reads its load's power (PW, in W)
 * while its relay (RO) is on, 0 while off. Given a new firmware (CID 50001) it
 * "upgrades" to it and reports its basic info with the new version. Its basic settings (OID
 * 2.1.1.255.0.1: the arming state armtype and the rest) start as a gateway starts, disarmed; each
 * set changes only its field. It keeps the automations (links, 2.1.1.3.<id>) and scenes
 * (2.1.1.2.<id>) the app saves, under IDs it gives them, lists them, and runs a scene's actions on
 * its sub-devices in their order.
 */
package com.lannero.zddzn.standin;

import com.calrezo.hmapisdkv1.utils.AES128Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class GatewayStandIn implements MqttCallback {

    /** One sub-device: its index and type as the SDK addresses it, state SS and settings. */
    public static class Sub {
        public int index;
        public int type;
        public String mac;
        public String name;
        public JsonObject ss = new JsonObject();
        public JsonObject settings = new JsonObject();
        /** The power (W) a metering plug's load draws when the plug is on. */
        public int load;
    }

    /** The OID of the gateway's basic settings. */
    public static final String BASIC = "2.1.1.255.0.1";
    public final String mac;
    public final String aesKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    public final List<Sub> subs = new CopyOnWriteArrayList<>();
    /** Values of the gateway's own OIDs, as last set. */
    public final Map<String, JsonElement> settings = new ConcurrentHashMap<>();
    /** Automations and scenes by their ID: {ID, NM, EB (links), CL (links), AC, TM (scenes)}. */
    public final Map<Integer, JsonObject> links = new ConcurrentSkipListMap<>();
    public final Map<Integer, JsonObject> scenes = new ConcurrentSkipListMap<>();
    private int nextId = 1;
    /** The home's wired hosts (the API server's): a scene's actions for them (TY 2) set their lights or 485 devices. */
    public List<ApiData.Host> hosts = new ArrayList<>();
    /** A device waiting to pair (index unset): it joins when the app opens join mode. */
    public Sub pairing;
    /** The PIN the door locks open with. */
    public String lockPassword = "123456";
    private final String topic;
    private final MqttAsyncClient client;

    public GatewayStandIn(String brokerUri, String mac) throws MqttException {
        this.mac = mac;
        topic = "1000/10001/" + mac.replace(":", "") + "/";
        client = new MqttAsyncClient(brokerUri, "gateway-" + mac.replace(":", ""), new MemoryPersistence());
        client.setCallback(this);
        client.connect().waitForCompletion();
        client.subscribe(topic + "command", 1).waitForCompletion();
    }

    /**
     * Back as the gateway starts: no settings, automations, scenes or device waiting to pair; its sub-devices
     * the demo devices that the server's data holds under its mac, in their first state.
     */
    public void reset(ApiData data) {
        subs.clear();
        settings.clear();
        pairing = null;
        links.clear();
        scenes.clear();
        synchronized (data) {
            for (ApiData.SubDevice d : data.subDevices) {
                if (d.gateMac.equals(mac) && d.state != null) addSub(d.deviceIndex, d.deviceType, d.mac, d.deviceName, d.state);
            }
        }
    }

    public Sub addSub(int index, int type, String subMac, String name) {
        Sub sub = new Sub();
        sub.index = index;
        sub.type = type;
        sub.mac = subMac;
        sub.name = name;
        sub.ss.addProperty("OF", 0);
        subs.add(sub);
        return sub;
    }

    /** A sub-device whose state starts as ss (JSON). */
    public Sub addSub(int index, int type, String subMac, String name, String ss) {
        Sub sub = addSub(index, type, subMac, name);
        sub.ss = JsonParser.parseString(ss).getAsJsonObject();
        return sub;
    }

    /** Has a device wait to pair, as a user pressing its pairing button would. */
    public void waitToPair(int type, String subMac, String name) {
        pairing = new Sub();
        pairing.type = type;
        pairing.mac = subMac;
        pairing.name = name;
    }

    public Sub sub(int index) {
        for (Sub sub : subs) {
            if (sub.index == index) return sub;
        }
        return null;
    }

    @Override
    public void messageArrived(String t, MqttMessage message) throws Exception {
        String text = new String(message.getPayload(), "UTF-8");
        boolean plain = text.startsWith("{");
        JsonObject frame = JsonParser.parseString(plain ? text : AES128Utils.HmDecrypt(text, aesKey)).getAsJsonObject();
        int sn = frame.get("SN").getAsInt();
        if (frame.get("CID").getAsInt() == 50001) {
            upgrade(sn, JsonParser.parseString(frame.getAsJsonObject("PL").get("2.1.1.0.100").getAsString()).getAsJsonObject());
            return;
        }
        boolean get = frame.get("CID").getAsInt() == 30021;
        for (Map.Entry<String, JsonElement> e : frame.getAsJsonObject("PL").entrySet()) {
            String oid = e.getKey();
            if (oid.equals("2.1.1.1.1")) {
                JsonObject key = new JsonObject();
                key.addProperty("key", AES128Utils.HmEncrypt(aesKey, mac.replace(":", "")));
                send("return", frame(sn, 30022, 1, oid, key), false);
            } else if (get) {
                send("return", frame(sn, 30022, 1, oid, get(oid)), true);
            } else {
                set(sn, oid, e.getValue().getAsJsonObject());
            }
        }
    }

    /** Developer data (CID 50001) from the upgrade screen: the new firmware; the gateway runs it and reports its basic info. */
    private void upgrade(int sn, JsonObject firmware) throws Exception {
        JsonObject info = basicInfo();
        info.add("WSV", firmware.get("version"));
        settings.put("2.1.1.1", info);
        send("report", frame(sn, 30022, 1, "2.1.1.1", info), true);
    }

    /** The gateway's basic info (2.1.1.1): its name and software version, at first the factory firmware 1.0.0. */
    private JsonObject basicInfo() {
        JsonElement info = settings.get("2.1.1.1");
        if (info != null) return info.getAsJsonObject();
        JsonObject factory = new JsonObject();
        factory.addProperty("name", "ZigBee网关");
        factory.addProperty("WSV", "1.0.0");
        return factory;
    }

    private JsonElement get(String oid) {
        if (oid.equals("2.1.1.1")) return basicInfo();
        if (oid.equals("2.1.1.0")) {
            JsonArray dev = new JsonArray();
            for (Sub sub : subs) {
                dev.add(describe(sub));
            }
            JsonObject list = new JsonObject();
            list.addProperty("PG", 1);
            list.addProperty("NU", subs.size());
            list.add("DEV", dev);
            return list;
        }
        if (oid.equals("2.1.1.3.0") || oid.equals("2.1.1.2.0")) {
            JsonArray ls = new JsonArray();
            Map<Integer, JsonObject> items = oid.equals("2.1.1.3.0") ? links : scenes;
            items.values().forEach(ls::add);
            JsonObject page = new JsonObject();
            page.addProperty("PG", 1);
            page.addProperty("NU", items.size());
            page.add("LS", ls);
            return page;
        }
        Sub sub = subOf(oid);
        if (sub != null) {
            return oid.endsWith(".41") ? sub.settings : ss(sub);
        }
        return oid.equals(BASIC) ? basic() : settings.getOrDefault(oid, new JsonObject());
    }

    /** The basic settings in force: the defaults until a field is set. */
    private JsonObject basic() {
        return settings.computeIfAbsent(BASIC, k -> JsonParser.parseString("{armtype:0,alarmlevel:1,soundlevel:1,betimer:0,"
                + "gwlanguage:'zh',gwlightlevel:1,gwlightonoff:0,lgtimer:0,alarm_voice:1}")).getAsJsonObject();
    }

    /** The sub-device that an OID 2.1.1.0.1.<type>.<index>.<item> is about, or null. */
    private Sub subOf(String oid) {
        String[] parts = oid.split("\\.");
        return parts.length == 8 && oid.startsWith("2.1.1.0.1.") ? sub(Integer.parseInt(parts[6])) : null;
    }

    private void set(int sn, String oid, JsonObject value) throws Exception {
        String[] parts = oid.split("\\.");
        Sub sub = subOf(oid);
        if (sub != null && parts[7].equals("32")) {
            JsonObject se = value.getAsJsonObject("SE");
            if (se.has("PWS")) {
                //门锁: 密码不对时拒绝
                boolean right = lockPassword.equals(se.get("PWS").getAsString());
                send("return", frame(sn, 30012, right ? 1 : -1, oid, value), true);
                return;
            }
            apply(sub, se);
            send("return", frame(sn, 30012, 1, oid, value), true);
            report(sub, sn);
        } else if (oid.startsWith("2.1.1.2.") || oid.startsWith("2.1.1.3.")) {
            setSceneOrLink(sn, oid, parts, value);
        } else if (sub != null && parts[7].equals("41")) {
            sub.settings = value;
            send("return", frame(sn, 30012, 1, oid, value), true);
        } else {
            if (oid.equals(BASIC)) {
                for (Map.Entry<String, JsonElement> s : value.entrySet()) {
                    basic().add(s.getKey(), s.getValue());
                }
            } else {
                settings.put(oid, value);
            }
            send("return", frame(sn, 30012, 1, oid, value), true);
            if (oid.equals("2.1.1.255.0.6") && value.get("join").getAsInt() == 1 && pairing != null) {
                //配网打开: 等待的设备以下一个序号加入, 网关告知新设备
                int index = 1;
                for (Sub s : subs) {
                    index = Math.max(index, s.index + 1);
                }
                Sub joined = addSub(index, pairing.type, pairing.mac, pairing.name);
                pairing = null;
                send("report", frame(sn, 30012, 1, "2.1.1.255.0.7", describe(joined)), true);
            }
        }
    }

    /**
     * Add (ID 0, given a new ID), modify (2.1.1.x.<id>), delete (.254), enable a link (.1 {EB}) or
     * run a scene (.1): its sub-device (TY 1) and wired host (TY 2) actions (ZX, SS) in the order OD.
     */
    private void setSceneOrLink(int sn, String oid, String[] parts, JsonObject value) throws Exception {
        Map<Integer, JsonObject> items = parts[3].equals("2") ? scenes : links;
        int id = Integer.parseInt(parts[4]);
        if (id == 0 || parts.length == 5) {
            if (id == 0) id = nextId++;
            value.addProperty("ID", id);
            items.put(id, value);
        } else if (!items.containsKey(id)) {
            send("return", frame(sn, 30012, -1, oid, value), true);
            return;
        } else if (parts[5].equals("254")) {
            items.remove(id);
        } else if (items == links) {
            items.get(id).add("EB", value.get("EB"));
        } else {
            List<JsonObject> actions = new ArrayList<>();
            items.get(id).getAsJsonArray("AC").forEach(a -> actions.add(a.getAsJsonObject()));
            actions.sort(Comparator.comparingInt(a -> a.has("OD") ? a.get("OD").getAsInt() : Integer.MAX_VALUE));
            for (JsonObject action : actions) {
                int type = action.get("TY").getAsInt(), device = action.get("ZX").getAsInt();
                Sub sub = type == 1 ? sub(device) : null;
                if (sub != null) {
                    apply(sub, action.getAsJsonObject("SS"));
                    report(sub, sn);
                }
                for (ApiData.Host host : hosts) {
                    if (type == 2 && host.hostId == device) host.apply(action.getAsJsonObject("SS"));
                }
            }
        }
        send("return", frame(sn, 30012, 1, oid, value), true);
    }

    /**
     * Takes the given values (unset ones, "", left out) into the sub-device's state: a list's channels
     * at 255 stay as they are; a curtain moving up or down ends open or closed.
     */
    private static void apply(Sub sub, JsonObject se) {
        for (Map.Entry<String, JsonElement> s : se.entrySet()) {
            JsonElement now = sub.ss.get(s.getKey());
            for (int i = 0; s.getValue().isJsonArray() && now != null && i < now.getAsJsonArray().size(); i++) {
                if (s.getValue().getAsJsonArray().get(i).getAsInt() == 255) s.getValue().getAsJsonArray().set(i, now.getAsJsonArray().get(i));
            }
            if (!s.getValue().isJsonPrimitive() || !s.getValue().getAsString().isEmpty()) {
                sub.ss.add(s.getKey(), s.getValue());
            }
        }
        if (sub.type == 0x45 && se.has("OF") && se.get("OF").getAsInt() < 2) {
            sub.ss.addProperty("MA", se.get("OF").getAsInt() == 0 ? 100 : 0);
        }
    }

    /** Reports the sub-device's state, as after a control (a metering plug: a new reading). */
    public void report(Sub sub, int sn) throws Exception {
        send("report", frame(sn, 30012, 1, "2.1.1.0.1." + sub.type + "." + sub.index + ".31", ss(sub)), true);
    }

    /** A sub-device as the list and the join announcement carry it. */
    public JsonObject describe(Sub sub) {
        JsonObject d = new JsonObject();
        d.addProperty("ZX", sub.index);
        d.addProperty("ZT", sub.type);
        d.addProperty("ZM", sub.mac);
        d.addProperty("ZN", sub.name);
        d.add("SS", sub.ss);
        return d;
    }

    private static JsonObject ss(Sub sub) {
        if (sub.type == 0x44 || sub.type == 0x47) {
            sub.ss.addProperty("PW", sub.ss.has("RO") && sub.ss.get("RO").getAsInt() == 1 ? sub.load : 0);
        }
        JsonObject ss = new JsonObject();
        ss.add("SS", sub.ss);
        return ss;
    }

    private static String frame(int sn, int cid, int rc, String oid, JsonElement value) {
        JsonObject pl = new JsonObject();
        pl.add(oid, value);
        JsonObject frame = new JsonObject();
        frame.addProperty("SN", sn);
        frame.addProperty("CID", cid);
        frame.addProperty("RC", rc);
        frame.add("PL", pl);
        return frame.toString();
    }

    /** Publishes a frame on one of the gateway's topics, encrypted with its AES key or plain. */
    public void send(String type, String frame, boolean encrypt) throws Exception {
        String payload = encrypt ? AES128Utils.HmEncrypt(frame, aesKey) : frame;
        client.publish(topic + type, new MqttMessage(payload.getBytes("UTF-8")));
    }

    @Override
    public void connectionLost(Throwable cause) {
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    public void close() throws MqttException {
        client.disconnectForcibly();
        client.close();
    }
}
