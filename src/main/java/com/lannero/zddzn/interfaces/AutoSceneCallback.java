/*
 * Callback that receives the automation (link) list and the scene list a gateway sent back, each
 * tagged with that gateway's MAC.
 */
package com.lannero.zddzn.interfaces;

import com.calrezo.hmapisdkv1.modle.Scene;
import com.calrezo.hmapisdkv1.modle.link.PL;

import java.util.List;

/**
 * 网关回复的自动化(联动)和场景列表, 通过MqttHelper.addAutoSceneCallbacks注册, 在主线程回调
 */
public interface AutoSceneCallback {
    void onLinkList(String gateMac, List<PL.OIDBean> links);

    void onSceneList(String gateMac, List<Scene.PLBean.OIDBean> scenes);
}
