/*
 * Binds a time text and a choice image of a LightSoundHolder row to its fields, and clears them on
 * unbind.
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

public class LightSoundHolder_ViewBinding implements Unbinder {

    private LightSoundHolder target;

    @UiThread
    public LightSoundHolder_ViewBinding(LightSoundHolder target, android.view.View source){
        this.target = target;
        // Both lookups are required: a missing id or a wrong view class throws
        // IllegalStateException naming the field.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);


    }

    @Override
    @CallSuper
    public void unbind(){
        LightSoundHolder target = this.target;
        // The nulled target is the only record of unbinding, so a repeat call throws.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mImgChoose = null;

    }
}
