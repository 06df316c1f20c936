/*
 * Performs the view lookups behind HomeCanDeviceViewHolder's ButterKnife.bind call and reverses
 * them. The constructor resolves six ids in the row view and stores each one, cast to its field
 * type, in the holder. Unbind drops these references, and the cleared target makes a second unbind
 * throw.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class HomeCanDeviceViewHolder_ViewBinding implements Unbinder {
    private HomeCanDeviceViewHolder target;

    @UiThread
    public HomeCanDeviceViewHolder_ViewBinding(HomeCanDeviceViewHolder target, android.view.View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws
        // IllegalStateException whose message names the field, e.g. "field 'mSwitch'".
        target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", ConstraintLayout.class);
        target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
        target.mTvDeviceRoom = Utils.findRequiredViewAsType(source, R.id.tv_device_room, "field 'mTvDeviceRoom'", TextView.class);
        target.mImgDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'mImgDeviceIcon'", ImageView.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_device_control, "field 'mSwitch'", Switch.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCanDeviceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above rejects any later call.
        this.target = null;

        target.mLayItem = null;
        target.mTvDeviceName = null;
        target.mTvDeviceRoom = null;
        target.mImgDeviceIcon = null;
        target.mSwitch = null;
        target.mTvStatus = null;
    }
}
