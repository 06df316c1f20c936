/*
 * Assigns the item layout, image and name label of a SelectDeviceTypeViewHolder from views found
 * by id in a source view. Unbind nulls those fields and drops the holder, so a binding can be
 * cleared once only.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class SelectDeviceTypeViewHolder_ViewBinding implements Unbinder {
    private SelectDeviceTypeViewHolder target;

    @UiThread
    public SelectDeviceTypeViewHolder_ViewBinding(SelectDeviceTypeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested class,
        // naming the field in the message.
        target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", ConstraintLayout.class);
        target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
        target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDeviceTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder is detached before its fields are cleared, so any later unbind hits the null
        // check above and throws.
        this.target = null;

        target.mLayItem = null;
        target.mImgDevice = null;
        target.mTvDeviceName = null;
    }
}
