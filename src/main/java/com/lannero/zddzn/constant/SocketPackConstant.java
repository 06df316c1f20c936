package com.lannero.zddzn.constant;

/**
 * Socket数据包: 包头8字节, 类型2字节, 消息长度2字节, 消息体; 回复的类型第一个字节为0xFF.
 * 有线主机的查询和控制, 回复的消息体为主机的状态: 主机id(4字节), 开关(1), 路数n(1), 各路状态(n),
 * 485主机再加每台室内机8字节: 外机地址, 内机地址, 设备类型, 品牌, 开关, 模式, 风速, 温度
 */
public class SocketPackConstant {
    /**
     * 包头
     */
    public static final byte[] HEAD = "ZDDZNCAN".getBytes();
    /**
     * 绑定有线网关: 消息体为网关id和家庭id
     */
    public static final byte[] BINDING_WIRED_GATEWAY = {0x00, 0x08};
    /**
     * 查询有线主机的状态: 消息体为主机id
     */
    public static final byte[] QUERY_HOST_STATE = {0x00, 0x0A};
    /**
     * 控制有线主机的一路(灯, 窗帘或投影的按键): 主机id, 路号(0为整个主机), 开关
     */
    public static final byte[] CONTROL_HOST = {0x00, 0x0B};
    /**
     * 控制485空调的一台室内机: 主机id, 外机地址, 内机地址, 开关, 模式, 风速, 温度
     */
    public static final byte[] CONTROL_AIR_CONDITION = {0x00, 0x0C};
}
