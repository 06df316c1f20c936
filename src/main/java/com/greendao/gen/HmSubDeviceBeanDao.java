/*
 * Maps HmSubDeviceBean objects to rows of HM_SUB_DEVICE_BEAN for greenDAO. Its nine columns keep
 * one order shared by the Properties ordinals, the CREATE TABLE text, bindValues (1-based
 * statement parameters) and readEntity (offset-relative cursor columns). Inserts and updates go
 * through bindValues, and queries go through readKey and readEntity. After an insert,
 * updateKeyAfterInsert stores the row id back in the entity. Adding a column means changing all
 * four in step, together with the entity.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannero.zddzn.bean.local.HmSubDeviceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HM_SUB_DEVICE_BEAN".
 */
public class HmSubDeviceBeanDao extends AbstractDao<HmSubDeviceBean, Long> {

    public static final String TABLENAME = "HM_SUB_DEVICE_BEAN";

    /**
     * Properties of entity HmSubDeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GateMac = new Property(1, String.class, "gateMac", false, "GATE_MAC");
        public final static Property DeviceMac = new Property(2, String.class, "deviceMac", false, "DEVICE_MAC");
        public final static Property Index = new Property(3, int.class, "index", false, "INDEX");
        public final static Property DeviceType = new Property(4, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceName = new Property(5, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property RoomName = new Property(6, String.class, "roomName", false, "ROOM_NAME");
        /**
         * The boolean is stored in an INTEGER column as 0 or 1, because SQLite has no boolean
         * type.
         */
        public final static Property Online = new Property(7, boolean.class, "online", false, "ONLINE");
        public final static Property Status = new Property(8, String.class, "status", false, "STATUS");
    }

    public HmSubDeviceBeanDao(DaoConfig config) {
        super(config);
    }

    public HmSubDeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every identifier is double-quoted, which lets INDEX, an SQL keyword, serve as a column
        // name.
        db.execSQL("CREATE TABLE " + constraint + "\"HM_SUB_DEVICE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GATE_MAC\" TEXT," + // 1: gateMac
                "\"DEVICE_MAC\" TEXT," + // 2: deviceMac
                "\"INDEX\" INTEGER NOT NULL," + // 3: index
                "\"DEVICE_TYPE\" INTEGER NOT NULL," + // 4: deviceType
                "\"DEVICE_NAME\" TEXT," + // 5: deviceName
                "\"ROOM_NAME\" TEXT," + // 6: roomName
                "\"ONLINE\" INTEGER NOT NULL," + // 7: online
                "\"STATUS\" TEXT);"); // 8: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Quoted the same way as in createTable, so it names the same table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HM_SUB_DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HmSubDeviceBean entity) {
        // Clears earlier bindings so that each null String skipped below is stored as NULL, not as
        // a value left from the last entity bound.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bound only for a bean that already has an id; otherwise _id stays NULL and SQLite
            // assigns the next one.
            stmt.bindLong(1, id);
        }
        String gateMac = entity.getGateMac();
        if (gateMac != null) {
            stmt.bindString(2, gateMac);
        }
        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(3, deviceMac);
        }
        // index and deviceType are primitives and are always bound, as their NOT NULL columns
        // require.
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getDeviceType());
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(6, deviceName);
        }
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(7, roomName);
        }
        // true becomes 1 and false becomes 0. readEntity turns any nonzero value back into true.
        stmt.bindLong(8, entity.getOnline() ? 1L : 0L);
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HmSubDeviceBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String gateMac = entity.getGateMac();
        if (gateMac != null) {
            stmt.bindString(2, gateMac);
        }
        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(3, deviceMac);
        }
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getDeviceType());
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(6, deviceName);
        }
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(7, roomName);
        }
        stmt.bindLong(8, entity.getOnline() ? 1L : 0L);
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, which fits the Long key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HmSubDeviceBean readEntity(Cursor cursor, int offset) {
        HmSubDeviceBean entity = new HmSubDeviceBean();
        // Delegates so that new and refreshed objects go through the same column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HmSubDeviceBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGateMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIndex(cursor.getInt(offset + 3));
        entity.setDeviceType(cursor.getInt(offset + 4));
        entity.setDeviceName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRoomName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read as a short and compared with 0, so a stored 2 would also read back as true.
        entity.setOnline(cursor.getShort(offset + 7) != 0);
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(HmSubDeviceBean entity, long rowId) {
        // Copies the row id SQLite assigned into the bean and returns it as the key under which
        // the identity scope caches the object.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HmSubDeviceBean entity) {
        // Tolerates null: a null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HmSubDeviceBean entity) {
        // Throws on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True marks the bean as mutable, so loaded rows may be copied into existing instances.
        return true;
    }
}
