package com.lannero.zddzn.bean.local;

public class AddSceneUnderFloorConfig extends AddSceneBaseConfig {
    private int mTemp;
    private boolean mColdProtect;
    /**
     * id and status go to the base config; temp is stored as given, with no range check.
     */
    public AddSceneUnderFloorConfig(int id, boolean mStatus, int temp, boolean coldProtect) {
        super(id, mStatus);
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
