package com.lannero.zddzn.constant;

/**
 * Socket数据包: 包头8字节, 类型2字节, 消息长度2字节, 消息体; 回复的类型第一个字节为0xFF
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
}
