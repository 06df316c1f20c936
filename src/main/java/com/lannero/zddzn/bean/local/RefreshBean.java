package com.lannero.zddzn.bean.local;

/**
 * 页签刷新时携带的数据
 */
public class RefreshBean {
}
