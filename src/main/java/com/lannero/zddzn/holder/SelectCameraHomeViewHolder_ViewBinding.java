/*
 * Fills the three view fields of a SelectCameraHomeViewHolder by looking up ids in a source view,
 * and nulls them again on unbind. The holder reference kept here is what unbind uses, so unbind
 * can succeed only once per binding.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class SelectCameraHomeViewHolder_ViewBinding implements Unbinder {
    private SelectCameraHomeViewHolder target;

    @UiThread
    public SelectCameraHomeViewHolder_ViewBinding(SelectCameraHomeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source tree or the view has another
        // type; the quoted text names the field in that error.
        target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
        target.mLayContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'mLayContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCameraHomeViewHolder target = this.target;
        // A second call finds target already null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSn = null;
        target.mSpinner = null;
        target.mLayContent = null;
    }
}
