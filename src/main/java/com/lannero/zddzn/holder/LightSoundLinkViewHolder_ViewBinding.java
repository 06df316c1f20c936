/*
 * Looks up the three annotated views of LightSoundLinkViewHolder in the row view, stores them in
 * its fields, and nulls them again on unbind. Each lookup throws IllegalStateException naming the
 * field if the id is absent or of another class. Unbind may run only once, because the cleared
 * target marks it done.
 */
package com.lannero.zddzn.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannero.zddzn.R;

public class LightSoundLinkViewHolder_ViewBinding implements Unbinder {
    private LightSoundLinkViewHolder target;

    @UiThread
    public LightSoundLinkViewHolder_ViewBinding(LightSoundLinkViewHolder target, android.view.View source) {
        this.target = target;

        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
        target.mTvAlarmPlay = Utils.findRequiredViewAsType(source, R.id.tv_alarm_play, "field 'mTvAlarmPlay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LightSoundLinkViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgIcon = null;
        target.mTvDeviceName = null;
        target.mTvAlarmPlay = null;
    }
}
