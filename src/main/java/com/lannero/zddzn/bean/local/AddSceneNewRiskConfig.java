/*
 * Holds one child setting for a scene action with only a run mode and a speed on top of the
 * inherited key and open flag.
 */
package com.lannero.zddzn.bean.local;

public class AddSceneNewRiskConfig extends AddSceneBaseConfig {
    /**
     * Equals Integer.MIN_VALUE; the constructor and setRunMode accept any int, so this class never
     * checks for or enforces it.
     */
    public static final int MODE_NONE = Integer.MIN_VALUE;
    private int mRunMode;
    private int mSpeed;

    public AddSceneNewRiskConfig(int key, boolean open, int runMode, int speed) {
        super(key, open);
        this.mRunMode = runMode;
        this.mSpeed = speed;
    }

    public int getRunMode() {
        return mRunMode;
    }

    public void setRunMode(int mRunMode) {
        this.mRunMode = mRunMode;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int mSpeed) {
        this.mSpeed = mSpeed;
    }
}
