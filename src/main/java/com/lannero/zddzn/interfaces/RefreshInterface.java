/*
 * Two entry points: refresh with no data, and refreshData with a RefreshBean.
 */
package com.lannero.zddzn.interfaces;

import com.lannero.zddzn.bean.local.RefreshBean;

/**
 * 页签的刷新: 当前家庭改变后由主页面调用
 */
public interface RefreshInterface {
    void refresh();

    void refreshData(RefreshBean bean);
}
