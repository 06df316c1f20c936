/*
 * Lists the wired host panel kinds with their numeric type codes and display names. The codes are
 * not contiguous, so find an entry by matching getType(), not by ordinal.
 */
package com.lannero.zddzn.enums;

/**
 * 有线(CAN)主机的类型: 类型值(HostBean.getHostType), 名称
 */
public enum CanDeviceTypeEnum {
    THREE_LIGHT_PANNEL(4, "三路灯光面板"),
    FOUR_LIGHT_PANNEL(5, "四路灯光面板"),
    ONE_LIGHT_PANNEL(6, "一路灯光面板"),
    TWO_LIGHT_PANNEL(7, "二路灯光面板"),
    CURTAIN_PANNEL(8, "窗帘面板"),
    TWO_CURTAIN_PANNEL(9, "双窗帘面板"),
    PROJECTOR_PANNEL(10, "投影面板"),
    AJUST_LIGHT_PANNEL(18, "调光面板"),
    COLOR_LIGHT_PANNEL(19, "调色面板");

    private final int type;
    private final String name;

    CanDeviceTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
