/*
 * Gives the enable flag, the DS entries and the index from a fetched sound-light alarm setting.
 */
package com.lannero.zddzn.interfaces;

import com.calrezo.hmapisdkv1.modle.SoundLightSetting;

import java.util.List;

/**
 * 声光报警器联动设置的回调
 */
public interface LightSoundLinkCallback {
    void onSoundAndLightAlarmSettingGet(int isEnableSoundLight, List<SoundLightSetting.DSBean> DS, int index);
}
