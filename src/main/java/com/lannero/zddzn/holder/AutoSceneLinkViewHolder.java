/*
 * Adds no fields or behaviour; scene rows reuse the views bound by
 * AddTriggerEventConfigViewHolder.
 */
package com.lannero.zddzn.holder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 一个可选的场景: 与条件的选择行相同(名称, 选中标记)
 */
public class AutoSceneLinkViewHolder extends AddTriggerEventConfigViewHolder {

    public AutoSceneLinkViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
