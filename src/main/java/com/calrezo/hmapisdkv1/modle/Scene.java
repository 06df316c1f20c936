package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.SerializedName;

/**
 * A scene frame. PL key 2.1.1.2.0 is the placeholder that HmAgent.modifyScene rewrites to
 * 2.1.1.2.<sceneID>, and that HmDecoer rewrites a single scene's key to.
 */
public class Scene extends PLBase {

    private PLBean PL;

    public PLBean getPL() {
        return PL;
    }

    public static class PLBean {

        @SerializedName("2.1.1.2.0")
        private OIDBean OID;

        public OIDBean getOID() {
            return OID;
        }

        public static class OIDBean {

            @SerializedName("ID")
            private int sceneID;

            public int getSceneID() {
                return sceneID;
            }
        }
    }
}
