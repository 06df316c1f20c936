/*
 * A wired host record from the server, stored as one greenDAO row per host. Scalar fields map to
 * columns. lightList and deviceList are each flattened to a JSON string column by their own Gson
 * converter and rebuilt on read. hostType separates gateways (TYPE_GATEWAY) from 485
 * air-conditioner hosts (TYPE_AIR_CONDITION). deviceList is where a 485 host's devices are kept.
 */
package com.lannero.zddzn.bean.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 服务器保存的有线(CAN)主机: 有线网关和接在它上面的面板等设备, 所在家庭和房间, 各路灯和开关状态,
 * 485主机上的485设备; 首页加载后保存在数据库中
 */
@Entity
public class HostBean {
    /**
     * 有线网关的主机类型
     */
    public static final int TYPE_GATEWAY = 1;
    /**
     * 485空调主机(接485室内机)的主机类型
     */
    public static final int TYPE_AIR_CONDITION = 20;
    /**
     * Null until inserted; greenDAO then assigns this local key, which is separate from the
     * server's hostId.
     */
    @Id(autoincrement = true)
    private Long id;
    private int hostId;
    private int hostType;
    private int nodeId;
    private String hostName;
    private String mac;
    private int roomId;
    private String roomName;
    /**
     * A single on/off flag kept beside lightList; nothing in this class keeps it in step with the
     * status of each light.
     */
    private boolean light;
    private int homeId;
    /**
     * Stored as JSON text. Renaming a field of HostLightListBean changes the key Gson writes and
     * reads, so rows saved before the rename come back with that field at its default value.
     */
    @Convert(converter = LightListConverter.class, columnType = String.class)
    private List<HostLightListBean> lightList;
    @Convert(converter = DeviceListConverter.class, columnType = String.class)
    private List<CanBee485DeviceProperty> deviceList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public int getHostType() {
        return hostType;
    }

    public void setHostType(int hostType) {
        this.hostType = hostType;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public List<HostLightListBean> getLightList() {
        return lightList;
    }

    public void setLightList(List<HostLightListBean> lightList) {
        this.lightList = lightList;
    }

    /**
     * 485主机上的485设备
     */
    public List<CanBee485DeviceProperty> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<CanBee485DeviceProperty> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * Builds a new Gson on every call. The TypeToken keeps the element type so items come back as
     * HostLightListBean rather than generic maps.
     */
    public static class LightListConverter implements PropertyConverter<List<HostLightListBean>, String> {
        @Override
        public List<HostLightListBean> convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, new TypeToken<List<HostLightListBean>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<HostLightListBean> entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }

    /**
     * Same pattern as LightListConverter, applied to the 485 device list, with the TypeToken fixed
     * to CanBee485DeviceProperty.
     */
    public static class DeviceListConverter implements PropertyConverter<List<CanBee485DeviceProperty>, String> {
        @Override
        public List<CanBee485DeviceProperty> convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, new TypeToken<List<CanBee485DeviceProperty>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<CanBee485DeviceProperty> entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }
}
