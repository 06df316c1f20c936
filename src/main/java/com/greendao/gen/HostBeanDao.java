/*
 * Maps HostBean entities to rows of a twelve-column SQLite table for greenDAO: a long key in
 * "_id", int and boolean fields in NOT NULL INTEGER columns, optional strings in TEXT columns, and
 * the light and device lists turned to and from TEXT by the entity's converters. The AbstractDao
 * base calls bindValues to fill insert or update statements in the order of Properties,
 * updateKeyAfterInsert to copy the new row id back, and readKey and readEntity to rebuild entities
 * from a cursor at a column offset. Unlike HomeBeanDao, it keeps no session and hands none to
 * entities.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannero.zddzn.bean.local.CanBee485DeviceProperty;
import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.bean.local.HostLightListBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOST_BEAN": the home's wired hosts, the lights and 485 devices kept as JSON columns.
 */
public class HostBeanDao extends AbstractDao<HostBean, Long> {

    public static final String TABLENAME = "HOST_BEAN";

    /**
     * Properties of entity HostBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is both the column index read at offset + ordinal and, plus one, the bind
         * parameter index; adding or moving a property means changing createTable, both bindValues
         * and readEntity together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HostId = new Property(1, int.class, "hostId", false, "HOST_ID");
        public final static Property HostType = new Property(2, int.class, "hostType", false, "HOST_TYPE");
        public final static Property NodeId = new Property(3, int.class, "nodeId", false, "NODE_ID");
        public final static Property HostName = new Property(4, String.class, "hostName", false, "HOST_NAME");
        public final static Property Mac = new Property(5, String.class, "mac", false, "MAC");
        public final static Property RoomId = new Property(6, int.class, "roomId", false, "ROOM_ID");
        public final static Property RoomName = new Property(7, String.class, "roomName", false, "ROOM_NAME");
        public final static Property Light = new Property(8, boolean.class, "light", false, "LIGHT");
        public final static Property HomeId = new Property(9, int.class, "homeId", false, "HOME_ID");
        public final static Property LightList = new Property(10, String.class, "lightList", false, "LIGHT_LIST");
        public final static Property DeviceList = new Property(11, String.class, "deviceList", false, "DEVICE_LIST");
    }

    /**
     * Per-instance converters for the two list columns, used both when binding and when reading.
     */
    private final HostBean.LightListConverter lightListConverter = new HostBean.LightListConverter();
    private final HostBean.DeviceListConverter deviceListConverter = new HostBean.DeviceListConverter();

    public HostBeanDao(DaoConfig config) {
        super(config);
    }

    public HostBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields map to NOT NULL columns and are bound on every write, while
        // reference-typed fields map to nullable TEXT columns and are skipped when null.
        db.execSQL("CREATE TABLE " + constraint + "\"HOST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOST_ID\" INTEGER NOT NULL," + // 1: hostId
                "\"HOST_TYPE\" INTEGER NOT NULL," + // 2: hostType
                "\"NODE_ID\" INTEGER NOT NULL," + // 3: nodeId
                "\"HOST_NAME\" TEXT," + // 4: hostName
                "\"MAC\" TEXT," + // 5: mac
                "\"ROOM_ID\" INTEGER NOT NULL," + // 6: roomId
                "\"ROOM_NAME\" TEXT," + // 7: roomName
                "\"LIGHT\" INTEGER NOT NULL," + // 8: light
                "\"HOME_ID\" INTEGER NOT NULL," + // 9: homeId
                "\"LIGHT_LIST\" TEXT," + // 10: lightList
                "\"DEVICE_LIST\" TEXT);"); // 11: deviceList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HostBean entity) {
        // Every parameter is reset to NULL here, which is what the null checks below depend on;
        // otherwise a reused statement would keep strings or lists from the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays NULL, so SQLite's AUTOINCREMENT assigns the row id that
        // updateKeyAfterInsert writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitives can't be null, so they are bound unconditionally, satisfying the NOT NULL
        // columns 2 to 4.
        stmt.bindLong(2, entity.getHostId());
        stmt.bindLong(3, entity.getHostType());
        stmt.bindLong(4, entity.getNodeId());
        String hostName = entity.getHostName();
        if (hostName != null) {
            stmt.bindString(5, hostName);
        }
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(6, mac);
        }
        stmt.bindLong(7, entity.getRoomId());
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(8, roomName);
        }
        // The boolean is stored as 1 or 0 in the INTEGER column; readEntity reverses this with a
        // non-zero test.
        stmt.bindLong(9, entity.isLight() ? 1L : 0L);
        stmt.bindLong(10, entity.getHomeId());
        List<HostLightListBean> lightList = entity.getLightList();
        if (lightList != null) {
            // A null list becomes NULL; an empty list still goes through the converter and is
            // stored as whatever text it produces.
            stmt.bindString(11, lightListConverter.convertToDatabaseValue(lightList));
        }
        List<CanBee485DeviceProperty> deviceList = entity.getDeviceList();
        if (deviceList != null) {
            stmt.bindString(12, deviceListConverter.convertToDatabaseValue(deviceList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HostBean entity) {
        // Same bindings as the DatabaseStatement overload, with identical parameter indexes; any
        // change has to be made in both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHostId());
        stmt.bindLong(3, entity.getHostType());
        stmt.bindLong(4, entity.getNodeId());
        String hostName = entity.getHostName();
        if (hostName != null) {
            stmt.bindString(5, hostName);
        }
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(6, mac);
        }
        stmt.bindLong(7, entity.getRoomId());
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(8, roomName);
        }
        stmt.bindLong(9, entity.isLight() ? 1L : 0L);
        stmt.bindLong(10, entity.getHomeId());
        List<HostLightListBean> lightList = entity.getLightList();
        if (lightList != null) {
            stmt.bindString(11, lightListConverter.convertToDatabaseValue(lightList));
        }
        List<CanBee485DeviceProperty> deviceList = entity.getDeviceList();
        if (deviceList != null) {
            stmt.bindString(12, deviceListConverter.convertToDatabaseValue(deviceList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HostBean readEntity(Cursor cursor, int offset) {
        HostBean entity = new HostBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HostBean entity, int offset) {
        // Column offset + n holds property ordinal n; with offset 12, as when this table's twelve
        // columns follow another table's twelve, "_id" is column 12 and "DEVICE_LIST" is column
        // 23.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHostId(cursor.getInt(offset + 1));
        entity.setHostType(cursor.getInt(offset + 2));
        entity.setNodeId(cursor.getInt(offset + 3));
        entity.setHostName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMac(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRoomId(cursor.getInt(offset + 6));
        entity.setRoomName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any non-zero stored value reads as true, so a stored 1 gives true and 0 gives false.
        entity.setLight(cursor.getShort(offset + 8) != 0);
        entity.setHomeId(cursor.getInt(offset + 9));
        // Only a NULL column yields a null list; any stored text is handed to the converter to
        // rebuild the list.
        entity.setLightList(cursor.isNull(offset + 10) ? null : lightListConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setDeviceList(cursor.isNull(offset + 11) ? null : deviceListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
    }

    @Override
    protected final Long updateKeyAfterInsert(HostBean entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id and the key the base class records.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HostBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HostBean entity) {
        // Needs a non-null entity, unlike getKey; true means the host already has a row id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
