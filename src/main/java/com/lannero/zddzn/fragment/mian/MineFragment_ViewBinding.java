/*
 * Assigns MineFragment's four annotated view fields, the menu list, avatar, name text and header
 * layout, from the inflated layout and nulls them on unbind, which may run only once.
 */
package com.lannero.zddzn.fragment.mian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;
import com.lannero.zddzn.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // An absent id or a view of another class raises an error that names the quoted field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgHome = Utils.findRequiredViewAsType(source, R.id.cv_home_icon, "field 'mImgHome'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mehead_nick, "field 'mUserName'", TextView.class);
    target.mLayHeader = Utils.findRequiredViewAsType(source, R.id.lay_user_header, "field 'mLayHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mImgHome = null;
    target.mUserName = null;
    target.mLayHeader = null;
  }
}
