// Stand-in endpoints of the consultant ("base/", "new/") and interview ("itv/") APIs that the app's
// start and the consultant login call (envelope ConBaseResult: {"success", "code", "message",
// "data"}). Consultants and their sessions come from seed.json; a login adds a session.
package com.meldelin.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

final class AccountEndpoints implements StubServer.Endpoints {

    /** ConsultantLoginCode.SESSION_ERROR: an unknown or expired session; ApiInterceptor logs out on it. */
    private static final int SESSION_INVALID = 50006;

    /** ConsultantLoginCode.PASSWORD_ERROR: the email and password do not match. */
    private static final int PASSWORD_ERROR = 50001;

    private JsonObject state;
    private int sessionCount;

    @Override
    public void register(StubServer server) {
        state = server.state();
        // an absolute path in ApiService, so it arrives without the "new/" prefix
        server.route("consultant/api/getPrivacyPolicy", request -> ok(state.get("privacyPolicy")));
        server.route("itv/user/getUserType", request -> userType(request.query.get("email")));
        server.route("base/consultant/api/con/getConSnByEmail", request -> conSnByEmail(request.json()));
        server.route("new/consultant/api/login", request -> login(request.json()));
        server.route("new/consultant/api/sessionInfo", request -> sessionInfo(request.header("x-con-session-token")));
    }

    static JsonObject ok(JsonElement data) {
        JsonObject resp = new JsonObject();
        resp.addProperty("success", true);
        resp.addProperty("code", 0);
        resp.addProperty("message", "success");
        resp.add("data", data);
        return resp;
    }

    static JsonObject error(int code, String message) {
        JsonObject resp = new JsonObject();
        resp.addProperty("success", false);
        resp.addProperty("code", code);
        resp.addProperty("message", message);
        resp.add("data", JsonNull.INSTANCE);
        return resp;
    }

    private JsonObject consultantByEmail(String email) {
        for (JsonElement e : state.getAsJsonArray("consultants")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The consultant number of the email, 0 when it is no consultant's. */
    private JsonObject conSnByEmail(JsonObject body) {
        JsonObject con = consultantByEmail(body.has("email") ? body.get("email").getAsString() : "");
        return ok(new JsonPrimitive(con == null ? 0 : con.get("conSn").getAsInt()));
    }

    /** A consultant's email gives its conSn; a candidate's or an unknown email gives an empty one. */
    private JsonObject userType(String email) {
        JsonObject data = new JsonObject();
        JsonObject con = consultantByEmail(email == null ? "" : email);
        data.addProperty("userType", con != null ? "consultant" : "candidate");
        data.addProperty("consn", con != null ? con.get("conSn").getAsString() : "");
        data.addProperty("userId", con != null ? con.get("conSn").getAsString() : "");
        return ok(data);
    }

    /**
     * The password as the app sends it: the app's own AESUtil.encrypt of it when that class is on
     * the class path, else the password itself.
     */
    private static String asSent(String password) {
        try {
            Class<?> aes = Class.forName("com.evlario.old.utils.AESUtil");
            Method encrypt = aes.getMethod("encrypt", String.class);
            Object target = Modifier.isStatic(encrypt.getModifiers()) ? null : aes.getField("INSTANCE").get(null);
            return (String) encrypt.invoke(target, password);
        } catch (ReflectiveOperationException e) {
            return password;
        }
    }

    /** A matching email and password open a new session; a mismatch answers PASSWORD_ERROR in the data. */
    private JsonObject login(JsonObject body) {
        JsonObject con = consultantByEmail(body.has("email") ? body.get("email").getAsString() : "");
        String password = body.has("password") ? body.get("password").getAsString() : "";
        JsonObject data = new JsonObject();
        if (con == null || !password.equals(asSent(con.get("password").getAsString()))) {
            data.addProperty("errorCode", PASSWORD_ERROR);
            data.addProperty("errorMsg", "Incorrect email or password");
            return ok(data);
        }
        String session = "sess-" + con.get("conSn").getAsString() + "-" + (++sessionCount);
        state.getAsJsonObject("sessions").addProperty(session, con.get("conSn").getAsString());
        data.addProperty("conSn", con.get("conSn").getAsString());
        data.addProperty("sessionToken", session);
        data.addProperty("errorCode", 0);
        return ok(data);
    }

    private JsonObject sessionInfo(String session) {
        JsonObject sessions = state.getAsJsonObject("sessions");
        if (session == null || !sessions.has(session)) {
            return error(SESSION_INVALID, "Your session has expired, please log in again");
        }
        String conSn = sessions.get(session).getAsString();
        for (JsonElement e : state.getAsJsonArray("consultants")) {
            JsonObject con = e.getAsJsonObject();
            if (con.get("conSn").getAsString().equals(conSn)) {
                JsonObject info = con.deepCopy();
                info.remove("password");
                return ok(info);
            }
        }
        return error(SESSION_INVALID, "Your session has expired, please log in again");
    }
}
