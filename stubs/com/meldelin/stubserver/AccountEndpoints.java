// Stand-in endpoints of the consultant ("base/", "new/") and interview ("itv/") APIs that the app's
// start, the consultant login, the sign-up, the third-party binding and the password reset call (envelope
// ConBaseResult: {"success", "code", "message", "data"}). Consultants and sessions come from seed.json,
// candidates from its "interview" block; a login adds a session, a sign-up a candidate, and a
// reset code lands in "mailbox".
package com.meldelin.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

final class AccountEndpoints implements StubServer.Endpoints {

    /** ConsultantLoginCode.SESSION_ERROR: an unknown or expired session; ApiInterceptor logs out on it. */
    private static final int SESSION_INVALID = 50006;

    /** ConsultantLoginCode.PASSWORD_ERROR: the email and password do not match. */
    private static final int PASSWORD_ERROR = 50001;

    /** The consultant forgot-password service's answer for an email that is no consultant's. */
    private static final int EMAIL_NOT_EXIST = 1006;

    /** Failed consultant logins from which on the login asks for the captcha. */
    private static final int CAPTCHA_AFTER = 3;

    private final Random random = new Random();
    private JsonObject state;
    private int sessionCount;
    private int failedLogins;

    @Override
    public void register(StubServer server) {
        state = server.state();
        // an absolute path in ApiService, so it arrives without the "new/" prefix
        server.route("consultant/api/getPrivacyPolicy", request -> ok(state.get("privacyPolicy")));
        server.route("itv/user/getUserType", request -> userType(request.query.get("email")));
        server.route("base/consultant/api/con/getConSnByEmail", request -> conSnByEmail(request.json()));
        server.route("new/consultant/api/login", request -> login(request.json()));
        server.route("new/consultant/api/sessionInfo", request -> sessionInfo(request.header("x-con-session-token")));
        server.route("new/consultant/api/sessionInfo/refresh", request -> refresh(request.header("x-con-session-token")));
        server.route("new/consultant/api/code/showCodeImg", request -> ok(new JsonPrimitive(failedLogins >= CAPTCHA_AFTER)));
        server.route("base/consultant/account/queryPart3Binding", request -> queryBinding(request.json()));
        server.route("base/consultant/account/createPart3Binding", request -> createBinding(request.json()));
        server.route("itv/user/signUp", request -> signUp(request.json().getAsJsonObject("data")));
        server.route("base/consultant/forgetService/sendCheckCode", request -> sendCheckCode(request.json(), true));
        server.route("itv/app/forgetPassword", request -> sendCheckCode(request.json().getAsJsonObject("data"), false));
        server.route("base/consultant/forgetService/verification", request -> verify(request.json().get("email"), request.json().get("checkCode")));
        server.route("itv/app/verifyCode", request -> verify(request.json().getAsJsonObject("data").get("email"),
                request.json().getAsJsonObject("data").get("verifyCode")));
        server.route("base/consultant/forgetService/changePwd", request -> changePassword(request.json()));
        server.route("itv/user/resetPassword", request -> resetPassword(request.json().getAsJsonObject("data")));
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
            failedLogins++;
            return ok(data);
        }
        failedLogins = 0;
        return ok(openSession(con));
    }

    /** A new session of the consultant, as ConLoginResult. */
    private JsonObject openSession(JsonObject con) {
        String session = "sess-" + con.get("conSn").getAsString() + "-" + (++sessionCount);
        state.getAsJsonObject("sessions").addProperty(session, con.get("conSn").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("conSn", con.get("conSn").getAsString());
        data.addProperty("sessionToken", session);
        data.addProperty("errorCode", 0);
        return data;
    }

    private JsonObject refresh(String session) {
        return session != null && state.getAsJsonObject("sessions").has(session)
                ? ok(JsonNull.INSTANCE) : error(SESSION_INVALID, "Your session has expired, please log in again");
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The third-party account key as bindings store it: "<part3Type>:<part3IdKey or accessId>". */
    private static String bindingKey(JsonObject body, String idName) {
        return str(body, "part3Type") + ":" + str(body, idName);
    }

    private static boolean bound(JsonObject account, String key) {
        return account.has("bindings") && account.getAsJsonArray("bindings").contains(new JsonPrimitive(key));
    }

    private static void bind(JsonObject account, String key) {
        if (!account.has("bindings")) {
            account.add("bindings", new com.google.gson.JsonArray());
        }
        account.getAsJsonArray("bindings").add(key);
    }

    /** A consultant bound to the third-party account gets a session; otherwise the answer says it is not bound. */
    private JsonObject queryBinding(JsonObject body) {
        for (JsonElement e : state.getAsJsonArray("consultants")) {
            if (bound(e.getAsJsonObject(), bindingKey(body, "part3IdKey"))) {
                return ok(openSession(e.getAsJsonObject()));
            }
        }
        return error(EMAIL_NOT_EXIST, "The account is not bound");
    }

    private JsonObject createBinding(JsonObject body) {
        for (JsonElement e : state.getAsJsonArray("consultants")) {
            if (e.getAsJsonObject().get("conSn").getAsString().equals(fromTree3(str(body, "conSnEncode")))) {
                bind(e.getAsJsonObject(), bindingKey(body, "part3IdKey"));
                return ok(JsonNull.INSTANCE);
            }
        }
        return error(EMAIL_NOT_EXIST, "No such consultant");
    }

    /** The interview API's candidates (seed.json's "interview" block, which InterviewEndpoints logs in). */
    private com.google.gson.JsonArray candidates() {
        return state.getAsJsonObject("interview").getAsJsonArray("candidates");
    }

    private JsonObject candidateByEmail(String email) {
        for (JsonElement e : candidates()) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject signUp(JsonObject body) {
        String email = str(body, "email");
        if (email.isEmpty() || consultantByEmail(email) != null || candidateByEmail(email) != null) {
            return error(40001, "This email is already registered");
        }
        JsonObject candidate = new JsonObject();
        candidate.addProperty("userId", String.valueOf(5001 + candidates().size()));
        candidate.addProperty("userName", email);
        candidate.addProperty("email", email);
        candidate.addProperty("passwordMd5", str(body, "password"));
        candidate.addProperty("token", "itk-" + candidate.get("userId").getAsString());
        candidate.add("status", com.google.gson.JsonParser.parseString("{\"statusCode\": 100, \"flowPhaseCode\": 1, \"interviewFlag\": 0}"));
        if (!str(body, "accessId").isEmpty()) {
            bind(candidate, bindingKey(body, "accessId"));
        }
        candidates().add(candidate);
        JsonObject data = new JsonObject();
        data.addProperty("email", email);
        data.addProperty("userId", candidate.get("userId").getAsString());
        data.addProperty("token", candidate.get("token").getAsString());
        return ok(data);
    }

    /** Mails a code to a consultant's (consultant service) or a candidate's (interview service) email. */
    private JsonObject sendCheckCode(JsonObject body, boolean consultants) {
        String email = str(body, "email");
        if (consultants ? consultantByEmail(email) == null : candidateByEmail(email) == null) {
            return error(EMAIL_NOT_EXIST, "The email does not exist");
        }
        if (!state.has("mailbox")) {
            state.add("mailbox", new JsonObject());
        }
        state.getAsJsonObject("mailbox").addProperty(email.toLowerCase(), String.format("%06d", random.nextInt(1000000)));
        return ok(JsonNull.INSTANCE);
    }

    /** The mailed code gives a one-time reset token (a plain string in "data"). */
    private JsonObject verify(JsonElement email, JsonElement code) {
        String key = email == null ? "" : email.getAsString().toLowerCase();
        JsonObject mailbox = state.has("mailbox") ? state.getAsJsonObject("mailbox") : new JsonObject();
        if (code == null || !mailbox.has(key) || !mailbox.get(key).getAsString().equals(code.getAsString())) {
            return error(40004, "The verification code is incorrect");
        }
        mailbox.remove(key);
        String token = "reset-" + random.nextInt(1000000);
        if (!state.has("resetTokens")) {
            state.add("resetTokens", new JsonObject());
        }
        state.getAsJsonObject("resetTokens").addProperty(token, key);
        return ok(new JsonPrimitive(token));
    }

    /** The email that a reset token was given for (the token is used up), or null. */
    private String useToken(String token) {
        JsonObject tokens = state.has("resetTokens") ? state.getAsJsonObject("resetTokens") : new JsonObject();
        JsonElement email = tokens.remove(token == null ? "" : token);
        return email == null ? null : email.getAsString();
    }

    private JsonObject changePassword(JsonObject body) {
        String email = useToken(str(body, "token"));
        JsonObject con = email == null ? null : consultantByEmail(email);
        if (con == null || !email.equalsIgnoreCase(str(body, "email"))) {
            return error(40005, "The link has expired, please start again");
        }
        con.addProperty("password", fromTree3(str(body, "password")));
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject resetPassword(JsonObject body) {
        String email = useToken(str(body, "token"));
        JsonObject candidate = email == null ? null : candidateByEmail(email);
        if (candidate == null || !str(body, "newPassword").equals(str(body, "confirmPassword"))) {
            return error(40005, "The link has expired, please start again");
        }
        candidate.addProperty("passwordMd5", str(body, "newPassword"));
        return ok(JsonNull.INSTANCE);
    }

    private static String rotateRight2(String s) {
        return s.length() < 2 ? s : s.substring(s.length() - 2) + s.substring(0, s.length() - 2);
    }

    /**
     * The password back from the app's "Tree3" form: the four parts regrouped (swapping the first
     * and third undoes it), reversed, rotated right twice, Base64-decoded, "RD"…"PC" stripped, then
     * rotated right twice and reversed when longer than one character.
     */
    static String fromTree3(String sent) {
        int q = sent.length() / 4;
        String s = sent.substring(2 * q, 3 * q) + sent.substring(q, 2 * q) + sent.substring(0, q) + sent.substring(3 * q);
        s = rotateRight2(new StringBuilder(s).reverse().toString());
        s = new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
        s = s.substring(2, s.length() - 2);
        return s.length() > 1 ? new StringBuilder(rotateRight2(s)).reverse().toString() : s;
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
