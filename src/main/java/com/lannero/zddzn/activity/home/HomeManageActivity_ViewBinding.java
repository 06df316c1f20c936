/*
 * Links HomeManageActivity's mRecyclerView field to the recyclerView id and nulls it on unbind; a
 * missing id makes construction throw.
 */
package com.lannero.zddzn.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class HomeManageActivity_ViewBinding implements Unbinder {
  private HomeManageActivity target;

  @UiThread
  public HomeManageActivity_ViewBinding(HomeManageActivity target) {
    // Looks views up from the activity window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeManageActivity_ViewBinding(HomeManageActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeManageActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
