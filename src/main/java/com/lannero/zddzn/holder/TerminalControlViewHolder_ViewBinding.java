/*
 * Assigns the item layout, image and name-text fields of a TerminalControlViewHolder from views
 * found by id in a source view. Unbind nulls them and releases the holder once.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class TerminalControlViewHolder_ViewBinding implements Unbinder {
    private TerminalControlViewHolder target;

    @UiThread
    public TerminalControlViewHolder_ViewBinding(TerminalControlViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the found view cannot be used as the
        // requested class, naming the field in the message.
        target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", LinearLayout.class);
        target.mImgLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'mImgLight'", ImageView.class);
        target.mTvLightName = Utils.findRequiredViewAsType(source, R.id.et_light_name, "field 'mTvLightName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TerminalControlViewHolder target = this.target;
        // Guards against clearing twice, since the first unbind leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayItem = null;
        target.mImgLight = null;
        target.mTvLightName = null;
    }
}
