/*
 * Sets the activity's room ListView from the view with id list_room in the root view, and unbind
 * clears it.
 */
package com.lannero.zddzn.activity.device;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class DeviceChooseRoomActivity_ViewBinding implements Unbinder {
  private DeviceChooseRoomActivity target;

  @UiThread
  public DeviceChooseRoomActivity_ViewBinding(DeviceChooseRoomActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceChooseRoomActivity_ViewBinding(DeviceChooseRoomActivity target, View source) {
    this.target = target;

    target.mListRoom = Utils.findRequiredViewAsType(source, R.id.list_room, "field 'mListRoom'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChooseRoomActivity target = this.target;
    // A binding can be cleared once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRoom = null;
  }
}
