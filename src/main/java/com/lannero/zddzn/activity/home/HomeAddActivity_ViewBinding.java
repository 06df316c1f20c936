/*
 * Binds HomeAddActivity's name field and icon view from the layout and routes clicks on the icon
 * row to onViewClicked through a ButterKnife debouncing listener. unbind reverses every binding
 * and may run only once.
 */
package com.lannero.zddzn.activity.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;
import com.lannero.zddzn.view.CircleImageView;

public class HomeAddActivity_ViewBinding implements Unbinder {
  private HomeAddActivity target;

  private View mRlHomeIcon;

  @UiThread
  public HomeAddActivity_ViewBinding(HomeAddActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeAddActivity_ViewBinding(final HomeAddActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is missing or the view has another type,
    // naming the field in the message.
    target.mEdHomeName = Utils.findRequiredViewAsType(source, R.id.et_home_name, "field 'mEdHomeName'", EditText.class);
    target.mImgHome = Utils.findRequiredViewAsType(source, R.id.cv_home_icon, "field 'mImgHome'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_icon, "method 'onViewClicked'");
    mRlHomeIcon = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous one
    // is handled, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAddActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdHomeName = null;
    target.mImgHome = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    mRlHomeIcon.setOnClickListener(null);
    mRlHomeIcon = null;
  }
}
