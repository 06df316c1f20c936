/*
 * Resolves the three annotated views of InnerPersonUseViewHolder from the row, and releases them
 * in unbind, which throws on a second call.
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

public class InnerPersonUseViewHolder_ViewBinding implements Unbinder {
    private InnerPersonUseViewHolder target;

    @UiThread
    public InnerPersonUseViewHolder_ViewBinding(InnerPersonUseViewHolder target, android.view.View source) {
        this.target = target;

        // The lookup order differs from the field order in the holder, but each assignment stands
        // alone; any missing id aborts construction of the holder.
        target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", ConstraintLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mImgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'mImgLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InnerPersonUseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the holder's references to the row's views; the holder object itself stays usable
        // but its fields are null.
        target.mLayItem = null;
        target.mTvTitle = null;
        target.mImgLine = null;
    }
}
