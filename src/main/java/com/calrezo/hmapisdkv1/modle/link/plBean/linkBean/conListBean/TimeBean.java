/*
 * Stores a single point in time as a Gson-mapped TS list, ordered month, day, hour, minute, plus a
 * WF flag. setTS fills both the list and the cached int fields. getHour and getMin read from the
 * list whenever it has exactly four entries, while getMonth and getDay also require WF to be 0 or
 * 0x80. Otherwise a getter returns its cached field, which is 255 until set.
 */
package com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.conListBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimeBean {


    @Expose
    @SerializedName("TS")
    private List<Integer> values;
    @Expose
    @SerializedName("WF")
    private int weekFlag=255;//星期设置

    private int month=255;
    private int day=255;
    private int hour=255;
    private int min=255;

    /**
     * Example: TS=[6,1,7,45] with WF=0x80 gives 6 and stores it in month. With WF left at 255 it
     * returns the cached month, which is 255 if setTS was never called.
     */
    public int getMonth() {
        if(this.getWF() != Integer.MAX_VALUE&& (this.getWF() ==0 || this.getWF() ==0x80)
                &&this.getTS()!=null && this.getTS().size()==4)
            this.month = this.getTS().get(0);
        return month;
    }

    public int getDay() {
        if(this.getWF() != Integer.MAX_VALUE && (this.getWF() ==0 || this.getWF() ==0x80)
                &&this.getTS()!=null && this.getTS().size()==4)
            this.day = this.getTS().get(1);
        return day;
    }

    public int getHour() {
        if(this.getTS()!=null && this.getTS().size()==4)
            this.hour = this.getTS().get(2);
        return hour;
    }

    public int getMin() {
        if(this.getTS()!=null && this.getTS().size()==4)
            this.min = this.getTS().get(3);
        return min;
    }

    public List<Integer> getTS() {
        return values;
    }

    /**
     * Clears any existing list so it always holds exactly these four values at indices 0 to 3, in
     * the order the getters read them.
     */
    public void setTS(int month,int day,int hour,int min) {
        if(this.values==null)
            this.values=new ArrayList<Integer>();
        this.values.clear();
        this.month=month;
        this.day=day;
        this.hour=hour;
        this.min=min;
        this.values.add(month);
        this.values.add(day);
        this.values.add(hour);
        this.values.add(min);
    }

    public int getWF() {
        return weekFlag;
    }

    public void setWF(int weekFlag) {
        this.weekFlag = weekFlag;
    }
}
