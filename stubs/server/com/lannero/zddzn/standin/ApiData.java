/*
 * What the stand-in API server holds, in memory: accounts and homes.
 */
package com.lannero.zddzn.standin;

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

    /** The ZigBee gateway of the demo home (the gateway stand-in answers under this mac). */
    public static final String DEMO_GATEWAY = "A4:C1:38:00:00:01";

    public static class Gateway {
        public String mac;
        public String deviceName;
        public int homeId;
        public boolean online = true;
    }

    public final List<Account> accounts = new ArrayList<>();
    public final List<Gateway> gateways = new ArrayList<>();
    public final List<Home> homes = new ArrayList<>();
    /** phone -> the last SMS code sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private int nextUid = 1000;
    private int nextHomeId = 1;

    public ApiData() {
        Account demo = addAccount(DEMO_PHONE, DEMO_PASSWORD);
        Gateway gateway = new Gateway();
        gateway.mac = DEMO_GATEWAY;
        gateway.deviceName = "ZigBee网关";
        gateway.homeId = addHome(demo, "我的家").homeId;
        gateways.add(gateway);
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
        return h;
    }

    public Home home(int homeId) {
        for (Home h : homes) {
            if (h.homeId == homeId) return h;
        }
        return null;
    }
}
