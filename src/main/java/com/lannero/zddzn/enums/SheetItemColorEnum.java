/*
 * Gives each item colour a hex string, which ActionSheetDialog passes to Color.parseColor.
 */
package com.lannero.zddzn.enums;

/**
 * 底部选择框中选项的文字颜色
 */
public enum SheetItemColorEnum {
    Blue("#1E88E5");

    private String name;

    SheetItemColorEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
