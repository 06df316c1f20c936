/*
 * Holds one air-conditioner child setting for a scene action: the inherited key and open flag,
 * plus a run mode, temperature and speed that can all be changed after construction.
 */
package com.lannero.zddzn.bean.local;

public class AddSceneAirConditionConfig extends AddSceneBaseConfig {
    /**
     * Equals Integer.MIN_VALUE; the constructor and setRunMode accept any int, so this class never
     * checks for or enforces it.
     */
    public static final int MODE_NONE = Integer.MIN_VALUE;
    private int mRunMode;
    private int mTemp;
    private int mSpeed;

    public AddSceneAirConditionConfig(int key, boolean open, int runMode, int temp, int speed) {
        super(key, open);
        this.mRunMode = runMode;
        this.mTemp = temp;
        this.mSpeed = speed;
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

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int mSpeed) {
        this.mSpeed = mSpeed;
    }
}
