/*
 * Stand-in for a ZigBee gateway (a device): a Paho client on the MQTT broker that speaks the
 * gateway's JSON frames through the SDK's own AES128Utils. It keeps its sub-devices, their state
 * and settings, and answers each command the app sends ("1000/10001/<mac>/command") with the reply
 * that HmDecoer expects: CID 30022 for a get, 30012 for a set, on ".../return"; a sub-device whose
 * state changed also reports it on ".../report". It keeps the automations (links, 2.1.1.3.<id>) and
 * scenes (2.1.1.2.<id>) the app saves, under IDs it gives them, lists them, and runs a scene's
 * actions on its sub-devices in their order.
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
    }

    public final String mac;
    public final String aesKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    public final List<Sub> subs = new CopyOnWriteArrayList<>();
    /** Values of the gateway's own OIDs, as last set. */
    public final Map<String, JsonElement> settings = new ConcurrentHashMap<>();
    /** Automations and scenes by their ID: {ID, NM, EB (links), CL (links), AC, TM (scenes)}. */
    public final Map<Integer, JsonObject> links = new ConcurrentSkipListMap<>();
    public final Map<Integer, JsonObject> scenes = new ConcurrentSkipListMap<>();
    private int nextId = 1;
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

    private JsonElement get(String oid) {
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
        String[] parts = oid.split("\\.");
        Sub sub = parts.length == 8 && oid.startsWith("2.1.1.0.1.") ? sub(Integer.parseInt(parts[6])) : null;
        if (sub != null) {
            return parts[7].equals("41") ? sub.settings : ss(sub);
        }
        return settings.getOrDefault(oid, new JsonObject());
    }

    private void set(int sn, String oid, JsonObject value) throws Exception {
        String[] parts = oid.split("\\.");
        Sub sub = parts.length == 8 && oid.startsWith("2.1.1.0.1.") ? sub(Integer.parseInt(parts[6])) : null;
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
            settings.put(oid, value);
            send("return", frame(sn, 30012, 1, oid, value), true);
        }
    }

    /**
     * Add (ID 0, given a new ID), modify (2.1.1.x.<id>), delete (.254), enable a link (.1 {EB}) or
     * run a scene (.1): its sub-device actions (TY 1: ZX, SS) in the order OD.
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
                Sub sub = action.get("TY").getAsInt() == 1 ? sub(action.get("ZX").getAsInt()) : null;
                if (sub != null) {
                    apply(sub, action.getAsJsonObject("SS"));
                    report(sub, sn);
                }
            }
        }
        send("return", frame(sn, 30012, 1, oid, value), true);
    }

    /** Takes the given values (unset ones, "", left out) into the sub-device's state. */
    private static void apply(Sub sub, JsonObject se) {
        for (Map.Entry<String, JsonElement> s : se.entrySet()) {
            if (!s.getValue().isJsonPrimitive() || !s.getValue().getAsString().isEmpty()) {
                sub.ss.add(s.getKey(), s.getValue());
            }
        }
    }

    /** Reports the sub-device's state, as after a control. */
    private void report(Sub sub, int sn) throws Exception {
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
