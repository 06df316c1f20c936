/*
 * Holds the gateway basic-settings value that CalrezoCom.setBasic serializes under OID
 * 2.1.1.255.0.1. A new GwBasicOID starts with every int unset, so calling only a few setters
 * produces a frame carrying just those fields once CalrezoCom strips the Integer.MAX_VALUE
 * entries. Example: a fresh object with only setSoundlevel(3) leaves soundlevel as the only int
 * that reaches the frame.
 */
package com.calrezo.hmapisdkv1.modle;

/**
 * Gateway basic settings, the value of OID 2.1.1.255.0.1. An int still at Integer.MAX_VALUE (or a
 * null gwlanguage) is unset.
 */
public class CalrezoSet {

    /**
     * PLBean has no fields of its own; it only scopes GwBasicOID inside CalrezoSet.
     */
    public static class PLBean {

        /**
         * The object is mutable and nothing resets it, so reusing one instance resends every field
         * set earlier.
         */
        public static class GwBasicOID {

            private int armtype = Integer.MAX_VALUE;
            private int alarmlevel = Integer.MAX_VALUE;
            private int soundlevel = Integer.MAX_VALUE;
            private int betimer = Integer.MAX_VALUE;
            /**
             * Starts as null rather than Integer.MAX_VALUE, so the string pattern in CalrezoCom
             * never removes it; whether a null is written depends on Convert.
             */
            private String gwlanguage;
            private int gwlightlevel = Integer.MAX_VALUE;
            private int gwlightonoff = Integer.MAX_VALUE;
            private int lgtimer = Integer.MAX_VALUE;
            private int alarm_voice = Integer.MAX_VALUE;

            public int getArmtype() {
                return armtype;
            }

            /**
             * Passing Integer.MAX_VALUE to any int setter returns that field to unset, and it is
             * left out of the next frame.
             */
            public void setArmtype(int armtype) {
                this.armtype = armtype;
            }

            public int getAlarmlevel() {
                return alarmlevel;
            }

            public void setAlarmlevel(int alarmlevel) {
                this.alarmlevel = alarmlevel;
            }

            public int getSoundlevel() {
                return soundlevel;
            }

            public void setSoundlevel(int soundlevel) {
                this.soundlevel = soundlevel;
            }

            public int getBetimer() {
                return betimer;
            }

            public void setBetimer(int betimer) {
                this.betimer = betimer;
            }

            public String getGwlanguage() {
                return gwlanguage;
            }

            public void setGwlanguage(String gwlanguage) {
                this.gwlanguage = gwlanguage;
            }

            public int getGwlightlevel() {
                return gwlightlevel;
            }

            public void setGwlightlevel(int gwlightlevel) {
                this.gwlightlevel = gwlightlevel;
            }

            public int getGwlightonoff() {
                return gwlightonoff;
            }

            public void setGwlightonoff(int gwlightonoff) {
                this.gwlightonoff = gwlightonoff;
            }

            public int getLgtimer() {
                return lgtimer;
            }

            public void setLgtimer(int lgtimer) {
                this.lgtimer = lgtimer;
            }

            public int getAlarm_voice() {
                return alarm_voice;
            }

            public void setAlarm_voice(int alarm_voice) {
                this.alarm_voice = alarm_voice;
            }
        }
    }
}
