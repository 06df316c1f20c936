/*
 * One home in the user's list, with the lock and permission flags from the server. The local
 * choose flag is changed only by setChoose.
 */
package com.lannero.zddzn.bean.local;

/**
 * 一个家庭: permission 1为管理员, 0为普通成员; lock 1为家庭功能已锁定
 */
public class HomeListBean {
    private int homeId;
    private String homeName;
    private String homeIcon;
    private int lock;
    private int permission;
    private boolean choose;

    public int getHomeId() {
        return homeId;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getPermission() {
        return permission;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * Returns just the home name, so any list or text that falls back on toString shows the name,
     * or null if it is missing.
     */
    @Override
    public String toString() {
        return homeName;
    }
}
