// Stand-in endpoints of the push server (mobapi/AppNotification/*, envelope {"Code", "Message",
// "Data"}, Code 100000 on success) that the push SDK calls: each client's bound device tokens and
// its subscription switches, kept in memory; the subscription kinds and their defaults come from
// seed.json ("pushSubscriptions").
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class PushEndpoints implements StubServer.Endpoints {

    private static final int SUCCESS = 100000;
    private static final int BAD_REQUEST = 100400;

    private JsonObject state;
    private int lastTokenId;

    @Override
    public void register(StubServer server) {
        state = server.state();
        state.add("pushTokens", new JsonObject());
        state.add("pushSwitches", new JsonObject());
        server.route("mobapi/AppNotification/AddOrUpdateClientToken", request -> bind(request.json()));
        server.route("mobapi/AppNotification/RemoveClientToken", request -> unBind(request.json()));
        server.route("mobapi/AppNotification/GetClientAllSubscriptions", request -> subscriptions(request.json()));
        server.route("mobapi/AppNotification/AddOrUpdateAllClientSubscriptions", request -> subscribe(request.json()));
    }

    private static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject resp = new JsonObject();
        resp.addProperty("Code", code);
        resp.addProperty("Message", message);
        resp.add("Data", data == null ? JsonNull.INSTANCE : data);
        return resp;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private JsonObject child(String area, String clientSn, boolean list) {
        JsonObject all = state.getAsJsonObject(area);
        if (!all.has(clientSn)) all.add(clientSn, list ? new JsonArray() : new JsonObject());
        return all;
    }

    private JsonArray tokensOf(String clientSn) {
        return child("pushTokens", clientSn, true).getAsJsonArray(clientSn);
    }

    private JsonObject tokens(String clientSn) {
        JsonObject data = new JsonObject();
        data.add("UserTokens", tokensOf(clientSn).deepCopy());
        return data;
    }

    /** Binds the device's token to the client: one entry a device id, its token replaced. */
    private JsonObject bind(JsonObject body) {
        String clientSn = text(body, "ClientSn");
        String token = text(body, "FCMToken");
        if (clientSn.isEmpty() || token.isEmpty()) return answer(BAD_REQUEST, "ClientSn and FCMToken are required", null);
        JsonArray list = tokensOf(clientSn);
        JsonObject entry = null;
        for (JsonElement e : list) {
            if (text(e.getAsJsonObject(), "DeviceId").equals(text(body, "DeviceId"))) entry = e.getAsJsonObject();
        }
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("Id", ++lastTokenId);
            list.add(entry);
        }
        entry.addProperty("FCMToken", token);
        entry.add("Brand", body.get("Brand"));
        entry.addProperty("ClientSn", clientSn);
        entry.addProperty("DeviceId", text(body, "DeviceId"));
        entry.addProperty("Status", 1);
        entry.addProperty("Valid", true);
        return answer(SUCCESS, "success", tokens(clientSn));
    }

    /** Removes the client's entry holding the token; a token not bound to the client is refused. */
    private JsonObject unBind(JsonObject body) {
        String clientSn = text(body, "ClientSn");
        String token = text(body, "FCMToken");
        JsonArray list = tokensOf(clientSn);
        for (int i = 0; i < list.size(); i++) {
            if (text(list.get(i).getAsJsonObject(), "FCMToken").equals(token) && !token.isEmpty()) {
                list.remove(i);
                return answer(SUCCESS, "success", tokens(clientSn));
            }
        }
        return answer(BAD_REQUEST, "token is not bound to this client", null);
    }

    /** Every kind of the seed, switched as the client last set it, else by its default. */
    private JsonArray settingsOf(String clientSn) {
        JsonObject switches = child("pushSwitches", clientSn, false).getAsJsonObject(clientSn);
        JsonArray list = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("pushSubscriptions")) {
            JsonObject kind = e.getAsJsonObject().deepCopy();
            String key = text(kind, "Key");
            kind.add("IsSubscribed", switches.has(key) ? switches.get(key) : kind.get("Default"));
            list.add(kind);
        }
        return list;
    }

    private JsonObject subscriptions(JsonObject body) {
        String clientSn = text(body, "ClientSn");
        if (clientSn.isEmpty()) return answer(BAD_REQUEST, "ClientSn is required", null);
        JsonObject data = new JsonObject();
        data.add("SubscriptionSettings", settingsOf(clientSn));
        return answer(SUCCESS, "success", data);
    }

    /** Stores the switch of each known kind in the list and answers with the client's whole list. */
    private JsonObject subscribe(JsonObject body) {
        String clientSn = text(body, "ClientSn");
        if (clientSn.isEmpty()) return answer(BAD_REQUEST, "ClientSn is required", null);
        JsonArray known = settingsOf(clientSn);
        JsonObject switches = state.getAsJsonObject("pushSwitches").getAsJsonObject(clientSn);
        JsonArray items = body.has("Subscriptions") && body.get("Subscriptions").isJsonArray()
                ? body.getAsJsonArray("Subscriptions") : new JsonArray();
        for (JsonElement e : items) {
            String key = text(e.getAsJsonObject(), "Key");
            for (JsonElement k : known) {
                if (text(k.getAsJsonObject(), "Key").equals(key)) {
                    switches.addProperty(key, e.getAsJsonObject().get("IsSubscribed").getAsBoolean());
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("ClientSn", clientSn);
        data.addProperty("DeviceId", text(body, "DeviceId"));
        data.addProperty("FCMToken", text(body, "FCMToken"));
        data.add("Brand", body.get("Brand"));
        data.add("Device", body.get("Device"));
        data.add("Platform", body.get("Platform"));
        data.add("UserSubscriptions", settingsOf(clientSn));
        return answer(SUCCESS, "success", data);
    }
}
