/*
 * Fills HomeMangeViewHolder's two fields from the row view when its ButterKnife.bind runs, and
 * clears them in unbind. A lookup throws IllegalStateException naming the field if its id is
 * missing or has the wrong view class. Unbind works only once, since the nulled target marks the
 * bindings as cleared.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class HomeMangeViewHolder_ViewBinding implements Unbinder {
    private HomeMangeViewHolder target;

    @UiThread
    public HomeMangeViewHolder_ViewBinding(HomeMangeViewHolder target, android.view.View source) {
        this.target = target;

        target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", ConstraintLayout.class);
        target.mTvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'mTvHomeName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMangeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayItem = null;
        target.mTvHomeName = null;
    }
}
