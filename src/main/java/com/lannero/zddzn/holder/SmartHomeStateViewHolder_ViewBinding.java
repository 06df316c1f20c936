/*
 * Assigns all four view fields of a SmartHomeStateViewHolder from a source view, including the
 * package-private action layout, which this class can reach because it shares the package. Unbind
 * nulls them once.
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

public class SmartHomeStateViewHolder_ViewBinding implements Unbinder {
    private SmartHomeStateViewHolder target;

    @UiThread
    public SmartHomeStateViewHolder_ViewBinding(SmartHomeStateViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in the error, so a layout lacking any of these four ids fails here.
        target.mLayAction = Utils.findRequiredViewAsType(source, R.id.lay_action, "field 'mLayAction'", ConstraintLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
        target.mImgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'mImgLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartHomeStateViewHolder target = this.target;
        // The null target marks an already cleared binding, so repeated unbinds throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayAction = null;
        target.mTvTitle = null;
        target.mTvValue = null;
        target.mImgLine = null;
    }
}
