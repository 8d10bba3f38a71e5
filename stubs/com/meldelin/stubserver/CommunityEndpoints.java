// Stand-in endpoint of the consultant API's menu items (new/consultant/api/menu/v1/getMenuItem,
// envelope {"success", "code", "message", "data"}): the page of a menu key from seed.json's
// "menuItems", on this server, which serves the page (community/*) as plain HTML.
package com.meldelin.stubserver;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class CommunityEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        JsonObject items = server.state().getAsJsonObject("menuItems");
        server.route("new/consultant/api/menu/v1/getMenuItem", request -> {
            String key = request.json().get("menuKey").getAsString();
            if (!items.has(key)) {
                return AccountEndpoints.error(404, "No such menu item");
            }
            JsonObject item = new JsonObject();
            item.addProperty("url", server.baseUrl() + items.getAsJsonObject(key).get("path").getAsString());
            return AccountEndpoints.ok(item);
        });
        server.context("/community/", exchange -> {
            String title = "";
            for (String key : items.keySet()) {
                if (exchange.getRequestURI().getPath().equals("/" + items.getAsJsonObject(key).get("path").getAsString())) {
                    title = items.getAsJsonObject(key).get("title").getAsString();
                }
            }
            byte[] page = ("<html><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(title.isEmpty() ? 404 : 200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
    }
}
