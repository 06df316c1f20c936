/*
 * Plain bean holding an int AT and a list of AMBean entries, each entry carrying two ints and an
 * integer list TS. It has no JSON annotations, so a serializer working from field names sees the
 * keys AT, AM, AS, WF and TS.
 */
package com.calrezo.hmapisdkv1.modle;

import java.util.List;

public class Clothsetting {
    /**
     * Starts at Integer.MAX_VALUE rather than 0, so a caller can tell an AT no setter has changed
     * from a stored zero.
     */
    private int AT = Integer.MAX_VALUE;
    private List<AMBean> AM;

    public int getAT() {
        return AT;
    }

    public void setAT(int AT) {
        this.AT = AT;
    }

    public List<AMBean> getAM() {
        return AM;
    }

    public void setAM(List<AMBean> AM) {
        this.AM = AM;
    }

    /**
     * AS and WF default to 0, unlike AT.
     */
    public static class AMBean {

        private int AS;
        private int WF;
        private List<Integer> TS;

        public int getAS() {
            return AS;
        }

        public void setAS(int AS) {
            this.AS = AS;
        }

        public int getWF() {
            return WF;
        }

        public void setWF(int WF) {
            this.WF = WF;
        }

        public List<Integer> getTS() {
            return TS;
        }

        public void setTS(List<Integer> TS) {
            this.TS = TS;
        }
    }
}
