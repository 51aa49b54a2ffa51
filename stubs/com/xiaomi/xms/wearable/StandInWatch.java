// Stand-in for the watch app on the other end of the watch SDK (com.xiaomi.xms.wearable): one
// connected node on this machine. It records the pages launched on it, keeps the sync payloads it
// receives (single or chunked), and answers a sync_request with what it holds, in the phone's forms.
package com.xiaomi.xms.wearable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONException;
import org.json.JSONObject;

public final class StandInWatch {
    private static final int CHUNK = 4096;

    public final Node node = new Node("watch-1", "Stand-in watch");
    public boolean connected = true;
    public final List<String> launchedPages = new ArrayList<>();
    /** The payload last received for each kind. */
    public final Map<String, JSONObject> held = new LinkedHashMap<>();
    private final TreeMap<Integer, String> chunks = new TreeMap<>();
    MessageListener phone;

    void receive(byte[] message) {
        try {
            JSONObject json = new JSONObject(new String(message, StandardCharsets.UTF_8));
            switch (json.getString("action")) {
                case "sync_list":
                    hold(json.getJSONObject("payload"));
                    break;
                case "sync_chunk":
                    JSONObject part = json.getJSONObject("payload");
                    chunks.put(part.getInt("index"), part.getString("data"));
                    if (chunks.size() == part.getInt("total")) {
                        hold(new JSONObject(String.join("", chunks.values())));
                        chunks.clear();
                    }
                    break;
                case "sync_request":
                    for (JSONObject payload : held.values()) answer(payload.toString());
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void hold(JSONObject payload) throws JSONException {
        held.put(payload.getString("kind"), payload);
    }

    private void answer(String text) throws JSONException {
        if (phone == null) return;
        if (text.length() <= CHUNK) {
            send(new JSONObject().put("action", "sync_list").put("payload", new JSONObject(text)));
            return;
        }
        int total = (text.length() + CHUNK - 1) / CHUNK;
        for (int index = 0; index < total; index++) {
            String data = text.substring(index * CHUNK, Math.min(text.length(), (index + 1) * CHUNK));
            send(new JSONObject().put("action", "sync_chunk")
                    .put("payload", new JSONObject().put("index", index).put("total", total).put("data", data)));
        }
    }

    private void send(JSONObject message) {
        phone.onMessageReceived(node.id, message.toString().getBytes(StandardCharsets.UTF_8));
    }
}
