package com.lannero.zddzn.bean.local;

/**
 * Child config for a ZigBee scene entry that adds a display name to the base class's key and open
 * flag.
 */
public class AddSceneZigBeeChildConfig extends AddSceneBaseConfig {
    private String mDisplayName;

    public AddSceneZigBeeChildConfig(int key, String displayName, boolean open) {
        super(key, open);
        mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
