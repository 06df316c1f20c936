/*
 * A weather query result that keeps only the realtime block. RealtimeBean holds temperature,
 * humidity, info, power and aqi all as strings, so any numeric use needs parsing and must handle
 * missing values.
 */
package com.lannero.zddzn.bean.local;

/**
 * 天气查询的结果(result), 只用到实时天气
 */
public class WeatherBean {
    private RealtimeBean realtime;

    public RealtimeBean getRealtime() {
        return realtime;
    }

    public static class RealtimeBean {
        private String temperature;
        private String humidity;
        private String info;
        private String power;
        private String aqi;

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getInfo() {
            return info;
        }

        public String getPower() {
            return power;
        }

        public String getAqi() {
            return aqi;
        }
    }
}
