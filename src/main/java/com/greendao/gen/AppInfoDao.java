/*
 * Maps AppInfo objects to rows of the SQLite table "AppInfo" and back, for greenDAO's AbstractDao
 * base class. One column layout is spelled out in four places that must agree: createTable, the
 * two bindValues overloads, readEntity and the Properties constants. The base class calls
 * bindValues to fill insert and update statements, and readEntity to build entities from query
 * cursors. After an insert it calls updateKeyAfterInsert to copy the generated row id back into
 * the entity. Adding, removing or reordering a column means changing every one of these places in
 * step.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lannero.zddzn.bean.local.AppInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppInfoDao extends AbstractDao<AppInfo, Long> {

    public static final String TABLENAME = "AppInfo";
    /**
     * Stays null when the one-argument constructor is used, so attachEntity then hands the entity
     * a null session.
     */
    private DaoSession daoSession;

    public AppInfoDao(DaoConfig config) {
        super(config);
    }

    public AppInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the layout: bind index = position + 1, and cursor index = offset
        // + position. The two int ports per group and "init" are NOT NULL because they are always
        // bound; the text columns may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AppInfo\" (" +
                "\"Id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"init\" INTEGER NOT NULL ," + // 1: Init
                "\"PUBLIC_LIVE_URL\" TEXT," + // 2: PublicLiveUrl
                "\"INTERNA_LIVEL_URL\" TEXT," + // 3: InternaLivelUrl
                "\"MQTT_LIVE_URL\" TEXT," + // 4: MqttLiveUrl
                "\"MQTT_LIVE_PORT\" INTEGER NOT NULL ," + // 5: MqttLivePort
                "\"SOCKET_LIVE_URL\" TEXT," + // 6: SocketLiveUrl
                "\"SOCKET_LIVE_PORT\" INTEGER NOT NULL ," + // 7: SocketLivePort
                "\"PERSON_LIVE_URL\" TEXT," + // 8: PersonLiveUrl
                "\"PUBLIC_DEBUG_URL\" TEXT," + // 9: PublicDebugUrl
                "\"INTERNAL_DEBUG_URL\" TEXT," + // 10: InternalDebugUrl
                "\"MQTT_DEBUG_URL\" TEXT," + // 11: MqttDebugUrl
                "\"MQTT_DEBUG_PORT\" INTEGER NOT NULL ," + // 12: MqttDebugPort
                "\"SOCKET_DEBUG_URL\" TEXT," + // 13: SocketDebugUrl
                "\"SOCKET_DEBUG_PORT\" INTEGER NOT NULL ," + // 14: SocketDebugPort
                "\"PERSON_DEBUG_URL\" TEXT);"); // 15: PersonDebugUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AppInfo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppInfo entity) {
        // Compiled statements are reused between rows, so old values must be cleared. Otherwise a
        // null field skipped below would keep the previous entity's value instead of being stored
        // as NULL.
        stmt.clearBindings();
 
        // A null Id leaves parameter 1 unbound (NULL), so SQLite's AUTOINCREMENT assigns the key.
        // A non-null Id is written as given.
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // The boolean is stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(2, entity.getInit() ? 1L: 0L);
 
        // Each nullable string is bound only when present, so null is stored as SQL NULL rather
        // than as text.
        String PublicLiveUrl = entity.getPublicLiveUrl();
        if (PublicLiveUrl != null) {
            stmt.bindString(3, PublicLiveUrl);
        }
 
        String InternaLivelUrl = entity.getInternaLivelUrl();
        if (InternaLivelUrl != null) {
            stmt.bindString(4, InternaLivelUrl);
        }
 
        String MqttLiveUrl = entity.getMqttLiveUrl();
        if (MqttLiveUrl != null) {
            stmt.bindString(5, MqttLiveUrl);
        }
        // Ports are primitive ints and always bound, so a port that was never set is stored as 0,
        // not NULL.
        stmt.bindLong(6, entity.getMqttLivePort());
 
        String SocketLiveUrl = entity.getSocketLiveUrl();
        if (SocketLiveUrl != null) {
            stmt.bindString(7, SocketLiveUrl);
        }
        stmt.bindLong(8, entity.getSocketLivePort());
 
        String PersonLiveUrl = entity.getPersonLiveUrl();
        if (PersonLiveUrl != null) {
            stmt.bindString(9, PersonLiveUrl);
        }
 
        String PublicDebugUrl = entity.getPublicDebugUrl();
        if (PublicDebugUrl != null) {
            stmt.bindString(10, PublicDebugUrl);
        }
 
        String InternalDebugUrl = entity.getInternalDebugUrl();
        if (InternalDebugUrl != null) {
            stmt.bindString(11, InternalDebugUrl);
        }
 
        String MqttDebugUrl = entity.getMqttDebugUrl();
        if (MqttDebugUrl != null) {
            stmt.bindString(12, MqttDebugUrl);
        }
        stmt.bindLong(13, entity.getMqttDebugPort());
 
        String SocketDebugUrl = entity.getSocketDebugUrl();
        if (SocketDebugUrl != null) {
            stmt.bindString(14, SocketDebugUrl);
        }
        stmt.bindLong(15, entity.getSocketDebugPort());
 
        String PersonDebugUrl = entity.getPersonDebugUrl();
        if (PersonDebugUrl != null) {
            stmt.bindString(16, PersonDebugUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppInfo entity) {
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getInit() ? 1L: 0L);
 
        String PublicLiveUrl = entity.getPublicLiveUrl();
        if (PublicLiveUrl != null) {
            stmt.bindString(3, PublicLiveUrl);
        }
 
        String InternaLivelUrl = entity.getInternaLivelUrl();
        if (InternaLivelUrl != null) {
            stmt.bindString(4, InternaLivelUrl);
        }
 
        String MqttLiveUrl = entity.getMqttLiveUrl();
        if (MqttLiveUrl != null) {
            stmt.bindString(5, MqttLiveUrl);
        }
        stmt.bindLong(6, entity.getMqttLivePort());
 
        String SocketLiveUrl = entity.getSocketLiveUrl();
        if (SocketLiveUrl != null) {
            stmt.bindString(7, SocketLiveUrl);
        }
        stmt.bindLong(8, entity.getSocketLivePort());
 
        String PersonLiveUrl = entity.getPersonLiveUrl();
        if (PersonLiveUrl != null) {
            stmt.bindString(9, PersonLiveUrl);
        }
 
        String PublicDebugUrl = entity.getPublicDebugUrl();
        if (PublicDebugUrl != null) {
            stmt.bindString(10, PublicDebugUrl);
        }
 
        String InternalDebugUrl = entity.getInternalDebugUrl();
        if (InternalDebugUrl != null) {
            stmt.bindString(11, InternalDebugUrl);
        }
 
        String MqttDebugUrl = entity.getMqttDebugUrl();
        if (MqttDebugUrl != null) {
            stmt.bindString(12, MqttDebugUrl);
        }
        stmt.bindLong(13, entity.getMqttDebugPort());
 
        String SocketDebugUrl = entity.getSocketDebugUrl();
        if (SocketDebugUrl != null) {
            stmt.bindString(14, SocketDebugUrl);
        }
        stmt.bindLong(15, entity.getSocketDebugPort());
 
        String PersonDebugUrl = entity.getPersonDebugUrl();
        if (PersonDebugUrl != null) {
            stmt.bindString(16, PersonDebugUrl);
        }
    }

    @Override
    protected final void attachEntity(AppInfo entity) {
        // The base class attaches first, then the entity gets this DAO's session so it can reach
        // other DAOs.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0. A NULL there yields a
        // null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AppInfo readEntity(Cursor cursor, int offset) {
        AppInfo entity = new AppInfo();
        // Delegates to the three-argument overload so the column mapping exists in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppInfo entity, int offset) {
        // Offset is where this entity's columns start in the cursor row, so a row that holds
        // several tables' columns can be read. For example, with offset 16, the Id is read from
        // column 16 and PersonDebugUrl from column 31.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // getShort on the 0/1 value written by bindValues: 1 gives true, 0 gives false.
        entity.setInit(cursor.getShort(offset + 1) != 0);
        entity.setPublicLiveUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInternaLivelUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMqttLiveUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // getInt on a NOT NULL column; a NULL here would not become null, because the setter takes
        // a primitive.
        entity.setMqttLivePort(cursor.getInt(offset + 5));
        entity.setSocketLiveUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSocketLivePort(cursor.getInt(offset + 7));
        entity.setPersonLiveUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPublicDebugUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInternalDebugUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMqttDebugUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMqttDebugPort(cursor.getInt(offset + 12));
        entity.setSocketDebugUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSocketDebugPort(cursor.getInt(offset + 14));
        entity.setPersonDebugUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AppInfo entity, long rowId) {
        // Writes the SQLite row id into the entity, so an entity inserted with a null Id has its
        // key afterwards. For example, the third row inserted into an empty table gets 3.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AppInfo entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppInfo entity) {
        // True once the entity has an Id, whether set by the caller or by updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations on AppInfo rows.
        return true;
    }
    
    /** Properties of entity AppInfo.<br/>
        Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each constant holds the ordinal, Java type, property name, primary-key flag and column
         * name. Ordinals must equal the column positions in createTable, and the column names must
         * match it exactly, including the mixed-case "Id" and lowercase "init".
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "Id");
        public final static Property Init = new Property(1, boolean.class, "Init", false, "init");
        public final static Property PublicLiveUrl = new Property(2, String.class, "PublicLiveUrl", false, "PUBLIC_LIVE_URL");
        public final static Property InternaLivelUrl = new Property(3, String.class, "InternaLivelUrl", false, "INTERNA_LIVEL_URL");
        public final static Property MqttLiveUrl = new Property(4, String.class, "MqttLiveUrl", false, "MQTT_LIVE_URL");
        public final static Property MqttLivePort = new Property(5, int.class, "MqttLivePort", false, "MQTT_LIVE_PORT");
        public final static Property SocketLiveUrl = new Property(6, String.class, "SocketLiveUrl", false, "SOCKET_LIVE_URL");
        public final static Property SocketLivePort = new Property(7, int.class, "SocketLivePort", false, "SOCKET_LIVE_PORT");
        public final static Property PersonLiveUrl = new Property(8, String.class, "PersonLiveUrl", false, "PERSON_LIVE_URL");
        public final static Property PublicDebugUrl = new Property(9, String.class, "PublicDebugUrl", false, "PUBLIC_DEBUG_URL");
        public final static Property InternalDebugUrl = new Property(10, String.class, "InternalDebugUrl", false, "INTERNAL_DEBUG_URL");
        public final static Property MqttDebugUrl = new Property(11, String.class, "MqttDebugUrl", false, "MQTT_DEBUG_URL");
        public final static Property MqttDebugPort = new Property(12, int.class, "MqttDebugPort", false, "MQTT_DEBUG_PORT");
        public final static Property SocketDebugUrl = new Property(13, String.class, "SocketDebugUrl", false, "SOCKET_DEBUG_URL");
        public final static Property SocketDebugPort = new Property(14, int.class, "SocketDebugPort", false, "SOCKET_DEBUG_PORT");
        public final static Property PersonDebugUrl = new Property(15, String.class, "PersonDebugUrl", false, "PERSON_DEBUG_URL");
    }

}
