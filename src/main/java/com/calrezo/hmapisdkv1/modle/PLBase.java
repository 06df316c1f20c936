package com.calrezo.hmapisdkv1.modle;

/**
 * Header of a gateway frame {"SN":..,"CID":..,"PL":{..}}; the subclasses hold the PL.
 */
public class PLBase {

    private int SN;
    private int CID;

    public void setSN(int SN) {
        this.SN = SN;
    }

    public void setCID(int CID) {
        this.CID = CID;
    }
}
