/*
 * Immutable Parcelable condition. The parcel order is name, action, value, and the Parcel
 * constructor must read in the same order; AddActionEventBean carries lists of these through
 * CREATOR.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备的一个触发条件: action为条件代码(报警类型1, 2, 4; 温湿度8, 16, 32, 64), value为温湿度的界限
 */
public class AutoSceneConditionBean implements Parcelable {
    private final String name;
    private final int action;
    /**
     * Only the constructor sets it; for alarm-type actions nothing here reads it.
     */
    private final int value;

    public AutoSceneConditionBean(String name, int action, int value) {
        this.name = name;
        this.action = action;
        this.value = value;
    }

    protected AutoSceneConditionBean(Parcel in) {
        name = in.readString();
        action = in.readInt();
        value = in.readInt();
    }

    public String getName() {
        return name;
    }

    public int getAction() {
        return action;
    }

    public int getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(action);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * AddActionEventBean uses this CREATOR in createTypedArrayList to rebuild its condition list.
     */
    public static final Creator<AutoSceneConditionBean> CREATOR = new Creator<AutoSceneConditionBean>() {
        @Override
        public AutoSceneConditionBean createFromParcel(Parcel in) {
            return new AutoSceneConditionBean(in);
        }

        @Override
        public AutoSceneConditionBean[] newArray(int size) {
            return new AutoSceneConditionBean[size];
        }
    };
}
