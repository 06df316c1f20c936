/*
 * Lets the user pick a time of day and a set of weekdays, and packs the checked days into a bit
 * mask. It returns the hour, minute and mask as an AutoEventTimingBean under the "time_bean" extra
 * with RESULT_OK, then closes.
 */
package com.lannero.zddzn.activity.scene;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.AutoEventTimingBean;

/**
 * 定时: 时间和重复的星期(lay_week中周一到周日), 结果"time_bean"
 */
public class AutoSceneTimingActivity extends BaseActivity {
    @BindView(R.id.time_picker)
    TimePicker mTimePicker;
    @BindView(R.id.lay_week)
    LinearLayout mLayWeek;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_auto_scene_timing_layout;
    }

    @Override
    protected void initData() {
        setTittleText("定时");
        setRightText("确定");
        mTimePicker.setIs24HourView(true);
    }

    @Override
    public void onRightClickListener(View v) {
        // Bit i is set when the i-th child of mLayWeek is checked. For example, checking the first
        // and third boxes gives 1 | 4 = 5. Every child is cast to CheckBox, so the row must hold
        // only check boxes.
        int week = 0;
        for (int i = 0; i < mLayWeek.getChildCount(); i++) {
            if (((CheckBox) mLayWeek.getChildAt(i)).isChecked()) {
                week |= 1 << i;
            }
        }
        // A zero mask means no day was chosen, so the screen stays open and no result is set.
        if (week == 0) {
            showTip("请选择重复的日期!");
            return;
        }
        AutoEventTimingBean timing = new AutoEventTimingBean(mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute(), week);
        setResult(RESULT_OK, new Intent().putExtra("time_bean", timing));
        finish();
    }
}
