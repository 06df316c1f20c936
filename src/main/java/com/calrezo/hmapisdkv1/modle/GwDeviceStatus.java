/*
 * Plain holder for nine status values: eight ints initialised to Integer.MAX_VALUE and the string
 * language initialised to the empty string. It has no Gson annotations, so a Gson serializer would
 * use the Java field names as keys and write the Integer.MAX_VALUE defaults as they stand.
 */
package com.calrezo.hmapisdkv1.modle;

public class GwDeviceStatus {
    /**
     * A caller can compare a value against Integer.MAX_VALUE to see that no setter has changed it,
     * unless a setter stored that same value. The default is not 0.
     */
    private int alarmType = Integer.MAX_VALUE;
    private int alarmLevel = Integer.MAX_VALUE;
    private int soundLevel = Integer.MAX_VALUE;
    private int beTimer = Integer.MAX_VALUE;
    /**
     * language starts as "" rather than null, so getLanguage returns null only after
     * setLanguage(null).
     */
    private String language = "";
    private int lightLevel = Integer.MAX_VALUE;
    private int lightOnOff = Integer.MAX_VALUE;
    private int lightTimer = Integer.MAX_VALUE;
    private int alarmVoice = Integer.MAX_VALUE;

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public int getSoundLevel() {
        return soundLevel;
    }

    public void setSoundLevel(int soundLevel) {
        this.soundLevel = soundLevel;
    }

    public int getBeTimer() {
        return beTimer;
    }

    public void setBeTimer(int beTimer) {
        this.beTimer = beTimer;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getLightLevel() {
        return lightLevel;
    }

    public void setLightLevel(int lightLevel) {
        this.lightLevel = lightLevel;
    }

    public int getLightOnOff() {
        return lightOnOff;
    }

    public void setLightOnOff(int lightOnOff) {
        this.lightOnOff = lightOnOff;
    }

    public int getLightTimer() {
        return lightTimer;
    }

    public void setLightTimer(int lightTimer) {
        this.lightTimer = lightTimer;
    }

    public int getAlarmVoice() {
        return alarmVoice;
    }

    public void setAlarmVoice(int alarmVoice) {
        this.alarmVoice = alarmVoice;
    }
}
