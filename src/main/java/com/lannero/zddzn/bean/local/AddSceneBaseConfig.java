/*
 * Base state shared by scene child configs: an int key fixed at construction and a mutable open
 * flag, which stays false unless the two-argument constructor sets it.
 */
package com.lannero.zddzn.bean.local;

public class AddSceneBaseConfig {
    private int mKey;
    private boolean mOpen = false;

    public AddSceneBaseConfig(int mKey) {
        this.mKey = mKey;
    }

    public AddSceneBaseConfig(int mKey, boolean open) {
        this.mKey = mKey;
        this.mOpen = open;
    }

    public int getKey() {
        return mKey;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void setOpen(boolean open) {
        this.mOpen = open;
    }
}
