/*
 * One device linked to a sound-and-light alarm: its alarm type, index, play setting, room and
 * device names, and icon. It is passed between Android components as a Parcelable. The Parcel
 * constructor must read the six fields in the same order writeToParcel writes them. Both
 * directions also have to agree on which fields are ints and which are strings.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 声光报警器联动的一个设备: alarmType为触发报警的类型(按位组合)
 */
public class LightSoundLinkBean implements Parcelable {
    private int alarmType;
    private int deviceIndex;
    private String alarmPlay;
    private String roomName;
    private String deviceName;
    private int deviceIcon;

    public LightSoundLinkBean() {
    }

    /**
     * Order is alarmType, deviceIndex, alarmPlay, roomName, deviceName, deviceIcon. A mismatch
     * with writeToParcel shifts every later field or reads a string where an int was written.
     */
    protected LightSoundLinkBean(Parcel in) {
        alarmType = in.readInt();
        deviceIndex = in.readInt();
        alarmPlay = in.readString();
        roomName = in.readString();
        deviceName = in.readString();
        deviceIcon = in.readInt();
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public void setDeviceIndex(int deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public String getAlarmPlay() {
        return alarmPlay;
    }

    public void setAlarmPlay(String alarmPlay) {
        this.alarmPlay = alarmPlay;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(int deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(alarmType);
        dest.writeInt(deviceIndex);
        dest.writeString(alarmPlay);
        dest.writeString(roomName);
        dest.writeString(deviceName);
        dest.writeInt(deviceIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to unparcel the class and to build arrays of it.
     */
    public static final Creator<LightSoundLinkBean> CREATOR = new Creator<LightSoundLinkBean>() {
        @Override
        public LightSoundLinkBean createFromParcel(Parcel in) {
            return new LightSoundLinkBean(in);
        }

        @Override
        public LightSoundLinkBean[] newArray(int size) {
            return new LightSoundLinkBean[size];
        }
    };
}
