/*
 * Connects the views of a device settings layout to the fields of MicroEyeEZDeviceSettingFragment
 * and later releases them. The constructor finds each id inside the given root view and stores the
 * typed view straight into one of the fragment's twenty fields. unbind nulls that same set of
 * fields. The fragment reference is the only state kept, so the binding expects one construction
 * after inflation and at most one unbind when the views are torn down.
 */
package com.lannero.zddzn.fragment.yingshi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class MicroEyeEZDeviceSettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null marks the bindings as
   * already released.
   */
  private MicroEyeEZDeviceSettingFragment target;

  /**
   * Must run on the main thread because it touches views. Each lookup throws IllegalStateException
   * naming the field when the id is absent under source or the view has another class. A layout
   * missing any of these ids therefore fails here, not later with a NullPointerException.
   */
  @UiThread
  public MicroEyeEZDeviceSettingFragment_ViewBinding(
      MicroEyeEZDeviceSettingFragment target, View source) {
    this.target = target;

    target.mImgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'mImgDevice'", ImageView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_device_room, "field 'mTvRoomName'", TextView.class);
    // The three toggles are SwitchCompat, so the layout must use that widget class (or a subclass)
    // for these ids or the type check throws.
    target.mSwitchCheck = Utils.findRequiredViewAsType(source, R.id.switch_chcek, "field 'mSwitchCheck'", SwitchCompat.class);
    target.mBodySwitch = Utils.findRequiredViewAsType(source, R.id.switch_body, "field 'mBodySwitch'", SwitchCompat.class);
    target.mSwitchVideo = Utils.findRequiredViewAsType(source, R.id.switch_video, "field 'mSwitchVideo'", SwitchCompat.class);
    target.mTvDeviceDelete = Utils.findRequiredViewAsType(source, R.id.tv_device_delete, "field 'mTvDeviceDelete'", TextView.class);
    target.mLayDeviceProperty = Utils.findRequiredViewAsType(source, R.id.lay_device_property, "field 'mLayDeviceProperty'", LinearLayout.class);
    target.mLayDeviceRecordSetting = Utils.findRequiredViewAsType(source, R.id.lay_device_record_setting, "field 'mLayDeviceRecordSetting'", LinearLayout.class);
    target.mLayStorage = Utils.findRequiredViewAsType(source, R.id.lay_device_storage, "field 'mLayStorage'", LinearLayout.class);
    target.mLayDoorSetting = Utils.findRequiredViewAsType(source, R.id.lay_door_setting, "field 'mLayDoorSetting'", LinearLayout.class);
    target.mLaySceenSetting = Utils.findRequiredViewAsType(source, R.id.lay_screen_setting, "field 'mLaySceenSetting'", LinearLayout.class);
    target.mTvNetwork = Utils.findRequiredViewAsType(source, R.id.tv_network, "field 'mTvNetwork'", TextView.class);
    target.mLayPersonFace = Utils.findRequiredViewAsType(source, R.id.lay_person_face, "field 'mLayPersonFace'", LinearLayout.class);
    target.mLayBatteryManage = Utils.findRequiredViewAsType(source, R.id.lay_battery_manage, "field 'mLayBatteryManage'", LinearLayout.class);
    target.mTvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'mTvBattery'", TextView.class);
    target.mLayPhoneNote = Utils.findRequiredViewAsType(source, R.id.lay_phone_note, "field 'mLayPhoneNote'", LinearLayout.class);
    target.mTvPhoneNoteState = Utils.findRequiredViewAsType(source, R.id.tv_phone_note_state, "field 'mTvPhoneNoteState'", TextView.class);
    target.mLayAdvanceSetting = Utils.findRequiredViewAsType(source, R.id.lay_advance_setting, "field 'mLayAdvanceSetting'", LinearLayout.class);
    target.mTvDeviceStorageState = Utils.findRequiredViewAsType(source, R.id.tv_device_storage_state, "field 'mTvDeviceStorageState'", TextView.class);
  }

  /**
   * Overrides must call through, because this method is what clears the fields. target is copied
   * to a local and nulled before anything else, so a second call throws instead of silently
   * running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MicroEyeEZDeviceSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twenty fields the constructor filled, leaving the fragment with no
    // references into the released view tree.
    target.mImgDevice = null;
    target.mTvDeviceName = null;
    target.mTvRoomName = null;
    target.mSwitchCheck = null;
    target.mBodySwitch = null;
    target.mSwitchVideo = null;
    target.mTvDeviceDelete = null;
    target.mLayDeviceProperty = null;
    target.mLayDeviceRecordSetting = null;
    target.mLayStorage = null;
    target.mLayDoorSetting = null;
    target.mLaySceenSetting = null;
    target.mTvNetwork = null;
    target.mLayPersonFace = null;
    target.mLayBatteryManage = null;
    target.mTvBattery = null;
    target.mLayPhoneNote = null;
    target.mTvPhoneNoteState = null;
    target.mLayAdvanceSetting = null;
    target.mTvDeviceStorageState = null;
  }
}
