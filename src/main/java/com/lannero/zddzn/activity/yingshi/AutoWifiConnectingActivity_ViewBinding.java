/*
 * Looks up the views of the Wi-Fi connecting screen by resource id, stores them in fields of the
 * activity, and releases them again on unbind. Construction searches the given root once and fails
 * fast with IllegalStateException if a required id is absent or of the wrong type, naming the
 * field in the message. The target reference is the only state held between the two calls, and
 * unbind may run only once per binding.
 */
package com.lannero.zddzn.activity.yingshi;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class AutoWifiConnectingActivity_ViewBinding implements Unbinder {
  private AutoWifiConnectingActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the first required lookup throws.
   */
  @UiThread
  public AutoWifiConnectingActivity_ViewBinding(AutoWifiConnectingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoWifiConnectingActivity_ViewBinding(AutoWifiConnectingActivity target, View source) {
    this.target = target;

    // Plain findRequiredView returns a View without a cast, so these fields receive the view as
    // found; the typed variant below also checks the class and throws on a mismatch.
    target.mAddCameraContainer = Utils.findRequiredView(source, R.id.addCameraContainer, "field 'mAddCameraContainer'");
    target.mLineConnectContainer = Utils.findRequiredView(source, R.id.lineConnectContainer, "field 'mLineConnectContainer'");
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'mTvStatus'", TextView.class);
    target.mBtnRetry = Utils.findRequiredView(source, R.id.btnRetry, "field 'mBtnRetry'");
    target.mBtnLineConnect = Utils.findRequiredViewAsType(source, R.id.btnLineConnet, "field 'mBtnLineConnect'", Button.class);
    target.mBtnFinish = Utils.findRequiredView(source, R.id.btnFinish, "field 'mBtnFinish'");
    target.mCkbCloundService = Utils.findRequiredViewAsType(source, R.id.ckbCloundService, "field 'mCkbCloundService'", CheckBox.class);
    target.mImgAnimation = Utils.findRequiredViewAsType(source, R.id.imgAnimation, "field 'mImgAnimation'", ImageView.class);
    target.mBtnCancel = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mBtnCancel'");
    target.mLayCloundService = Utils.findRequiredView(source, R.id.llyCloundService, "field 'mLayCloundService'");
    target.mTvDeviceWifiConfigTip = Utils.findRequiredView(source, R.id.tvDeviceWifiConfigTip, "field 'mTvDeviceWifiConfigTip'");
    target.mConnectStateContainer = Utils.findRequiredView(source, R.id.connectStateContainer, "field 'mConnectStateContainer'");
    target.mLayStatusOne = Utils.findRequiredView(source, R.id.llyStatus1, "field 'mLayStatusOne'");
    target.mLayStatusTwo = Utils.findRequiredView(source, R.id.llyStatus2, "field 'mLayStatusTwo'");
    target.mLayStatusThree = Utils.findRequiredView(source, R.id.llyStatus3, "field 'mLayStatusThree'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields means a second unbind sees null and throws instead of
    // silently nulling again.
    AutoWifiConnectingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddCameraContainer = null;
    target.mLineConnectContainer = null;
    target.mTvStatus = null;
    target.mBtnRetry = null;
    target.mBtnLineConnect = null;
    target.mBtnFinish = null;
    target.mCkbCloundService = null;
    target.mImgAnimation = null;
    target.mBtnCancel = null;
    target.mLayCloundService = null;
    target.mTvDeviceWifiConfigTip = null;
    target.mConnectStateContainer = null;
    target.mLayStatusOne = null;
    target.mLayStatusTwo = null;
    target.mLayStatusThree = null;
  }
}
