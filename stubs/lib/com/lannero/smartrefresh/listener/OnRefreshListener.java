/*
 * Stand-in for the vendored pull-to-refresh library (com.lannero.smartrefresh, no registry serves
 * it): see SmartRefreshLayout.
 */
package com.lannero.smartrefresh.listener;

import com.lannero.smartrefresh.SmartRefreshLayout;

/**
 * The user pulled the content down far enough and let go.
 */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
