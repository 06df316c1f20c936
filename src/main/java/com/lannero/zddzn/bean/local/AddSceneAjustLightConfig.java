/*
 * Holds the single brightness child of a dimmer scene entry: a display name fixed at construction,
 * the current progress, and the progress ceiling used when the entry is switched fully on.
 */
package com.lannero.zddzn.bean.local;

public class AddSceneAjustLightConfig extends AddSceneBaseConfig {
    private String mDisplayName;
    private int mProgress;
    /**
     * Defaults to 100; openAll in AddSceneAjustLightEntity copies this into progress, so it is the
     * brightness a full open sets unless changed through setMaxProgress.
     */
    private int mMaxProgress = 100;

    public AddSceneAjustLightConfig(int key, String displayName, boolean open, int progress) {
        super(key, open);
        this.mDisplayName = displayName;
        this.mProgress = progress;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int mProgress) {
        this.mProgress = mProgress;
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int mMaxProgress) {
        this.mMaxProgress = mMaxProgress;
    }
}
