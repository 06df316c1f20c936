/*
 * An immutable scene of one gateway: its id, its name and the gateway's JSON for it, passed
 * between components as a Parcelable. All four fields are final. They are set either by the public
 * constructor or by the Parcel constructor. The Parcel constructor reads gateMac, sceneId,
 * sceneName and json in the same order writeToParcel writes them. The json text is kept as given
 * and not parsed here.
 */
package com.lannero.zddzn.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网关gateMac中的一个场景, json为网关给出的场景
 */
public class SceneBean implements Parcelable {
    private final String gateMac;
    private final int sceneId;
    private final String sceneName;
    private final String json;

    public SceneBean(String gateMac, int sceneId, String sceneName, String json) {
        this.gateMac = gateMac;
        this.sceneId = sceneId;
        this.sceneName = sceneName;
        this.json = json;
    }

    protected SceneBean(Parcel in) {
        gateMac = in.readString();
        sceneId = in.readInt();
        sceneName = in.readString();
        json = in.readString();
    }

    public String getGateMac() {
        return gateMac;
    }

    public int getSceneId() {
        return sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getJson() {
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gateMac);
        dest.writeInt(sceneId);
        dest.writeString(sceneName);
        dest.writeString(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required Parcelable factory, found by Android under this field name.
     */
    public static final Creator<SceneBean> CREATOR = new Creator<SceneBean>() {
        @Override
        public SceneBean createFromParcel(Parcel in) {
            return new SceneBean(in);
        }

        @Override
        public SceneBean[] newArray(int size) {
            return new SceneBean[size];
        }
    };
}
