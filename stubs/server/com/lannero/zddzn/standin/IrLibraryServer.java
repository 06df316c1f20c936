/*
 * Stand-in for the infrared code library server behind the SDK's RemotebleHttpManage: a plain
 * HTTP server on 127.0.0.1 (free port) with a small in-memory catalogue of device types, brands,
 * code numbers, keys and IR codes. Each path answers GET with JSON computed from its query; the
 * PA key of a user is "pk-" + user_email, and every request but "pakey" must carry it.
 */
package com.lannero.zddzn.standin;

import static com.lannero.zddzn.standin.ApiServer.map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class IrLibraryServer {
    /** type, brand id, brand, initial, master id, code number, model */
    private static final String[][] CODES = {
            {"tv", "1", "Acme", "A", "m1", "1001", "A-32"},
            {"tv", "1", "Acme", "A", "m1", "1002", "A-40"},
            {"tv", "2", "Brightline", "B", "m2", "2001", "B-55"},
            {"air", "3", "Coolbreeze", "C", "m3", "3001", "C-9"},
    };
    private static final Map<String, List<String>> KEYS = new LinkedHashMap<>();

    static {
        KEYS.put("tv", List.of("power", "vol_up", "vol_down"));
        KEYS.put("air", List.of("power", "temp_up", "temp_down"));
    }

    private final HttpServer server;

    public IrLibraryServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        ApiServer.parseForm(exchange.getRequestURI().getRawQuery(), q);
        String path = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        Object answer;
        if (!path.equals("pakey") && !("pk-" + q.get("user_email")).equals(q.get("pa_key"))) {
            status = 401;
            answer = map("msg", "bad pa_key");
        } else {
            answer = answer(path, q);
            if (answer == null) {
                status = 404;
                answer = map("msg", "no such path: " + path);
            }
        }
        ApiServer.sendJson(exchange, status, answer);
    }

    private static Object answer(String path, Map<String, String> q) {
        String name = q.getOrDefault("name", "");
        switch (path) {
            case "pakey":
                return map("pa_key", "pk-" + q.get("user_email"));
            case "region":
                return map("user_email", q.get("user_email"), "region", "local");
            case "dbversion":
                return map("version", CODES.length);
            case "time":
                return map("time", System.currentTimeMillis());
            case "device":
                List<String> types = new ArrayList<>();
                for (String type : KEYS.keySet()) {
                    if (type.contains(name)) {
                        types.add(type);
                    }
                }
                return map("devices", types);
            case "brand":
                return map("brands", column(rows(q, "index", 3, "name", 0), 2));
            case "master":
                return map("masters", column(rows(q, "name", 0), 4));
            case "major":
                return map("models", column(rows(q, "name", 0, "master_id", 4), 6));
            case "model":
                return map("models", column(rows(q, "name", 0, "brand_id", 1, "cs_code_no", 5), 6));
            case "codelist/quick":
            case "codelist/full":
                List<Object> codes = new ArrayList<>();
                for (String[] row : rows(q, "code_id", 1, "master_id", 4)) {
                    codes.add(path.endsWith("quick") ? row[5] : map("cs_code_no", row[5], "model", row[6], "keys", KEYS.get(row[0])));
                }
                if ("desc".equals(q.get("order_by"))) {
                    Collections.reverse(codes);
                }
                return map("codes", codes);
            case "key":
                return map("keys", KEYS.getOrDefault(name, List.of()));
            case "irdata/key":
                return map("key", q.get("key"), "code", irCode(q.get("cs_code_no"), name, q.get("key")));
            case "irdata/code":
                Map<String, String> all = new LinkedHashMap<>();
                for (String key : KEYS.getOrDefault(name, List.of())) {
                    all.put(key, irCode(q.get("cs_code_no"), name, key));
                }
                return map("codes", all);
            default:
                return null;
        }
    }

    /** Catalogue rows whose columns equal the given query values: query name, column, ... (empty matches all). */
    private static List<String[]> rows(Map<String, String> q, Object... filters) {
        List<String[]> rows = new ArrayList<>();
        for (String[] row : CODES) {
            boolean match = true;
            for (int i = 0; i < filters.length; i += 2) {
                String value = q.getOrDefault((String) filters[i], "");
                match &= value.isEmpty() || value.equals(row[(Integer) filters[i + 1]]);
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static TreeSet<String> column(List<String[]> rows, int column) {
        TreeSet<String> values = new TreeSet<>();
        for (String[] row : rows) {
            values.add(row[column]);
        }
        return values;
    }

    /** The pulse code of a key: code number and key position, in hex. */
    private static String irCode(String codeNo, String type, String key) {
        return String.format("%04X%02X", Integer.parseInt(codeNo), KEYS.getOrDefault(type, List.of()).indexOf(key) + 1);
    }
}
