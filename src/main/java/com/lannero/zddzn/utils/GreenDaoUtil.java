package com.lannero.zddzn.utils;

import com.greendao.gen.DaoSession;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.bean.local.HomeBean;

import java.util.List;

/**
 * 本地数据库的读写
 */
public class GreenDaoUtil {

    private static DaoSession session() {
        return BaseApp.getApp().getDaoSession();
    }

    /**
     * 用户的家庭列表, 没有时为null
     */
    public static HomeBean getHomeList() {
        List<HomeBean> list = session().getHomeBeanDao().loadAll();
        return list.isEmpty() ? null : list.get(0);
    }

    public static void deleteAllHomeList() {
        session().getHomeBeanDao().deleteAll();
    }

    /**
     * 清除家庭和设备数据, 服务器配置保留
     */
    public static void clearDataBase() {
        deleteAllHomeList();
    }
}
