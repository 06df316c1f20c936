package com.calrezo.hmapisdkv1.modle.link;

import com.google.gson.annotations.SerializedName;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.CheckListBean;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.ConListBean;

import java.util.List;

/**
 * PL of a link frame. Key 2.1.1.3.0 is the placeholder that HmAgent.modifyLink rewrites to
 * 2.1.1.3.<linkID>, and that HmDecoer rewrites a single link's key to.
 * A link: ID, name NM, enable EB (1 on), conditions CL and actions AC; a list page (with PG and NU)
 * carries the links in LS.
 */
public class PL {

    @SerializedName("2.1.1.3.0")
    private OIDBean OID;

    public OIDBean getOID() {
        return OID;
    }

    public void setOID(OIDBean OID) {
        this.OID = OID;
    }

    public static class OIDBean {

        @SerializedName("ID")
        private int linkID;
        @SerializedName("NM")
        private String name;
        /**
         * Unset (left out of a request) until given, so a modify does not switch the link off.
         */
        @SerializedName("EB")
        private Integer enable;
        @SerializedName("CL")
        private List<ConListBean> conList;
        @SerializedName("AC")
        private List<CheckListBean> actionList;
        @SerializedName("LS")
        private List<OIDBean> list;

        public int getLinkID() {
            return linkID;
        }

        public void setLinkID(int linkID) {
            this.linkID = linkID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getEnable() {
            return enable;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public List<ConListBean> getConList() {
            return conList;
        }

        public void setConList(List<ConListBean> conList) {
            this.conList = conList;
        }

        public List<CheckListBean> getActionList() {
            return actionList;
        }

        public void setActionList(List<CheckListBean> actionList) {
            this.actionList = actionList;
        }

        public List<OIDBean> getList() {
            return list;
        }
    }
}
