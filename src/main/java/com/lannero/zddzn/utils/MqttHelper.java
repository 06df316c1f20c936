package com.lannero.zddzn.utils;

import com.lannero.zddzn.bean.local.SubcribeBean;
import com.lannero.zddzn.core.MQTTManager;
import com.lannero.zddzn.interfaces.MqttStateCallback;

/**
 * 应用的MQTT连接: 连接服务器, 订阅网关主题, 发送网关命令, 分发网关的回复
 */
public class MqttHelper implements MqttStateCallback {
    private static MqttHelper sInstance;

    public static synchronized MqttHelper getInstance() {
        if (sInstance == null) {
            sInstance = new MqttHelper();
        }
        return sInstance;
    }

    private MQTTManager manager() {
        return MQTTManager.getInstance(this);
    }

    /**
     * 用保存的账号连接MQTT服务器, 已连接时不重复连接
     */
    public void connectMqtt() {
        if (manager().isConnect()) return;
        manager().disconnect();
        manager().createClient(EMQUtils.getServerURI(), EMQUtils.generateId());
        manager().connect(EMQUtils.getMqttConnectOptions());
    }

    public void disconnect() {
        manager().disconnect();
    }

    @Override
    public void onConnectionStateChanged(int state) {
        LogUtil.d("Mqtt连接状态:" + state);
    }

    @Override
    public void onMqttMessageArrived(int state, String[] topics, String message) {
    }

    @Override
    public void onSubcribeResult(int state, SubcribeBean bean) {
    }

    @Override
    public void onMessagePublishResult(int state, String topic, String message) {
    }
}
