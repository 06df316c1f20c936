package com.calrezo.hmapisdkv1.modle;

import java.util.List;

/**
 * Links of a sound and light alarm: EB on/off (Integer.MAX_VALUE while unset), DS the linked
 * sub-devices ZX with their alarm sound ZS.
 */
public class SoundLightSetting {

    private int EB = Integer.MAX_VALUE;
    private List<DSBean> DS;

    public int getEB() {
        return EB;
    }

    public void setEB(int EB) {
        this.EB = EB;
    }

    public List<DSBean> getDS() {
        return DS;
    }

    public void setDS(List<DSBean> DS) {
        this.DS = DS;
    }

    public static class DSBean {

        private int ZS;
        private int ZX;

        public int getZS() {
            return ZS;
        }

        public void setZS(int ZS) {
            this.ZS = ZS;
        }

        public int getZX() {
            return ZX;
        }

        public void setZX(int ZX) {
            this.ZX = ZX;
        }
    }
}
