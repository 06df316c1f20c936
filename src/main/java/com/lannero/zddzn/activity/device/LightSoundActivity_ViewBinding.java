/*
 * Connects the sound-and-light screen's control icon, label and list to the activity's fields,
 * found by id in the given view tree. unbind nulls those fields and then refuses a second call.
 */
package com.lannero.zddzn.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class LightSoundActivity_ViewBinding implements Unbinder {
  private LightSoundActivity target;

  @UiThread
  public LightSoundActivity_ViewBinding(LightSoundActivity target) {
    // The decor view is the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightSoundActivity_ViewBinding(LightSoundActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw, with the quoted field name in the
    // message.
    target.mImgControl = Utils.findRequiredViewAsType(source, R.id.img_control, "field 'mImgControl'", ImageView.class);
    target.mTvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'mTvControl'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightSoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    this.target = null;

    target.mImgControl = null;
    target.mTvControl = null;
    target.mRecyclerView = null;
  }
}
