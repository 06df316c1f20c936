package com.calrezo.hmapisdkv1.data;

import com.calrezo.hmapisdkv1.back.Dialogback;
import com.calrezo.hmapisdkv1.http.RemotebleHttpManage;
import com.calrezo.hmapisdkv1.utils.HmUtils;

/**
 * Facade over the RemotebleHttpManage singleton. Each request method only forwards its arguments,
 * and results come back through the Dialogback passed in.
 */
public class HmRemotebleHttpManage {

    private static boolean isInit;
    private static HmRemotebleHttpManage instance;
    private String deviceMac;
    private String paKey;

    public static HmRemotebleHttpManage getInstance(){
        if(instance==null){
            // isInit is reset only when the instance is first created, and only init with a
            // non-empty MAC sets it to true.
            isInit = false;
            instance = new HmRemotebleHttpManage();
        }
        return instance;
    }

    /**
     * 初始化并获取PaKey
     * @param device_mac 设备Mac地址
     * @return
     */
    public int init(String device_mac, Dialogback back){
        int errCode = 200;
        // An empty MAC returns 3 and sends no request.
        if(HmUtils.isEmptyString(device_mac)){
            errCode = 3;
        }
        else {
            isInit = true;
            this.deviceMac = device_mac;
            // The MAC is stored as RemotebleHttpManage.user_email, so the PA key request
            // identifies the user by this MAC.
            RemotebleHttpManage.user_email = device_mac;
            RemotebleHttpManage.getInstance().getPAKeyByUser(back);
            // 200 reflects only the MAC check, not the outcome of getPAKeyByUser. That outcome is
            // reported through back.
            errCode = 200;
        }
        return errCode;
    }


    /**
     * 获得地区
     * @param back
     */
    public void getRegion(Dialogback back){
        // The region is obtained through the login request.
        RemotebleHttpManage.getInstance().onLogin(back);
    }

    /**
     * 获得设备品类
     * @param name 设备名称 命令
     * @param back
     */
    public void getSupportedDevice(String name, Dialogback back){
        RemotebleHttpManage.getInstance().getSupportedDevice(name,back);
    }

    /**
     * 获得支持的品牌
     * @param name 设备品类名称
     * @param type 品牌类型
     * @param index ABCD字母
     * @param vendor_id 产商ID 转换为品类号
     * @param initial 是否是第一次加载
     * @param back
     */
    public void getSupportedBrand(String name,String type,String index,String vendor_id,String initial,Dialogback back){
        RemotebleHttpManage.getInstance().getSupportedBrand(name,type,index,vendor_id,initial,back);
    }

    /**
     * 获得支持的Master板
     * @param name 设备名称
     * @param master_id MatserId
     * @param back
     */
    public void getSupportedMajor(String name,String master_id,Dialogback back){
        RemotebleHttpManage.getInstance().getSupportedMajor(name,master_id,back);
    }

    /**
     * 获得遥控数据 完整模式
     * @param master_id 设备ID
     * @param code_id 码库ID
     * @param order_by 排序方式
     * @param back
     */
    public void getCodeListBandFull(String master_id,String code_id,String order_by,Dialogback back){
        // The delegate takes code_id first, so the two IDs are passed in the opposite order to
        // this method's own signature.
        RemotebleHttpManage.getInstance().getCodeListBandFull( code_id, master_id, order_by, back);
    }

    /**
     * 获得遥控数据 快速模式
     * @param master_id 设备ID
     * @param code_id 码库ID
     * @param order_by 排序方式
     * @param back
     */
    public void getCodeListBandQuick(String master_id,String code_id,String order_by,Dialogback back){
        // The same swapped order as getCodeListBandFull applies here.
        RemotebleHttpManage.getInstance().getCodeListBandQuick( code_id, master_id, order_by, back);
    }

    /**
     * 获得支持的控制按钮
     * @param name 设备品类名称
     * @param brandID 品牌ID
     * @param deviceID 设备的ID
     * @param back
     */
    public void getSupportedKey(String name,String brandID,String deviceID,Dialogback back){
        RemotebleHttpManage.getInstance().getSupportedKey( name, brandID, deviceID, back);
    }


    /**
     * 获得支持的主控板
     * @param name
     * @param back
     */
    public void getMasterKey(String name,Dialogback back){
        RemotebleHttpManage.getInstance().getMasterKey( name,back);
    }


    /**
     * 获得数据库的版本
     * @param back
     */
    public void getDbVersion(Dialogback back){ RemotebleHttpManage.getInstance().getDbVersion( back);
    }


    /**
     * 获得码库中对应码号的设备
     * @param name 设备品类名称
     * @param brand_id 品牌ID
     * @param cS_CodeNo 控制码号
     * @param system_Type 控制板的系统类型
     * @param back
     */
    public void getModelNumByCodeNum(String name,String brand_id,String cS_CodeNo,String system_Type,Dialogback back){
        RemotebleHttpManage.getInstance().getModelNumByCodeNum( name, brand_id, cS_CodeNo, system_Type, back);
    }

    /**
     * 获得按键数据
     * @param name
     * @param brandID
     * @param modelNo
     * @param master
     * @param modelID
     * @param key
     * @param key_Type
     * @param key_Id
     * @param cs_Code_No
     * @param back
     */
    public void getIrDataKey(String name,String brandID,String modelNo,String master,String modelID,
                             String key,String key_Type,String key_Id,String cs_Code_No,Dialogback back){
        RemotebleHttpManage.getInstance().getIrDataKey( name, brandID, modelNo, master, modelID, key, key_Type, key_Id, cs_Code_No, back);
    }

    /**
     * 获得按键码值
     * @param name 设备品类名称
     * @param brand_ID 品牌ID
     * @param cs_CodeNo 控制码号
     * @param back
     */
    public void getIrDataCode(String name,String brand_ID,String cs_CodeNo,Dialogback back){
        RemotebleHttpManage.getInstance().getIrDataCode( name, brand_ID, cs_CodeNo, back);
    }


    /**
     * 获取服务器时间
     * @param back
     */
    public void getServerTimer(Dialogback back){
        RemotebleHttpManage.getInstance().getServerTimer( back);
    }

    public String getPaKey(){return paKey;}

    /**
     * The key is also written to the static RemotebleHttpManage.pa_key that the requests read.
     * Setting paKey any other way would leave the two out of step.
     */
    public void setPaKey(String key){
        this.paKey = key; RemotebleHttpManage.pa_key=key;
    }

}
