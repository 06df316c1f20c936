/*
 * Stores a time window as two Gson-mapped lists, TS for the start and TE for the end, each ordered
 * month, day, hour, minute, plus a WF flag. setTS and setTE rebuild a list and also write the
 * matching cached int fields, while the derived getters read back from the lists. Hours and
 * minutes come from the lists whenever both lists hold exactly four entries. Months and days come
 * from them only when WF is also 0 or 0x80. When a condition fails, a getter returns its cached
 * field, which is 255 until set.
 */
package com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.checkListBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimeBeanX {

    @Expose
    @SerializedName("TS")
    private List<Integer> startValues;
    @Expose
    @SerializedName("TE")
    private List<Integer> endValues;
    @Expose
    @SerializedName("WF")
    private int wkflag=Integer.MAX_VALUE;//星期设置

    private int s_month=255;
    private int s_day=255;
    private int s_hour=255;
    private int s_min=255;
    private int e_month=255;
    private int e_day=255;
    private int e_hour=255;
    private int e_min=255;

    /**
     * Worked case: TS=[3,15,8,30], TE=[3,20,18,0] and WF=0 give 3, which is also written back into
     * s_month. With WF=5 the lists are ignored and the cached value is returned, which is 255 if
     * setTS was never called.
     */
    public int getS_month() {
        if(this.getWkflag() != Integer.MAX_VALUE && (this.getWkflag() ==0 || this.getWkflag() ==0x80)
                &&this.getTS()!=null&&this.getTS().size()==4&&this.getTE()!=null && this.getTE().size()==4)
            this.s_month = this.getTS().get(0);
        return s_month;
    }

    public int getS_day() {
        if(this.getWkflag() != Integer.MAX_VALUE&& (this.getWkflag() ==0 || this.getWkflag() ==0x80)
                &&this.getTS()!=null&&this.getTS().size()==4&&this.getTE()!=null && this.getTE().size()==4)
            this.s_day = this.getTS().get(1);
        return s_day;
    }

    /**
     * Unlike the month and day getters, this one ignores WF. With TS=[3,15,8,30] and any
     * four-entry TE it returns 8 whatever WF is. If TE is null or not of size four, the cached
     * value is returned even though TS is complete.
     */
    public int getS_hour() {
        if(this.getTS()!=null&&this.getTS().size()==4&&this.getTE()!=null && this.getTE().size()==4)
            this.s_hour = this.getTS().get(2);
        return s_hour;
    }

    public int getS_min() {
        if(this.getTS()!=null&&this.getTS().size()==4&&this.getTE()!=null && this.getTE().size()==4)
            this.s_min = this.getTS().get(3);
        return s_min;
    }

    public int getE_month() {
        if(this.getWkflag() != Integer.MAX_VALUE&& (this.getWkflag() ==0 || this.getWkflag() ==0x80)
                &&this.getTS()!=null&&this.getTS().size()==4&&this.getTE()!=null && this.getTE().size()==4)
            this.e_month = this.getTE().get(0);
        return e_month;
    }

    public int getE_day() {
        if(this.getWkflag() != Integer.MAX_VALUE&& (this.getWkflag() ==0 || this.getWkflag() ==0x80)
                &&this.getTS()!=null&&this.getTS().size()==4&&this.getTE()!=null && this.getTE().size()==4)
            this.e_day = this.getTE().get(1);
        return e_day;
    }

    public int getE_hour() {
        if(this.getTS()!=null&&this.getTS().size()==4&&this.getTE()!=null && this.getTE().size()==4)
            this.e_hour = this.getTE().get(2);
        return e_hour;
    }

    public int getE_min() {
        if(this.getTS()!=null&&this.getTS().size()==4&&this.getTE()!=null && this.getTE().size()==4)
            this.e_min = this.getTE().get(3);
        return e_min;
    }

    /**
     * Returns the internal list itself, so edits made through it change what the getters read
     * next.
     */
    public List<Integer> getTS() {
        return startValues;
    }

    /**
     * Reuses an existing list but clears it first. The list therefore always ends with exactly
     * these four values in month, day, hour, minute order, matching the indices 0 to 3 that the
     * getters read.
     */
    public void setTS(int s_month,int s_day,int s_hour,int s_min) {
        if(this.startValues ==null)
            this.startValues =new ArrayList<Integer>();
        this.startValues.clear();
        this.s_month=s_month;
        this.s_day=s_day;
        this.s_hour=s_hour;
        this.s_min=s_min;
        this.startValues.add(s_month);
        this.startValues.add(s_day);
        this.startValues.add(s_hour);
        this.startValues.add(s_min);
    }

    public List<Integer> getTE() {
        return endValues;
    }

    /**
     * Works like setTS for the TE list. The derived getters use neither list until both hold four
     * entries.
     */
    public void setTE(int e_month,int e_day,int e_hour, int e_min) {
        if(this.endValues ==null)
            this.endValues =new ArrayList<Integer>();
        this.endValues.clear();
        this.e_month=e_month;
        this.e_day=e_day;
        this.e_hour=e_hour;
        this.e_min=e_min;
        this.endValues.add(e_month);
        this.endValues.add(e_day);
        this.endValues.add(e_hour);
        this.endValues.add(e_min);
    }

    public int getWkflag() {
        return wkflag;
    }

    public void setWkflag(int wkflag) {
        this.wkflag = wkflag;
    }
}
