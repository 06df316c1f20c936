package com.calrezo.hmapisdkv1.modle;

/**
 * Temperature value TV reported by the infrared concentrator.
 */
public class Temp {

    private int TV;
}
