/*
 * Parcelable timer: hour, minute and a 7-bit weekday mask. It converts to and from the SDK
 * TimeBean, whose WF field carries the mask, and builds a readable summary through getDesc.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.conListBean.TimeBean;

/**
 * 定时: 时, 分和重复的星期(week的第0位为周一, 第6位为周日), 在网关中为TimeBean(WF为week, TS为255,255,时,分)
 */
public class AutoEventTimingBean implements Parcelable {
    /**
     * Index i names the day of bit i in week, so the two must stay aligned.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private final int hour;
    private final int minute;
    private final int week;

    public AutoEventTimingBean(int hour, int minute, int week) {
        this.hour = hour;
        this.minute = minute;
        this.week = week;
    }

    public AutoEventTimingBean(TimeBean time) {
        this(time.getHour(), time.getMin(), time.getWF());
    }

    protected AutoEventTimingBean(Parcel in) {
        // Java evaluates arguments left to right, so this reads hour, minute, week in the order
        // writeToParcel writes them.
        this(in.readInt(), in.readInt(), in.readInt());
    }

    public TimeBean toTimeBean() {
        TimeBean time = new TimeBean();
        // Only the last two TS values vary; hour and minute go there.
        time.setTS(255, 255, hour, minute);
        time.setWF(week);
        return time;
    }

    /**
     * 例如"每天 08:00", "周一,周三 21:30"
     */
    public String getDesc() {
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < WEEK.length; i++) {
            // Example: week 0x05 sets bits 0 and 2, giving "周一,周三".
            if ((week & (1 << i)) != 0) {
                if (days.length() > 0) days.append(',');
                days.append(WEEK[i]);
            }
        }
        // 0x7F (all seven bits) prints "每天" instead of the list. For example, hour 8, minute 5
        // gives "每天 08:05". A week of 0 leaves the day part empty, giving " 08:05".
        return String.format("%s %02d:%02d", week == 0x7F ? "每天" : days, hour, minute);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(week);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AutoEventTimingBean> CREATOR = new Creator<AutoEventTimingBean>() {
        @Override
        public AutoEventTimingBean createFromParcel(Parcel in) {
            return new AutoEventTimingBean(in);
        }

        @Override
        public AutoEventTimingBean[] newArray(int size) {
            return new AutoEventTimingBean[size];
        }
    };
}
