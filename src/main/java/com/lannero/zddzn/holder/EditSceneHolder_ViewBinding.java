/*
 * Wires two child views of a row into an EditSceneHolder's fields, then clears them again. The
 * constructor looks up each view by id. Unbind nulls the same fields and works only once.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class EditSceneHolder_ViewBinding implements Unbinder {
    private EditSceneHolder target;

    @UiThread
    public EditSceneHolder_ViewBinding(EditSceneHolder target, android.view.View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another class.
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_action_des, "field 'mTvDes'", TextView.class);
        target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete_time, "field 'mImgDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditSceneHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDes = null;
        target.mImgDelete = null;
    }
}
