/*
 * Assigns the title, value text and image fields of a SettingItemHolder by finding their ids in a
 * source view. Unbind later nulls them and releases the holder, and a second unbind throws.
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

public class SettingItemHolder_ViewBinding implements Unbinder {
    private SettingItemHolder target;

    @UiThread
    public SettingItemHolder_ViewBinding(SettingItemHolder target, View source) {
        this.target = target;

        // The lookup throws if tv_title is absent or the view is not a TextView, quoting the field
        // name. The same applies to the next two lookups.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
        target.mImgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'mImgMore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvValue = null;
        target.mImgMore = null;
    }
}
