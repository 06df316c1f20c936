/*
 * Stand-in for the socket server that wired (CAN) gateways and the app talk to over TCP
 * (UrlConstants.SOCKET_URL:PORT_SOCKET). A packet is an 8-byte head, a 2-byte type, a 2-byte
 * body length and the body. It answers the bind packet (type 0x00 0x08, body: host id and home
 * id, 4 bytes each) by binding the wired gateway to the home in the API server's data and replying
 * with type 0xFF 0x08 and the host id; a host or home it does not know gets no reply.
 * It keeps the wired hosts' state in the API server's data, as their host would: a query (0x00 0x0A,
 * body: host id), the switching of one way (0x00 0x0B: host id, way id or 0 for the whole host, on)
 * and the setting of a 485 air conditioner's indoor unit (0x00 0x0C: host id, outer and inner
 * address, power, mode, speed, temperature) of a host bound to a home are answered with type 0xFF and
 * the request's second byte and the host's state: host id, on, the number of ways, each way's state,
 * then 8 bytes per indoor unit (addresses, type, brand, power, mode, speed, temperature). A light
 * way is switched as asked; a key of a curtain or projector (rows of keys: curtain open, stop, close;
 * projector close, pause, open; one column per curtain) becomes the only active key of its column,
 * and switching the whole host presses the open or close key of each column. The host is on while
 * a light is on, a key other than close is active or an indoor unit runs.
 */
package com.lannero.zddzn.standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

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
                byte[] reply = null;
                if (type == 0x0008 && body.length == 8 && bind(body)) {
                    reply = Arrays.copyOf(body, 4);
                } else if (type >= 0x000A && type <= 0x000C && body.length >= 4) {
                    reply = control(type, ByteBuffer.wrap(body));
                }
                if (reply != null) {
                    out.write(head);
                    out.writeShort(0xFF00 | type);
                    out.writeShort(reply.length);
                    out.write(reply);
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

    /** Applies a query or control to the host and gives its state; null for a host bound to no home. */
    private byte[] control(int type, ByteBuffer body) {
        synchronized (data) {
            ApiData.Host host = data.host(body.getInt(), null);
            if (host == null || host.homeId == 0) return null;
            if (type == 0x000B) {
                switchWay(host, body.get(), body.get() != 0);
            } else if (type == 0x000C) {
                int outer = body.get(), inner = body.get();
                for (ApiData.AirUnit unit : host.units) {
                    if (unit.outerAddress != outer || unit.innerAddress != inner) continue;
                    unit.power = body.get();
                    unit.mode = body.get();
                    unit.speed = body.get();
                    unit.temp = body.get();
                }
            }
            host.updateLight();
            ByteBuffer state = ByteBuffer.allocate(6 + host.lightList.size() + 8 * host.units.size());
            state.putInt(host.hostId).put((byte) (host.light ? 1 : 0)).put((byte) host.lightList.size());
            for (ApiData.Light light : host.lightList) {
                state.put((byte) (light.status ? 1 : 0));
            }
            for (ApiData.AirUnit unit : host.units) {
                state.put(new byte[]{(byte) unit.outerAddress, (byte) unit.innerAddress, (byte) unit.deviceType, (byte) unit.deviceBrand,
                        (byte) unit.power, (byte) unit.mode, (byte) unit.speed, (byte) unit.temp});
            }
            return state.array();
        }
    }

    /** Switches way wayId (0: the whole host) of the host on or off, or presses a curtain's or projector's key. */
    private static void switchWay(ApiData.Host host, int wayId, boolean on) {
        List<ApiData.Light> ways = host.lightList;
        if (!host.isKeys()) {
            for (ApiData.Light light : ways) {
                if (wayId == 0 || light.lightId == wayId) light.status = on;
            }
            for (ApiData.AirUnit unit : host.units) {
                if (wayId == 0) unit.power = on ? 1 : 0;
            }
            return;
        }
        int columns = ways.size() / 3, open = host.hostType == 10 ? 2 : 0;
        for (int column = 0; column < columns; column++) {
            int key = wayId != 0 ? wayId - 1 : (on ? open : 2 - open) * columns + column;
            if (key % columns != column) continue;
            for (int row = 0; row < 3; row++) {
                ways.get(row * columns + column).status = row * columns + column == key;
            }
        }
    }

    public void close() throws IOException {
        server.close();
    }
}
