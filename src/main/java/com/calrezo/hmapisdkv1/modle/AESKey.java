package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.SerializedName;

/**
 * Reply frame to the key request: PL 2.1.1.1.1 {"key": the device key, encrypted}.
 */
public class AESKey extends PLBase {

    private PLBean PL;

    public PLBean getPL() {
        return PL;
    }

    public static class PLBean {

        @SerializedName("2.1.1.1.1")
        private AESkeyBean AESkey;

        public AESkeyBean getAESkey() {
            return AESkey;
        }

        public static class AESkeyBean {

            private String key;

            public String getKey() {
                return key;
            }
        }
    }
}
