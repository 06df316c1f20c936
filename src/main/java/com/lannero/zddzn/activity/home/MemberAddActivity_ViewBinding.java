/*
 * Binds MemberAddActivity's name field, contacts icon, permission name and permission row. Clicks
 * on the icon and on the row both go to the activity's single onViewClicked method, which must
 * tell them apart by view. The click views are also kept here, so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.lannero.zddzn.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class MemberAddActivity_ViewBinding implements Unbinder {
  private MemberAddActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View mIvContacts;

  private View mRlMemberPermission;

  @UiThread
  public MemberAddActivity_ViewBinding(MemberAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners capture it.
   */
  @UiThread
  public MemberAddActivity_ViewBinding(final MemberAddActivity target, View source) {
    this.target = target;

    View view;
    target.etMemberName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'etMemberName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_contacts, "field 'ivContacts' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws otherwise.
    target.ivContacts = Utils.castView(view, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    mIvContacts = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPermissionName = Utils.findRequiredViewAsType(source, R.id.tv_permission_name, "field 'tvPermissionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_member_permission, "field 'rlMemberPermission' and method 'onViewClicked'");
    target.rlMemberPermission = Utils.castView(view, R.id.rl_member_permission, "field 'rlMemberPermission'", RelativeLayout.class);
    mRlMemberPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMemberName = null;
    target.ivContacts = null;
    target.tvPermissionName = null;
    target.rlMemberPermission = null;

    // Removing the listeners stops clicks from reaching onViewClicked after unbind and releases
    // their hold on the activity.
    mIvContacts.setOnClickListener(null);
    mIvContacts = null;
    mRlMemberPermission.setOnClickListener(null);
    mRlMemberPermission = null;
  }
}
