/*
 * Holds a refreshed token; only reflection can set its field.
 */
package com.lannero.zddzn.bean.local;

public class UpdateTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
