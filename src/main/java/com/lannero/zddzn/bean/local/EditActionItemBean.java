/*
 * Holds one editable action entry (an index, a name, an on/off flag and a progress value) together
 * with air-conditioner settings, so it can be passed between Android components as a Parcelable,
 * copied with clone, sorted by index and compared. Parcel reading and writing must list the nine
 * fields in the same order, because the parcel holds only values in sequence, not names. Equality
 * looks at three fields while ordering looks at index alone, so items that sort to the same place
 * need not be equal.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class EditActionItemBean implements Comparable<EditActionItemBean>, Parcelable, Cloneable {

    /**
     * 编号
     */
    private int mIndex;

    /**
     * 名称
     */
    private String mName;

    /**
     * 是否开启
     */
    private boolean mChoose;

    /**
     * 进度
     */
    private int mProgress;

    /**
     * 空调的运行模式
     */
    private int mRunMode;

    /**
     * 空调运行风速
     */
    private int mSpeed;

    private int mCloundAnger;

    /**
     * 空调的制冷保护
     */
    private boolean mColdProtectEnable = false;

    /**
     * 运行温度
     */
    private int mTemp;


    public EditActionItemBean() {
    }

    /**
     * Leaves progress and every air-conditioner field at their defaults: 0 for the ints and false
     * for the cold-protection flag.
     */
    public EditActionItemBean(int index, String name, boolean choose) {
        mIndex = index;
        mName = name;
        mChoose = choose;
    }

    public EditActionItemBean(int index, String name, boolean choose, int progress) {
        mIndex = index;
        mName = name;
        mChoose = choose;
        mProgress = progress;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the two booleans come back from
     * single bytes, and any nonzero byte means true.
     */
    protected EditActionItemBean(Parcel in) {
        mIndex = in.readInt();
        mName = in.readString();
        mChoose = in.readByte() != 0;
        mProgress = in.readInt();
        mRunMode = in.readInt();
        mSpeed = in.readInt();
        mCloundAnger = in.readInt();
        mColdProtectEnable = in.readByte() != 0;
        mTemp = in.readInt();
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean isChoose() {
        return mChoose;
    }

    public void setChoose(boolean choose) {
        mChoose = choose;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public int getTemp() {
        return mTemp;
    }

    public void setTemp(int temp) {
        mTemp = temp;
    }

    public int getRunMode() {
        return mRunMode;
    }

    public void setRunMode(int runMode) {
        mRunMode = runMode;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public int getCloundAnger() {
        return mCloundAnger;
    }

    public void setCloundAnger(int cloundAnger) {
        mCloundAnger = cloundAnger;
    }

    public boolean isColdProtectEnable() {
        return mColdProtectEnable;
    }

    public void setColdProtectEnable(boolean coldProtectEnable) {
        mColdProtectEnable = coldProtectEnable;
    }

    /**
     * Lets Android rebuild instances from a parcel through the protected constructor; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<EditActionItemBean> CREATOR = new Creator<EditActionItemBean>() {
        @Override
        public EditActionItemBean createFromParcel(Parcel in) {
            return new EditActionItemBean(in);
        }

        @Override
        public EditActionItemBean[] newArray(int size) {
            return new EditActionItemBean[size];
        }
    };

    /**
     * Builds a new object through setters instead of calling super.clone, so no
     * CloneNotSupportedException can arise; all nine fields are copied, and the name string is
     * shared rather than copied.
     */
    @Override
    public EditActionItemBean clone() {
        EditActionItemBean clone = new EditActionItemBean();
        clone.setChoose(isChoose());
        clone.setIndex(getIndex());
        clone.setProgress(getProgress());
        clone.setName(getName());
        clone.setRunMode(getRunMode());
        clone.setSpeed(getSpeed());
        clone.setCloundAnger(getCloundAnger());
        clone.setColdProtectEnable(isColdProtectEnable());
        clone.setTemp(getTemp());
        return clone;
    }

    /**
     * Compares only index, progress and the on/off flag; name, run mode, speed, temperature and
     * the other settings are ignored, so an item with index 3, progress 50 and on equals any other
     * such item. Null or any other type returns false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof EditActionItemBean)) return false;

        EditActionItemBean entity = (EditActionItemBean) obj;

        return entity.getIndex() == this.getIndex()
                && entity.getProgress() == this.getProgress()
                && entity.isChoose() == this.isChoose();
    }

    /**
     * Orders by index ascending: index 2 against 5 gives -3, so 2 sorts first.
     */
    @Override
    public int compareTo(EditActionItemBean t) {
        return this.mIndex - t.mIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the parcel layout; any change needs the same change in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIndex);
        dest.writeString(mName);
        dest.writeByte((byte) (mChoose ? 1 : 0));
        dest.writeInt(mProgress);
        dest.writeInt(mRunMode);
        dest.writeInt(mSpeed);
        dest.writeInt(mCloundAnger);
        dest.writeByte((byte) (mColdProtectEnable ? 1 : 0));
        dest.writeInt(mTemp);
    }
}
