package com.calrezo.hmapisdkv1.data;

import android.app.Application;
import android.content.Context;

import com.calrezo.hmapisdkv1.back.onHmDeviceBack;
import com.calrezo.hmapisdkv1.modle.Clothsetting;
import com.calrezo.hmapisdkv1.modle.CalrezoSet;
import com.calrezo.hmapisdkv1.modle.Link;
import com.calrezo.hmapisdkv1.modle.NetworkSetting;
import com.calrezo.hmapisdkv1.modle.NigjtLightDevice;
import com.calrezo.hmapisdkv1.modle.RcTimer;
import com.calrezo.hmapisdkv1.modle.Scene;
import com.calrezo.hmapisdkv1.modle.SendCode;
import com.calrezo.hmapisdkv1.modle.SoundLightSetting;
import com.calrezo.hmapisdkv1.modle.TempAlarm;
import com.calrezo.hmapisdkv1.utils.AES128Utils;
import com.calrezo.hmapisdkv1.utils.Convert;
import com.calrezo.hmapisdkv1.utils.HmUtils;
import com.calrezo.jlog.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对外的接口类
 * 包括公布的接口，以及对设备和设备设置的加密
 */
public class HmAgent {

    /**
     * Return codes shared by the request builders below: "0" when init has not succeeded, "1" when
     * building the JSON or encrypting it threw, and "3" when a required argument is null or empty.
     * Otherwise the result is the HmEncrypt output for the given device key. Exceptions are
     * caught, printed and logged, never rethrown.
     */
    private static HmAgent instance;
    /**
     * Static flag checked by every request builder. It becomes true only when init accepts all
     * three arguments. Nothing in this class sets it back to false after that.
     */
    private static boolean isInit;
    /**
     * Null before the first successful init. The catch blocks reach it through getLogger.
     */
    private static  Logger sLogger;
    /**
     * Set by init and read only through the getters at the end of the class.
     */
    private String userName,userId;

    public static HmAgent getInstance() {
        // Lazily created on first use. isInit is reset only at that moment, so it is false until
        // init succeeds.
        if (instance == null) {
            isInit = false;
            instance = new HmAgent();
        }
        return instance;
    }

    /**
     * 对HmApi进行初始化
     *
     * @param mContext 上下文
     * @param name     开发者用户帐号
     * @param id       开发者用户id
     */
    public int init(Context mContext, String name, String id) {
        //normal 200
        //上下文为空 3
        //用户帐号为空 3
        //用户id为空 3
        if (mContext == null) {
            // Any null context, empty name or empty id yields the same code, 3, so the caller
            // cannot tell which argument was missing. Success returns 200.
            return 3;
        } else {
            if (HmUtils.isEmptyString(name)) {
                return 3;
            } else {
                if (HmUtils.isEmptyString(id)) {
                    return 3;
                } else {
                    // Must be assigned before initLogger and initOkGO, because both read
                    // HmUtils.mContext.
                    HmUtils.mContext = mContext;
                    // Set before the logger and the HTTP client are built.
                    isInit = true;
                    userName = name;
                    userId = id;
                    initLogger();
                    // Runs last among the setup steps. initOkGO hands OkGo the context's Application.
                    initOkGO();
                    return 200;
                }
            }
        }
    }

    private void  initOkGO(){
        // Builds the single OkHttpClient that OkGo uses for all SDK requests. Each timeout below
        // is 60000 ms, that is 60 s.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("HmSdk");
        // With print level NONE the interceptor stays installed but logs no request or response
        // content. Raising this level is enough to see traffic.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);                            //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                            //log颜色级别，决定了log在控制台显示的颜色

        builder.addInterceptor(loggingInterceptor);

        //超时时间设置，60秒
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);                      //全局的读取超时时间
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);                     //全局的写入超时时间
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);                   //全局的连接超时时间

        //自动管理cookie（或者叫session的保持）
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(HmUtils.mContext)));              //使用数据库保持cookie

        // The client is built here from the finished builder, so interceptors, timeouts or cookie
        // settings added to the builder after this point would not reach OkGo.
        OkGo.getInstance().init((Application) HmUtils.mContext.getApplicationContext()).setOkHttpClient(builder.build());
    }

    private void initLogger(){
        // Only ERROR and WTF entries are eligible for the log file. Since setWriteToFile is false
        // below, no file is written with the current settings.
        List<String> levelsForFile = new ArrayList<>();
        levelsForFile.add("ERROR");
        levelsForFile.add("WTF");


        // The zone offset is 28800000 ms = 8 × 60 × 60 × 1000, i.e. UTC+8 for the timestamps. The
        // prefix uses the literal text "id", not userId. Logs are split every 12 hours.
        sLogger = Logger.Builder.newBuilder(HmUtils.mContext.getApplicationContext(), "calrezoLog")
                .setDebug(true)
                //是否输出日志文件
                .setWriteToFile(false)
                //日志文件的保存目录
                .setLogDir("CalrezoApi")
                //日志文件的前缀名
                .setLogPrefix("CalrezoApi"+ File.separator+"id")
                //日志分割时间，单位小时
                .setLogSegment(12)
                //允许记录到日志文件的等级
                .setLogLevelsForFile(levelsForFile)
                //相对于utc的时区偏移毫秒值，8小时
                .setZoneOffset(28800000L)
                //时间戳格式
                .setTimeFormat("yyyy年MM月dd日 HH时mm分ss秒")
                //日志的转换层级
                .setPackagedLevel(0)
                //不设置额外的存储介质
                .setStorage(null)
                .build();
    }
    /**
     * 获取设备的相关key
     *
     * @param type 0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @return 获取相关key的json字符串
     */
    public String getDeviceKey(int type) {
        // Unlike every other builder, this result is returned as plain JSON and not passed through
        // HmEncrypt, so no device key is needed. It also passes 0 where the others pass 1. The OID
        // list is fixed to the single entry "2.1.1.1.1".
        if (isInit) {
            List<String> lists = new ArrayList<>();
            lists.add("2.1.1.1.1");
            return CalrezoCom.getOID(type,0, lists);
        } else {
            // "0" means init has not succeeded.
            return "0";

        }
    }

    /**
     * 加密后的字符串，
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param lists      需要上传的oid字符串
     * @return 上报设备的json字符串
     */
    public String getOID(String mDeviceKey, int type, List<String> lists) {
        if (isInit) {
            // The caller's OID list is passed on without a null or empty check. Any exception from
            // CalrezoCom or HmEncrypt ends in the "1" branch.
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.getOID(type,1, lists), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                // This message is logged for any exception in the try, whether it came from
                // building the JSON or from HmEncrypt. Every builder below follows the same
                // pattern.
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";
        }
    }

    /**
     * 发送修改时区的信息
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param zoneName   时区（Asia/Shanghai）
     * @return 发送时区的json字符串
     */
    public String setTimerZone(String mDeviceKey, int type, String zoneName) {
        if (isInit) {
            // Only an empty zoneName is rejected with "3". The zone name itself is not validated
            // here.
            if (!HmUtils.isEmptyString(zoneName)) {
                try {
                    return AES128Utils.HmEncrypt(CalrezoCom.setTimeZone(type,1, zoneName), mDeviceKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    getLogger().i("加密失败");
                    return "1";
                }
            } else {
                return "3";
            }
        } else {
            return "0";
        }
    }

    /**
     * 设置设备的名字
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param deviceName 设备的名字
     * @return 设置设备名字的json字符串
     */
    public String setDeviceName(String mDeviceKey, int type, String deviceName) {
        if (isInit) {
            // Only an empty name is rejected. Length and content are not checked.
            if (!HmUtils.isEmptyString(deviceName)) {
                try {
                    return AES128Utils.HmEncrypt(CalrezoCom.setDeviceName(type,1, deviceName), mDeviceKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    getLogger().i("加密失败");
                    return "1";
                }
            } else {
                return "3";
            }
        } else {
            return "0";
        }
    }

    /**
     * 设置某一段红外信号码段
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param sendCode   红外信号
     * @return 设置某一段红外信号的json字符串
     */
    public String setSendCode(String mDeviceKey, int type, SendCode sendCode){
        if (isInit){
            // The infrared builders here take no 1 argument, unlike the gateway and sub-device
            // builders further down.
            if (sendCode!=null){
                try {
                    // The object is handed to CalrezoCom as is. Its fields are not validated here.
                    return AES128Utils.HmEncrypt(CalrezoCom.setSendCode(type,sendCode),mDeviceKey);
                }catch (Exception e){
                    e.printStackTrace();
                    getLogger().i("加密失败");
                    return "1";
                }
            }else {
                return "3";
            }
        }else {
            return "0";
        }
    }

    /**
     * 设置红外学习时候的方式
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param RCStudy    0 或者1
     *                   0退出学习模式
     *                   1开始红外学习
     * @return 设置红外学习时候的方式的json字符串
     */
    public String setRcStudy(String mDeviceKey, int type, String RCStudy) {
        if (isInit) {
            // Only emptiness is checked. Values other than "0" and "1" are passed through
            // unchanged.
            if (!HmUtils.isEmptyString(RCStudy)) {
                try {
                    return AES128Utils.HmEncrypt(CalrezoCom.setRCStudy(type, RCStudy), mDeviceKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    getLogger().i("加密失败");
                    return "1";
                }
            } else {
                return "3";
            }
        } else {
            return "0";
        }
    }

    /**
     * 连续发送红外信号
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param sendCodeS  按顺序排列
     * @return 连续发送红外信号的json字符串
     */
    public String setEchoSendCode(String mDeviceKey, int type, List<SendCode> sendCodeS){
        if (isInit){
            // A null or empty list is rejected with "3". Any list with at least one entry goes on,
            // including one that contains null elements.
            if (!HmUtils.isEmptyList(sendCodeS)){
                try {
                    return AES128Utils.HmEncrypt(CalrezoCom.setEchoSendCode(type,sendCodeS),mDeviceKey);
                }catch (Exception e){
                    e.printStackTrace();
                    getLogger().i("加密失败");
                    return "1";
                }
            }else {
                return "3";
            }
        }else {
            return "0";
        }
    }

    /**
     * 删除某一段红外信号
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param code       之前保存过的编码
     * @return 删除某一段红外信号的json字符串
     */
    public String deleteCode(String mDeviceKey,int type,String code){
        if (isInit){
            // Only an empty code is rejected. Whether the code was saved earlier is not checked
            // here.
            if (!HmUtils.isEmptyString(code)){
                try {
                    return AES128Utils.HmEncrypt(CalrezoCom.deleteCode(type,code),mDeviceKey);
                }catch (Exception e){
                    e.printStackTrace();
                    getLogger().i("加密失败");
                    return "1";
                }
            }else {
                return "3";
            }
        }else {
            return "0";
        }
    }

    /**
     * 设置集中器的定时
     *
     * @param lKey     绑定设备的deviceKey
     * @param timer    定时信息
     * @param type     0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @return 设置集中器定时的json字符串
     */
    public String setRcTimer(String lKey , int type, RcTimer timer){
        if (isInit){
            // A null timer is the only rejected input.
            if (timer!=null){
                try {
                    return AES128Utils.HmEncrypt(CalrezoCom.setRcTimer(type,timer),lKey);
                }catch (Exception e){
                    e.printStackTrace();
                    getLogger().i("加密失败");
                    return "1";
                }
            }else {
                return "3";
            }
        }else {
            return "0";
        }
    }

    /**
     * 设置集中器温度报警信息
     *
     * @param lKey      绑定设备的deviceKey
     * @param tempAlarm 集中器温度报警信息
     * @param type      0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @return 设置集中器温度报警信息的json字符串
     */
    public String setRcTempAlarm(String lKey, int type,TempAlarm tempAlarm){
        if (isInit){
            // A null tempAlarm is the only rejected input.
            if (tempAlarm!=null){
                try {
                    return AES128Utils.HmEncrypt(CalrezoCom.setRCTempAlarm(type,tempAlarm),lKey);
                }catch (Exception e){
                    e.printStackTrace();
                    getLogger().i("加密失败");
                    return "1";
                }
            }else {
                return "3";
            }
        }else {
            return "0";
        }
    }

    /**
     * mqtt接收的信息进行解析
     *
     * @param mqtt       接收到的服务器信息
     * @param mDeviceKey 绑定设备的key
     * @param back         解析返回的数据
     */
    public String hmDecoer(String mqtt, String mDeviceKey, onHmDeviceBack back) {
        // "3" is returned when any of the three inputs is missing; otherwise the call goes
        // through to HmDecoer. This method does not look at isInit.
        if ((HmUtils.isEmptyString(mqtt) || HmUtils.isEmptyString(mDeviceKey) || back == null)) {
            return "3";
        } else {
            HmDecoer.hmDecoer(mqtt, mDeviceKey, back);
            // "200" comes back as soon as HmDecoer returns, whatever the decode outcome was. The
            // decoded data reaches the caller only through back. Note that this is a String, while
            // init returns the int 200.
            return "200";
        }
    }

    /**
     * 针对没有对应的key的加密字符串进行解密
     *
     * @param s          被加密的字符串
     * @param deviceKey  加密的密码
     * @return 解密后的数据，解密失败时返回原字符串
     */
    public String hmAesDecoer(String s, String deviceKey) {
        // This does not check isInit. If decryption throws, the input is returned unchanged, so
        // the return value alone cannot tell a failed decrypt apart from a string that was never
        // encrypted.
        try {
            s = AES128Utils.HmDecrypt(s, deviceKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /* *************************************              GATEWAY控制操作相关           *******************************************************************/
    /**
     * 设置网关报警状态
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param atype      布防类型
     * @return 设置网关报警状态的json字符串
     */
    public String setGWAlarmType(String mDeviceKey, int type, int atype) {
        if (isInit) {
            try {
                // A fresh GwBasicOID is created per call with only the arm type set. Each gateway
                // basic setter below sends exactly one field per request, built the same way.
                CalrezoSet.PLBean.GwBasicOID basicOID = new CalrezoSet.PLBean.GwBasicOID();
                basicOID.setArmtype(atype);
                return AES128Utils.HmEncrypt(CalrezoCom.setBasic(type,1, basicOID), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 打开或关闭灯
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param flag       true 为开
     * @return 打开或关灯的json字符串
     */
    public String setZigbeeLightOnoff(String mDeviceKey, int type, boolean flag) {
        if (isInit) {
            // The boolean is mapped to the int the builder takes: true is 1, false is 0.
            int onoff = 0;
            if (flag) {
                onoff = 1;
            }
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setZigbeeLightOnoff(type,1, onoff), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置灯的开和关
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param flag       true 为开
     * @return 开	关 灯的json字符串
     */
    public String setGwlightonoff(String mDeviceKey, int type, boolean flag) {
        if (isInit) {
            try {
                // Same single-field pattern as setGWAlarmType. flag is mapped to 1 for on and 0
                // for off.
                CalrezoSet.PLBean.GwBasicOID basicOID = new CalrezoSet.PLBean.GwBasicOID();
                int lightonoff = 0;
                if (flag) {
                    lightonoff = 1;
                }
                basicOID.setGwlightonoff(lightonoff);
                return AES128Utils.HmEncrypt(CalrezoCom.setBasic(type,1, basicOID), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置网关的语言
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param language   英文，中文
     * @return 设置网关的语言的json字符串
     */
    public String setGwlanguage(String mDeviceKey, int type, String language) {
        if (isInit) {
            try {
                CalrezoSet.PLBean.GwBasicOID basicOID = new CalrezoSet.PLBean.GwBasicOID();
                // language is not checked, so a null or empty value reaches the builder.
                basicOID.setGwlanguage(language);
                return AES128Utils.HmEncrypt(CalrezoCom.setBasic(type,1, basicOID), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置蜂鸣器响多长时间后关闭
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param si         0或正整数
     * @return 设置蜂鸣器的status和time的json字符串
     */
    public String setBetimer(String mDeviceKey, int type, int si) {
        if (isInit) {
            try {
                // There is no range check on si. Negative values reach the builder unchanged, and
                // the same holds for the other int setters in this group.
                CalrezoSet.PLBean.GwBasicOID basicOID = new CalrezoSet.PLBean.GwBasicOID();
                basicOID.setBetimer(si);
                return AES128Utils.HmEncrypt(CalrezoCom.setBasic(type,1, basicOID), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置网关警报级别
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param si         0或者正整数
     * @return 设置网关警报级别的json字符串
     */
    public String setAlarmlevel(String mDeviceKey, int type, int si) {
        if (isInit) {
            try {
                CalrezoSet.PLBean.GwBasicOID basicOID = new CalrezoSet.PLBean.GwBasicOID();
                // Only the alarm level field is set on the fresh GwBasicOID.
                basicOID.setAlarmlevel(si);
                return AES128Utils.HmEncrypt(CalrezoCom.setBasic(type,1, basicOID), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置网关灯的亮度
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param si         0或者正整数
     * @return 设置网关灯的亮度的json字符串
     */
    public String setGwlightlevel(String mDeviceKey, int type, int si) {
        if (isInit) {
            try {
                CalrezoSet.PLBean.GwBasicOID basicOID = new CalrezoSet.PLBean.GwBasicOID();
                // Only the light level field is set, and si is not range-checked.
                basicOID.setGwlightlevel(si);
                return AES128Utils.HmEncrypt(CalrezoCom.setBasic(type,1, basicOID), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置网关的声音级别
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param level      0或者正整数
     * @return 设置网关的声音级别的json字符串
     */
    public String setSoundlevel(String mDeviceKey, int type, int level) {
        if (isInit) {
            try {
                CalrezoSet.PLBean.GwBasicOID basicOID = new CalrezoSet.PLBean.GwBasicOID();
                // Only the sound level field is set, and level is not range-checked.
                basicOID.setSoundlevel(level);
                return AES128Utils.HmEncrypt(CalrezoCom.setBasic(type,1, basicOID), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置网关的警报声音
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param alarm      0或者整数
     * @return 设置网关的警报声音的json字符串
     */
    public String setAlarm_voice(String mDeviceKey, int type, int alarm) {
        if (isInit) {
            try {
                CalrezoSet.PLBean.GwBasicOID basicOID = new CalrezoSet.PLBean.GwBasicOID();
                // Only the alarm voice field is set, and alarm is not range-checked.
                basicOID.setAlarm_voice(alarm);
                return AES128Utils.HmEncrypt(CalrezoCom.setBasic(type,1, basicOID), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 限时灯持续多久
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param time       0或者整数
     * @return 限时灯持续多久的json字符串
     */
    public String setLgtimer(String mDeviceKey, int type, int time) {
        if (isInit) {
            try {
                CalrezoSet.PLBean.GwBasicOID basicOID = new CalrezoSet.PLBean.GwBasicOID();
                // Only the lg timer field is set, and time is not range-checked.
                basicOID.setLgtimer(time);
                return AES128Utils.HmEncrypt(CalrezoCom.setBasic(type,1, basicOID), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置免打扰功能
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param start      [x,y,z] 每个都是0-23的整数
     * @param end        [x,y,z] 每个都是0-23的整数
     * @param onoff      0打开，1关闭
     * @return 设置免打扰功能的json字符串
     */
    public String setNotDisturbSetting(String mDeviceKey, int type, int[] start, int[] end, int onoff) {
        if (isInit) {
            try {
                // start and end are passed unchecked. Null arrays, other lengths or hours outside
                // 0-23 are not rejected here, and a resulting exception ends as "1".
                return AES128Utils.HmEncrypt(CalrezoCom.setNotDisturbSetting(type,1, start, end, onoff), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置gateway的指定夜灯
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param dslist     设备id
     * @return 设置gateway的指定夜灯的json字符串
     */
    public String setNightLightDevice(String mDeviceKey, int type, List<Integer> dslist) {
        if (isInit) {
            try {
                NigjtLightDevice nigjtLightDevice = new NigjtLightDevice();
                // A null or empty list sets EB to 0 and leaves DS unset. Any non-empty list sets
                // EB to 1 and sends the list as DS.
                if (HmUtils.isEmptyList(dslist)) {
                    nigjtLightDevice.setEB(0);
                } else {
                    nigjtLightDevice.setEB(1);
                    nigjtLightDevice.setDS(dslist);
                }
                // The night light object is first turned into its settings form by getNightLight,
                // then wrapped by setNightLightDevice, then encrypted.
                return AES128Utils.HmEncrypt(CalrezoCom.setNightLightDevice(type,1, CalrezoCom.getNightLight(nigjtLightDevice)), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置外出状态的报警信息
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param ts         时间点
     * @param wf         每天
     * @return 设置外出状态的报警信息的json字符串
     */
    public String setOutAlarmSetting(String mDeviceKey, int type, List<Integer> ts, int wf) {
        if (isInit) {
            try {
                // The three alarm-setting builders differ only in the AS value: 1 here, 2 in
                // setHomeAlarmSetting and 0 in setDisAlarmSetting. Each sends exactly one AM entry
                // with the given WF and TS. ts is not checked.
                Clothsetting clothsetting = new Clothsetting();
                Clothsetting.AMBean amBean = new Clothsetting.AMBean();
                List<Clothsetting.AMBean> amBeans = new ArrayList<>();
                amBean.setAS(1);
                amBean.setWF(wf);
                amBean.setTS(ts);
                amBeans.add(amBean);
                clothsetting.setAM(amBeans);
                // The settings object is serialised with Convert.getJSONStr before setClothData
                // wraps it.
                return AES128Utils.HmEncrypt(CalrezoCom.setClothData(type,1, Convert.getJSONStr(clothsetting)), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    public String setHomeAlarmSetting(String mDeviceKey, int type, List<Integer> ts, int wf) {
        if (isInit) {
            try {
                // Same as setOutAlarmSetting except that AS is 2.
                Clothsetting clothsetting = new Clothsetting();
                Clothsetting.AMBean amBean = new Clothsetting.AMBean();
                List<Clothsetting.AMBean> amBeans = new ArrayList<>();
                amBean.setAS(2);
                amBean.setWF(wf);
                amBean.setTS(ts);
                amBeans.add(amBean);
                clothsetting.setAM(amBeans);
                return AES128Utils.HmEncrypt(CalrezoCom.setClothData(type,1, Convert.getJSONStr(clothsetting)), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    public String setDisAlarmSetting(String mDeviceKey, int type, List<Integer> ts, int wf) {
        if (isInit) {
            try {
                // Same as setOutAlarmSetting except that AS is 0.
                Clothsetting clothsetting = new Clothsetting();
                Clothsetting.AMBean amBean = new Clothsetting.AMBean();
                List<Clothsetting.AMBean> amBeans = new ArrayList<>();
                amBean.setAS(0);
                amBean.setWF(wf);
                amBean.setTS(ts);
                amBeans.add(amBean);
                clothsetting.setAM(amBeans);
                return AES128Utils.HmEncrypt(CalrezoCom.setClothData(type,1, Convert.getJSONStr(clothsetting)), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 告诉控制中心哪些时候需要关注哪些设备
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param ds         设备的ID
     * @return 告诉控制中心哪些时候需要关注哪些设备的json字符串
     */
    public String setHomeAlarmDevice(String mDeviceKey, int type, List<Integer> ds) {
        if (isInit) {
            try {
                // The device IDs are wrapped as a single DS array. For example, ds [3, 5] gives
                // {"DS":[3,5]}, and an empty list gives {"DS":[]}.
                JSONObject jsonObject = new JSONObject();
                JSONArray array = new JSONArray();
                // A null ds throws here and is reported as "1" with the encryption-failure log
                // entry.
                for (int i = 0; i < ds.size(); i++) {
                    array.put(ds.get(i));
                }
                try {
                    // If this put throws, the error is only printed and the object is encrypted
                    // without DS.
                    jsonObject.put("DS", array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return AES128Utils.HmEncrypt(CalrezoCom.setAtHomeData(type,1, jsonObject.toString()), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置网关的静态ip或者动态ip
     *
     * @param lKey          绑定设备的deviceKey
     * @param networkSetting 网络设置
     * @param type          0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @return 设置网关的静态ip或者动态ip的json字符串
     */
    public String setNetworkSetting(String lKey , int type, NetworkSetting networkSetting){
        if (isInit){
            try {
                // networkSetting is not null-checked here. A failure inside CalrezoCom comes back
                // as "1".
                return AES128Utils.HmEncrypt(CalrezoCom.setNetworkSetting(type,1,networkSetting),lKey);
            }catch (Exception e){
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        }else {
            return "0";
        }
    }

    /* *************************************                 GATEWAY 子设备类操作相关         *******************************************************************/

    /**
     * 设置是否允许子设备加入
     *
     * @param lKey     绑定设备的deviceKey
     * @param type     0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param onoff    true 对应1，false 对应0
     * @return 设置子设备加入的json字符串
     */
    public String setJoinSub(String lKey, int type,boolean onoff){
        if (isInit){
            // true is sent as 1 (allow joining) and false as 0.
            int join = 0;
            if (onoff){
                join = 1;
            }
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setJoinSub(type,1,join),lKey);
            }catch (Exception e){
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        }else {
            return "0";

        }
    }

    /**
     * 删除子设备节点
     *
     * @param lKey     绑定设备的deviceKey
     * @param type     0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id       子设备id
     * @return 删除子设备节点的json字符串
     */
    public String deleteSubDevice(String lKey, int type, int id) {
        if (isInit) {
            try {
                // The sub-device id is passed without a range check.
                return AES128Utils.HmEncrypt(CalrezoCom.deleteSubDevice(type,1, id), lKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置子设备名称
     *
     * @param lKey     绑定设备的deviceKey
     * @param type     0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id       子设备id
     * @param name     子设备的名称
     * @return 设置子设备名称的json字符串
     */
    public String setSubName(String lKey,int type,int id,String name){
        if (isInit){
            try {
                // name is not checked, so a null or empty name reaches the builder.
                return AES128Utils.HmEncrypt(CalrezoCom.setSubName(type, 1, id, name), lKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        }else {
            return "0";

        }
    }

    /**
     * 执行场景
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         场景id
     * @return 执行场景的json字符串
     */
    public String execScene(String mDeviceKey, int type, int id) {
        if (isInit) {
            try {
                // The scene id is passed without checking that the scene exists.
                return AES128Utils.HmEncrypt(CalrezoCom.actionScene(type,1, id), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 删除场景
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         场景id
     * @return 删除场景的json字符串
     */
    public String deleteScene(String mDeviceKey, int type, int id) {
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.deleteScene(type,1, id), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置子设备场景
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param scene      子设备场景信息
     * @return 设置子设备场景的json字符串
     */
    public String addScene(String mDeviceKey, int type, Scene scene) {
        if (isInit) {
            try {
                // Adds a scene using the OID the builder produces. modifyScene reuses this builder
                // and only rewrites that OID.
                return AES128Utils.HmEncrypt(CalrezoCom.setScene(type,1, scene), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 更新子设备场景动作列表
     * 可以用来更新场景名称，添加动作，以及删除动作
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param scene      需要添加更新的对象
     * @return 更新子设备场景动作列表的json字符串
     */
    public String modifyScene(String mDeviceKey,int type, Scene scene) {
        if (isInit) {
            try {
                // Builds the scene JSON with the placeholder OID "2.1.1.2.0". The next steps
                // rewrite that text so the request addresses an existing scene instead of a new
                // one.
                String sceneJsonDevice = CalrezoCom.setScene(type, 1, scene);
                String sceneOid = "2.1.1.2.0";
                // String.replace swaps every "0" in the template, and the template holds exactly
                // one, its last digit. Scene ID 5 gives "2.1.1.2.5" and ID 12 gives "2.1.1.2.12".
                // A scene ID of 0 leaves the JSON unchanged. A null scene, PL or OID throws here,
                // and the method then returns "1".
                sceneOid = sceneOid.replace("0", "" + scene.getPL().getOID().getSceneID());
                // This is a plain text rewrite of every occurrence of the placeholder in the built
                // JSON, not only the OID key. It has to happen before HmEncrypt, because the
                // ciphertext cannot be patched afterwards.
                sceneJsonDevice = sceneJsonDevice.replace("2.1.1.2.0", sceneOid);
                return AES128Utils.HmEncrypt(sceneJsonDevice, mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 开启或关闭联动
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param linkId     联动的ID
     * @param status     状态
     * @return 开启或关闭联动的json字符串
     */
    public String enableLink(String mDeviceKey, int type, int linkId, int status) {
        if (isInit) {
            try {
                // linkId and status are passed unchecked.
                return AES128Utils.HmEncrypt(CalrezoCom.actionLink(type,1, linkId, status), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 删除联动关系
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         联动id
     * @return 删除联动关系的json字符串
     */
    public String deleteLink(String mDeviceKey, int type, int id) {
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.deleteLink(type,1, id), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 添加联动
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param link       联动具体内容
     * @return 添加联动的json字符串
     */
    public String addLink(String mDeviceKey, int type, Link link) {
        if (isInit) {
            try {
                // Adds a link using the builder's placeholder OID. modifyLink rewrites it to
                // target an existing link.
                return AES128Utils.HmEncrypt(CalrezoCom.setLink(type,1, link), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 更新联动关系的动作列表
     * 可以用来修改联动名称，添加动作，以及删除动作
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param link       更新联动的对象
     * @return 联动关系的json字符串
     */
    public String modifyLink(String mDeviceKey,int type, Link link) {
        if (isInit) {
            try {
                // Same scheme as modifyScene, but with the link placeholder "2.1.1.3.0".
                String linkJsonDevice = CalrezoCom.setLink(type, 1, link);
                String linkOid = "2.1.1.3.0";
                // Only the final "0" of the template is swapped. Link ID 7 gives "2.1.1.3.7" and
                // ID 0 leaves the JSON as built. A null link, PL or OID throws and ends as "1".
                linkOid = linkOid.replace("0", "" + link.getPL().getOID().getLinkID());
                // Every occurrence of "2.1.1.3.0" in the JSON text is rewritten before encryption.
                linkJsonDevice = linkJsonDevice.replace("2.1.1.3.0", linkOid);
                return AES128Utils.HmEncrypt(linkJsonDevice, mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 获取子设备状态
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         子设备ID
     * @param ep         ep
     * @return 获取子设备状态的json字符串
     */
    public String getSubDeviceStatus(String mDeviceKey, int type, int id, int ep) {
        if (isInit) {
            try {
                // Read requests are built and encrypted the same way as set requests.
                return AES128Utils.HmEncrypt(CalrezoCom.getSubDeviceStatus(type,1, id, ep), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 获取子设备的参数设置消息
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @return 获取子设备的参数设置消息的json字符串
     */
    public String getSubDeviceSettings(String mDeviceKey,int type, int id, int ep) {
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.getSubDeviceSettings(type,1,id,ep), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置RGB灯状态
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param t          1打开灯 0关闭灯
     * @return 设置RGB灯状态的json字符串
     */
    public String setRGBOnOff(String mDeviceKey,int type, int id, int ep, int t){
        if (isInit) {
            try {
                // ep is passed as its decimal string because this builder takes a String, e.g. ep
                // 1 becomes "1". The plug, switch and light builders below take ep as an int.
                return AES128Utils.HmEncrypt(CalrezoCom.setRGBOnOff(type,1,id,""+ep,t), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置RGB灯的颜色
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param r          r:0-255
     * @param g          g:0-255
     * @param b          b:0-255
     * @return 设置RGB灯的颜色的json字符串
     */
    public String setRGBLightColor(String mDeviceKey,int type, int id, int ep, int r , int g , int b){
        if (isInit) {
            try {
                // r, g and b are not clamped to 0-255 here, and each is passed as given.
                return AES128Utils.HmEncrypt(CalrezoCom.setRGBLightColor(type,1,id,""+ep,r,g,b), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置RGB灯的亮度
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param level      level:0-200
     * @return 设置RGB灯的亮度的json字符串
     */
    public String setRGBLightLevel(String mDeviceKey,int type, int id, int ep, int level){
        if (isInit) {
            try {
                // level is not clamped to 0-200 here.
                return AES128Utils.HmEncrypt(CalrezoCom.setRGBLightLevel(type,1,id,""+ep,level), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置RGB灯的定时状态消息
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     整数0：关闭定时 1：打开定时 2：设置
     * @param start      8 组时间 [1,2,3,40,21,52,1,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置RGB灯的定时状态消息的json字符串
     */
    public String setRGBTiming(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                // start and end are passed as given. Neither their length of eight nor their
                // element values are checked, and null lists reach the builder.
                return AES128Utils.HmEncrypt(CalrezoCom.setRGBTiming(type,1,id,""+ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置震动警报的等级和持续时间
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param level      0-3
     * @param time       持续时间
     * @return 设置震动警报的状态和持续时间的json字符串
     */
    public String setShockAlarmLevel(String mDeviceKey, int type, int id, int level, int time) {
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setShockAlarmLevel(type,1, id, level, time), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 开启或者关闭温度周期性上报数值
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 开启或者关闭温度周期性上报数值的json字符串
     */
    public String setTHPCheckTempEnable(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                // flag is passed as a boolean. Any conversion to a number happens inside
                // CalrezoCom.
                return AES128Utils.HmEncrypt(CalrezoCom.setTHPCheckTempEnable(type,1,id,""+ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置温度周期性上报间隔值
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param check_time 周期/秒
     * @param change     0-1
     * @return 设置温度周期性上报间隔值的json字符串
     */
    public String setTHPCheckTempRange(String mDeviceKey,int type,int id,int ep,int check_time,int change){
        if (isInit) {
            try {
                // check_time and change are not range-checked here.
                return AES128Utils.HmEncrypt(CalrezoCom.setTHPCheckTempRange(type,1,id,""+ep,check_time,change), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 开启或者关闭湿度周期性上报数值
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 开启或者关闭湿度周期性上报数值的json字符串
     */
    public String setTHPCheckHumEnable(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setTHPCheckHumEnable(type,1,id,""+ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";
        }
    }

    /**
     * 设置湿度周期性上报间隔值
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param check_time 周期/秒
     * @param change     0-1
     * @return 设置湿度周期性上报间隔值的json字符串
     */
    public String setTHPCheckHumRange(String mDeviceKey,int type,int id,int ep,int check_time,int change){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setTHPCheckHumRange(type,1,id,""+ep,check_time,change), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置插座USB打开或关闭
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置插座USB打开或关闭的json字符串
     */
    public String setPluginUSBOnOff(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                // ep is passed as an int here, unlike the RGB and THP builders.
                return AES128Utils.HmEncrypt(CalrezoCom.setPluginUSBOnOff(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";
        }
    }

    /**
     * 设置插座USB定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间[4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置插座USB定时的json字符串
     */
    public String setPluginUSBTimingSetting(String mDeviceKey, int type, int id, int ep, int buzzer, List<Integer> start, List<Integer> end){
        if (isInit) {
            try {
                // Same unchecked start and end lists as the other timing builders.
                return AES128Utils.HmEncrypt(CalrezoCom.setPluginUSBTimingSetting(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置插座电源打开或关闭
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置插座电源打开或关闭的json字符串
     */
    public String setPluginPowerOnOff(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setPluginPowerOnOff(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置插座电源定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置插座电源定时的json字符串
     */
    public String setPluginPowerTimingSetting(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setPluginPowerTimingSetting(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置计量插座电源打开或关闭
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置计量插座电源打开或关闭的json字符串
     */
    public String setMetringPluginPowerOnOff(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setMetringPluginPowerOnOff(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置计量插座电源定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置计量插座电源定时的json字符串
     */
    public String setMetringPluginPowerTimingSetting(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setMetringPluginPowerTimingSetting(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置开关的继电器1打开或者关闭
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置开关的继电器1打开或者关闭的json字符串
     */
    public String setOnOffPowerOnOff1(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                // Relays 1, 2 and 3 each have their own builder pair. Only the builder called
                // changes between them.
                return AES128Utils.HmEncrypt(CalrezoCom.setOnOffPowerOnOff1(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置开关的继电器1的定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置开关的继电器1的定时的json字符串
     */
    public String setOnOffPowerTimingSetting1(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setOnOffPowerTimingSetting1(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置开关的继电器2打开或者关闭
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置开关的继电器2打开或者关闭的json字符串
     */
    public String setOnOffPowerOnOff2(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setOnOffPowerOnOff2(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置开关的继电器2的定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置开关的继电器2的定时的json字符串
     */
    public String setOnOffPowerTimingSetting2(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setOnOffPowerTimingSetting2(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置开关的继电器3打开或者关闭
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置开关的继电器3打开或者关闭的json字符串
     */
    public String setOnOffPowerOnOff3(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setOnOffPowerOnOff3(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置开关的继电器3的定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置开关的继电器3的定时的json字符串
     */
    public String setOnOffPowerTimingSetting3(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setOnOffPowerTimingSetting3(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";
        }
    }

    /**
     * 设置声光报警器的报警状态
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true为开始报警     false为停止
     * @return 设置声光报警器的报警状态的json字符串
     */
    public String setSoundAndLightAlarmStatus(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                // true starts the alarm and false stops it, as a boolean passed to the builder.
                return AES128Utils.HmEncrypt(CalrezoCom.setSoundAndLightAlarmStatus(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }
    /**
     * 获取声光报警器当前报警状态信息
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @return 获取声光报警器报警状态信息的json字符串
     */
    public String getSoundAndLightAlarmSetting(String mDeviceKey,int type,int id,int ep){
        if(isInit){
            try {
                // Only the request is built here. The reply arrives through hmDecoer.
                return AES128Utils.HmEncrypt(CalrezoCom.getSoundAndLightAlarmSetting(type,1,id,ep), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        }else{
            return "0";
        }
    }

    public String setSubSoundLink(String lKey,int type,int id,int ep,SoundLightSetting soundLightSetting){
        if (isInit) {
            try {
                // The sound and light settings are first converted by getLinkSoundLingt, then
                // wrapped with id and ep as a string, and encrypted with lKey like the other
                // builders.
                return AES128Utils.HmEncrypt(CalrezoCom.setSubSoundLink(type,1,id,""+ep,CalrezoCom.getLinkSoundLingt(soundLightSetting)), lKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }
    /**
     * 设置声光报警器的报警持续时间
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param time       持续时间
     * @return 设置声光报警器的报警持续时间的json字符串
     */
    public String setSoundAndLightAlarmDuration(String mDeviceKey,int type,int id,int ep,int time){
        if (isInit) {
            try {
                // time is not range-checked.
                return AES128Utils.HmEncrypt(CalrezoCom.setSoundAndLightAlarmDuration(type,1,id,ep,time), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }
    /**
     * 设置四路灯的第一路开关
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置四路灯的第一路开关的json字符串
     */
    public String setFourtLightOnOff1(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                // Each of the four channels has its own on/off, timing, level and
                // colour-temperature builders. The All variants below address every channel in one
                // request.
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightOnOff1(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第一路的定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置四路灯的第一路的定时的json字符串
     */
    public String setFourtLightTimingSetting1(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightTimingSetting1(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第一路的亮度
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param level      level:0-200
     * @return 设置四路灯的第一路的亮度的json字符串
     */
    public String setFourtLightLel1(String mDeviceKey,int type,int id,int ep,int level){
        if (isInit) {
            try {
                // level is not clamped to 0-200 here.
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightLel1(type,1,id,ep,level), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第一路的色温
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param cwl        色温:0-200
     * @return 设置四路灯的第一路的色温的json字符串
     */
    public String setFourtLightCwl1(String mDeviceKey,int type,int id,int ep,int cwl){
        if (isInit) {
            try {
                // cwl is not clamped to 0-200 here.
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightCwl1(type,1,id,ep,cwl), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第二路开关
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置四路灯的第二路开关的json字符串
     */
    public String setFourtLightOnOff2(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightOnOff2(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第二路的定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置四路灯的第二路的定时的json字符串
     */
    public String setFourtLightTimingSetting2(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightTimingSetting2(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第二路的亮度
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param level      level:0-200
     * @return 设置四路灯的第二路的亮度的json字符串
     */
    public String setFourtLightLel2(String mDeviceKey,int type,int id,int ep,int level){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightLel2(type,1,id,ep,level), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第二路的色温
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param cwl        色温:0-200
     * @return 设置四路灯的第二路的色温的json字符串
     */
    public String setFourtLightCwl2(String mDeviceKey,int type,int id,int ep,int cwl){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightCwl2(type,1,id,ep,cwl), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第三路开关
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置四路灯的第三路开关的json字符串
     */
    public String setFourtLightOnOff3(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightOnOff3(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第三路的定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置四路灯的第三路的定时的json字符串
     */
    public String setFourtLightTimingSetting3(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightTimingSetting3(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第三路的亮度
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param level      level:0-200
     * @return 设置四路灯的第三路的亮度的json字符串
     */
    public String setFourtLightLel3(String mDeviceKey,int type,int id,int ep,int level){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightLel3(type,1,id,ep,level), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第三路的色温
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param cwl        色温:0-200
     * @return 设置四路灯的第三路的色温的json字符串
     */
    public String setFourtLightCwl3(String mDeviceKey,int type,int id,int ep,int cwl){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightCwl3(type,1,id,ep,cwl), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第四路开关
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置四路灯的第四路开关的json字符串
     */
    public String setFourtLightOnOff4(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightOnOff4(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第四路的定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置四路灯的第四路的定时的json字符串
     */
    public String setFourtLightTimingSetting4(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightTimingSetting4(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第四路的亮度
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param level      level:0-200
     * @return 设置四路灯的第四路的亮度的json字符串
     */
    public String setFourtLightLel4(String mDeviceKey,int type,int id,int ep,int level){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightLel4(type,1,id,ep,level), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的第四路的色温
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param cwl        色温:0-200
     * @return 设置四路灯的第四路的色温的json字符串
     */
    public String setFourtLightCwl4(String mDeviceKey,int type,int id,int ep,int cwl){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightCwl4(type,1,id,ep,cwl), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的四路灯开关
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置四路灯的四路灯开关的json字符串
     */
    public String setFourtLightOnOffAll(String mDeviceKey,int type,int id,int ep,boolean flag){
        if (isInit) {
            try {
                // One request switches all four channels together.
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightOnOffAll(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的四路灯的亮度
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param level      level:0-200
     * @return 设置四路灯的四路灯的亮度的json字符串
     */
    public String setFourtLightLelAll(String mDeviceKey,int type,int id,int ep,int level){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightLelAll(type,1,id,ep,level), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置四路灯的四路灯的色温
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param cwl        色温:0-200
     * @return 设置四路灯的四路灯的色温的json字符串
     */
    public String setFourtLightCwlAll(String mDeviceKey,int type,int id,int ep,int cwl){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setFourtLightCwlAll(type,1,id,ep,cwl), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置色温灯打开或关闭
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true：开启  false:关闭
     * @return 设置色温灯打开或关闭的json字符串
     */
    public String setColorTempLightOnOff(String mDeviceKey, int type, int id, int ep, boolean flag){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setColorTempLightOnOff(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置色温灯的定时
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置色温灯的定时的json字符串
     */
    public String setColorTempLightTimingSetting(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setColorTempLightTimingSetting(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置色温灯的亮度
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param level level:0-200
     * @return 设置色温灯的亮度的json字符串
     */
    public String setColorTempLightLE(String mDeviceKey,int type,int id,int ep,int level){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setColorTempLightLE(type,1,id,ep,level), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置色温灯的色温
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param cwl        色温:0-200
     * @return 设置色温灯的色温的json字符串
     */
    public String setColorTempLightWY(String mDeviceKey,int type,int id,int ep,int cwl){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setColorTempLightWY(type,1,id,ep,cwl), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置窗帘控制器的开关状态
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param v          0 上移,1 下移,2 停止
     * @return 设置窗帘控制器的开关状态的json字符串
     */
    public String setCuratinControllerStatus(String mDeviceKey, int type, int id, int ep, int v){
        if (isInit) {
            try {
                // v is passed unchecked. Values other than 0, 1 and 2 are not rejected here.
                return AES128Utils.HmEncrypt(CalrezoCom.setCuratinControllerStatus(type,1,id,ep,v), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置窗帘控制器的开合百分比
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param value      0 ~ 100
     * @return 设置窗帘控制器的开合百分比的json字符串
     */
    public String setCuratinControllerValue(String mDeviceKey, int type, int id, int ep, int value){
        if (isInit) {
            try {
                // value is not clamped to 0-100 here.
                return AES128Utils.HmEncrypt(CalrezoCom.setCuratinControllerValue(type,1,id,ep,value), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置窗帘控制器定时设置
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param buzzer     数组对应数值 0：关闭定时 1：打开定时 2：设置
     * @param start      起始时间 [4,24,59,10,45,56,10,12]
     * @param end        8 组时间 [1,2,3,40,21,52,1,12]
     * @return 设置窗帘控制器定时设置的json字符串
     */
    public String setCuratinControllerTimingSetting(String mDeviceKey,int type,int id,int ep,int buzzer,List<Integer> start,List<Integer> end){
        if (isInit) {
            try {
                return AES128Utils.HmEncrypt(CalrezoCom.setCuratinControllerTimingSetting(type,1,id,ep,buzzer,start,end), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 设置门锁开锁关锁消息
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param kind       开锁或关锁
     * @param password   密码
     * @return 设置门锁开锁关锁消息的json字符串
     */
    public String setDoorLockUnlock(String mDeviceKey, int type, int id, int ep, String kind, String password){
        if (isInit) {
            try {
                // The password goes into the JSON before encryption and is not checked for null or
                // empty. kind is also passed as given.
                return AES128Utils.HmEncrypt(CalrezoCom.setDoorLockUnlock(type,1,id,ep,kind,password), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 开启门锁功能
     *
     * @param mDeviceKey 绑定设备的deviceKey
     * @param type       0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param id         设备的id
     * @param ep         ep
     * @param flag       true 开启,false 关闭
     * @return 开启门锁功能的json字符串
     */
    public String setDoorLockEnable(String mDeviceKey, int type, int id, int ep, boolean flag){
        if (isInit) {
            try {
                // flag is passed as a boolean, and any mapping to a number happens in the builder.
                return AES128Utils.HmEncrypt(CalrezoCom.setDoorLockEnable(type,1,id,ep,flag), mDeviceKey);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        } else {
            return "0";

        }
    }

    /**
     * 自定义开发者数据
     *
     * @param lKey   绑定设备的deviceKey
     * @param method 0：域密码获取  1：设备密码获取 2：绑定密码获取  3：解绑定密码获取
     * @param data   数据
     * @return 上报设备的json字符串
     */
    public String customData(String lKey,int method,String data){
        if (isInit){
            try {
                // method takes the place that type has in the other builders. data is passed
                // unchecked.
                return AES128Utils.HmEncrypt(CalrezoCom.customData(method,1,data),lKey);
            }catch (Exception e){
                e.printStackTrace();
                getLogger().i("加密失败");
                return "1";
            }
        }else {
            return "0";

        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        // Replaces the name stored by init. isInit is not affected.
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        // Replaces the id stored by init. isInit is not affected.
        this.userId = userId;
    }

    public static Logger getLogger() {
        // Returns null before the first successful init.
        return sLogger;
    }
}
