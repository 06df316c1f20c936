package com.lannero.zddzn.bean.local;

import com.greendao.gen.AppInfoDao;
import com.greendao.gen.DaoSession;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * DESCRIPTION:用于存放APP相关信息
 */
@Entity
public class AppInfo {
    @Id
    private Long Id;
    /**
     * APP是否已初始化
     */
    @Property(nameInDb = "Init")
    private boolean Init;

    /**
     * 公网环境读取食谱、活动等相关的URL
     */
    @Property(nameInDb = "PublicLiveUrl")
    private String PublicLiveUrl;


    /**
     * 局域网获取配置（获取秘钥、MQTT地址）等相关的URL
     */
    @Property(nameInDb = "InternaLivelUrl")
    private String InternaLivelUrl;

    /**
     * 公网环境连接MQTT服务器的IP地址
     */
    @Property(nameInDb = "MqttLiveUrl")
    private String MqttLiveUrl;

    /**
     * 公网环境连接MQTT服务器的port地址
     */
    @Property(nameInDb = "MqttLivePort")
    private int MqttLivePort;

    /**
     * 公网环境连接Socket服务器的ip
     */
    @Property(nameInDb = "SocketLiveUrl")
    private String SocketLiveUrl;

    /**
     * 公网环境连接Socket服务器的Port
     */
    @Property(nameInDb = "SocketLivePort")
    private int SocketLivePort;

    /**
     * 公网环境获取用户信息的,例如手机号、用户等
     */
    @Property(nameInDb = "PersonLiveUrl")
    private String PersonLiveUrl;


    /**
     * 代表测试公网环境的IP地址
     */
    @Property(nameInDb = "PublicDebugUrl")
    private String PublicDebugUrl;

    /**
     * 代表测试本地环境的IP地址
     */
    @Property(nameInDb = "InternalDebugUrl")
    private String InternalDebugUrl;

    /**
     * MQTT调试
     */
    @Property(nameInDb = "MqttDebugUrl")
    private String MqttDebugUrl;

    /**
     * MQTT调试port
     */
    @Property(nameInDb = "MqttDebugPort")
    private int MqttDebugPort;

    /**
     * 调试组网设备的ip地址
     */
    @Property(nameInDb = "SocketDebugUrl")
    private String SocketDebugUrl;

    /**
     * 调试组网设备的Port地址
     */
    @Property(nameInDb = "SocketDebugPort")
    private int SocketDebugPort;

    /**
     * 个人信息调试
     */
    @Property(nameInDb = "PersonDebugUrl")
    private String PersonDebugUrl;

    @Generated(hash = 1477326298)
    public AppInfo() {
    }

    public AppInfo(boolean debug) {
        this.Init = debug;
    }

    public boolean getInit() {
        return this.Init;
    }

    public Long getId() {
        return this.Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public void setInit(boolean Init) {
        this.Init = Init;
    }

    public String getPublicLiveUrl() {
        return this.PublicLiveUrl;
    }

    public void setPublicLiveUrl(String PublicLiveUrl) {
        this.PublicLiveUrl = PublicLiveUrl;
    }

    public String getInternaLivelUrl() {
        return this.InternaLivelUrl;
    }

    public void setInternaLivelUrl(String InternaLivelUrl) {
        this.InternaLivelUrl = InternaLivelUrl;
    }

    public String getMqttLiveUrl() {
        return this.MqttLiveUrl;
    }

    public void setMqttLiveUrl(String MqttLiveUrl) {
        this.MqttLiveUrl = MqttLiveUrl;
    }

    public String getPublicDebugUrl() {
        return this.PublicDebugUrl;
    }

    public void setPublicDebugUrl(String PublicDebugUrl) {
        this.PublicDebugUrl = PublicDebugUrl;
    }

    public String getInternalDebugUrl() {
        return this.InternalDebugUrl;
    }

    public void setInternalDebugUrl(String InternalDebugUrl) {
        this.InternalDebugUrl = InternalDebugUrl;
    }

    public String getMqttDebugUrl() {
        return this.MqttDebugUrl;
    }

    public void setMqttDebugUrl(String MqttDebugUrl) {
        this.MqttDebugUrl = MqttDebugUrl;
    }

    public String getPersonLiveUrl() {
        return PersonLiveUrl;
    }

    public void setPersonLiveUrl(String personLiveUrl) {
        PersonLiveUrl = personLiveUrl;
    }

    public String getPersonDebugUrl() {
        return PersonDebugUrl;
    }

    public void setPersonDebugUrl(String personDebugUrl) {
        PersonDebugUrl = personDebugUrl;
    }

    public String getSocketLiveUrl() {
        return SocketLiveUrl;
    }

    public void setSocketLiveUrl(String socketLiveUrl) {
        SocketLiveUrl = socketLiveUrl;
    }

    public String getSocketDebugUrl() {
        return SocketDebugUrl;
    }

    public int getMqttLivePort() {
        return MqttLivePort;
    }

    public void setMqttLivePort(int mqttLivePort) {
        MqttLivePort = mqttLivePort;
    }

    public int getSocketLivePort() {
        return SocketLivePort;
    }

    public void setSocketLivePort(int socketLivePort) {
        SocketLivePort = socketLivePort;
    }

    public int getMqttDebugPort() {
        return MqttDebugPort;
    }

    public void setMqttDebugPort(int mqttDebugPort) {
        MqttDebugPort = mqttDebugPort;
    }

    public int getSocketDebugPort() {
        return SocketDebugPort;
    }

    public void setSocketDebugPort(int socketDebugPort) {
        SocketDebugPort = socketDebugPort;
    }

    public void setSocketDebugUrl(String socketDebugUrl) {
        SocketDebugUrl = socketDebugUrl;
    }

/** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1069011274)
    private transient AppInfoDao myDao;

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 868451560)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAppInfoDao() : null;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "Id=" + Id +
                ", Init=" + Init +
                ", PublicLiveUrl='" + PublicLiveUrl + '\'' +
                ", InternaLivelUrl='" + InternaLivelUrl + '\'' +
                ", MqttLiveUrl='" + MqttLiveUrl + '\'' +
                ", MqttLivePort=" + MqttLivePort +
                ", SocketLiveUrl='" + SocketLiveUrl + '\'' +
                ", SocketLivePort=" + SocketLivePort +
                ", PersonLiveUrl='" + PersonLiveUrl + '\'' +
                ", PublicDebugUrl='" + PublicDebugUrl + '\'' +
                ", InternalDebugUrl='" + InternalDebugUrl + '\'' +
                ", MqttDebugUrl='" + MqttDebugUrl + '\'' +
                ", MqttDebugPort=" + MqttDebugPort +
                ", SocketDebugUrl='" + SocketDebugUrl + '\'' +
                ", SocketDebugPort=" + SocketDebugPort +
                ", PersonDebugUrl='" + PersonDebugUrl + '\'' +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                '}';
    }
}
