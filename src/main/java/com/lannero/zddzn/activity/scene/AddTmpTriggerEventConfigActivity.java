/*
 * Offers four limit conditions, each a seek bar paired with a checkbox whose text shows the
 * current condition label. Moving a bar relabels its checkbox. Confirm turns every checked pair
 * into an AutoSceneConditionBean holding the label, the condition code and the bar's progress as
 * the limit. At least one pair must be checked. The result copies the incoming extras and adds
 * "list".
 */
package com.lannero.zddzn.activity.scene;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.bean.local.AutoSceneConditionBean;
import com.lannero.zddzn.utils.AutoSceneUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 温湿度传感器的触发条件: 温度低于, 温度高于, 湿度低于, 湿度高于(条件代码8, 16, 32, 64)各一个界限;
 * 结果与AddTriggerEventConfigActivity相同
 */
public class AddTmpTriggerEventConfigActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.seekbar_tmp_low)
    AppCompatSeekBar mSeekbarTmpLow;
    @BindView(R.id.seekbar_tmp_high)
    AppCompatSeekBar mSeekbarTmpHigh;
    @BindView(R.id.seekbar_hudi_low)
    AppCompatSeekBar mSeekbarHudiLow;
    @BindView(R.id.seekbar_hudi_high)
    AppCompatSeekBar mSeekbarHudiHigh;
    @BindView(R.id.box_tmp_low)
    CheckBox mBoxTmpLow;
    @BindView(R.id.box_tmp_high)
    CheckBox mBoxTmpHigh;
    @BindView(R.id.box_hudi_low)
    CheckBox mBoxHudiLow;
    @BindView(R.id.box_hudi_high)
    CheckBox mBoxHudiHigh;
    /**
     * Both arrays share index order: 0 temperature low, 1 temperature high, 2 humidity low, 3
     * humidity high. The condition code is 8 << i.
     */
    private SeekBar[] mSeekBars;
    private CheckBox[] mBoxes;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_add_tmp_trigger_event_config_layout;
    }

    @Override
    protected void initData() {
        setTittleText("温湿度条件");
        setRightText("确定");
        mSeekBars = new SeekBar[]{mSeekbarTmpLow, mSeekbarTmpHigh, mSeekbarHudiLow, mSeekbarHudiHigh};
        mBoxes = new CheckBox[]{mBoxTmpLow, mBoxTmpHigh, mBoxHudiLow, mBoxHudiHigh};
        for (SeekBar seekBar : mSeekBars) {
            seekBar.setOnSeekBarChangeListener(this);
            // Each bar is relabelled once at start, so the checkboxes show the initial limits
            // before any touch.
            onProgressChanged(seekBar, seekBar.getProgress(), false);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Finds which pair the bar belongs to by its position in mSeekBars.
        int i = Arrays.asList(mSeekBars).indexOf(seekBar);
        // The code is 8 shifted left by the index; for example, index 2 gives 32, the humidity-low
        // code.
        mBoxes[i].setText(AutoSceneUtils.getConditionName(21, 8 << i, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onRightClickListener(View v) {
        ArrayList<AutoSceneConditionBean> list = new ArrayList<>();
        // The fixed count 4 must match the length of the two arrays.
        for (int i = 0; i < 4; i++) {
            if (mBoxes[i].isChecked()) {
                list.add(new AutoSceneConditionBean(mBoxes[i].getText().toString(), 8 << i, mSeekBars[i].getProgress()));
            }
        }
        if (list.isEmpty()) {
            showTip("请选择触发条件!");
            return;
        }
        // Copying the extras this screen was started with returns them unchanged to the caller
        // next to the chosen conditions.
        setResult(RESULT_OK, new Intent().putExtras(getIntent()).putParcelableArrayListExtra("list", list));
        finish();
    }
}
