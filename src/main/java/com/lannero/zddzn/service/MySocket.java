/*
 * Process-wide singleton holding one TCP connection. sendData queues writes on a single worker
 * thread, which opens the socket when none is open and starts a reader thread for it. The reader
 * cuts the stream into packets and passes each one to BaseApp. A failed write or read closes the
 * socket, so the next send reconnects.
 */
package com.lannero.zddzn.service;

import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.LogUtil;
import com.lannero.zddzn.utils.SendDataUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 与Socket服务器(有线网关)的连接: 第一次发送时连接, 收到的数据包交给BaseApp分发
 */
public class MySocket {
    private static MySocket sInstance;
    /**
     * One thread keeps writes in call order and is the only thread that assigns mSocket.
     */
    private final ExecutorService mSender = Executors.newSingleThreadExecutor();
    private Socket mSocket;

    public static synchronized MySocket getInstance() {
        if (sInstance == null) {
            sInstance = new MySocket();
        }
        return sInstance;
    }

    public void sendData(byte[] data) {
        mSender.execute(() -> {
            try {
                if (mSocket == null || mSocket.isClosed()) {
                    mSocket = new Socket(UrlConstants.SOCKET_URL, UrlConstants.PORT_SOCKET);
                    // The reader keeps its own reference, so it goes on reading this socket even
                    // after mSocket is replaced.
                    Socket socket = mSocket;
                    new Thread(() -> read(socket)).start();
                }
                mSocket.getOutputStream().write(data);
            } catch (IOException e) {
                LogUtil.e("Socket发送失败:" + e.getMessage());
                close(mSocket);
            }
        });
    }

    /**
     * 读取数据包: 包头8字节, 类型2字节, 长度2字节, 消息体
     */
    private void read(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] head = new byte[12];
                in.readFully(head);
                // The body length is the big-endian unsigned 16-bit value in head bytes 10 and 11,
                // so 0x01, 0x02 gives 258; the range is 0 to 65535.
                byte[] body = new byte[(head[10] & 0xff) << 8 | (head[11] & 0xff)];
                in.readFully(body);
                BaseApp.getApp().receivedSocketData(SendDataUtils.addBytes(head, body));
            }
        } catch (IOException e) {
            LogUtil.d("Socket连接断开:" + e.getMessage());
            close(socket);
        }
    }

    private void close(Socket socket) {
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
        }
    }
}
