/*
 * Gson model of a scene frame: PLBase supplies SN and CID, and PL holds one OIDBean under the
 * scene key. An OIDBean carries one scene's ID, name NM, actions AC and time triggers TM, or, on a
 * list reply, the scenes themselves in LS as further OIDBeans. Wire keys come only from the
 * @SerializedName values, so a Java field can be renamed freely but changing an annotation changes
 * the JSON.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.SerializedName;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.CheckListBean;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.conListBean.TimeBean;

import java.util.List;

/**
 * A scene frame. PL key 2.1.1.2.0 is the placeholder that HmAgent.modifyScene rewrites to
 * 2.1.1.2.<sceneID>, and that HmDecoer rewrites a single scene's key to.
 */
public class Scene extends PLBase {

    private PLBean PL;

    public PLBean getPL() {
        return PL;
    }

    public void setPL(PLBean PL) {
        this.PL = PL;
    }

    public static class PLBean {

        /**
         * Gson matches this exact key. A PL whose key differs, such as a 2.1.1.2.<id> key that was
         * not rewritten, leaves OID null after parsing.
         */
        @SerializedName("2.1.1.2.0")
        private OIDBean OID;

        public OIDBean getOID() {
            return OID;
        }

        public void setOID(OIDBean OID) {
            this.OID = OID;
        }

        public static class OIDBean {

            @SerializedName("ID")
            private int sceneID;
            @SerializedName("NM")
            private String name;
            @SerializedName("AC")
            private List<CheckListBean> actionList;
            @SerializedName("TM")
            private List<TimeBean> timeList;
            /**
             * Has the enclosing type, so each listed scene is read with the same ID/NM/AC/TM keys;
             * it stays null when the frame has no LS.
             */
            @SerializedName("LS")
            private List<OIDBean> list;

            public int getSceneID() {
                return sceneID;
            }

            public void setSceneID(int sceneID) {
                this.sceneID = sceneID;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<CheckListBean> getActionList() {
                return actionList;
            }

            public void setActionList(List<CheckListBean> actionList) {
                this.actionList = actionList;
            }

            public List<TimeBean> getTimeList() {
                return timeList;
            }

            public void setTimeList(List<TimeBean> timeList) {
                this.timeList = timeList;
            }

            /**
             * There is no setter; Gson fills this from LS while parsing.
             */
            public List<OIDBean> getList() {
                return list;
            }
        }
    }
}
