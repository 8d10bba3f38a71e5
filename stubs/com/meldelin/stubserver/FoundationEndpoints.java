// Stand-in endpoints of the foundation's mobcommon API (MobPlus Retrofit; envelope BaseResp:
// {"data", "status": {"code", "msg"}}, code 0 is success). Users come from seed.json "users".
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class FoundationEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        JsonArray users = server.state().getAsJsonArray("users");
        server.route("mobcommon/webapi/auth/login", request -> login(users, request.json()));
        server.route("mobcommon/webapi/customer/getInfo", request -> info(users, request.header("token")));
    }

    static JsonObject baseResp(JsonElement data, int code, String msg) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("msg", msg);
        JsonObject resp = new JsonObject();
        resp.add("data", data == null ? JsonNull.INSTANCE : data);
        resp.add("status", status);
        return resp;
    }

    /** The user as the API shows it: without the password. */
    private static JsonObject shown(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static JsonObject login(JsonArray users, JsonObject body) {
        String account = body.has("account") ? body.get("account").getAsString() : "";
        String password = body.has("password") ? body.get("password").getAsString() : "";
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("account").getAsString().equalsIgnoreCase(account)
                    && user.get("password").getAsString().equals(password)) {
                return baseResp(shown(user), 0, "success");
            }
        }
        return baseResp(null, 10001, "Incorrect account or password");
    }

    /** The user whose token the GreenDay interceptor sent in the "token" header. */
    private static JsonObject info(JsonArray users, String token) {
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (token != null && token.equals(user.get("token").getAsString())) {
                return baseResp(shown(user), 0, "success");
            }
        }
        return baseResp(null, 10002, "Please log in again");
    }
}
