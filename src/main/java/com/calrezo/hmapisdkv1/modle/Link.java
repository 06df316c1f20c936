/*
 * Produces the JSON text of this object, which extends PLBase and holds its payload in PL. It
 * serializes the object with Gson, skipping fields with certain names, then deletes by string
 * replacement every key-value pair holding an unset marker: Integer.MAX_VALUE for most keys, the
 * empty string for a few. The first pass uses a fixed key list, and the second uses the declared
 * field names of SSBean.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calrezo.hmapisdkv1.data.HmAgent;
import com.calrezo.hmapisdkv1.modle.link.PL;
import com.calrezo.hmapisdkv1.utils.Convert;

import java.lang.reflect.Field;
import java.util.HashMap;

public class Link extends PLBase {

    private PL PL;

    public PL getPL() {
        return PL;
    }

    public void setPL(PL PL) {
        this.PL = PL;
    }

    /**
     * On any exception it logs the message and returns the text built so far: "" if toJson failed,
     * otherwise a partly stripped string.
     */
    public String getJsonString() {

        String linkStatusJson = "";

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The strategy matches on field name alone. A field with one of these names is therefore
        // left out in every class reachable from PL, not just in this class.
        Gson gson = gsonBuilder.setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                switch (f.getName()) {
                    case "gatewayMac":
                    case "linkBeanId":
                    case "conListBeanId":
                    case "checkListBeanId":
                    case "execBeanId":
                    case "link_id":
                    case "pl_id":
                    case "execListBeanId":
                    case "month":
                    case "day":
                    case "hour":
                    case "min":
                    case "s_month":
                    case "s_day":
                    case "s_hour":
                    case "s_min":
                    case "e_month":
                    case "e_day":
                    case "e_hour":
                    case "e_min":
                    case "plJson":
                        return true;

                    default:
                        return false;
                }
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();

        try {
            linkStatusJson = gson.toJson(this);/*将对象，转换为json*/
            // Every key here is checked against Integer.MAX_VALUE, except the ten handled below
            // with the empty string. HS and MS appear twice, so their pass runs again and then
            // finds nothing.
            String[] keys = {"OF1", "OF2", "OF3", "TM1", "HS1", "MS1", "HE1", "ME1", "WF1",
                    "TM2", "HS2", "MS2", "HE2", "ME2", "WF2",
                    "TM3", "HS3", "MS3", "HE3", "ME3", "WF3",
                    "RO", "ETR", "HSr", "MSr", "HEr", "MEr", "WFr",
                    "UO", "ETU", "HSu", "MSu", "HEu", "MEu", "WFu",
                    "DT", "LE", "CR", "CG", "CB", "ET", "HS", "MS", "HE", "ME", "WF",
                    "OF", "HU", "HL", "HA", "TU", "TL", "TA", "AT",
                    "LO", "LL", "TP", "MM", "DD", "HH", "HI", "HS", "MS",
                    "LD", "CT", "AL", "BT", "LT", "SL", "LG", "SD", "RC",
                    "CD", "EL", "ZX", "ST", "HST", "MA", "RE", "WET", "IN", "DMAC", "TD",
            };

            for (String key : keys) {
                HashMap childHashMap = new HashMap<>();

                // For these ten keys the pair removed is the key with an empty string value. For
                // all other keys it is the key with Integer.MAX_VALUE.
                if (key.equals("TP") || key.equals("HU") || key.equals("HL") || key.equals("TU") || key.equals("TL")
                        || key.equals("LG") || key.equals("WET") || key.equals("IN") || key.equals("DMAC") || key.equals("TD")) {
                    childHashMap.put(key, "");
                } else {
                    childHashMap.put(key, Integer.MAX_VALUE);
                }

                // Dropping the braces from the serialized one-entry map gives the bare pair text.
                // replaceAll treats that text as a regular expression and removes every match, in
                // nested objects too.
                String childStr = Convert.getJSONStr(childHashMap).
                        replaceAll("\\{", "").replaceAll("\\}", "");

                //先把包在中间的去掉
                linkStatusJson = linkStatusJson.replaceAll("," + childStr + ",", ",");

                //处理最后一个
                linkStatusJson = linkStatusJson.replaceAll("," + childStr, "");

                //处理第一个
                linkStatusJson = linkStatusJson.replaceAll(childStr + ",", "");

                // This catches a pair with no comma beside it, which is the only member of its
                // object. For example, if the pair text is "RO":2147483647, {"RO":2147483647}
                // becomes {}. The earlier middle rule has already turned
                // {"a":1,"RO":2147483647,"b":2} into {"a":1,"b":2}.
                linkStatusJson = linkStatusJson.replaceAll(childStr, "");
            }
            // SSBean 的字段
            // This matches by SSBean's Java field names. A field serialized under a different
            // @SerializedName key is not removed.
            for (Field f : SSBean.class.getDeclaredFields()) {  //把所有的成员字段取出来
                HashMap childHashMap = new HashMap<>();
                // Field names TP and HY, and the TM variants, use the empty-string form. Every
                // other SSBean field uses the Integer.MAX_VALUE form.
                if (f.getName().equals("TP") || f.getName().equals("HY") || f.getName().equals("TM1")
                        || f.getName().equals("TM2") || f.getName().equals("TM3") || f.getName().equals("TMr")
                        || f.getName().equals("TMu") || f.getName().equals("TM")) {
                    childHashMap.put(f.getName(), "");
                } else {
                    childHashMap.put(f.getName(), Integer.MAX_VALUE);
                }

                String childStr = Convert.getJSONStr(childHashMap).
                        replaceAll("\\{", "").replaceAll("\\}", "");

                //先把包在中间的去掉
                linkStatusJson = linkStatusJson.replaceAll("," + childStr + ",", ",");

                //处理最后一个
                linkStatusJson = linkStatusJson.replaceAll("," + childStr, "");

                //处理第一个
                linkStatusJson = linkStatusJson.replaceAll(childStr + ",", "");

                linkStatusJson = linkStatusJson.replaceAll(childStr, "");
            }


        } catch (Exception e) {
            // Only the message is logged. The caller still receives a string and sees no
            // exception.
            HmAgent.getLogger().e(e.getMessage());
        }


        return linkStatusJson;

    }
}
