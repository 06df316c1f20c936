/*
 * Builds the big-endian frames sent to wired hosts over the socket and reads their state replies.
 * hostData puts a host id and one-byte parameters behind a two-byte length, and allData puts HEAD
 * and the type in front. setHostState copies a reply that isHostState matched into a HostBean.
 */
package com.lannero.zddzn.utils;

import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.constant.SocketPackConstant;

/**
 * Socket数据包的拼装和解析, 整数都是高位在前
 */
public class SendDataUtils {

    /**
     * 完整的数据包: 包头, 类型, 长度和消息体
     */
    public static byte[] allData(byte[] type, byte[] data) {
        // Only joins HEAD, type and data; any length must already lead data, as hostData puts it
        // there.
        return addBytes(addBytes(SocketPackConstant.HEAD, type), data);
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * 两个字节的长度
     */
    public static byte[] length2byteArray(int length) {
        // Keeps the low 16 bits: 300 gives {1,44}.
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
        // Masking with 0xff stops sign extension: bytes {0,0,1,-1} give 511, not -1.
        return (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 | (data[offset + 2] & 0xff) << 8 | (data[offset + 3] & 0xff);
    }

    /**
     * 有线主机的数据包: 消息体为主机id和各个参数(每个一字节)
     */
    public static byte[] hostData(byte[] type, int hostId, int... args) {
        byte[] body = new byte[4 + args.length];
        System.arraycopy(intToBytes(hostId), 0, body, 0, 4);
        for (int i = 0; i < args.length; i++) {
            body[4 + i] = (byte) args[i];
        }
        // Example: host 5 with args 1 and 0 gives the body {0,0,0,5,1,0} behind the length {0,6};
        // an arg of 300 is sent as 44.
        return allData(type, addBytes(length2byteArray(body.length), body));
    }

    /**
     * 是否为这个有线主机状态的回复(查询或控制的回复)
     */
    public static boolean isHostState(byte[] data, int hostId) {
        return data[8] == -1 && data[9] >= SocketPackConstant.QUERY_HOST_STATE[1] && data[9] <= SocketPackConstant.CONTROL_AIR_CONDITION[1]
                && gethostId(data, 12) == hostId;
    }

    /**
     * 把回复中主机的开关和各路状态写入主机, 返回之后485室内机数据的位置
     */
    public static int setHostState(HostBean host, byte[] data) {
        host.setLight(data[16] != 0);
        int count = data[17];
        for (int i = 0; i < count && host.getLightList() != null && i < host.getLightList().size(); i++) {
            host.getLightList().get(i).setStatus(data[18 + i] != 0);
        }
        // Returns 18 + count even when fewer lights are updated or the list is null, so the caller
        // skips every reported light byte.
        return 18 + count;
    }
}
