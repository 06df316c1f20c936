/*
 * Reads and writes the local greenDAO database for homes, ZigBee gateways and their sub-devices,
 * rooms, server-side sub-device records and wired hosts, all through the DaoSession held by
 * BaseApp. Gateway and sub-device lookups compare macs with DeviceLogicUtils.sameMac, so colon and
 * case differences are tolerated. Sub-devices reported by a gateway (HmSubDeviceBean) get their
 * room name copied from the stored server records (ExtendSubDeviceBean) when inserted and whenever
 * saveHomeDevices reloads those records. Removing a gateway from a home's list also removes its
 * sub-devices.
 */
package com.lannero.zddzn.utils;

import com.greendao.gen.DaoSession;
import com.greendao.gen.HmSubDeviceBeanDao;
import com.greendao.gen.HostBeanDao;
import com.greendao.gen.RoomBeanDao;
import com.greendao.gen.ZigBeeGateInfoDao;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.bean.local.CanBee485DeviceProperty;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.HomeBean;
import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.bean.local.RoomBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本地数据库的读写
 */
public class GreenDaoUtil {

    /**
     * Fetched on every call rather than cached, so each method uses whatever session BaseApp holds
     * at that moment.
     */
    private static DaoSession session() {
        return BaseApp.getApp().getDaoSession();
    }

    /**
     * 用户的家庭列表, 没有时为null
     */
    public static HomeBean getHomeList() {
        // Only the first stored row is returned; an empty table gives null.
        List<HomeBean> list = session().getHomeBeanDao().loadAll();
        return list.isEmpty() ? null : list.get(0);
    }

    public static void deleteAllHomeList() {
        session().getHomeBeanDao().deleteAll();
    }

    /**
     * 当前家庭的ZigBee网关
     */
    public static List<ZigBeeGateInfo> getZigBeeGateList() {
        // Filters by the home id stored under "currentHomeId", defaulting to 0, so the result
        // follows whichever home was last saved in SPHelper.
        return session().getZigBeeGateInfoDao().queryBuilder()
                .where(ZigBeeGateInfoDao.Properties.HomeId.eq(SPHelper.getInt("currentHomeId", 0))).list();
    }

    /**
     * mac带不带冒号都可以
     */
    public static ZigBeeGateInfo getZigBeeGateInfo(String gateMac) {
        // Loads the gateways of every home and returns the first whose mac matches, because stored
        // and given macs may differ in colons or case.
        for (ZigBeeGateInfo info : session().getZigBeeGateInfoDao().loadAll()) {
            if (DeviceLogicUtils.sameMac(info.getMac(), gateMac)) {
                return info;
            }
        }
        return null;
    }

    /**
     * 保存家庭的网关列表, 已知的AES密钥保留, 不在列表中的网关和它的子设备删除
     */
    public static void saveZigBeeGateList(int homeId, List<ZigBeeGateInfo> list) {
        ZigBeeGateInfoDao dao = session().getZigBeeGateInfoDao();
        // Rows of this home before the update; each one matched in the new list is removed from
        // here, leaving only gateways the server no longer reports.
        List<ZigBeeGateInfo> old = dao.queryBuilder().where(ZigBeeGateInfoDao.Properties.HomeId.eq(homeId)).list();
        for (ZigBeeGateInfo info : list) {
            info.setHomeId(homeId);
            // Matching by mac lets the new row reuse the stored id, AES key and protect state, so
            // insertOrReplace overwrites instead of duplicating and the gateway need not be asked
            // for its key again.
            ZigBeeGateInfo known = getZigBeeGateInfo(info.getMac());
            if (known != null) {
                info.setId(known.getId());
                info.setAesKey(known.getAesKey());
                info.setProtectState(known.getProtectState());
                old.remove(known);
            }
            dao.insertOrReplace(info);
        }
        // Leftover gateways are deleted along with their sub-devices; passing null to
        // saveHmSubDeviceList only deletes.
        for (ZigBeeGateInfo gone : old) {
            dao.delete(gone);
            saveHmSubDeviceList(gone.getMac(), null);
        }
    }

    public static void updateZigBeeGateInfo(ZigBeeGateInfo info) {
        session().getZigBeeGateInfoDao().update(info);
    }

    public static List<HmSubDeviceBean> getHmSubDeviceList() {
        return session().getHmSubDeviceBeanDao().loadAll();
    }

    /**
     * 一个网关的子设备
     */
    public static List<HmSubDeviceBean> getHmSubDeviceListByGateMac(String gateMac) {
        // Filters in memory over every stored sub-device so the gate mac may be written with or
        // without colons.
        List<HmSubDeviceBean> list = new ArrayList<>();
        for (HmSubDeviceBean bean : getHmSubDeviceList()) {
            if (DeviceLogicUtils.sameMac(bean.getGateMac(), gateMac)) {
                list.add(bean);
            }
        }
        return list;
    }

    public static HmSubDeviceBean getHmSubDeviceListByDeviceMac(String mac) {
        for (HmSubDeviceBean bean : getHmSubDeviceList()) {
            // Only the argument is stripped of colons; MqttHelper.toSubDevice stores device macs
            // without them, so the compare is bare hex ignoring case.
            if (bean.getDeviceMac().equalsIgnoreCase(DeviceLogicUtils.removeColon(mac))) return bean;
        }
        return null;
    }

    public static HmSubDeviceBean getHmSubDeviceByGateMacAndIndex(String gateMac, int index) {
        // The query narrows by index first; the gate mac is then checked in memory because the
        // same index can exist under each gateway.
        for (HmSubDeviceBean bean : session().getHmSubDeviceBeanDao().queryBuilder()
                .where(HmSubDeviceBeanDao.Properties.Index.eq(index)).list()) {
            if (DeviceLogicUtils.sameMac(bean.getGateMac(), gateMac)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 用网关告知的子设备替换这个网关的子设备, list为null时只删除
     */
    public static void saveHmSubDeviceList(String gateMac, List<HmSubDeviceBean> list) {
        HmSubDeviceBeanDao dao = session().getHmSubDeviceBeanDao();
        // This gateway's old rows are deleted first, so an empty list clears the gateway and null
        // does the same without inserting.
        dao.deleteInTx(getHmSubDeviceListByGateMac(gateMac));
        if (list != null) {
            // Room names are filled from the stored server records before insertion so new rows
            // carry them at once.
            setRooms(list, session().getExtendSubDeviceBeanDao().loadAll());
            dao.insertInTx(list);
        }
    }

    /**
     * 网关新加入的子设备, 替换同一网关同一序号的旧设备
     */
    public static void addHmSubDevice(HmSubDeviceBean bean) {
        // One gateway slot holds one device, so a row with the same gate mac and index is dropped
        // before the insert.
        HmSubDeviceBean old = getHmSubDeviceByGateMacAndIndex(bean.getGateMac(), bean.getIndex());
        if (old != null) {
            deleteHmSubDevice(old);
        }
        setRooms(Collections.singletonList(bean), session().getExtendSubDeviceBeanDao().loadAll());
        session().getHmSubDeviceBeanDao().insert(bean);
    }

    public static void deleteHmSubDevice(HmSubDeviceBean bean) {
        session().getHmSubDeviceBeanDao().delete(bean);
    }

    public static void updateHmSubDevice(HmSubDeviceBean bean) {
        session().getHmSubDeviceBeanDao().update(bean);
    }

    /**
     * 首页加载的当前家庭的房间, 服务器保存的子设备和有线主机, 替换之前保存的; 网关告知的子设备取服务器保存的房间
     */
    public static void saveHomeDevices(List<RoomBean> rooms, List<ExtendSubDeviceBean> subDevices, List<HostBean> hosts) {
        // Each of these tables is cleared and refilled, so entries missing from the new lists
        // disappear locally.
        replaceAll(session().getRoomBeanDao(), rooms);
        replaceAll(session().getExtendSubDeviceBeanDao(), subDevices);
        replaceAll(session().getHostBeanDao(), hosts);
        // Gateway-reported sub-devices are not replaced; only their room names are refreshed from
        // the new server records and written back in one transaction.
        List<HmSubDeviceBean> subs = getHmSubDeviceList();
        setRooms(subs, subDevices);
        session().getHmSubDeviceBeanDao().updateInTx(subs);
    }

    /**
     * 网关告知的子设备的房间: 服务器保存的子设备extend中它的房间, 没有时为null
     */
    private static void setRooms(List<HmSubDeviceBean> subs, List<ExtendSubDeviceBean> extend) {
        for (HmSubDeviceBean sub : subs) {
            // A sub-device without a matching server record gets null, clearing any earlier room
            // name.
            ExtendSubDeviceBean info = findExtend(extend, sub.getGateMac(), sub.getDeviceMac());
            sub.setRoomName(info == null ? null : info.getRoomName());
        }
    }

    private static <T> void replaceAll(AbstractDao<T, Long> dao, List<T> list) {
        // With an empty list the table ends up empty, which clearDataBase relies on.
        dao.deleteAll();
        dao.insertInTx(list);
    }

    /**
     * 家庭的有线网关, 没有时为null
     */
    public static HostBean getCanGateWayInfo(int homeId) {
        // limit(1) makes unique() return at most the first gateway-type host of the home rather
        // than failing when there are several.
        return session().getHostBeanDao().queryBuilder().where(HostBeanDao.Properties.HomeId.eq(homeId),
                HostBeanDao.Properties.HostType.eq(HostBean.TYPE_GATEWAY)).limit(1).unique();
    }

    /**
     * 节点上的485主机中外机地址和内机地址的485设备, 没有时为null
     */
    public static CanBee485DeviceProperty getCan485ChildDeviceByNodeId(int nodeId, int outerAddress, int innerAddress) {
        // Searches every host on the node and returns the first attached 485 device whose outer
        // and inner addresses both match.
        for (HostBean host : session().getHostBeanDao().queryBuilder().where(HostBeanDao.Properties.NodeId.eq(nodeId)).list()) {
            for (CanBee485DeviceProperty device : host.getDeviceList()) {
                if (device.getOuterAddress() == outerAddress && device.getInnerAddress() == innerAddress) return device;
            }
        }
        return null;
    }

    /**
     * 服务器保存的网关gateMac的子设备mac, mac带不带冒号都可以; 没有时为null
     */
    public static ExtendSubDeviceBean getExtendSubDeviceInfo(String gateMac, String mac) {
        return findExtend(session().getExtendSubDeviceBeanDao().loadAll(), gateMac, mac);
    }

    /**
     * Both the device mac and the gate mac must match, each compared with sameMac; the first such
     * record wins.
     */
    private static ExtendSubDeviceBean findExtend(List<ExtendSubDeviceBean> list, String gateMac, String mac) {
        for (ExtendSubDeviceBean bean : list) {
            if (DeviceLogicUtils.sameMac(bean.getMac(), mac)
                    && DeviceLogicUtils.sameMac(bean.getGateMac(), gateMac)) {
                return bean;
            }
        }
        return null;
    }

    public static RoomBean getRoomBeanInfo(int roomId) {
        // The first room with this id, or null when there is none.
        return session().getRoomBeanDao().queryBuilder().where(RoomBeanDao.Properties.RoomId.eq(roomId)).limit(1).unique();
    }

    /**
     * 清除家庭和设备数据, 服务器配置保留
     */
    public static void clearDataBase() {
        deleteAllHomeList();
        session().getZigBeeGateInfoDao().deleteAll();
        session().getHmSubDeviceBeanDao().deleteAll();
        // Empty lists make saveHomeDevices clear rooms, server sub-device records and hosts; its
        // room refresh finds nothing to update because sub-devices were deleted just before.
        saveHomeDevices(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }
}
