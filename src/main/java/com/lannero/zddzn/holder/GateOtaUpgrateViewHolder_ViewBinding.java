/*
 * Connects the six annotated fields of GateOtaUpgrateViewHolder to views found by id in the row,
 * and clears them again on unbind. The holder's ButterKnife.bind call reaches this constructor.
 * Unbind nulls the same fields and may run only once, because the stored target doubles as the
 * bound flag.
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

public class GateOtaUpgrateViewHolder_ViewBinding implements Unbinder {
    private GateOtaUpgrateViewHolder target;

    @UiThread
    public GateOtaUpgrateViewHolder_ViewBinding(GateOtaUpgrateViewHolder target, android.view.View source) {
        this.target = target;

        target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", LinearLayout.class);
        target.mTvVersionType = Utils.findRequiredViewAsType(source, R.id.tv_version_type, "field 'mTvVersionType'", TextView.class);
        target.mTvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'mTvCurrentVersion'", TextView.class);
        target.mTvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mTvNewVersion'", TextView.class);
        target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
        // mLine is declared as a plain View, so it is looked up without a class check; only a
        // missing id makes it fail.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GateOtaUpgrateViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayItem = null;
        target.mTvVersionType = null;
        target.mTvCurrentVersion = null;
        target.mTvNewVersion = null;
        target.mImgChoose = null;
        target.mLine = null;
    }
}
