/*
 * Binds the recycler and home-detail text fields of InnerPersonUseActivity from its view hierarchy
 * and clears them again on unbind.
 */
package com.lannero.zddzn.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class InnerPersonUseActivity_ViewBinding implements Unbinder {
  private InnerPersonUseActivity target;

  @UiThread
  public InnerPersonUseActivity_ViewBinding(InnerPersonUseActivity target) {
    // Uses the decor view as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InnerPersonUseActivity_ViewBinding(InnerPersonUseActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or its view is not of the expected type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvHomeDetail = Utils.findRequiredViewAsType(source, R.id.tv_home_detail, "field 'mTvHomeDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerPersonUseActivity target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvHomeDetail = null;
  }
}
