package com.calrezo.hmapisdkv1.modle.subDevice;

import com.calrezo.hmapisdkv1.modle.PLBase;
import com.calrezo.hmapisdkv1.modle.newDevice.AddSubBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Frame with the gateway's sub-device list: PL 2.1.1.0 {"PG":..,"NU":..,"DEV":[..]}.
 */
public class ZigbeeNewDevice extends PLBase {

    private PLBean PL;

    public PLBean getPL() {
        return PL;
    }

    public static class PLBean {

        @SerializedName("2.1.1.0")
        private ZigbeeListBean zigbeeList;

        public ZigbeeListBean getZigbeeList() {
            return zigbeeList;
        }

        public static class ZigbeeListBean {

            @SerializedName("PG")
            private int zbListSize;
            @SerializedName("NU")
            private int zbListNu;
            /**
             * Null, not an empty list, when the frame has no DEV array.
             */
            @SerializedName("DEV")
            private List<AddSubBean> subDevice;

            public int getZbListSize() {
                return zbListSize;
            }

            public int getZbListNu() {
                return zbListNu;
            }

            public List<AddSubBean> getSubDevice() {
                return subDevice;
            }
        }
    }
}
