/*
 * Listener for MQTT connection changes, incoming messages with their topics, subscribe results and
 * publish results. Each call carries a state code.
 */
package com.lannero.zddzn.interfaces;

import com.lannero.zddzn.bean.local.SubcribeBean;

/**
 * MQTT状态回调, 状态码见MQTTManager
 */
public interface MqttStateCallback {
    void onConnectionStateChanged(int state);

    void onMqttMessageArrived(int state, String[] topics, String message);

    void onSubcribeResult(int state, SubcribeBean bean);

    void onMessagePublishResult(int state, String topic, String message);
}
