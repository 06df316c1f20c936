package com.calrezo.hmapisdkv1.modle;

/**
 * One infrared code: SC its number on the gateway, CD the code data.
 */
public class SendCode {

    private int SC;
    private String CD;
}
