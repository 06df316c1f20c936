/*
 * Parcelable entry for one alarm type of a link device in a selection list. choose is the only
 * mutable field, toggled as the user picks. The parcel order is name, alarmType, index,
 * deviceType, choose, and the Parcel constructor must read in that same order.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 联动设备的一种报警类型, choose为是否选中
 */
public class AddLightSoundLinkConfigBean implements Parcelable {
    private String name;
    private int alarmType;
    private int index;
    private int deviceType;
    private boolean choose;

    public AddLightSoundLinkConfigBean(String name, int alarmType, int index, int deviceType, boolean choose) {
        this.name = name;
        this.alarmType = alarmType;
        this.index = index;
        this.deviceType = deviceType;
        this.choose = choose;
    }

    protected AddLightSoundLinkConfigBean(Parcel in) {
        name = in.readString();
        alarmType = in.readInt();
        index = in.readInt();
        deviceType = in.readInt();
        // The boolean travels as one byte: writeToParcel stores 1 or 0, and any non-zero byte
        // reads back as true.
        choose = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public int getIndex() {
        return index;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(alarmType);
        dest.writeInt(index);
        dest.writeInt(deviceType);
        // Mirrors the read above; change both together.
        dest.writeByte((byte) (choose ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild entries and arrays of entries from a Parcel.
     */
    public static final Creator<AddLightSoundLinkConfigBean> CREATOR = new Creator<AddLightSoundLinkConfigBean>() {
        @Override
        public AddLightSoundLinkConfigBean createFromParcel(Parcel in) {
            return new AddLightSoundLinkConfigBean(in);
        }

        @Override
        public AddLightSoundLinkConfigBean[] newArray(int size) {
            return new AddLightSoundLinkConfigBean[size];
        }
    };
}
