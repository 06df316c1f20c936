/*
 * Converts between the scene and automation editing beans and the condition and action beans
 * stored in a gateway, and builds their display texts and icons. Conditions go out through
 * toCondition. Actions go out through toActions and come back through toEditAction, which rebuilds
 * the editing entity from the device and host lists. loadDevices fetches those lists from the
 * server one after the other. sendToGate builds a command with the gateway's stored AES key and a
 * fresh sn and publishes it over MQTT.
 */
package com.lannero.zddzn.utils;

import android.text.TextUtils;

import com.calrezo.hmapisdkv1.modle.SSBean;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.CheckListBean;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.ConListBean;
import com.google.gson.reflect.TypeToken;
import com.lannero.zddzn.R;
import com.lannero.zddzn.base.AddSceneBaseEntity;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.AddSceneAirConditionEntity;
import com.lannero.zddzn.bean.local.AddSceneAjustLightEntity;
import com.lannero.zddzn.bean.local.AddSceneBaseConfig;
import com.lannero.zddzn.bean.local.AddSceneCanNormalEntity;
import com.lannero.zddzn.bean.local.AddSceneCloundEntity;
import com.lannero.zddzn.bean.local.AddSceneNewRiskEntity;
import com.lannero.zddzn.bean.local.AddSceneUnderFloorEntity;
import com.lannero.zddzn.bean.local.AddSceneZigBeeChildEntity;
import com.lannero.zddzn.bean.local.AutoEventTimingBean;
import com.lannero.zddzn.bean.local.AutoSceneConditionBean;
import com.lannero.zddzn.bean.local.CanBee485DeviceProperty;
import com.lannero.zddzn.bean.local.EditActionBean;
import com.lannero.zddzn.bean.local.EditActionItemBean;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.bean.local.HostBean;
import com.lannero.zddzn.bean.local.QueryHostConfigDataBean;
import com.lannero.zddzn.bean.local.ZigBeeGateInfo;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自动化和场景在网关中的形式:
 * 触发条件ConListBean: 定时TY 0和TM; 设备ZX(序号)和TY(条件代码: 报警类型1, 2, 4; 温湿度8, 16, 32, 64, 界限在EL);
 * 执行动作CheckListBean: ZigBee子设备TY 1, ZX(序号); 有线主机TY 2, ZX(主机id); 设置在SS; 场景TY 3, ZX(场景ID); 顺序OD;
 * 485主机上的485设备的设置: ID(外机地址*256+内机地址), OF开关, MA模式, LE风速, TV温度, WY风向
 */
public class AutoSceneUtils {
    /**
     * toAction writes only the first two values, and toEditAction treats any type other than
     * TYPE_ZIGBEE as a host.
     */
    public static final int TYPE_ZIGBEE = 1, TYPE_HOST = 2, TYPE_SCENE = 3;
    /**
     * Indexed by the condition code's bit position minus 3: code 8 is index 0 and code 64 is index
     * 3. %% prints a single percent sign.
     */
    private static final String[] THP_CONDITIONS = {"温度低于%d℃", "温度高于%d℃", "湿度低于%d%%", "湿度高于%d%%"};

    /**
     * 设备可以作为触发条件的报警, 与联动声光报警器的报警类型相同
     */
    public static List<AutoSceneConditionBean> getConditionList(int deviceType) {
        List<AutoSceneConditionBean> list = new ArrayList<>();
        String[] names = UsefullUtill.getSoundAlarmTypeNames(deviceType);
        for (int i = 0; i < names.length; i++) {
            // The i-th alarm name gets code 1 << i (1, 2, 4, ...). Alarm conditions get
            // Integer.MAX_VALUE as their third argument instead of a limit.
            list.add(new AutoSceneConditionBean(names[i], 1 << i, Integer.MAX_VALUE));
        }
        return list;
    }

    /**
     * 条件的名称, 温湿度条件(8: 温度低于, 16: 温度高于, 32: 湿度低于, 64: 湿度高于)带界限value
     */
    public static String getConditionName(int deviceType, int action, int value) {
        // The lowest set bit picks the text. Action 16 gives bit 4, so THP_CONDITIONS[1] with
        // value 30 yields 温度高于30℃; bits 0 to 2 index the device's alarm names instead.
        int bit = Integer.numberOfTrailingZeros(action);
        if (bit >= 3) {
            return String.format(THP_CONDITIONS[bit - 3], value);
        }
        return UsefullUtill.getSoundAlarmTypeNames(deviceType)[bit];
    }

    /**
     * Device condition: deviceIndex is the sub-device's index in the gateway, and the condition's
     * action and value go to type and EL.
     */
    public static ConListBean toCondition(int deviceIndex, AutoSceneConditionBean condition) {
        ConListBean con = new ConListBean();
        con.setDeviceid(deviceIndex);
        con.setType(condition.getAction());
        con.setEL(condition.getValue());
        return con;
    }

    /**
     * Timing condition: only the time is set, and getConditionDevice and getConditionDesc use that
     * to tell it apart from a device condition.
     */
    public static ConListBean toCondition(AutoEventTimingBean timing) {
        ConListBean con = new ConListBean();
        con.setTime(timing.toTimeBean());
        return con;
    }

    /**
     * 设备条件的子设备, 定时条件或设备已被删除时为null; 给getConditionDesc和getConditionIcon用
     */
    public static HmSubDeviceBean getConditionDevice(String gateMac, ConListBean con) {
        // A non-null time marks a timing condition, so no device lookup is made.
        return con.getTime() != null ? null : GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(gateMac, con.getDeviceid());
    }

    public static String getConditionDesc(String gateMac, ConListBean con) {
        return getConditionDesc(con, getConditionDevice(gateMac, con));
    }

    /**
     * 例如"每天 08:00", "[客厅]门窗磁 门窗打开"; sub为getConditionDevice的结果
     */
    public static String getConditionDesc(ConListBean con, HmSubDeviceBean sub) {
        // Timing is checked first, so a timing condition never reports a deleted device.
        if (con.getTime() != null) {
            return new AutoEventTimingBean(con.getTime()).getDesc();
        }
        if (sub == null) {
            return "设备已被删除";
        }
        // For a sub-device in room 客厅 with no name, this gives [客厅], then the type name with the
        // formatted index, then the condition name.
        return getDeviceName(sub.getRoomName(), sub.getDeviceName(), sub.getDeviceType(), sub.getIndex())
                + " " + getConditionName(sub.getDeviceType(), con.getType(), con.getEL());
    }

    /**
     * sub为getConditionDevice的结果, 定时条件和已删除的设备为定时图标
     */
    public static int getConditionIcon(HmSubDeviceBean sub) {
        // A device whose type is unknown to getZigBeeDeviceType also gets the timing icon.
        ZigBeeDeviceTypeEnum type = sub == null ? null : DeviceLogicUtils.getZigBeeDeviceType(sub.getDeviceType());
        return type == null ? R.drawable.scene_timing : type.getIcon();
    }

    /**
     * "[房间]名称", 没有名称时为类型名称加序号
     */
    private static String getDeviceName(String room, String name, int deviceType, int index) {
        ZigBeeDeviceTypeEnum type = DeviceLogicUtils.getZigBeeDeviceType(deviceType);
        // The fallback name needs a known type; with an unknown type and no name, name stays as
        // given.
        if (TextUtils.isEmpty(name) && type != null) {
            name = type.getName() + DeviceLogicUtils.formatString(index);
        }
        // Without a room the bare name is returned; otherwise room 客厅 and name 开关 give [客厅]开关.
        return TextUtils.isEmpty(room) ? name : String.format("[%s]%s", room, name);
    }

    /**
     * 例如"[客厅]开关 打开,关闭", 有执行顺序时加"第1个执行"
     */
    public static String getActionDesc(EditActionBean action) {
        String desc = getDeviceName(action.getRoomName(), action.getHostName(), action.getHostType(), action.getHostId())
                + " " + action.getDesc();
        // Order Integer.MAX_VALUE means no order is set, so the order text from
        // R.string.format_order is added only for other values.
        return action.getOrder() == Integer.MAX_VALUE ? desc
                : desc + " " + BaseApp.getApp().getString(R.string.format_order, action.getOrder());
    }

    public static List<CheckListBean> toActions(List<EditActionBean> actions) {
        List<CheckListBean> list = new ArrayList<>();
        for (EditActionBean action : actions) {
            list.add(toAction(action));
        }
        return list;
    }

    /**
     * ZigBee: 各路(键1-3)的OF1-OF3; 有线主机: 各路灯(键1起)的OFL(255为不变), 面板(键100)和调光(键0)的OF和亮度LE
     */
    private static CheckListBean toAction(EditActionBean action) {
        CheckListBean check = new CheckListBean();
        check.setType(action.isZigBeeDevice() ? TYPE_ZIGBEE : TYPE_HOST);
        check.setDeviceId(action.getHostId());
        check.setOrder(action.getOrder());
        SSBean ss = new SSBean();
        check.setSS(ss);
        QueryHostConfigDataBean config = action.getConfig();
        // A config means a 485 device on the host: its settings fill SS and the per-key list is
        // skipped.
        if (config != null) {
            // ID holds the outer address in the high byte and the inner address in the low byte,
            // so outer 2 and inner 3 give 515; new485Entity(host, ss) splits it back.
            ss.setID(config.getOuterAddress() << 8 | config.getInnerAddress());
            // The button id is stored as OF of key 0, which new485Entity(host, ss) reads back
            // through getOF(0).
            ss.setOF(0, config.getButtonId());
            ss.setMA(config.getMode());
            ss.setLE(config.getFanSpeed());
            ss.setTV(config.getTemperature());
            ss.setWY(config.getWindDirection());
            return check;
        }
        List<Integer> ofl = new ArrayList<>();
        for (EditActionItemBean item : action.getActionList()) {
            int on = item.isChoose() ? 1 : 0;
            // ZigBee keys, dimmer key 0 and panel key 100 each get their own OF entry; key 0 also
            // carries the brightness in LE.
            if (action.isZigBeeDevice() || item.getIndex() == 0 || item.getIndex() == 100) {
                ss.setOF(item.getIndex(), on);
                if (item.getIndex() == 0) ss.setLE(item.getProgress());
            } else {
                while (ofl.size() < item.getIndex()) ofl.add(255);
                ofl.set(item.getIndex() - 1, on);
            }
        }
        // OFL is written only when at least one light key was seen.
        if (!ofl.isEmpty()) ss.setOFL(ofl);
        return check;
    }

    /**
     * 网关中的动作对应的设备设置, 设备已不在家庭中时为null
     */
    public static EditActionBean toEditAction(String gateMac, CheckListBean check, List<ExtendSubDeviceBean> subs, List<HostBean> hosts) {
        SSBean ss = check.getSS();
        AddSceneBaseEntity entity = null;
        // ZigBee action: the sub-device is matched by index and gateway MAC; when several match,
        // the last one wins.
        if (check.getType() == TYPE_ZIGBEE) {
            for (ExtendSubDeviceBean sub : subs) {
                if (sub.getDeviceIndex() == check.getDeviceId() && DeviceLogicUtils.sameMac(gateMac, sub.getGateMac())) {
                    entity = new AddSceneZigBeeChildEntity(sub, null, null);
                }
            }
            AddSceneBaseConfig config;
            // Walks configs 0, 1, 2, ... until findConfig returns null, setting each open when OF
            // of its key is 1. The loop is skipped when no device matched.
            for (int i = 0; entity != null && (config = entity.findConfig(i)) != null; i++) {
                config.setOpen(ss.getOF(config.getKey()) == 1);
            }
        } else {
            for (HostBean host : hosts) {
                // Host actions are matched by host id; a later match overwrites an earlier one.
                if (host.getHostId() != check.getDeviceId()) continue;
                // An ID other than Integer.MAX_VALUE means the action targets a 485 device;
                // new485Entity returns null if that device is gone.
                if (ss.getID() != Integer.MAX_VALUE) {
                    entity = new485Entity(host, ss);
                } else {
                    ArrayList<EditActionItemBean> items = new ArrayList<>();
                    // OFL index i maps back to key i + 1 and entries of 255 are skipped, reversing
                    // toAction: [1, 255, 0] gives key 1 on and key 3 off.
                    for (int i = 0; ss.getOFL() != null && i < ss.getOFL().size(); i++) {
                        if (ss.getOFL().get(i) != 255) items.add(new EditActionItemBean(i + 1, null, ss.getOFL().get(i) == 1));
                    }
                    // A set OF(0) stands for the single dimmer or panel key: host type 18 gets key
                    // 0 and other hosts get key 100, with LE as the brightness.
                    if (ss.getOF(0) != Integer.MAX_VALUE) {
                        items.add(new EditActionItemBean(host.getHostType() == 18 ? 0 : 100, null, ss.getOF(0) == 1, ss.getLE()));
                    }
                    EditActionBean item = new EditActionBean();
                    item.setHasConfig(true);
                    item.setActionList(items);
                    entity = newHostEntity(host, item, null);
                }
            }
        }
        // No matching device or host, or a host type with no entity, gives null.
        if (entity == null) {
            return null;
        }
        // The order comes from the gateway's action, so a restored action keeps its execution
        // order.
        EditActionBean action = entity.getActionInfo();
        action.setHasConfig(true);
        action.setOrder(check.getOrder());
        return action;
    }

    /**
     * 有线主机的动作: 调光面板(18)调光, 灯光, 窗帘, 投影面板(4-10)和调色面板(19)开关; 其他主机为null
     */
    public static AddSceneBaseEntity newHostEntity(HostBean host, EditActionBean item, AddSceneBaseEntity.SelectOrderInterface orderInterface) {
        if (host.getHostType() == 18) {
            return new AddSceneAjustLightEntity(host, item, orderInterface);
        }
        return DeviceLogicUtils.getCanDeviceTypeEnum(host.getHostType()) == null ? null
                : new AddSceneCanNormalEntity(host, item, orderInterface);
    }

    /**
     * 485设备的动作: 空调线控器(设备类型0), 空调室内机(1), 新风机(2), 地暖(3); 其他设备为null
     */
    public static AddSceneBaseEntity new485Entity(HostBean host, CanBee485DeviceProperty device, QueryHostConfigDataBean config,
                                                  AddSceneBaseEntity.SelectOrderInterface orderInterface) {
        int inner = device.getInnerAddress(), outer = device.getOuterAddress();
        switch (device.getDeviceType()) {
            case 0:
                return new AddSceneCloundEntity(host, config, orderInterface);
            case 1:
                return new AddSceneAirConditionEntity(host, config, inner, outer, orderInterface);
            case 2:
                return new AddSceneNewRiskEntity(host, config, inner, outer, orderInterface);
            case 3:
                return new AddSceneUnderFloorEntity(host, config, inner, outer, orderInterface);
            default:
                return null;
        }
    }

    /**
     * 网关中485设备的动作的设置, 设备已不在主机上时为null
     */
    private static AddSceneBaseEntity new485Entity(HostBean host, SSBean ss) {
        // Splits ID into outer (high byte) and inner (low byte), so 515 gives 2 and 3, and looks
        // the device up under the host's node id.
        CanBee485DeviceProperty device = GreenDaoUtil.getCan485ChildDeviceByNodeId(host.getNodeId(), ss.getID() >> 8, ss.getID() & 0xff);
        if (device == null) {
            return null;
        }
        // Rebuilds the config field by field from SS, mirroring what toAction wrote.
        QueryHostConfigDataBean config = new QueryHostConfigDataBean();
        config.setOuterAddress(device.getOuterAddress());
        config.setInnerAddress(device.getInnerAddress());
        config.setButtonId(ss.getOF(0));
        config.setMode(ss.getMA());
        config.setFanSpeed(ss.getLE());
        config.setTemperature(ss.getTV());
        config.setWindDirection(ss.getWY());
        // orderInterface is null here, as for every entity toEditAction builds.
        return new485Entity(host, device, config, null);
    }

    /**
     * 动作中第一个ZigBee设备的网关, 没有ZigBee设备时为null
     */
    public static String getZigBeeGateMac(List<EditActionBean> actions) {
        for (EditActionBean action : actions) {
            // The first action with a non-null gate MAC decides, in list order; an empty list
            // gives null.
            if (action.getGateMac() != null) return action.getGateMac();
        }
        return null;
    }

    /**
     * 保存场景或自动化的网关: 动作中ZigBee设备的网关, 没有时为家庭的第一个网关, 家庭没有网关时为null
     */
    public static String getGateMac(List<EditActionBean> actions) {
        String gateMac = getZigBeeGateMac(actions);
        if (gateMac != null) return gateMac;
        List<ZigBeeGateInfo> gates = GreenDaoUtil.getZigBeeGateList();
        // Falls back to the first gateway in the order GreenDaoUtil returns them.
        return gates.isEmpty() ? null : gates.get(0).getMac();
    }

    /**
     * 可以作为执行动作的ZigBee子设备: 一路, 二路, 三路开关
     */
    public static boolean isActionDevice(int deviceType) {
        return deviceType >= 2 && deviceType <= 4;
    }

    /**
     * 用网关的AES密钥key和序号sn生成命令
     */
    public interface GateCmd {
        String build(String key, int sn);
    }

    /**
     * 取网关的AES密钥和新的序号, 生成命令发给网关
     */
    public static void sendToGate(String gateMac, GateCmd cmd) {
        // The key is read from the stored gateway record on each call, and cmd.build runs right
        // before publishing with a new sn.
        String key = GreenDaoUtil.getZigBeeGateInfo(gateMac).getAesKey();
        MqttHelper.getInstance().sendCmd(MqttHelper.ZIGBEE_GATE, gateMac, cmd.build(key, UsefullUtill.mgetSN()));
    }

    public interface DevicesCallback {
        void onDevices(List<ExtendSubDeviceBean> subs, List<HostBean> hosts);
    }

    /**
     * 服务器上当前家庭的ZigBee子设备和有线主机
     */
    public static void loadDevices(BaseActivity activity, DevicesCallback callback) {
        // The requests are chained: host_list.php is posted only after sub_device_list.php
        // answers, and callback runs only from the second response.
        load(activity, "sub_device_list.php", new TypeToken<List<ExtendSubDeviceBean>>() {
        }.getType(), subs -> load(activity, "host_list.php", new TypeToken<List<HostBean>>() {
        }.getType(), hosts -> callback.onDevices((List<ExtendSubDeviceBean>) subs, (List<HostBean>) hosts)));
    }

    private interface ListCallback {
        void onList(List<?> list);
    }

    /**
     * Posts homeId, the stored current home or 0 when none is stored, to PUBLIC_URL plus api, and
     * hands the parsed list to callback.
     */
    private static void load(BaseActivity activity, String api, Type type, ListCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", SPHelper.getInt("currentHomeId", 0));
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + api, params, new SimpleHttpRequestListener<List<?>>(activity) {
            @Override
            public Type getBodyType() {
                return type;
            }

            @Override
            public void response(List<?> list) {
                callback.onList(list);
            }
        });
    }
}
