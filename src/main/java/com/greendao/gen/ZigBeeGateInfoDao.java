/*
 * Maps ZigBeeGateInfo entities to a seven-column SQLite table for greenDAO: a long key, three
 * optional strings, a home id, an online flag stored as 1 or 0, and an int protect state. The
 * AbstractDao base calls bindValues to fill statements in property order, updateKeyAfterInsert to
 * copy the generated id back, and readKey and readEntity to rebuild entities from a cursor at a
 * column offset.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannero.zddzn.bean.local.ZigBeeGateInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ZIG_BEE_GATE_INFO".
 */
public class ZigBeeGateInfoDao extends AbstractDao<ZigBeeGateInfo, Long> {

    public static final String TABLENAME = "ZIG_BEE_GATE_INFO";

    /**
     * Properties of entity ZigBeeGateInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor column offset + ordinal and, plus one, the bind parameter
         * index; createTable, both bindValues overloads and readEntity all rely on this order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac = new Property(1, String.class, "mac", false, "MAC");
        public final static Property DeviceName = new Property(2, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property HomeId = new Property(3, int.class, "homeId", false, "HOME_ID");
        public final static Property AesKey = new Property(4, String.class, "aesKey", false, "AES_KEY");
        public final static Property Online = new Property(5, boolean.class, "online", false, "ONLINE");
        public final static Property ProtectState = new Property(6, int.class, "protectState", false, "PROTECT_STATE");
    }

    public ZigBeeGateInfoDao(DaoConfig config) {
        super(config);
    }

    public ZigBeeGateInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns for primitive fields (home id, online, protect state) are NOT NULL; the three
        // TEXT columns may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ZIG_BEE_GATE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAC\" TEXT," + // 1: mac
                "\"DEVICE_NAME\" TEXT," + // 2: deviceName
                "\"HOME_ID\" INTEGER NOT NULL," + // 3: homeId
                "\"AES_KEY\" TEXT," + // 4: aesKey
                "\"ONLINE\" INTEGER NOT NULL," + // 5: online
                "\"PROTECT_STATE\" INTEGER NOT NULL);"); // 6: protectState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZIG_BEE_GATE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZigBeeGateInfo entity) {
        // Every parameter starts as NULL, so the strings skipped below are stored as NULL rather
        // than keeping values from a previous bind.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id lets SQLite's AUTOINCREMENT choose the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
        stmt.bindLong(4, entity.getHomeId());
        String aesKey = entity.getAesKey();
        // A null key is stored as NULL and read back as null; other strings are stored unchanged.
        if (aesKey != null) {
            stmt.bindString(5, aesKey);
        }
        // The flag is stored as 1 or 0; readEntity maps any non-zero value back to true.
        stmt.bindLong(6, entity.getOnline() ? 1L : 0L);
        // Bound unconditionally because the int column is NOT NULL; readEntity reads it back with
        // getInt unchanged.
        stmt.bindLong(7, entity.getProtectState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ZigBeeGateInfo entity) {
        // Mirrors the DatabaseStatement overload index for index; both must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
        stmt.bindLong(4, entity.getHomeId());
        String aesKey = entity.getAesKey();
        if (aesKey != null) {
            stmt.bindString(5, aesKey);
        }
        stmt.bindLong(6, entity.getOnline() ? 1L : 0L);
        stmt.bindLong(7, entity.getProtectState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ZigBeeGateInfo readEntity(Cursor cursor, int offset) {
        ZigBeeGateInfo entity = new ZigBeeGateInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ZigBeeGateInfo entity, int offset) {
        // With offset 7, as when this table's seven columns follow seven others, "_id" is column 7
        // and "PROTECT_STATE" is column 13.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHomeId(cursor.getInt(offset + 3));
        entity.setAesKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Reads the stored 1 or 0 back as a boolean through a non-zero test.
        entity.setOnline(cursor.getShort(offset + 5) != 0);
        entity.setProtectState(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ZigBeeGateInfo entity, long rowId) {
        // Writes the row id SQLite assigned back to the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ZigBeeGateInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ZigBeeGateInfo entity) {
        // Needs a non-null entity, unlike getKey; true means the gateway already has a row id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
