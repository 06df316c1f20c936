/*
 * Projector key holder that reuses the curtain key holder, and its img_control binding, unchanged.
 */
package com.lannero.zddzn.holder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 投影的一个按键, 与窗帘的按键相同(item_curtain_control)
 */
public class ProjectorHolder extends CurtainControlViewHolder {

    public ProjectorHolder(@NonNull View itemView) {
        super(itemView);
    }
}
