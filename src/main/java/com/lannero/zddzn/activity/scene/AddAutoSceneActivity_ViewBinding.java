/*
 * Fills AddAutoSceneActivity's list view and scene-name edit field from a root view, and unbind
 * sets both back to null.
 */
package com.lannero.zddzn.activity.scene;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;
import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class AddAutoSceneActivity_ViewBinding implements Unbinder {
  private AddAutoSceneActivity target;

  @UiThread
  public AddAutoSceneActivity_ViewBinding(AddAutoSceneActivity target) {
    // Uses the window's decor view as the search root when the caller supplies none.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAutoSceneActivity_ViewBinding(AddAutoSceneActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ExpandableStickyListHeadersListView.class);
    target.mEdSceneName = Utils.findRequiredViewAsType(source, R.id.ed_scene_name, "field 'mEdSceneName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAutoSceneActivity target = this.target;
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEdSceneName = null;
  }
}
