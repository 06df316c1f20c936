/*
 * Pairs each infrared remote device category constant with a fixed integer code; getValue gives
 * the code and getHmDeviceType maps a code back to its constant. The codes are sparse and not in
 * declaration order, so the lookup uses an explicit switch over every code rather than ordinal
 * positions.
 */
package com.calrezo.hmapisdkv1.enumbase;

/**
 * <p>Description:Hm红外遥控设备
 */
public enum  HmRcDevieceType {
    /**
     * Codes skip 3 and 4, so ordinal() stops matching the code from VDEVICE_DVD onward:
     * VDEVICE_DVD has ordinal 3 but code 5.
     */
    VDEVICE_AC(0),
    VDEVICE_TV(1),
    VDEVICE_VRC(2),
    VDEVICE_DVD(5),
    VDEVICE_AUD(6),
    VDEVICE_CD(7),
    VDEVICE_OTHERS(8),
    VDEVICE_AVR(9),
    VDEVICE_TV_BOX(10),
    VDEVICE_MEDIA_BOX(11),
    VDEVICE_SAT_CBL(12),
    VDEVICE_DVDBR(13),
    VDEVICE_LIGHTING(25),
    VDEVICE_PROJ(36),
    VDEVICE_SOUNDBAR(72),

    /**
     * From here the codes are no longer ascending (91, 93, 96, then back to 78), so declaration
     * order is not code order.
     */
    VDEVICE_TV_DISCRETE(91),
    VDEVICE_SAT_DISCRETE(93),
    VDEVICE_AUD_DISCRETE(96),
    VDEVICE_AC_WINDOW_LCD(78),
    VDEVICE_AC_SPLIT(79),
    VDEVICE_AC_CEILING(80),
    VDEVICE_AC_TOWER_LCD(81),
    VDEVICE_AC_PORTABLE_LCD(82),
    VDEVICE_FAN(68),
    VDEVICE_AC2_NO_LCND(71),
    VDEVICE_AIR_PURIFIER(73),
    VDEVICE_DEHUMIDIFIER(74),
    VDEVICE_HUMIDIFIER(75),
    VDEVICE_FAN_HEATER(76),
    VDEVICE_WINDOW_NO_LCD(83),
    VDEVICE_TOWER_NO_LCD(84),
    VDEVICE_PORTABLE_NP_LCD(85),
    VDEVICE_CUSTOM(99);
    /**
     * Set once by the constructor; the switch in getHmDeviceType must list the same code for each
     * constant for the round trip to hold.
     */
    int value;

    HmRcDevieceType(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    /**
     * This is an instance method, so a caller needs some constant to call it on, e.g.
     * VDEVICE_AC.getHmDeviceType(71) returns VDEVICE_AC2_NO_LCND.
     */
    public HmRcDevieceType getHmDeviceType(int value){
        switch (value){
            case 0:
                return VDEVICE_AC;
            case 1:
                return VDEVICE_TV;
            case 2:
                return  VDEVICE_VRC;
            case 5:
                return VDEVICE_DVD;
            case 6:
                return VDEVICE_AUD;
            case 7:
                return VDEVICE_CD;
            case 8:
                return VDEVICE_OTHERS;
            case 9:
                return VDEVICE_AVR;
            case 10:
                return VDEVICE_TV_BOX;
            case 11:
                return VDEVICE_MEDIA_BOX;
            case 12:
                return VDEVICE_SAT_CBL;
            case 13:
                return  VDEVICE_DVDBR;
            case 25:
                return VDEVICE_LIGHTING;
            case 36:
                return VDEVICE_PROJ;
            case 72:
                return VDEVICE_SOUNDBAR;
            case 91:
                return VDEVICE_TV_DISCRETE;
            case 93:
                return VDEVICE_SAT_DISCRETE;
            case 96:
                return VDEVICE_AUD_DISCRETE;
            case 78:
                return VDEVICE_AC_WINDOW_LCD;
            case 79:
                return VDEVICE_AC_SPLIT;
            case 80:
                return VDEVICE_AC_CEILING;
            case 81:
                return VDEVICE_AC_TOWER_LCD;
            case 82:
                return VDEVICE_AC_PORTABLE_LCD;
            case 68:
                return VDEVICE_FAN;
            case 71:
                return VDEVICE_AC2_NO_LCND;
            case 73:
                return VDEVICE_AIR_PURIFIER;
            case 74:
                return VDEVICE_DEHUMIDIFIER;
            case 75:
                return VDEVICE_HUMIDIFIER;
            case 76:
                return  VDEVICE_FAN_HEATER;
            case 83:
                return VDEVICE_WINDOW_NO_LCD;
            case 84:
                return  VDEVICE_TOWER_NO_LCD;
            case 85:
                return VDEVICE_PORTABLE_NP_LCD;
            case 99:
                return VDEVICE_CUSTOM;
        }
        // Unknown codes such as 3 or -1 fall back to VDEVICE_CUSTOM, the same result as code 99,
        // so a caller cannot tell them apart.
        return VDEVICE_CUSTOM;
    }
}
