// Stand-in endpoints of the consultant API's announcements (new/consultant/api/announcement/v1/*,
// envelope {"success", "code", "message", "data"}): the seeded announcements, newest first, a page
// of them at a time, and one announcement's content by its id.
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AnnouncementEndpoints implements StubServer.Endpoints {
    private JsonObject state;

    @Override
    public void register(StubServer server) {
        state = server.state();
        server.route("new/consultant/api/announcement/v1/list", request -> list(request.json()));
        server.route("new/consultant/api/announcement/v1/get", request -> get(request.query.get("id")));
    }

    private List<JsonObject> newestFirst() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("announcements")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> b.get("sendTime").getAsString().compareTo(a.get("sendTime").getAsString()));
        return all;
    }

    /** Page pageindex (from 0) of pagesize announcements, without their content. */
    private JsonObject list(JsonObject body) {
        int index = body.has("pageindex") ? body.get("pageindex").getAsInt() : 0;
        int size = body.has("pagesize") ? body.get("pagesize").getAsInt() : 20;
        List<JsonObject> all = newestFirst();
        JsonArray page = new JsonArray();
        for (int i = index * size; i < Math.min(all.size(), (index + 1) * size); i++) {
            JsonObject item = all.get(i).deepCopy();
            item.remove("content");
            page.add(item);
        }
        return AccountEndpoints.ok(page);
    }

    private JsonObject get(String id) {
        for (JsonObject a : newestFirst()) {
            if (a.get("id").getAsString().equals(id)) {
                JsonObject detail = new JsonObject();
                detail.add("content", a.get("content"));
                return AccountEndpoints.ok(detail);
            }
        }
        return AccountEndpoints.error(404, "No such announcement");
    }
}
