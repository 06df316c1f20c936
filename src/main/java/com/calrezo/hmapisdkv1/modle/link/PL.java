package com.calrezo.hmapisdkv1.modle.link;

import com.google.gson.annotations.SerializedName;

/**
 * PL of a link frame. Key 2.1.1.3.0 is the placeholder that HmAgent.modifyLink rewrites to
 * 2.1.1.3.<linkID>, and that HmDecoer rewrites a single link's key to.
 */
public class PL {

    @SerializedName("2.1.1.3.0")
    private OIDBean OID;

    public OIDBean getOID() {
        return OID;
    }

    public static class OIDBean {

        @SerializedName("ID")
        private int linkID;

        public int getLinkID() {
            return linkID;
        }
    }
}
