/*
 * A ZigBee sub-device record kept by the server: its name, type, position in its gateway and room.
 * It is stored as a greenDAO entity and passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the same seven fields in the same order. id is
 * left out of both, so a copy rebuilt from a Parcel has a null id and would be inserted as a new
 * row rather than update the original.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 服务器保存的ZigBee子设备: 名称和所在房间; deviceIndex为网关中的序号; 首页加载后保存在数据库中
 */
@Entity
public class ExtendSubDeviceBean implements Parcelable {
    /**
     * Null until the row is inserted; greenDAO then assigns the next key, separate from any server
     * value.
     */
    @Id(autoincrement = true)
    private Long id;
    private String mac;
    private String gateMac;
    private String deviceName;
    private int deviceType;
    private int deviceIndex;
    private int roomId;
    private String roomName;

    public ExtendSubDeviceBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: mac, gateMac, deviceName, deviceType,
     * deviceIndex, roomId, roomName. A new field must go at the same position in both methods, or
     * every later field is read from the wrong slot.
     */
    protected ExtendSubDeviceBean(Parcel in) {
        mac = in.readString();
        gateMac = in.readString();
        deviceName = in.readString();
        deviceType = in.readInt();
        deviceIndex = in.readInt();
        roomId = in.readInt();
        roomName = in.readString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getGateMac() {
        return gateMac;
    }

    public void setGateMac(String gateMac) {
        this.gateMac = gateMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public void setDeviceIndex(int deviceIndex) {
        this.deviceIndex = deviceIndex;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mac);
        dest.writeString(gateMac);
        dest.writeString(deviceName);
        dest.writeInt(deviceType);
        dest.writeInt(deviceIndex);
        dest.writeInt(roomId);
        dest.writeString(roomName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this factory, and Android finds it under this exact field name to
     * rebuild instances and arrays.
     */
    public static final Creator<ExtendSubDeviceBean> CREATOR = new Creator<ExtendSubDeviceBean>() {
        @Override
        public ExtendSubDeviceBean createFromParcel(Parcel in) {
            return new ExtendSubDeviceBean(in);
        }

        @Override
        public ExtendSubDeviceBean[] newArray(int size) {
            return new ExtendSubDeviceBean[size];
        }
    };
}
