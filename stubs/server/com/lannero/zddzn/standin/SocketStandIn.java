/*
 * Stand-in for the socket server that wired (CAN) gateways and the app talk to over TCP
 * (UrlConstants.SOCKET_URL:PORT_SOCKET). A packet is an 8-byte head, a 2-byte type, a 2-byte
 * body length and the body. It answers the bind packet (type 0x00 0x08, body: host id and home
 * id, 4 bytes each) by binding the wired gateway to the home in the API server's data and replying
 * with type 0xFF 0x08 and the host id; a host or home it does not know gets no reply.
 */
package com.lannero.zddzn.standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;

public class SocketStandIn {
    private final ServerSocket server;
    private final ApiData data;

    public SocketStandIn(ApiData data) throws IOException {
        this.data = data;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            while (true) {
                byte[] head = new byte[8];
                in.readFully(head);
                int type = in.readUnsignedShort();
                byte[] body = new byte[in.readUnsignedShort()];
                in.readFully(body);
                if (type == 0x0008 && body.length == 8 && bind(body)) {
                    out.write(head);
                    out.writeShort(0xFF08);
                    out.writeShort(4);
                    out.write(body, 0, 4);
                    out.flush();
                }
            }
        } catch (IOException e) {
            //连接断开
        }
    }

    private boolean bind(byte[] body) {
        int hostId = ByteBuffer.wrap(body).getInt(0), homeId = ByteBuffer.wrap(body).getInt(4);
        synchronized (data) {
            ApiData.Host host = data.host(hostId, null);
            if (host == null || data.home(homeId) == null) return false;
            host.homeId = homeId;
            return true;
        }
    }

    public void close() throws IOException {
        server.close();
    }
}
