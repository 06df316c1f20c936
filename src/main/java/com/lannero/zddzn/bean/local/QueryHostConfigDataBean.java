/*
 * Carries one configuration record from a query response: Gson fills ten fields from JSON keys
 * such as nodeId and fanSpeed, while device type and the inner and outer addresses are marked with
 * Expose set to false both ways, which keeps them out of JSON only when the Gson instance honours
 * Expose annotations. The bean can then travel between Android components as a Parcelable, which
 * writes all thirteen fields, or be duplicated with clone. Parcel writing and reading depend on
 * one fixed field order, so any added field must go into writeToParcel, the Parcel constructor and
 * clone together.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * DESCRIPTION:用于存放查询接口的data数据封装成Bean以便传递
 */
public class QueryHostConfigDataBean implements Parcelable, Cloneable {
    /**
     * id
     */
    @SerializedName("id")
    private int mId;

    /**
     * 节点id
     */
    @SerializedName("nodeId")
    private int mNodeId;

    /**
     * 设备按键id
     */
    @SerializedName("buttonId")
    private int mButtonId;

    /**
     * 类型
     */
    @SerializedName("type")
    private int mType;

    /**
     * MAC地址
     */
    @SerializedName("mac")
    private String mMac;

    /**
     * 空调模式
     */
    @SerializedName("mode")
    private int mMode;

    /**
     * 空调温度
     */
    @SerializedName("temperature")
    private int mTemperature;

    /**
     * 风扇速度
     */
    @SerializedName("fanSpeed")
    private int mFanSpeed;

    /**
     * 风向
     */
    @SerializedName("windDirection")
    private int mWindDirection;

    /**
     * 设备地址
     */
    @SerializedName("deviceAddress")
    private String mDeviceAddress;

    /**
     * 设备类型
     */
    @Expose(serialize = false, deserialize = false)
    private int mDeviceType;

    /**
     * 小地址
     */
    @Expose(serialize = false, deserialize = false)
    private int mInnerAddress;

    /**
     * 大地址
     */
    @Expose(serialize=false, deserialize = false)
    private int mOuterAddress;

    /**
     * Gson can build instances through this no-argument constructor; fields absent from the JSON
     * keep their defaults, 0 for ints and null for strings.
     */
    public QueryHostConfigDataBean() {
    }

    /**
     * Reads the thirteen values in writeToParcel's order; the two strings, mac and device address,
     * sit at the fifth and tenth positions, and a shift anywhere would put, for example, an int
     * into the wrong field.
     */
    protected QueryHostConfigDataBean(Parcel in) {
        mId = in.readInt();
        mNodeId = in.readInt();
        mButtonId = in.readInt();
        mType = in.readInt();
        mMac = in.readString();
        mMode = in.readInt();
        mTemperature = in.readInt();
        mFanSpeed = in.readInt();
        mWindDirection = in.readInt();
        mDeviceAddress = in.readString();
        mDeviceType = in.readInt();
        mInnerAddress = in.readInt();
        mOuterAddress = in.readInt();
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getNodeId() {
        return mNodeId;
    }

    public void setNodeId(int nodeId) {
        mNodeId = nodeId;
    }

    public int getButtonId() {
        return mButtonId;
    }

    public void setButtonId(int buttonId) {
        mButtonId = buttonId;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public String getMac() {
        return mMac;
    }

    public void setMac(String mac) {
        mMac = mac;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public void setTemperature(int temperature) {
        mTemperature = temperature;
    }

    public int getFanSpeed() {
        return mFanSpeed;
    }

    public void setFanSpeed(int fanSpeed) {
        mFanSpeed = fanSpeed;
    }

    public int getWindDirection() {
        return mWindDirection;
    }

    public void setWindDirection(int windDirection) {
        mWindDirection = windDirection;
    }

    public String getDeviceAddress() {
        return mDeviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        mDeviceAddress = deviceAddress;
    }

    public int getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(int deviceType) {
        mDeviceType = deviceType;
    }

    public int getInnerAddress() {
        return mInnerAddress;
    }

    public void setInnerAddress(int innerAddress) {
        mInnerAddress = innerAddress;
    }

    public int getOuterAddress() {
        return mOuterAddress;
    }

    public void setOuterAddress(int outerAddress) {
        mOuterAddress = outerAddress;
    }

    /**
     * Android uses this to rebuild a bean from a parcel through the protected constructor;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<QueryHostConfigDataBean> CREATOR = new Creator<QueryHostConfigDataBean>() {
        @Override
        public QueryHostConfigDataBean createFromParcel(Parcel in) {
            return new QueryHostConfigDataBean(in);
        }

        @Override
        public QueryHostConfigDataBean[] newArray(int size) {
            return new QueryHostConfigDataBean[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all thirteen fields, including the three marked with Expose, so a bean passed through
     * a parcel keeps its device type and both addresses even when they never came from JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeInt(mNodeId);
        dest.writeInt(mButtonId);
        dest.writeInt(mType);
        dest.writeString(mMac);
        dest.writeInt(mMode);
        dest.writeInt(mTemperature);
        dest.writeInt(mFanSpeed);
        dest.writeInt(mWindDirection);
        dest.writeString(mDeviceAddress);
        dest.writeInt(mDeviceType);
        dest.writeInt(mInnerAddress);
        dest.writeInt(mOuterAddress);
    }

    /**
     * Copies field by field through setters rather than calling super.clone, so no
     * CloneNotSupportedException can occur; the two strings are shared references to the same
     * immutable values, and every int in the copy can then be changed without touching the
     * original.
     */
    @Override
    public QueryHostConfigDataBean clone() {
        QueryHostConfigDataBean clone = new QueryHostConfigDataBean();
        clone.setId(getId());
        clone.setNodeId(getNodeId());
        clone.setButtonId(getButtonId());
        clone.setType(getType());
        clone.setMac(getMac());
        clone.setMode(getMode());
        clone.setTemperature(getTemperature());
        clone.setFanSpeed(getFanSpeed());
        clone.setWindDirection(getWindDirection());
        clone.setDeviceAddress(getDeviceAddress());
        clone.setDeviceType(getDeviceType());
        clone.setInnerAddress(getInnerAddress());
        clone.setOuterAddress(getOuterAddress());
        return clone;
    }
}
