package com.calrezo.hmapisdkv1.modle;

import java.util.List;

/**
 * Timer of the infrared concentrator: sends code SC at TS [hour, minute] on the week days WF.
 */
public class RcTimer {

    private int SC;
    private int WF;
    private List<Integer> TS;
}
