/*
 * Gson model of the sub-device join frame. PL maps its single key to an AddSubBean, which is read
 * through getPL().getAddSub().
 */
package com.calrezo.hmapisdkv1.modle;

import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;
import com.google.gson.annotations.SerializedName;

/**
 * Frame announcing a newly joined sub-device: PL 2.1.1.255.0.7.
 */
public class ZigbeeAddDevice extends PLBase {

    private PLBean PL;

    public PLBean getPL() {
        return PL;
    }

    public static class PLBean {

        /**
         * The key must match exactly, or AddSub stays null.
         */
        @SerializedName("2.1.1.255.0.7")
        private AddSubBean AddSub;

        public AddSubBean getAddSub() {
            return AddSub;
        }
    }
}
