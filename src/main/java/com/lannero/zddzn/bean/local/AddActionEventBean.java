/*
 * Parcelable that carries a chosen trigger device and its conditions between screens. It is filled
 * through setters after the no-argument constructor. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: any new field must go in the same position in both,
 * or every later value is read shifted. Only some fields have getters; the rest travel only
 * through the parcel.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 选好的触发设备和它的触发条件
 */
public class AddActionEventBean implements Parcelable {
    private int deviceIndex;
    private int deviceType;
    private String deviceMac;
    private List<AutoSceneConditionBean> conditionList;
    private int deviceBtnId;
    private String roomName;
    private String gateMac;
    private String deviceName;

    public AddActionEventBean() {
    }

    protected AddActionEventBean(Parcel in) {
        deviceIndex = in.readInt();
        deviceType = in.readInt();
        deviceMac = in.readString();
        // The list is rebuilt as a new ArrayList through AutoSceneConditionBean.CREATOR; a null
        // list written by writeTypedList comes back as null.
        conditionList = in.createTypedArrayList(AutoSceneConditionBean.CREATOR);
        deviceBtnId = in.readInt();
        roomName = in.readString();
        gateMac = in.readString();
        deviceName = in.readString();
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public void setDeviceIndex(int deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public List<AutoSceneConditionBean> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<AutoSceneConditionBean> conditionList) {
        this.conditionList = conditionList;
    }

    public void setDeviceBtnId(int deviceBtnId) {
        this.deviceBtnId = deviceBtnId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getGateMac() {
        return gateMac;
    }

    public void setGateMac(String gateMac) {
        this.gateMac = gateMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(deviceIndex);
        dest.writeInt(deviceType);
        dest.writeString(deviceMac);
        // Writes the list with each element's own writeToParcel, matching createTypedArrayList
        // above.
        dest.writeTypedList(conditionList);
        dest.writeInt(deviceBtnId);
        dest.writeString(roomName);
        dest.writeString(gateMac);
        dest.writeString(deviceName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are in the parcel, so the flags are 0.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the bean from a Parcel, for example from Intent extras.
     */
    public static final Creator<AddActionEventBean> CREATOR = new Creator<AddActionEventBean>() {
        @Override
        public AddActionEventBean createFromParcel(Parcel in) {
            return new AddActionEventBean(in);
        }

        @Override
        public AddActionEventBean[] newArray(int size) {
            return new AddActionEventBean[size];
        }
    };
}
