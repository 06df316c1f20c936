package com.lannero.zddzn.bean.local;

public class AddSceneUnderFloorConfig extends AddSceneBaseConfig {
    private int mTemp;
    private boolean mColdProtect;
    /**
     * key and open go to the base config; temp is stored as given, with no range check.
     */
    public AddSceneUnderFloorConfig(int key, boolean open, int temp, boolean coldProtect) {
        super(key, open);
        this.mTemp = temp;
        this.mColdProtect = coldProtect;
    }

    public int getTemp() {
        return mTemp;
    }

    public void setTemp(int temp) {
        this.mTemp = temp;
    }

    public boolean isColdProtect() {
        return mColdProtect;
    }

    public void setColdProtect(boolean coldProtect) {
        this.mColdProtect = coldProtect;
    }

}
