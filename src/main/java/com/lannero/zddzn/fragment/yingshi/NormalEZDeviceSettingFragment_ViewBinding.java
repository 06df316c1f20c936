/*
 * Connects the views of a device settings layout to NormalEZDeviceSettingFragment and detaches
 * them again. The constructor resolves twenty-one ids under the supplied root and assigns each
 * typed view to the matching fragment field, and unbind clears exactly that set. The only shared
 * state is the target reference, which lives from construction until the single allowed unbind.
 * Adding a field to the fragment's bindings means adding it both to the lookups and to the
 * clearing list.
 */
package com.lannero.zddzn.fragment.yingshi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class NormalEZDeviceSettingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which unbind uses to reject a repeated call.
   */
  private NormalEZDeviceSettingFragment target;

  /**
   * Call on the UI thread once the layout is inflated. A missing id or a view of an unexpected
   * class throws IllegalStateException whose message names the field. Every id listed here must
   * therefore exist in the inflated layout.
   */
  @UiThread
  public NormalEZDeviceSettingFragment_ViewBinding(
      NormalEZDeviceSettingFragment target, View source) {
    this.target = target;

    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mTvRoomName'", TextView.class);
    target.mTvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'mTvDeviceSn'", TextView.class);
    target.mTvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_current_version, "field 'mTvCurrentVersion'", TextView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
    target.mTvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_new_version, "field 'mTvNewVersion'", TextView.class);
    // These four toggles are plain android.widget.Switch, while the other settings binding uses
    // SwitchCompat. A layout that puts another class under these ids fails the type check.
    target.mSwitchCheck = Utils.findRequiredViewAsType(source, R.id.switch_chcek, "field 'mSwitchCheck'", Switch.class);
    target.mSwitchVideo = Utils.findRequiredViewAsType(source, R.id.switch_video, "field 'mSwitchVideo'", Switch.class);
    target.mSwitchMove = Utils.findRequiredViewAsType(source, R.id.switch_move, "field 'mSwitchMove'", Switch.class);
    target.mSwitchShelter = Utils.findRequiredViewAsType(source, R.id.switch_shelter, "field 'mSwitchShelter'", Switch.class);
    target.mTvDeviceDelete = Utils.findRequiredViewAsType(source, R.id.tv_device_delete, "field 'mTvDeviceDelete'", TextView.class);
    target.mLayDeviceName = Utils.findRequiredViewAsType(source, R.id.lay_device_name, "field 'mLayDeviceName'", LinearLayout.class);
    target.mLayRoomName = Utils.findRequiredViewAsType(source, R.id.lay_room_name, "field 'mLayRoomName'", LinearLayout.class);
    target.mLayDeviceSn = Utils.findRequiredViewAsType(source, R.id.lay_device_sn, "field 'mLayDeviceSn'", LinearLayout.class);
    target.mLayNewVersion = Utils.findRequiredViewAsType(source, R.id.lay_device_new_version, "field 'mLayNewVersion'", LinearLayout.class);
    target.mLayRolate = Utils.findRequiredViewAsType(source, R.id.lay_device_rolate, "field 'mLayRolate'", LinearLayout.class);
    target.mLayDeviceRecordSetting = Utils.findRequiredViewAsType(source, R.id.lay_device_record_setting, "field 'mLayDeviceRecordSetting'", LinearLayout.class);
    target.mLayAlarmPlay = Utils.findRequiredViewAsType(source, R.id.lay_device_alarm_play, "field 'mLayAlarmPlay'", LinearLayout.class);
    target.mLaySensity = Utils.findRequiredViewAsType(source, R.id.lay_device_sensitivity, "field 'mLaySensity'", LinearLayout.class);
    target.mLayDevicePassword = Utils.findRequiredViewAsType(source, R.id.lay_device_password, "field 'mLayDevicePassword'", LinearLayout.class);
    target.mLayStorage = Utils.findRequiredViewAsType(source, R.id.lay_device_storage, "field 'mLayStorage'", LinearLayout.class);
  }

  /**
   * Overrides must call super. The local copy and early null make a second unbind throw
   * IllegalStateException rather than re-clear the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    NormalEZDeviceSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor assigned, so the fragment holds none of them
    // after its view is gone.
    target.mTvDeviceName = null;
    target.mTvRoomName = null;
    target.mTvDeviceSn = null;
    target.mTvCurrentVersion = null;
    target.mTvNew = null;
    target.mTvNewVersion = null;
    target.mSwitchCheck = null;
    target.mSwitchVideo = null;
    target.mSwitchMove = null;
    target.mSwitchShelter = null;
    target.mTvDeviceDelete = null;
    target.mLayDeviceName = null;
    target.mLayRoomName = null;
    target.mLayDeviceSn = null;
    target.mLayNewVersion = null;
    target.mLayRolate = null;
    target.mLayDeviceRecordSetting = null;
    target.mLayAlarmPlay = null;
    target.mLaySensity = null;
    target.mLayDevicePassword = null;
    target.mLayStorage = null;
  }
}
