package com.lannero.zddzn.interfaces;

import android.view.View;
import android.widget.RadioGroup;

/**
 * 安防列表的点击, 长按和网关布防状态的选择
 */
public interface SecurityListener extends View.OnClickListener, View.OnLongClickListener, RadioGroup.OnCheckedChangeListener {
}
