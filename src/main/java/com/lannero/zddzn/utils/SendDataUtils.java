package com.lannero.zddzn.utils;

import com.lannero.zddzn.constant.SocketPackConstant;

/**
 * Socket数据包的拼装和解析, 整数都是高位在前
 */
public class SendDataUtils {

    /**
     * 完整的数据包: 包头, 类型, 长度和消息体
     */
    public static byte[] allData(byte[] type, byte[] data) {
        return addBytes(addBytes(SocketPackConstant.HEAD, type), data);
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * 两个字节的长度
     */
    public static byte[] length2byteArray(int length) {
        return new byte[]{(byte) (length >> 8), (byte) length};
    }

    public static byte[] addBytes(byte[] first, byte[] second) {
        byte[] all = new byte[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    /**
     * 从offset开始的4个字节的网关id
     */
    public static int gethostId(byte[] data, int offset) {
        return (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 | (data[offset + 2] & 0xff) << 8 | (data[offset + 3] & 0xff);
    }
}
