/*
 * Holds one child setting for a scene action: the inherited key and open flag plus run mode,
 * temperature, speed and a cloundAnger value, each readable and writable after construction.
 */
package com.lannero.zddzn.bean.local;

public class AddSceneCloundConfig extends AddSceneBaseConfig {
    /**
     * Equals Integer.MIN_VALUE; nothing in this class assigns or checks it, so any meaning comes
     * from callers.
     */
    public static final int MODE_NONE = Integer.MIN_VALUE;
    private int mRunMode;
    private int mTemp;
    private int mCloundAnger;
    private int mSpeed;


    /**
     * Argument order is speed before cloundAnger, the reverse of the field declarations, so
     * callers must pass them in this order.
     */
    public AddSceneCloundConfig(int key, boolean open, int runMode, int temp, int speed, int cloundAnger) {
        super(key, open);
        this.mRunMode = runMode;
        this.mTemp = temp;
        this.mSpeed = speed;
        this.mCloundAnger = cloundAnger;
    }

    public int getRunMode() {
        return mRunMode;
    }

    public void setRunMode(int mRunMode) {
        this.mRunMode = mRunMode;
    }

    public int getTemp() {
        return mTemp;
    }

    public void setTemp(int mTemp) {
        this.mTemp = mTemp;
    }

    public int getCloundAnger() {
        return mCloundAnger;
    }

    public void setCloundAnger(int mCloundAnger) {
        this.mCloundAnger = mCloundAnger;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int mSpeed) {
        this.mSpeed = mSpeed;
    }
}
