package com.lannero.zddzn.interfaces;

import android.view.View;

/**
 * 场景编辑页面的点击: 名称行, 添加定时或动作, 删除场景; 以及删除一条定时(type 1)或动作(type 2)
 */
public interface EditSceneListener extends View.OnClickListener {
    void onItemDelete(int type, int position);
}
