/*
 * The lock result for one home; only reflection can set its fields.
 */
package com.lannero.zddzn.bean.local;

/**
 * 家庭功能锁的设置结果: 1 锁定, 0 未锁定
 */
public class HomeLockBean {
    private int homeId;
    private int lock;

    public int getHomeId() {
        return homeId;
    }

    public int getLock() {
        return lock;
    }
}
