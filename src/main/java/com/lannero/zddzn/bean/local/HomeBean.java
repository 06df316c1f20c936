/*
 * Stores the user's whole home list as a single greenDAO row. HomeListConverter turns the list
 * into one JSON string column and back. An instance read through a DaoSession gets its DAO through
 * __setDaoSession, which lets update() write changes back. A bean built with new has no DAO until
 * it is attached.
 */
package com.lannero.zddzn.bean.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.gen.DaoSession;
import com.greendao.gen.HomeBeanDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 用户的家庭列表(home_list.php的data), 保存在数据库中
 */
@Entity
public class HomeBean {
    @Id(autoincrement = true)
    private Long id;

    @Convert(converter = HomeListConverter.class, columnType = String.class)
    private List<HomeListBean> homeList;

    /**
     * Marked transient so greenDAO does not treat the DAO reference as a column.
     */
    private transient HomeBeanDao myDao;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<HomeListBean> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<HomeListBean> homeList) {
        this.homeList = homeList;
    }

    /**
     * Throws DaoException when no session is attached, so call it only on a loaded or inserted
     * instance.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public void __setDaoSession(DaoSession daoSession) {
        myDao = daoSession != null ? daoSession.getHomeBeanDao() : null;
    }

    /**
     * A new Gson is built for every conversion. The TypeToken keeps the element type so the items
     * come back as HomeListBean objects.
     */
    public static class HomeListConverter implements PropertyConverter<List<HomeListBean>, String> {
        @Override
        public List<HomeListBean> convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, new TypeToken<List<HomeListBean>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<HomeListBean> entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }
}
