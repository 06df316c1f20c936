/*
 * One option of a bottom sheet: its label, its color and its click callback.
 * OnSheetItemClickListener takes an int which; this class only stores the listener and never calls
 * it.
 */
package com.lannero.zddzn.bean.local;

import com.lannero.zddzn.enums.SheetItemColorEnum;

/**
 * 底部选择框中的一项
 */
public class SheetItem {
    private String name;
    private SheetItemColorEnum color;
    private OnSheetItemClickListener itemClickListener;

    public SheetItem(String name, SheetItemColorEnum color, OnSheetItemClickListener itemClickListener) {
        this.name = name;
        this.color = color;
        this.itemClickListener = itemClickListener;
    }

    public String getName() {
        return name;
    }

    public SheetItemColorEnum getColor() {
        return color;
    }

    public OnSheetItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
