/*
 * One row of the scene-editing list. itemType selects the row layout, and type tells a group row
 * whether it holds timing or action content. The three constructor values are final; the scene
 * name, timing list and action list are set afterwards. icon and actionName have no setters, so
 * only reflection can give them a value.
 */
package com.lannero.zddzn.bean.local;

import java.util.List;

/**
 * 场景编辑列表的一行: itemType 1 名称和图片, 2 一组(type 1 定时, 2 执行动作), 3 删除按钮
 */
public class EditSceneBean {
    private final int itemType;
    private final int type;
    private final String title;
    private String sceneName;
    private String icon;
    private String actionName;
    /**
     * Null until setTimingList is called; the list is kept as passed, not copied.
     */
    private List<AutoEventTimingBean> timingList;
    private List<EditActionBean> actionList;

    public EditSceneBean(int itemType, int type, String title) {
        this.itemType = itemType;
        this.type = type;
        this.title = title;
    }

    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    /**
     * 场景图片的地址, 没有时为空
     */
    public String getIcon() {
        return icon;
    }

    public String getActionName() {
        return actionName;
    }

    public List<AutoEventTimingBean> getTimingList() {
        return timingList;
    }

    public void setTimingList(List<AutoEventTimingBean> timingList) {
        this.timingList = timingList;
    }

    public List<EditActionBean> getActionList() {
        return actionList;
    }

    public void setActionList(List<EditActionBean> actionList) {
        this.actionList = actionList;
    }
}
