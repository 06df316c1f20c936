/*
 * Binds and unbinds the three fields of HomeDialogViewHolder. The constructor finds each view by
 * id in the row and assigns it with a class check. Unbind nulls the same three fields and throws
 * if the bindings were already cleared.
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
import com.lannero.zddzn.view.CircleImageView;

public class HomeDialogViewHolder_ViewBinding implements Unbinder {
    private HomeDialogViewHolder target;

    @UiThread
    public HomeDialogViewHolder_ViewBinding(HomeDialogViewHolder target, android.view.View source) {
        this.target = target;

        target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", ConstraintLayout.class);
        // The view is checked against the app's CircleImageView class, so the layout must use that
        // view for this id or the lookup throws.
        target.mImgHome = Utils.findRequiredViewAsType(source, R.id.cv_home_icon, "field 'mImgHome'", CircleImageView.class);
        target.mTvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'mTvHomeName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayItem = null;
        target.mImgHome = null;
        target.mTvHomeName = null;
    }
}
