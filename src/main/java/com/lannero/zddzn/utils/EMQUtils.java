package com.lannero.zddzn.utils;

import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.constant.UrlConstants;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public class EMQUtils {

    /**
     * 获取服务器的地址
     */
    public static String getServerURI(String ip, int port) {
        return "tcp://" + ip + ":" + port;
    }

    /**
     * 获取服务器的地址
     */
    public static String getServerURI() {
        LogUtil.d("Mqtt服务器地址:" + UrlConstants.MQTT_URL);
        return getServerURI(UrlConstants.MQTT_URL, UrlConstants.PORT_MQTT);
    }

    public static String generateId(String ip, int port, String user2_id) {
        return getServerURI(ip, port) + user2_id;
    }

    /**
     * 生成连接的客户端id
     */
    public static String generateId(String user2_id) {
        return getServerURI() + user2_id;
    }

    public static String generateId() {
        // The user id comes from the app-wide BaseApp instance, so the id changes when that user
        // changes.
        return generateId(BaseApp.getApp().getUserId_2());
    }

    /**
     * 获取订阅的主题(全地址)
     */
    public static String getTopic(int project_id, int flag, String user2_id, String mac) {
        return project_id + "/" + flag + "/" + user2_id + "/" + mac;
    }

    /**
     * 获取订阅的主题(全地址)
     */
    public static String getTopic(int productId, String mac, String topicType) {
        // The first segment is fixed: productId 7, mac AB and topicType status give
        // "1000/7/AB/status".
        return "1000/" + productId + "/" + mac + "/" + topicType;
    }

    public static MqttConnectOptions getMqttConnectOptions() {
        MqttConnectOptions options = new MqttConnectOptions();
        // Keep-alive is 50 seconds and connect timeout 30 seconds, and the client reconnects by
        // itself after a lost connection.
        options.setKeepAliveInterval(50);
        options.setAutomaticReconnect(true);
        options.setConnectionTimeout(30);
        //true：客户端设置为临时连接
        options.setCleanSession(false);
        options.setUserName(SPHelper.getString("user_name", ""));
        // A missing stored value becomes an empty string and so an empty password array, never
        // null.
        options.setPassword(SPHelper.getString("password_hash", "").toCharArray());
        return options;
    }
}
