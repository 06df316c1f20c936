/*
 * Single callback that takes the raw bytes of a received socket packet.
 */
package com.lannero.zddzn.interfaces;

/**
 * Socket收到的数据包, 通过BaseApp.addSocketInterface注册, 在主线程回调
 */
public interface SocketInterface {
    void receivedSocketData(byte[] data);
}
