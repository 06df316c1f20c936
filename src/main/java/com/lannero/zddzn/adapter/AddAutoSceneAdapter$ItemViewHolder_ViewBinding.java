/*
 * ButterKnife binding for an item row of the auto scene list. The constructor finds eleven views
 * by id in the inflated row and writes them into the holder's fields, and unbind sets those same
 * fields back to null. The two must stay paired field for field.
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

public class AddAutoSceneAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AddAutoSceneAdapter.ItemViewHolder target;

  /**
   * Runs on the UI thread because it touches views. The holder must declare every field assigned
   * here with a compatible type.
   */
  @UiThread
  public AddAutoSceneAdapter$ItemViewHolder_ViewBinding(AddAutoSceneAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the row layout lacks the id
    // or holds a view of another type. Layout edits must therefore keep these ids and view types.
    target.mLayEdit = Utils.findRequiredViewAsType(source, R.id.lay_edit, "field 'mLayEdit'", LinearLayout.class);
    target.mLayDetail = Utils.findRequiredViewAsType(source, R.id.lay_detail, "field 'mLayDetail'", LinearLayout.class);
    target.mLayDeviceIcon = Utils.findRequiredViewAsType(source, R.id.lay_device_icon, "field 'mLayDeviceIcon'", LinearLayout.class);
    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    target.mImgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'mImgLine'", ImageView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mImgLineBottom = Utils.findRequiredViewAsType(source, R.id.img_line_bottom, "field 'mImgLineBottom'", ImageView.class);
    target.mTvDeleteScene = Utils.findRequiredViewAsType(source, R.id.tv_delete_scene, "field 'mTvDeleteScene'", TextView.class);
    target.mImgLineDelete = Utils.findRequiredViewAsType(source, R.id.img_line_delete, "field 'mImgLineDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the member first makes a second unbind call fail
    // with IllegalStateException instead of acting on null.
    AddAutoSceneAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views. Any field added to the
    // constructor needs a matching line here.
    target.mLayEdit = null;
    target.mLayDetail = null;
    target.mLayDeviceIcon = null;
    target.mImgDevice = null;
    target.mTvText = null;
    target.mImgDelete = null;
    target.mImgLine = null;
    target.mTvAdd = null;
    target.mImgLineBottom = null;
    target.mTvDeleteScene = null;
    target.mImgLineDelete = null;
  }
}
