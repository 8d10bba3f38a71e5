// Stand-in endpoints of the notification messages (base/push-message/notifications/*, not reachable
// here): a receiver's message types, each with its latest message and unread when any of its
// messages is; the messages of one type, newest first; and a message marked read. The messages come
// from seed.json ("notifications", sent that many days before today), pushed after the asked date.
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages are rebuilt on each call from the seed, with pushDate set to now minus daysAgo days, so
 * the dates move with the clock. markRead sets readState in the seed itself, so later calls see
 * it. For each type, its newest message stands for it and is made unread when any older message of
 * that type is unread.
 */
final class NotifyEndpoints implements StubServer.Endpoints {

    private static final long DAY_MS = 86400000L;
    private static final int UNREAD = 0;
    private static final int READ = 1;

    private JsonObject state;

    @Override
    public void register(StubServer server) {
        state = server.state();
        server.route("base/push-message/notifications/obtainNotificationMessageTypes", request -> types(request.json()));
        server.route("base/push-message/notifications/obtainNotificationByType", request -> byType(request.json()));
        server.route("base/push-message/notifications/updateReadStateById", request -> markRead(request.json().get("messageId").getAsInt()));
    }

    /** The receiver's messages pushed after the asked date, newest first, as the app reads them. */
    private List<JsonObject> messages(JsonObject body) {
        long after = body.get("afterDate").getAsLong();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("notifications")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject message = seed.deepCopy();
            message.remove("daysAgo");
            message.remove("receiverSn");
            message.addProperty("pushDate", System.currentTimeMillis() - seed.get("daysAgo").getAsLong() * DAY_MS);
            if (seed.get("receiverSn").getAsString().equals(body.get("receiverSn").getAsString())
                    && message.get("pushDate").getAsLong() > after) {
                list.add(message);
            }
        }
        list.sort((a, b) -> Long.compare(b.get("pushDate").getAsLong(), a.get("pushDate").getAsLong()));
        return list;
    }

    private JsonObject types(JsonObject body) {
        Map<Integer, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject message : messages(body)) {
            JsonObject type = types.get(message.get("messageTypeId").getAsInt());
            if (type == null) {
                types.put(message.get("messageTypeId").getAsInt(), message);
            } else if (message.get("readState").getAsInt() == UNREAD) {
                type.addProperty("readState", UNREAD);
            }
        }
        JsonArray list = new JsonArray();
        types.values().forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("onmtList", list);
        return AccountEndpoints.ok(data);
    }

    private JsonObject byType(JsonObject body) {
        JsonArray list = new JsonArray();
        for (JsonObject message : messages(body)) {
            if (message.get("messageTypeId").getAsInt() == body.get("messageType").getAsInt()) list.add(message);
        }
        JsonObject data = new JsonObject();
        data.add("onbtList", list);
        return AccountEndpoints.ok(data);
    }

    private JsonObject markRead(int messageId) {
        for (JsonElement e : state.getAsJsonArray("notifications")) {
            if (e.getAsJsonObject().get("messageId").getAsInt() == messageId) {
                e.getAsJsonObject().addProperty("readState", READ);
                return AccountEndpoints.ok(JsonNull.INSTANCE);
            }
        }
        return AccountEndpoints.error(404, "No such message");
    }
}
