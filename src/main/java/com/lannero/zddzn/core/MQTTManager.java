/*
 * Wraps one shared Paho MqttAndroidClient. createClient builds the client and installs a listener,
 * connect opens it, and the subscribe, unsubscribe and publish methods act on it only while
 * isConnect is true. Each asynchronous outcome goes to the single static MqttStateCallback as an
 * int code; the last getInstance or setCallback call sets that callback, and with none set,
 * results are dropped. mTopicList records the subscribed topics for each colon-free gateway MAC.
 * disconnect unsubscribes everything and discards the client, so createClient must run again
 * before the next connect.
 */
package com.lannero.zddzn.core;

import android.text.TextUtils;

import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.bean.local.SubcribeBean;
import com.lannero.zddzn.interfaces.MqttStateCallback;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.eclipse.paho.android.service.MqttAndroidClient;
import com.lannero.zddzn.utils.DeviceLogicUtils;
import com.lannero.zddzn.utils.EMQUtils;
import com.lannero.zddzn.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MQTTManager {
    private static MQTTManager mManager;
    /**
     * Static and shared by every caller, so each getInstance or setCallback call replaces the
     * listener for all earlier callers, including results of requests that are still pending.
     */
    private static MqttStateCallback mCallback;
    private String ContextSubcribe = "Subscribe";
    private String ContexrUnSubcribe = "Unsubscribe";
    //已经订阅的主题,按网关mac分组
    private Map<String, List<SubcribeBean>> mTopicList;
    private MqttAndroidClient mClient;


    public static MQTTManager getInstance(MqttStateCallback callback) {
        synchronized (MQTTManager.class) {
            if (mManager == null) {
                mManager = new MQTTManager();
            }
            // The callback is replaced on every call, not only the first, even when the instance
            // already exists.
            mCallback = callback;
            return mManager;
        }
    }

    private MQTTManager() {

    }

    /**
     * Disconnects first, which unsubscribes all topics only if still connected. The callback is
     * then nulled, so results of the unsubscribes and of the disconnect are not reported.
     */
    public void release() {
        disconnect();
        mCallback = null;
        if (mTopicList != null && mTopicList.size() > 0) {
            mTopicList.clear();
        }
    }

    public MqttAndroidClient createClient(String serverURI, String clientID) {
        // The client id is the trimmed id followed by the millisecond string, so each connection
        // gets its own id. With an empty id, the millis string alone is used.
        String cliendId = String.valueOf(System.currentTimeMillis());
        if (!TextUtils.isEmpty(clientID)) {
            clientID = clientID.trim();
            cliendId = clientID + cliendId;
        }
        LogUtil.d(String.format("Mqtt连接地址%s,cliendId=%s", serverURI, cliendId));
        MemoryPersistence persistence = new MemoryPersistence();
        // Replaces any earlier client without disconnecting it; MemoryPersistence keeps in-flight
        // QoS state only in memory.
        mClient = new MqttAndroidClient(BaseApp.getApp(), serverURI, cliendId, persistence);
        mClient.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                LogUtil.e("connectionLost");
                if (mCallback != null) {
                    // Code 109 is sent when the connection drops. Nothing here reconnects, and the
                    // topic map is not cleared.
                    mCallback.onConnectionStateChanged(109);
                }

            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                if (mCallback != null) {
                    // The single topic is wrapped in a one-element array so that this call has the
                    // same shape as the delivery report below, which can carry several topics.
                    mCallback.onMqttMessageArrived(108, new String[]{topic}, message.toString());
                }

            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                if (mCallback != null) {
                    try {
                        // Code 110 is sent after an outgoing message is delivered; getMessage can
                        // throw MqttException, which is only logged, so no 110 is sent in that
                        // case.
                        mCallback.onMqttMessageArrived(110, token.getTopics(), token.getMessage().toString());
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return mClient;
    }


    public MqttAndroidClient getClient() {
        return mClient;
    }


    public boolean isConnect() {
        // True only when a client exists and reports itself connected.
        return !(mClient == null || !mClient.isConnected());
    }


    /**
     * Asynchronous: the result arrives later as 100 on success or 101 on failure. Call
     * createClient first; with no client, the resulting exception is caught here and reported as
     * 101.
     */
    public void connect(MqttConnectOptions mqttConnectOptions) {
        try {
            mClient.connect(mqttConnectOptions, "Connect", new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtil.d("MQTT 客户端连接成功");
                    if (mCallback != null) {
                        mCallback.onConnectionStateChanged(100);
                    }

                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtil.d("MQTT 客户端连接失败");
                    if (mCallback != null) {
                        mCallback.onConnectionStateChanged(101);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (mCallback != null) {
                mCallback.onConnectionStateChanged(101);
            }
        }
    }

    private List<SubcribeBean> getZigBeeGateTopicList(final String mac, final int productId) {
        // Anonymous ArrayList subclass filled by an instance initializer with six entries, one per
        // topic type. The last type is the app's user id, read at call time.
        return new ArrayList<SubcribeBean>() {
            {
                add(new SubcribeBean(mac, 2, "report", productId));
                add(new SubcribeBean(mac, 2, "return", productId));
                add(new SubcribeBean(mac, 2, "alarm", productId));
                add(new SubcribeBean(mac, 2, "log", productId));
                add(new SubcribeBean(mac, 2, "command", productId));
                add(new SubcribeBean(mac, 2, BaseApp.getApp().getUserId_2(), productId));
            }
        };
    }


    /**
     * Colons are stripped before lookup, as in subscribeZigBeeGateTopic. Once any single topic is
     * unsubscribed or fails to subscribe the list shrinks below six, and this returns false again.
     */
    public boolean hasSubcribeTopic(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        mac = DeviceLogicUtils.removeColon(mac);
        List<SubcribeBean> list = null;
        if (mTopicList != null && mTopicList.containsKey(mac)) {
            list = mTopicList.get(mac);
        }
        //ZigBee网关的主题订阅个数为6个
        return !(list == null || list.size() != 6);
    }


    /**
     * Subscribes all six gateway topics in one pass. It returns silently when the MAC is empty,
     * the six are already recorded, or the client is not connected.
     */
    public void subscribeZigBeeGateTopic(String mac, int productId) {
        LogUtil.d("开始批量订阅ZigBee网关主题.");
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        mac = DeviceLogicUtils.removeColon(mac);
        if (hasSubcribeTopic(mac)) {
            LogUtil.d("对应的主题已经订阅.");
            return;
        }
        //若mqtt 连接断开
        if (!isConnect()) {
            LogUtil.d("Mqtt连接已经断开了.");
            return;
        }
        if (mTopicList == null) {
            mTopicList = new HashMap<>();
        }
        // The list is stored before the asynchronous subscribes finish. A repeat call while they
        // are pending returns early; a failed subscribe leaves the list, so the next call subscribes again.
        List<SubcribeBean> list = getZigBeeGateTopicList(mac, productId);
        // An existing entry for the MAC, for example one shortened by a failed subscribe, is
        // replaced by a fresh list of six. All six are sent again, including those that had
        // succeeded.
        mTopicList.put(mac, list);
        for (SubcribeBean bean : list) {
            subscribe(bean);
        }
    }


    /**
     * Sends a single subscribe without adding the bean to mTopicList; only
     * subscribeZigBeeGateTopic records beans. The topic string comes from EMQUtils.getTopic with
     * product id, MAC and topic type.
     */
    public void subscribe(final SubcribeBean bean) {
        if (!isConnect() || bean == null || TextUtils.isEmpty(bean.getMac())) {
            return;
        }
        try {
            // State 0 is set while the request is pending and 1 on failure; success leaves it at
            // 0.
            bean.setState(0);
            mClient.subscribe(EMQUtils.getTopic(bean.getProductId(), bean.getMac(), bean.getTopicType()), bean.getQos(), ContextSubcribe, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    if (mCallback != null) {
                        // Code 102 means the subscribe succeeded.
                        mCallback.onSubcribeResult(102, bean);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    bean.setState(1);
                    if (mTopicList != null && mTopicList.get(bean.getMac()) != null) {
                        // Dropping the failed bean leaves fewer than six entries, so
                        // hasSubcribeTopic turns false and a later subscribeZigBeeGateTopic
                        // retries the whole set. Code 103 then reports the failure.
                        mTopicList.get(bean.getMac()).remove(bean);
                    }
                    if (mCallback != null) {
                        mCallback.onSubcribeResult(103, bean);
                    }
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    /**
     * Colons are stripped, as in subscribeZigBeeGateTopic. The entry is removed before the
     * unsubscribes are sent, so their success callbacks find no entry to trim.
     */
    public void unsubScribe(String mac) {
        LogUtil.d("取消订阅指定ZigBee网关的主题");
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        mac = DeviceLogicUtils.removeColon(mac);
        if (mTopicList == null) {
            return;
        }
        if (!mTopicList.containsKey(mac)) {
            return;
        }
        // The entry is read and removed before any unsubscribe is sent. Even with an empty or null
        // list, the MAC is no longer recorded.
        List<SubcribeBean> list = mTopicList.get(mac);
        mTopicList.remove(mac);
        if (list == null || list.size() <= 0) {
            return;
        }
        for (SubcribeBean bean : list) {
            unsubscribe(bean);
        }
    }


    /**
     * Unsubscribes one topic. When the client is disconnected it only logs: no request is sent, no
     * callback runs, and mTopicList is left as is.
     */
    public void unsubscribe(final SubcribeBean bean) {
        if (bean == null) {
            return;
        }
        LogUtil.d("解除订阅MQTT消息主题" + bean.toString());
        if (isConnect()) {
            // Both the topic type and the MAC are needed to build the topic string; without them
            // the method returns without a callback.
            if (TextUtils.isEmpty(bean.getTopicType()) || TextUtils.isEmpty(bean.getMac())) {
                return;
            }
            try {
                mClient.unsubscribe(EMQUtils.getTopic(bean.getProductId(), bean.getMac(), bean.getTopicType()), ContexrUnSubcribe, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        LogUtil.d(String.format("主题:%s的消息取消订阅成功", bean.toString()));
                        if (mTopicList != null && mTopicList.containsKey(bean.getMac())) {
                            List<SubcribeBean> list = mTopicList.get(bean.getMac());
                            if (list != null && list.size() > 0) {
                                Iterator<SubcribeBean> iter = list.iterator();
                                SubcribeBean subcribeBean;
                                while (iter.hasNext()) {
                                    subcribeBean = iter.next();
                                    // Entries are matched by topic type only, and only the first
                                    // match is removed. The list is already keyed by MAC, so this
                                    // picks out one of that gateway's topics.
                                    if (bean.getTopicType().contentEquals(subcribeBean.getTopicType())) {
                                        iter.remove();
                                        break;
                                    }
                                }
                                if (list.size() == 0) {
                                    // Removes the MAC key once its last topic is unsubscribed, so
                                    // the map holds no empty lists from this path.
                                    mTopicList.remove(bean.getMac());
                                }
                            } else {
                                mTopicList.remove(bean.getMac());
                            }
                        }

                        if (mCallback != null) {
                            // Code 104 means the unsubscribe succeeded; 105 below means it failed.
                            mCallback.onSubcribeResult(104, bean);
                        }

                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        LogUtil.d(String.format("主题:%s的消息取消订阅失败", bean.toString()));
                        if (mCallback != null) {
                            mCallback.onSubcribeResult(105, bean);
                        }
                    }
                });
            } catch (MqttException e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.d("MQTT已经断开连接");
        }
    }


    /**
     * Publishes only while connected; otherwise the message is dropped and no result code is sent.
     * Code 106 reports success and 107 failure; the payload is returned decoded with the platform
     * default charset.
     */
    public void publish(final String topic, final MqttMessage mqttMessage) {
        if (isConnect()) {
            try {
                mClient.publish(topic, mqttMessage, "Publish", new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        if (mCallback != null) {
                            mCallback.onMessagePublishResult(106, topic, new String(mqttMessage.getPayload()));
                        }
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        if (mCallback != null) {
                            mCallback.onMessagePublishResult(107, topic, new String(mqttMessage.getPayload()));
                        }
                    }
                });
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }


    public void setCallback(MqttStateCallback callback) {
        MQTTManager.mCallback = callback;
    }

    /**
     * Returns true when not connected and drops the client reference. When connected, it sends the
     * unsubscribes first, while the link is still up, then disconnects. It returns false only if
     * disconnect throws, and the client reference is cleared either way.
     */
    public boolean disconnect() {
        LogUtil.d("断开MQTT连接");
        if (!isConnect()) {
            mClient = null;
            return true;
        }
        boolean result = true;
        unsubscribeAllTopic();
        try {
            mClient.disconnect();
        } catch (MqttException e) {
            result = false;
            e.printStackTrace();
        } finally {
            mClient = null;
        }
        return result;
    }


    /**
     * Sends every recorded unsubscribe, then clears the map at once without waiting for the
     * results. The success callbacks then find no entry to trim, and failed unsubscribes are no
     * longer recorded. When disconnected, the map is left untouched.
     */
    public void unsubscribeAllTopic() {
        LogUtil.d("取消订阅所有的主题");
        if (mClient == null || !mClient.isConnected()) {
            LogUtil.d("MQTT连接已经断开!");
            return;
        }
        if (mTopicList == null || mTopicList.size() <= 0) {
            return;
        }
        for (String mac : mTopicList.keySet()) {
            List<SubcribeBean> list = mTopicList.get(mac);
            if (list == null || list.size() <= 0) {
                continue;
            }
            for (SubcribeBean bean : list) {
                unsubscribe(bean);
            }
        }
        mTopicList.clear();
    }


}
