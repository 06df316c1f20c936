/*
 * One MQTT subscription request for a gateway mac, topic type and product id, with its qos. The
 * state field is changed only by setState after construction.
 */
package com.lannero.zddzn.bean.local;

/**
 * 一个MQTT订阅主题: 网关mac + 主题类型, state 0 订阅中或成功, 1 失败
 */
public class SubcribeBean {
    private String mac;
    private int qos;
    private String topicType;
    private int productId;
    private int state;

    public SubcribeBean(String mac, int qos, String topicType, int productId) {
        this.mac = mac;
        this.qos = qos;
        this.topicType = topicType;
        this.productId = productId;
    }

    public String getMac() {
        return mac;
    }

    public int getQos() {
        return qos;
    }

    public String getTopicType() {
        return topicType;
    }

    public int getProductId() {
        return productId;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Prints mac, topic type, product id and state; qos is left out.
     */
    @Override
    public String toString() {
        return "SubcribeBean{mac=" + mac + ", topicType=" + topicType + ", productId=" + productId + ", state=" + state + "}";
    }
}
