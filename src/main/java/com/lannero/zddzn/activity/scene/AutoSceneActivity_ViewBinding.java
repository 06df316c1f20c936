/*
 * Binds the two RecyclerView fields of AutoSceneActivity to views found by id under a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as that root. Unbind may run only once; a second call throws.
 */
package com.lannero.zddzn.activity.scene;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AutoSceneActivity_ViewBinding implements Unbinder {
  private AutoSceneActivity target;

  @UiThread
  public AutoSceneActivity_ViewBinding(AutoSceneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoSceneActivity_ViewBinding(AutoSceneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // lacking either list fails here, at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRvScene = Utils.findRequiredViewAsType(source, R.id.recycler_scene, "field 'mRvScene'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoSceneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRvScene = null;
  }
}
