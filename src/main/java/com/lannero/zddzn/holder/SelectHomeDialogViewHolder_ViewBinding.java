/*
 * Looks up the single home-name label of a SelectHomeDialogViewHolder in the source view and
 * assigns it. On unbind it nulls the label and releases the holder, which is allowed once.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class SelectHomeDialogViewHolder_ViewBinding implements Unbinder {
    private SelectHomeDialogViewHolder target;

    @UiThread
    public SelectHomeDialogViewHolder_ViewBinding(SelectHomeDialogViewHolder target, View source) {
        this.target = target;

        target.mTvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'mTvHomeName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectHomeDialogViewHolder target = this.target;
        // Throws on a repeated call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHomeName = null;
    }
}
