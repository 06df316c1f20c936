package com.lannero.zddzn.bean.local;

import java.util.List;

/**
 * 服务器保存的有线(CAN)主机: 有线网关和接在它上面的面板等设备, 所在房间, 各路灯和开关状态
 */
public class HostBean {
    /**
     * 有线网关的主机类型
     */
    public static final int TYPE_GATEWAY = 1;
    private int hostId;
    private int hostType;
    private int nodeId;
    private String hostName;
    private String mac;
    private int roomId;
    private String roomName;
    private boolean light;
    private List<HostLightListBean> lightList;

    public int getHostId() {
        return hostId;
    }

    public int getHostType() {
        return hostType;
    }

    public int getNodeId() {
        return nodeId;
    }

    public String getHostName() {
        return hostName;
    }

    public String getMac() {
        return mac;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public boolean isLight() {
        return light;
    }

    public List<HostLightListBean> getLightList() {
        return lightList;
    }
}
