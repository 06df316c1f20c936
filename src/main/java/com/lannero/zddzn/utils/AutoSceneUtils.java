package com.lannero.zddzn.utils;

import android.text.TextUtils;

import com.calrezo.hmapisdkv1.modle.SSBean;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.CheckListBean;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.ConListBean;
import com.calrezo.hmapisdkv1.utils.Convert;
import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.bean.local.AddSceneZigBeeChildConfig;
import com.lannero.zddzn.bean.local.AddSceneZigBeeChildEntity;
import com.lannero.zddzn.bean.local.AutoEventTimingBean;
import com.lannero.zddzn.bean.local.AutoSceneConditionBean;
import com.lannero.zddzn.bean.local.EditActionBean;
import com.lannero.zddzn.bean.local.ExtendSubDeviceBean;
import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自动化和场景在网关中的形式:
 * 触发条件ConListBean: 定时TY 0和TM; 设备ZX(序号)和TY(条件代码: 报警类型1, 2, 4; 温湿度8, 16, 32, 64, 界限在EL);
 * 执行动作CheckListBean: ZigBee子设备TY 1, ZX(序号), SS(OF1-OF3); 场景TY 3, ZX(场景ID); 顺序OD
 */
public class AutoSceneUtils {
    public static final int TYPE_ZIGBEE = 1, TYPE_SCENE = 3;
    private static final String[] THP_CONDITIONS = {"温度低于%d℃", "温度高于%d℃", "湿度低于%d%%", "湿度高于%d%%"};

    /**
     * 设备可以作为触发条件的报警, 与联动声光报警器的报警类型相同
     */
    public static List<AutoSceneConditionBean> getConditionList(int deviceType) {
        List<AutoSceneConditionBean> list = new ArrayList<>();
        String[] names = UsefullUtill.getSoundAlarmTypeNames(deviceType);
        for (int i = 0; i < names.length; i++) {
            list.add(new AutoSceneConditionBean(names[i], 1 << i, Integer.MAX_VALUE));
        }
        return list;
    }

    /**
     * 条件的名称, 温湿度条件(8: 温度低于, 16: 温度高于, 32: 湿度低于, 64: 湿度高于)带界限value
     */
    public static String getConditionName(int deviceType, int action, int value) {
        int bit = Integer.numberOfTrailingZeros(action);
        if (bit >= 3) {
            return String.format(THP_CONDITIONS[bit - 3], value);
        }
        return UsefullUtill.getSoundAlarmTypeNames(deviceType)[bit];
    }

    public static ConListBean toCondition(int deviceIndex, AutoSceneConditionBean condition) {
        ConListBean con = new ConListBean();
        con.setDeviceid(deviceIndex);
        con.setType(condition.getAction());
        con.setEL(condition.getValue());
        return con;
    }

    public static ConListBean toCondition(AutoEventTimingBean timing) {
        ConListBean con = new ConListBean();
        con.setTime(timing.toTimeBean());
        return con;
    }

    /**
     * 例如"每天 08:00", "[客厅]门窗磁 门窗打开"
     */
    public static String getConditionDesc(String gateMac, ConListBean con) {
        if (con.getTime() != null) {
            return new AutoEventTimingBean(con.getTime()).getDesc();
        }
        HmSubDeviceBean sub = GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(gateMac, con.getDeviceid());
        if (sub == null) {
            return "设备已被删除";
        }
        return getDeviceName(sub.getRoomName(), sub.getDeviceName(), sub.getDeviceType(), sub.getIndex())
                + " " + getConditionName(sub.getDeviceType(), con.getType(), con.getEL());
    }

    public static int getConditionIcon(String gateMac, ConListBean con) {
        HmSubDeviceBean sub = con.getTime() != null ? null : GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(gateMac, con.getDeviceid());
        ZigBeeDeviceTypeEnum type = sub == null ? null : DeviceLogicUtils.getZigBeeDeviceType(sub.getDeviceType());
        return type == null ? R.drawable.scene_timing : type.getIcon();
    }

    /**
     * "[房间]名称", 没有名称时为类型名称加序号
     */
    private static String getDeviceName(String room, String name, int deviceType, int index) {
        ZigBeeDeviceTypeEnum type = DeviceLogicUtils.getZigBeeDeviceType(deviceType);
        if (TextUtils.isEmpty(name) && type != null) {
            name = type.getName() + DeviceLogicUtils.formatString(index);
        }
        return TextUtils.isEmpty(room) ? name : String.format("[%s]%s", room, name);
    }

    /**
     * 例如"[客厅]开关 打开,关闭", 有执行顺序时加"第1个执行"
     */
    public static String getActionDesc(EditActionBean action) {
        String desc = getDeviceName(action.getRoomName(), action.getHostName(), action.getHostType(), action.getHostId())
                + " " + action.getDesc();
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

    private static CheckListBean toAction(EditActionBean action) {
        CheckListBean check = new CheckListBean();
        check.setType(TYPE_ZIGBEE);
        check.setDeviceId(action.getHostId());
        check.setOrder(action.getOrder());
        SSBean ss = new SSBean();
        for (int i = 0; i < action.getActionList().size(); i++) {
            ss.setOF(action.getActionList().get(i).getIndex(), action.getActionList().get(i).isChoose() ? 1 : 0);
        }
        check.setSS(ss);
        return check;
    }

    /**
     * 网关中的动作对应的设备设置, 设备已不在网关中时为null
     */
    public static EditActionBean toEditAction(String gateMac, CheckListBean check) {
        HmSubDeviceBean sub = GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(gateMac, check.getDeviceId());
        if (sub == null) {
            return null;
        }
        AddSceneZigBeeChildEntity entity = new AddSceneZigBeeChildEntity(toExtendSubDevice(sub), null, null);
        for (int i = 0; entity.findConfig(i) != null; i++) {
            AddSceneZigBeeChildConfig config = entity.findConfig(i);
            config.setOpen(check.getSS().getOF(config.getKey()) == 1);
        }
        EditActionBean action = entity.getActionInfo();
        action.setHasConfig(true);
        action.setOrder(check.getOrder());
        return action;
    }

    /**
     * 可以作为执行动作的ZigBee子设备: 一路, 二路, 三路开关
     */
    public static boolean isActionDevice(int deviceType) {
        return deviceType >= 2 && deviceType <= 4;
    }

    public static ExtendSubDeviceBean toExtendSubDevice(HmSubDeviceBean sub) {
        Map<String, Object> map = new HashMap<>();
        map.put("mac", sub.getDeviceMac());
        map.put("gateMac", sub.getGateMac());
        map.put("deviceName", sub.getDeviceName());
        map.put("deviceType", sub.getDeviceType());
        map.put("deviceIndex", sub.getIndex());
        map.put("roomName", sub.getRoomName());
        return Convert.fromJson(Convert.getJSONStr(map), ExtendSubDeviceBean.class);
    }
}
