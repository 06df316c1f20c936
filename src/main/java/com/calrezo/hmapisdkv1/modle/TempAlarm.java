package com.calrezo.hmapisdkv1.modle;

/**
 * Temperature alarm of the infrared concentrator: EB on/off, TU upper and TL lower limit.
 */
public class TempAlarm {

    private int EB;
    private int TU;
    private int TL;
}
