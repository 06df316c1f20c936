/*
 * Holds the server addresses and ports as mutable statics. They stay null or zero until assigned,
 * so read them only after that.
 */
package com.lannero.zddzn.constant;

/**
 * 服务器地址, 由NetUtil.switchLive/switchDebug赋值
 */
public class UrlConstants {
    public static String PUBLIC_URL;
    public static String INTERNAL_URL;
    public static String PERSON_URL;
    public static String MQTT_URL;
    public static String SOCKET_URL;
    public static int PORT_MQTT;
    public static int PORT_SOCKET;
}
