/*
 * Maps ExtendSubDeviceBean objects to rows of EXTEND_SUB_DEVICE_BEAN for greenDAO. The column
 * order is fixed in places that must agree: the Properties ordinals, the CREATE TABLE text, both
 * bindValues overloads (parameter = ordinal + 1) and readEntity (cursor column = offset +
 * ordinal). AbstractDao calls bindValues to fill insert and update statements and readEntity to
 * build objects from query cursors. After an insert it calls updateKeyAfterInsert to store the new
 * row id in the entity.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXTEND_SUB_DEVICE_BEAN".
 */
public class ExtendSubDeviceBeanDao extends AbstractDao<ExtendSubDeviceBean, Long> {

    public static final String TABLENAME = "EXTEND_SUB_DEVICE_BEAN";

    /**
     * Properties of entity ExtendSubDeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the _id column, and the true flag marks it as the primary key. The Long
         * type allows null before the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac = new Property(1, String.class, "mac", false, "MAC");
        public final static Property GateMac = new Property(2, String.class, "gateMac", false, "GATE_MAC");
        public final static Property DeviceName = new Property(3, String.class, "deviceName", false, "DEVICE_NAME");
        /**
         * int properties map to NOT NULL columns, so they are bound and read without null checks.
         */
        public final static Property DeviceType = new Property(4, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceIndex = new Property(5, int.class, "deviceIndex", false, "DEVICE_INDEX");
        public final static Property RoomId = new Property(6, int.class, "roomId", false, "ROOM_ID");
        public final static Property RoomName = new Property(7, String.class, "roomName", false, "ROOM_NAME");
    }

    public ExtendSubDeviceBeanDao(DaoConfig config) {
        super(config);
    }

    public ExtendSubDeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite picks a new _id for each insert that leaves _id NULL and
        // never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"EXTEND_SUB_DEVICE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAC\" TEXT," + // 1: mac
                "\"GATE_MAC\" TEXT," + // 2: gateMac
                "\"DEVICE_NAME\" TEXT," + // 3: deviceName
                "\"DEVICE_TYPE\" INTEGER NOT NULL," + // 4: deviceType
                "\"DEVICE_INDEX\" INTEGER NOT NULL," + // 5: deviceIndex
                "\"ROOM_ID\" INTEGER NOT NULL," + // 6: roomId
                "\"ROOM_NAME\" TEXT);"); // 7: roomName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails on a database that lacks the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXTEND_SUB_DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExtendSubDeviceBean entity) {
        // Bindings are cleared first because statements are reused: a null field skipped below
        // must be stored as NULL, not as the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // _id is bound only when set; left unbound, it is NULL and SQLite assigns the row id.
            stmt.bindLong(1, id);
        }
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
        String gateMac = entity.getGateMac();
        if (gateMac != null) {
            stmt.bindString(3, gateMac);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(4, deviceName);
        }
        // Primitive fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getDeviceType());
        stmt.bindLong(6, entity.getDeviceIndex());
        stmt.bindLong(7, entity.getRoomId());
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(8, roomName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExtendSubDeviceBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
        String gateMac = entity.getGateMac();
        if (gateMac != null) {
            stmt.bindString(3, gateMac);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(4, deviceName);
        }
        stmt.bindLong(5, entity.getDeviceType());
        stmt.bindLong(6, entity.getDeviceIndex());
        stmt.bindLong(7, entity.getRoomId());
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(8, roomName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; it is nonzero when other
        // columns come before them in a query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ExtendSubDeviceBean readEntity(Cursor cursor, int offset) {
        ExtendSubDeviceBean entity = new ExtendSubDeviceBean();
        // Fills a blank bean through the three-argument overload, which also serves to refresh an
        // existing object.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExtendSubDeviceBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGateMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceType(cursor.getInt(offset + 4));
        entity.setDeviceIndex(cursor.getInt(offset + 5));
        entity.setRoomId(cursor.getInt(offset + 6));
        entity.setRoomName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(ExtendSubDeviceBean entity, long rowId) {
        // Writes the generated row id back, so the same object can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ExtendSubDeviceBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExtendSubDeviceBean entity) {
        // Unlike getKey, this throws on a null entity. It is false while the bean has no id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the bean has setters, so AbstractDao may fill an existing object in place,
        // as a refresh does.
        return true;
    }
}
