package com.greendao.gen;

import com.lannero.zddzn.bean.local.AppInfo;
import com.lannero.zddzn.bean.local.HomeBean;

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

    private final DaoConfig appInfoDaoConfig;
    private final DaoConfig homeBeanDaoConfig;

    private final AppInfoDao appInfoDao;
    private final HomeBeanDao homeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        appInfoDaoConfig = daoConfigMap.get(AppInfoDao.class).clone();
        appInfoDaoConfig.initIdentityScope(type);

        homeBeanDaoConfig = daoConfigMap.get(HomeBeanDao.class).clone();
        homeBeanDaoConfig.initIdentityScope(type);

        appInfoDao = new AppInfoDao(appInfoDaoConfig, this);
        homeBeanDao = new HomeBeanDao(homeBeanDaoConfig, this);

        registerDao(AppInfo.class, appInfoDao);
        registerDao(HomeBean.class, homeBeanDao);
    }

    public void clear() {
        appInfoDaoConfig.clearIdentityScope();
        homeBeanDaoConfig.clearIdentityScope();
    }

    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }

    public HomeBeanDao getHomeBeanDao() {
        return homeBeanDao;
    }
}
