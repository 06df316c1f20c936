/*
 * Builds a per-session set of the seven DAOs from DaoMaster's config map. For each entity the
 * constructor clones the shared DaoConfig, gives the clone an identity scope of the requested
 * type, builds the DAO on it and registers it under its entity class. The registration lets
 * AbstractDaoSession's generic entity calls find the matching DAO. Because the configs are cloned,
 * each session has its own identity cache, and clear() empties only this session's caches.
 */
package com.greendao.gen;

import com.lannero.zddzn.bean.local.AppInfo;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.HomeBean;
import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.bean.local.RoomBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of the DAOs of one database: holds one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * The scoped configs are kept as fields so that clear() can reach each identity scope later.
     */
    private final DaoConfig appInfoDaoConfig;
    private final DaoConfig homeBeanDaoConfig;
    private final DaoConfig zigBeeGateInfoDaoConfig;
    private final DaoConfig hmSubDeviceBeanDaoConfig;
    private final DaoConfig roomBeanDaoConfig;
    private final DaoConfig extendSubDeviceBeanDaoConfig;
    private final DaoConfig hostBeanDaoConfig;

    private final AppInfoDao appInfoDao;
    private final HomeBeanDao homeBeanDao;
    private final ZigBeeGateInfoDao zigBeeGateInfoDao;
    private final HmSubDeviceBeanDao hmSubDeviceBeanDao;
    private final RoomBeanDao roomBeanDao;
    private final ExtendSubDeviceBeanDao extendSubDeviceBeanDao;
    private final HostBeanDao hostBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned rather than used in place, so the scope set on the next line belongs to this
        // session only. If the map lacks AppInfoDao.class, get returns null and clone throws.
        appInfoDaoConfig = daoConfigMap.get(AppInfoDao.class).clone();
        // Session caches entities loaded by key; None keeps no cache.
        appInfoDaoConfig.initIdentityScope(type);

        homeBeanDaoConfig = daoConfigMap.get(HomeBeanDao.class).clone();
        homeBeanDaoConfig.initIdentityScope(type);

        zigBeeGateInfoDaoConfig = daoConfigMap.get(ZigBeeGateInfoDao.class).clone();
        zigBeeGateInfoDaoConfig.initIdentityScope(type);

        hmSubDeviceBeanDaoConfig = daoConfigMap.get(HmSubDeviceBeanDao.class).clone();
        hmSubDeviceBeanDaoConfig.initIdentityScope(type);

        roomBeanDaoConfig = daoConfigMap.get(RoomBeanDao.class).clone();
        roomBeanDaoConfig.initIdentityScope(type);

        extendSubDeviceBeanDaoConfig = daoConfigMap.get(ExtendSubDeviceBeanDao.class).clone();
        extendSubDeviceBeanDaoConfig.initIdentityScope(type);

        hostBeanDaoConfig = daoConfigMap.get(HostBeanDao.class).clone();
        hostBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO works through
        // the config it is given.
        appInfoDao = new AppInfoDao(appInfoDaoConfig, this);
        homeBeanDao = new HomeBeanDao(homeBeanDaoConfig, this);
        zigBeeGateInfoDao = new ZigBeeGateInfoDao(zigBeeGateInfoDaoConfig, this);
        hmSubDeviceBeanDao = new HmSubDeviceBeanDao(hmSubDeviceBeanDaoConfig, this);
        roomBeanDao = new RoomBeanDao(roomBeanDaoConfig, this);
        extendSubDeviceBeanDao = new ExtendSubDeviceBeanDao(extendSubDeviceBeanDaoConfig, this);
        hostBeanDao = new HostBeanDao(hostBeanDaoConfig, this);

        // Maps each entity class to its DAO, so session-level calls that take an entity reach the
        // matching DAO.
        registerDao(AppInfo.class, appInfoDao);
        registerDao(HomeBean.class, homeBeanDao);
        registerDao(ZigBeeGateInfo.class, zigBeeGateInfoDao);
        registerDao(HmSubDeviceBean.class, hmSubDeviceBeanDao);
        registerDao(RoomBean.class, roomBeanDao);
        registerDao(ExtendSubDeviceBean.class, extendSubDeviceBeanDao);
        registerDao(HostBean.class, hostBeanDao);
    }

    public void clear() {
        // Drops cached entities only. Database rows stay as they are, and objects already handed
        // out keep their values.
        appInfoDaoConfig.clearIdentityScope();
        homeBeanDaoConfig.clearIdentityScope();
        zigBeeGateInfoDaoConfig.clearIdentityScope();
        hmSubDeviceBeanDaoConfig.clearIdentityScope();
        roomBeanDaoConfig.clearIdentityScope();
        extendSubDeviceBeanDaoConfig.clearIdentityScope();
        hostBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance for the life of the session.
     */
    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }

    public HomeBeanDao getHomeBeanDao() {
        return homeBeanDao;
    }

    public ZigBeeGateInfoDao getZigBeeGateInfoDao() {
        return zigBeeGateInfoDao;
    }

    public HmSubDeviceBeanDao getHmSubDeviceBeanDao() {
        return hmSubDeviceBeanDao;
    }

    public RoomBeanDao getRoomBeanDao() {
        return roomBeanDao;
    }

    public ExtendSubDeviceBeanDao getExtendSubDeviceBeanDao() {
        return extendSubDeviceBeanDao;
    }

    public HostBeanDao getHostBeanDao() {
        return hostBeanDao;
    }
}
