/*
 * Reuses EditSceneTimingAdapter for a scene's actions, passing type 2 to the delete callback and
 * describing each row through AutoSceneUtils.getActionDesc, which needs every entry to be an
 * EditActionBean.
 */
package com.lannero.zddzn.adapter;

import android.content.Context;

import com.lannero.zddzn.bean.local.EditActionBean;
import com.lannero.zddzn.interfaces.EditSceneListener;
import com.lannero.zddzn.utils.AutoSceneUtils;

import java.util.List;

/**
 * 场景的执行动作列表: 设备和它的设置, 删除时type为2
 */
public class EditSceneActionNewAdapter extends EditSceneTimingAdapter {

    public EditSceneActionNewAdapter(Context context, List<EditActionBean> list, EditSceneListener listener) {
        super(context, list, listener, 2);
    }

    @Override
    protected String getDesc(int position) {
        return AutoSceneUtils.getActionDesc((EditActionBean) mList.get(position));
    }
}
