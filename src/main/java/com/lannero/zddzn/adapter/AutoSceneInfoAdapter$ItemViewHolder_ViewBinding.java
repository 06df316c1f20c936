/*
 * Generated ButterKnife binding for the item holder. It assigns eleven views, found by id in the
 * source view, to the holder's layout, image and text fields, and unbind resets each of them to
 * null. A required lookup throws, naming the field, when the id is missing or the view's class
 * does not match.
 */
package com.lannero.zddzn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AutoSceneInfoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AutoSceneInfoAdapter.ItemViewHolder target;

  @UiThread
  public AutoSceneInfoAdapter$ItemViewHolder_ViewBinding(AutoSceneInfoAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts the found view to the declared class, so the XML must use LinearLayout,
    // ImageView or TextView for these ids as listed.
    target.mLayEdit = Utils.findRequiredViewAsType(source, R.id.lay_edit, "field 'mLayEdit'", LinearLayout.class);
    target.mLayDetail = Utils.findRequiredViewAsType(source, R.id.lay_detail, "field 'mLayDetail'", LinearLayout.class);
    target.mLayDeviceIcon = Utils.findRequiredViewAsType(source, R.id.lay_device_icon, "field 'mLayDeviceIcon'", LinearLayout.class);
    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    target.mImgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'mImgLine'", ImageView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mImgLineDelete = Utils.findRequiredViewAsType(source, R.id.img_line_delete, "field 'mImgLineDelete'", ImageView.class);
    target.mImgLineAdd = Utils.findRequiredViewAsType(source, R.id.img_line_add, "field 'mImgLineAdd'", ImageView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoSceneInfoAdapter.ItemViewHolder target = this.target;
    // A second unbind throws here, because the first call cleared target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayEdit = null;
    target.mLayDetail = null;
    target.mLayDeviceIcon = null;
    target.mImgDevice = null;
    target.mTvText = null;
    target.mImgDelete = null;
    target.mImgLine = null;
    target.mTvDelete = null;
    target.mImgLineDelete = null;
    target.mImgLineAdd = null;
    target.mTvAdd = null;
  }
}
