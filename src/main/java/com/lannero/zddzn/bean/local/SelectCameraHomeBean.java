/*
 * Pairs one camera with the homes it can be assigned to; the list is kept as passed, not copied.
 */
package com.lannero.zddzn.bean.local;

import java.util.List;

/**
 * 选择摄像头所在家庭的一行: 摄像头和可选的家庭
 */
public class SelectCameraHomeBean {
    private EZCameraBean cameraInfo;
    private List<HomeListBean> homeList;

    public SelectCameraHomeBean(EZCameraBean cameraInfo, List<HomeListBean> homeList) {
        this.cameraInfo = cameraInfo;
        this.homeList = homeList;
    }

    public EZCameraBean getCameraInfo() {
        return cameraInfo;
    }

    public List<HomeListBean> getHomeList() {
        return homeList;
    }
}
