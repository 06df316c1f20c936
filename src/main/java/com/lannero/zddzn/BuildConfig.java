package com.lannero.zddzn;

/**
 * 构建配置: 品牌标志为4的品牌即当前构建的品牌, 端口为默认的服务器端口
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lannero.zddzn";
    public static final Integer Qfish = 0;
    public static final Integer Smart_Home = 0;
    public static final Integer ZhiDuoDuo = 4;
    public static final Integer ZhiDuoDuo_New = 0;
    public static final Integer LeiMeng = 0;
    public static final int MQTT_PORT_LIVE = 1883;
    public static final int MQTT_PORT_DEBUG = 1883;
    public static final int SOCKET_PORT_LIVE = 8899;
    public static final int SOCKET_PORT_DEBUG = 8899;
}
