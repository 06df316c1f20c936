/*
 * Pairs the base key and open flag with a display name that has no setter, so it is fixed after
 * construction.
 */
package com.lannero.zddzn.bean.local;

public class AddSceneCanNormalConfig extends AddSceneBaseConfig {
    private String mDisplayName;

    public AddSceneCanNormalConfig(int key, String displayName, boolean open) {
        super(key, open);
        this.mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
