/*
 * Parcelable action of a scene or automation. It is built through setters, sent between screens as
 * a parcel and read back through the getters. The Parcel constructor reads all seventeen fields in
 * exactly the order writeToParcel writes them: booleans as bytes, actionList as a typed list and
 * config as a nested Parcelable. Any field added to one method must go at the same position in the
 * other, or every later value is read shifted.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 场景或自动化的一个执行动作: 一个ZigBee子设备(hostId为它在网关中的序号)或一个CAN主机,
 * actionList为它各路的设置, desc为设置的描述; order为Integer.MAX_VALUE时为默认顺序
 */
public class EditActionBean implements Parcelable {
    private boolean isNew;
    private int hostId;
    private int hostType;
    private String hostName;
    private int deviceId;
    private int roomId;
    private String roomName;
    private String mac;
    private String gateMac;
    private boolean hasConfig;
    private boolean zigBeeDevice;
    /**
     * Stays Integer.MAX_VALUE until setOrder is called, and the parcel carries that value too.
     */
    private int order = Integer.MAX_VALUE;
    private String desc;
    private ArrayList<EditActionItemBean> actionList;
    private int innerAddress;
    private int outerAddress;
    private QueryHostConfigDataBean config;

    public EditActionBean() {
    }

    protected EditActionBean(Parcel in) {
        // Booleans are stored as 1 or 0 bytes; any non-zero byte reads back as true.
        isNew = in.readByte() != 0;
        hostId = in.readInt();
        hostType = in.readInt();
        hostName = in.readString();
        deviceId = in.readInt();
        roomId = in.readInt();
        roomName = in.readString();
        mac = in.readString();
        gateMac = in.readString();
        hasConfig = in.readByte() != 0;
        zigBeeDevice = in.readByte() != 0;
        order = in.readInt();
        desc = in.readString();
        // A null actionList written by writeTypedList comes back as null, not as an empty list.
        actionList = in.createTypedArrayList(EditActionItemBean.CREATOR);
        innerAddress = in.readInt();
        outerAddress = in.readInt();
        // The class loader of QueryHostConfigDataBean is needed to find its CREATOR; a null config
        // written by writeParcelable reads back as null.
        config = in.readParcelable(QueryHostConfigDataBean.class.getClassLoader());
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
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

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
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

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getGateMac() {
        return gateMac;
    }

    public void setGateMac(String gateMac) {
        this.gateMac = gateMac;
    }

    public boolean hasConfig() {
        return hasConfig;
    }

    /**
     * The hasConfig flag is set separately from config, so the two can disagree; each is read on
     * its own.
     */
    public void setHasConfig(boolean hasConfig) {
        this.hasConfig = hasConfig;
    }

    public boolean isZigBeeDevice() {
        return zigBeeDevice;
    }

    public void setZigBeeDevice(boolean zigBeeDevice) {
        this.zigBeeDevice = zigBeeDevice;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ArrayList<EditActionItemBean> getActionList() {
        return actionList;
    }

    public void setActionList(ArrayList<EditActionItemBean> actionList) {
        this.actionList = actionList;
    }

    public void setInnerAddress(int innerAddress) {
        this.innerAddress = innerAddress;
    }

    public void setOuterAddress(int outerAddress) {
        this.outerAddress = outerAddress;
    }

    /**
     * 485设备的设置, 其他设备为null
     */
    public QueryHostConfigDataBean getConfig() {
        return config;
    }

    public void setConfig(QueryHostConfigDataBean config) {
        this.config = config;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeInt(hostId);
        dest.writeInt(hostType);
        dest.writeString(hostName);
        dest.writeInt(deviceId);
        dest.writeInt(roomId);
        dest.writeString(roomName);
        dest.writeString(mac);
        dest.writeString(gateMac);
        dest.writeByte((byte) (hasConfig ? 1 : 0));
        dest.writeByte((byte) (zigBeeDevice ? 1 : 0));
        dest.writeInt(order);
        dest.writeString(desc);
        dest.writeTypedList(actionList);
        dest.writeInt(innerAddress);
        dest.writeInt(outerAddress);
        // flags are passed through to the nested config, matching readParcelable above.
        dest.writeParcelable(config, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild actions from Intents or other parcels.
     */
    public static final Creator<EditActionBean> CREATOR = new Creator<EditActionBean>() {
        @Override
        public EditActionBean createFromParcel(Parcel in) {
            return new EditActionBean(in);
        }

        @Override
        public EditActionBean[] newArray(int size) {
            return new EditActionBean[size];
        }
    };
}
