/*
 * Binds five view fields of HomeSettingActivity to views looked up by id, and clears those fields
 * again on unbind.
 */
package com.lannero.zddzn.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class HomeSettingActivity_ViewBinding implements Unbinder {
  private HomeSettingActivity target;

  @UiThread
  public HomeSettingActivity_ViewBinding(HomeSettingActivity target) {
    // The one-argument form searches the whole decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSettingActivity_ViewBinding(HomeSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'mTvVersionName'", TextView.class);
    target.mTvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvClearCache'", TextView.class);
    target.mTvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'mTvServer'", TextView.class);
    target.mLayAbort = Utils.findRequiredViewAsType(source, R.id.lay_abort, "field 'mLayAbort'", LinearLayout.class);
    target.mLayServerSetting = Utils.findRequiredViewAsType(source, R.id.lay_server_setting, "field 'mLayServerSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSettingActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds on to its views.
    target.mTvVersionName = null;
    target.mTvClearCache = null;
    target.mTvServer = null;
    target.mLayAbort = null;
    target.mLayServerSetting = null;
  }
}
