/*
 * Maps HomeBean entities to rows of a two-column SQLite table for greenDAO, with a long key in
 * "_id" and the entity's home list turned to and from one TEXT column by the entity's converter.
 * The AbstractDao base drives the overrides: bindValues fills statements in column order,
 * updateKeyAfterInsert copies the new row id back, and readKey and readEntity rebuild entities
 * from cursor columns starting at an offset. Attached entities are handed this DAO's session.
 */
package com.greendao.gen;

import android.database.Cursor;

import com.lannero.zddzn.bean.local.HomeBean;
import com.lannero.zddzn.bean.local.HomeListBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_BEAN": the user's homes, the list kept as JSON in one column.
 */
public class HomeBeanDao extends AbstractDao<HomeBean, Long> {

    public static final String TABLENAME = "HOME_BEAN";

    /**
     * Properties of entity HomeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 fix the positions used below: each bind parameter is ordinal + 1 and
         * each cursor column is offset + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HomeList = new Property(1, String.class, "homeList", false, "HOME_LIST");
    }

    /**
     * Set only by the two-argument constructor, so under the one-argument constructor attachEntity
     * hands the entity a null session.
     */
    private DaoSession daoSession;
    /**
     * One converter per DAO instance, used both ways: list to column text when binding, column
     * text to list when reading.
     */
    private final HomeBean.HomeListConverter homeListConverter = new HomeBean.HomeListConverter();

    public HomeBeanDao(DaoConfig config) {
        super(config);
    }

    public HomeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOME_LIST\" TEXT);"); // 1: homeList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeBean entity) {
        // Every parameter goes back to NULL first; the null checks below then skip binding, so a
        // reused statement cannot keep the previous entity's values.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves "_id" NULL, so SQLite's AUTOINCREMENT picks a new row id, which
        // updateKeyAfterInsert then stores in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        List<HomeListBean> homeList = entity.getHomeList();
        // A null list is stored as NULL, and readEntity turns NULL back into a null list, not an
        // empty one.
        if (homeList != null) {
            stmt.bindString(2, homeListConverter.convertToDatabaseValue(homeList));
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, HomeBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        List<HomeListBean> homeList = entity.getHomeList();
        if (homeList != null) {
            stmt.bindString(2, homeListConverter.convertToDatabaseValue(homeList));
        }
    }

    @Override
    protected final void attachEntity(HomeBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HomeBean readEntity(Cursor cursor, int offset) {
        HomeBean entity = new HomeBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeBean entity, int offset) {
        // With offset 2, as when two other columns come first in the query, "_id" is read from
        // column 2 and "HOME_LIST" from column 3.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHomeList(cursor.isNull(offset + 1) ? null : homeListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    @Override
    protected final Long updateKeyAfterInsert(HomeBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HomeBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeBean entity) {
        // Needs a non-null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
