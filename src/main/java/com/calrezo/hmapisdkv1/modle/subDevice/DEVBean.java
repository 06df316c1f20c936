package com.calrezo.hmapisdkv1.modle.subDevice;

import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;

/**
 * State of one sub-device in the 2.1.1.0.252 list: its id ZX and settings SS.
 */
public class DEVBean {

    private int ZX;
    private SSBean SS;
}
