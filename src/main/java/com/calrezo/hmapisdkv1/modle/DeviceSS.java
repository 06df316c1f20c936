/*
 * Models a response that extends PLBase and nests PL, then OID, then a list of DEVBean entries
 * alongside two ints NU and PG. Gson reads OID from the literal key "2.1.1.0.252", so changing
 * that string breaks parsing.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.SerializedName;
import com.calrezo.hmapisdkv1.modle.subDevice.DEVBean;

import java.util.List;

public class DeviceSS extends PLBase {

    private PLBean PL;

    public PLBean getPL() {
        return PL;
    }

    public void setPL(PLBean PL) {
        this.PL = PL;
    }

    public static class PLBean {

        @SerializedName("2.1.1.0.252")
        private OIDBean OID;

        public OIDBean getOID() {
            return OID;
        }

        public void setOID(OIDBean OID) {
            this.OID = OID;
        }

        public static class OIDBean {

            /**
             * NU and PG default to 0 when their keys are missing.
             */
            private int NU;

            private int PG;
            private List<DEVBean> DEV;

            public int getNU() {
                return NU;
            }

            public void setNU(int NU) {
                this.NU = NU;
            }

            public int getPG() {
                return PG;
            }

            public void setPG(int PG) {
                this.PG = PG;
            }

            public List<DEVBean> getDEV() {
                return DEV;
            }

            public void setDEV(List<DEVBean> DEV) {
                this.DEV = DEV;
            }


        }
    }
}
