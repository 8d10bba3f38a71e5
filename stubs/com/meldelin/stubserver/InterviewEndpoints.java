// Stand-in endpoints of the interview API ("itv/", com.evlario.old.InterviewService) that the
// recruitment flow calls: login, status, profile, interview type, recorded and choice questions,
// live-interview slots and booking, contract, offer answer. Envelope ConBaseResult {"success",
// "code", "message", "data"}; candidate/dict answers bare. Candidates (found by the "token" header),
// regions, questions and slots come from seed.json's "interview" block; answers change them.
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class InterviewEndpoints implements StubServer.Endpoints {

    /** InterviewService.tokenFailure: no candidate has the token; the app logs out. */
    private static final int TOKEN_FAILURE = 50006;
    private static final int BAD_REQUEST = 400;

    // StatusCode, FlowPhaseCode, QuestionStatus and InterviewType values of com.evlario.old.enums
    private static final int PREPARING = 120, BOOK_INTERVIEW = 130, INTERVIEW_QUEUE = 135,
            WAIT_INTERVIEW = 140, AUTO_INTERVIEW = 145, HIRED = 180, REJECTED = 190;
    private static final int PHASE_INTERVIEW = 2, PHASE_OFFER = 3;
    private static final int Q_VIDEO = 5, Q_CHOICE = 10, Q_DONE = 15;
    private static final int AUTO = 1, SPEAK_RECRUITER = 2;

    private JsonObject itv;
    private JsonObject state;

    @Override
    public void register(StubServer server) {
        state = server.state();
        itv = state.getAsJsonObject("interview");
        server.route("itv/app/appLogin", r -> login(r.json()));
        server.route("itv/app/getUserStatus", r -> withCandidate(r, c -> ok(c.get("status"))));
        server.route("itv/candidate/dict", r -> itv.get("dict"));
        server.route("itv/candidate/getRegionInfo", r -> ok(children(itv.getAsJsonArray("regions"),
                r.json().get("level").getAsInt(), r.json().get("parentCode").getAsInt())));
        server.route("itv/candidate/getIndustryInfo", r -> ok(children(itv.getAsJsonArray("industries"),
                r.json().get("level").getAsInt(), r.json().get("code").getAsInt())));
        server.route("itv/user/checkReferrerCode", r -> ok(new JsonPrimitive(
                itv.getAsJsonArray("referrerCodes").contains(new JsonPrimitive(String.valueOf(r.query.get("referrerCode")))))));
        server.route("itv/candidate/add", r -> withCandidate(r, c -> addProfile(c, r.json().getAsJsonObject("data"))));
        server.route("itv/preparation/peekHour", r -> ok(itv.get("payment")));
        server.route("itv/candidate/saveInterviewType", r -> withCandidate(r, c -> saveType(c, Integer.parseInt(r.query.get("interviewType")))));
        server.route("itv/candidate/backInterviewType", r -> withCandidate(r, this::backType));
        server.route("itv/questionCfg/loadQuestion", r -> withCandidate(r, c -> question(c, r.json().get("type").getAsInt())));
        server.route("itv/answerRecord/saveAnswer", r -> withCandidate(r, c -> saveAnswer(c, r.json())));
        server.route("itv/timezone/allZone/currentTime", r -> ok(zones()));
        server.route("itv/interviewScheduleInfo/scheduleTime/list", r -> ok(slots(r.json().getAsJsonObject("data").get("timeZone").getAsString())));
        server.route("itv/interview/add", r -> withCandidate(r, c -> book(c, r.json().getAsJsonObject("data"), false)));
        server.route("itv/interviewQueueInfo/offer", r -> withCandidate(r, c -> book(c, r.json().getAsJsonObject("data"), true)));
        server.route("itv/app/getInfoPath", r -> ok(itv.get(r.query.get("key"))));
        // the sample-lesson pages are served here ("media/..."), each a plain picture of one colour
        JsonArray samples = new JsonArray();
        for (JsonElement e : itv.getAsJsonArray("sampleLesson")) {
            samples.add(server.baseUrl() + e.getAsString());
        }
        itv.add("sampleLesson", samples);
        server.context("/media/", InterviewEndpoints::picture);
        server.route("itv/candidate/supplementInfo", r -> withCandidate(r, c -> supplement(c, r.json().getAsJsonObject("data"))));
        server.route("itv/contractInfo/refuseOrAccept", r -> withCandidate(r, c -> refuseOrAccept(c, r.json())));
        // per candidate ("<path>/<userId>"), for those who sign up later too; the token names the candidate
        server.route("itv/interview/*", r -> withCandidate(r, c -> secondsDiff(c)));
        server.route("itv/contractInfo/fillingQuery/*", r -> withCandidate(r, c -> contract(c)));
        // sign-up and password reset (AccountEndpoints) store the MD5 that the app sends; the seed's plain passwords become that too
        for (JsonElement e : itv.getAsJsonArray("candidates")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("passwordMd5", md5(c.remove("password").getAsString()));
        }
    }

    /** A picture of one colour (LessonEndpoints' page), the colour picked by the path. */
    private static void picture(HttpExchange exchange) throws IOException {
        byte[] png = LessonEndpoints.page(exchange.getRequestURI().getPath().hashCode() % 16);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    private interface CandidateCall {
        JsonObject handle(JsonObject candidate);
    }

    private JsonObject withCandidate(StubServer.Request request, CandidateCall call) {
        String token = request.header("token");
        for (JsonElement e : itv.getAsJsonArray("candidates")) {
            if (e.getAsJsonObject().get("token").getAsString().equals(token)) {
                return call.handle(e.getAsJsonObject());
            }
        }
        return AccountEndpoints.error(TOKEN_FAILURE, "Your login has expired, please log in again");
    }

    private static JsonObject ok(JsonElement data) {
        return AccountEndpoints.ok(data == null ? JsonNull.INSTANCE : data);
    }

    private static JsonObject done() {
        return ok(new JsonObject());
    }

    private static JsonObject status(JsonObject candidate) {
        return candidate.getAsJsonObject("status");
    }

    private static JsonObject info(JsonObject candidate) {
        JsonObject status = status(candidate);
        if (!status.has("candidateInfo") || status.get("candidateInfo").isJsonNull()) {
            status.add("candidateInfo", new JsonObject());
        }
        return status.getAsJsonObject("candidateInfo");
    }

    private static void moveTo(JsonObject candidate, int statusCode, int phase) {
        status(candidate).addProperty("statusCode", statusCode);
        status(candidate).addProperty("flowPhaseCode", phase);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app sends the password's MD5; a match gives the candidate's token. */
    private JsonObject login(JsonObject body) {
        String email = body.has("email") ? body.get("email").getAsString() : "";
        String password = body.has("password") ? body.get("password").getAsString() : "";
        for (JsonElement e : itv.getAsJsonArray("candidates")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("email").getAsString().equalsIgnoreCase(email) && c.get("passwordMd5").getAsString().equals(password)) {
                JsonObject user = new JsonObject();
                user.addProperty("userId", c.get("userId").getAsString());
                user.addProperty("userName", c.get("userName").getAsString());
                user.addProperty("userEmail", c.get("email").getAsString());
                user.addProperty("token", c.get("token").getAsString());
                user.addProperty("status", status(c).get("statusCode").getAsInt());
                return ok(user);
            }
        }
        return AccountEndpoints.error(BAD_REQUEST, "Incorrect email or password");
    }

    /** Regions or industries of one level under one parent (0 = top). */
    private static JsonArray children(JsonArray all, int level, int parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("level").getAsInt() == level && (level == 1 || o.get("parent").getAsInt() == parent)) {
                JsonObject item = new JsonObject();
                item.add("countryCode", o.get("countryCode"));
                item.add("code", o.get("code"));
                item.add("name", o.get("name"));
                out.add(item);
            }
        }
        return out;
    }

    /** A new profile makes the candidate ready to choose an interview. */
    private static JsonObject addProfile(JsonObject candidate, JsonObject profile) {
        if (profile == null || !profile.has("firstName") || profile.get("firstName").getAsString().trim().isEmpty()) {
            return AccountEndpoints.error(BAD_REQUEST, "First name is required");
        }
        candidate.add("profile", profile);
        JsonObject info = info(candidate);
        for (String key : new String[]{"firstName", "location", "locationCode", "states", "stateCode"}) {
            info.add(key, profile.get(key));
        }
        info.addProperty("fullName", profile.get("firstName").getAsString() + " "
                + (profile.has("lastName") ? profile.get("lastName").getAsString() : ""));
        info.addProperty("email", candidate.get("email").getAsString());
        moveTo(candidate, PREPARING, PHASE_INTERVIEW);
        return done();
    }

    private static JsonObject saveType(JsonObject candidate, int type) {
        if (type != AUTO && type != SPEAK_RECRUITER) {
            return AccountEndpoints.error(BAD_REQUEST, "Unknown interview type " + type);
        }
        info(candidate).addProperty("interviewType", type);
        if (type == AUTO) {
            moveTo(candidate, AUTO_INTERVIEW, PHASE_INTERVIEW);
            status(candidate).addProperty("questionStatus", 0);
        } else {
            moveTo(candidate, BOOK_INTERVIEW, PHASE_INTERVIEW);
        }
        return done();
    }

    /** Back to choosing: a booked slot is freed. */
    private JsonObject backType(JsonObject candidate) {
        freeSlot(candidate);
        JsonObject status = status(candidate);
        status.add("interviewTime", JsonNull.INSTANCE);
        status.add("timeZoneId", JsonNull.INSTANCE);
        status.add("queueStatus", JsonNull.INSTANCE);
        info(candidate).add("interviewType", JsonNull.INSTANCE);
        moveTo(candidate, BOOK_INTERVIEW, PHASE_INTERVIEW);
        return done();
    }

    private static JsonObject answers(JsonObject candidate) {
        if (!candidate.has("answers")) {
            candidate.add("answers", new JsonObject());
        }
        return candidate.getAsJsonObject("answers");
    }

    /** Type 1: the first recorded question not answered yet (questionOrder -1 when none is left); type 2: all choice questions. */
    private JsonObject question(JsonObject candidate, int type) {
        if (type == 2) {
            return ok(itv.get("choiceQuestions"));
        }
        for (JsonElement e : itv.getAsJsonArray("videoQuestions")) {
            if (!answers(candidate).has(e.getAsJsonObject().get("questionId").getAsString())) {
                return ok(e);
            }
        }
        JsonObject end = new JsonObject();
        end.addProperty("questionOrder", -1);
        return ok(end);
    }

    /** A recorded answer must name an uploaded video; all recorded answers lead to the choice test, its answers end it. */
    private JsonObject saveAnswer(JsonObject candidate, JsonObject body) {
        int type = body.get("type").getAsInt();
        JsonArray list = body.getAsJsonArray("answerRecordList");
        if (list == null || list.size() == 0) {
            return AccountEndpoints.error(BAD_REQUEST, "No answers");
        }
        for (JsonElement e : list) {
            JsonObject answer = e.getAsJsonObject();
            if (type == 1 && !uploaded(answer.get("answerVideoPath"))) {
                return AccountEndpoints.error(BAD_REQUEST, "The answer's video was not uploaded");
            }
            answers(candidate).add(answer.get("questionId").getAsString(), answer);
        }
        JsonObject status = status(candidate);
        if (type == 2) {
            status.addProperty("questionStatus", Q_DONE);
            moveTo(candidate, WAIT_INTERVIEW, PHASE_INTERVIEW);
        } else {
            boolean all = true;
            for (JsonElement e : itv.getAsJsonArray("videoQuestions")) {
                all &= answers(candidate).has(e.getAsJsonObject().get("questionId").getAsString());
            }
            status.addProperty("questionStatus", all ? Q_CHOICE : Q_VIDEO);
        }
        return done();
    }

    private boolean uploaded(JsonElement path) {
        if (path == null || path.isJsonNull()) {
            return false;
        }
        for (Map.Entry<String, JsonElement> object : state.getAsJsonObject("ossObjects").entrySet()) {
            if (object.getKey().endsWith("/" + path.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static SimpleDateFormat format(String pattern, String zone) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(zone));
        return f;
    }

    /** Each zone with its wall-clock time now. */
    private JsonArray zones() {
        JsonArray out = new JsonArray();
        for (JsonElement zone : itv.getAsJsonArray("timeZones")) {
            JsonObject o = new JsonObject();
            o.add("zoneTimeId", zone);
            o.addProperty("codeTime", format("yyyy-MM-dd HH:mm:ss", zone.getAsString()).format(new Date()));
            out.add(o);
        }
        return out;
    }

    /** A slot's start in that zone: "inDays" days from today (in the zone) at "time". */
    private static String slotTime(JsonObject slot, String zone) {
        Date day = new Date(System.currentTimeMillis() + slot.get("inDays").getAsLong() * 86_400_000L);
        return format("yyyy-MM-dd", zone).format(day) + " " + slot.get("time").getAsString();
    }

    /** The recruiters' free slots in the zone; a booked slot is not available ("N"). */
    private JsonArray slots(String zone) {
        JsonArray out = new JsonArray();
        for (JsonElement e : itv.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("datetime", slotTime(slot, zone));
            o.addProperty("queueStatus", slot.has("bookedBy") ? "N" : slot.get("queueStatus").getAsString());
            o.addProperty("timeZone", zone);
            out.add(o);
        }
        return out;
    }

    /** The interview time as the app sends it (12- or 24-hour form) in 24-hour form, or null. */
    private static String time24(String text, String zone) {
        for (String pattern : new String[]{"yyyy-MM-dd hh:mm:ss a", "yyyy-MM-dd HH:mm:ss"}) {
            try {
                return format("yyyy-MM-dd HH:mm:ss", zone).format(format(pattern, zone).parse(text));
            } catch (ParseException ignored) {
                // the other form
            }
        }
        return null;
    }

    /** Books a free slot (or joins its queue when busy): the candidate waits for that interview. */
    private JsonObject book(JsonObject candidate, JsonObject data, boolean queue) {
        String zone = data.get("timeZone").getAsString();
        String time = time24(data.get("interviewTime").getAsString(), zone);
        for (JsonElement e : itv.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            if (slotTime(slot, zone).equals(time) && !slot.has("bookedBy")
                    && (queue != "A".equals(slot.get("queueStatus").getAsString()))) {
                freeSlot(candidate);
                slot.addProperty("bookedBy", candidate.get("userId").getAsString());
                JsonObject status = status(candidate);
                status.addProperty("interviewTime", time);
                status.addProperty("timeZoneId", zone);
                info(candidate).addProperty("interviewType", SPEAK_RECRUITER);
                if (queue) {
                    status.addProperty("queueStatus", 0);
                }
                moveTo(candidate, queue ? INTERVIEW_QUEUE : WAIT_INTERVIEW, PHASE_INTERVIEW);
                return done();
            }
        }
        return AccountEndpoints.error(BAD_REQUEST, "This time is no longer available");
    }

    private void freeSlot(JsonObject candidate) {
        for (JsonElement e : itv.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            if (slot.has("bookedBy") && slot.get("bookedBy").getAsString().equals(candidate.get("userId").getAsString())) {
                slot.remove("bookedBy");
            }
        }
    }

    /** Seconds from now to the booked interview. */
    private static JsonObject secondsDiff(JsonObject candidate) {
        JsonObject status = status(candidate);
        if (!status.has("interviewTime") || status.get("interviewTime").isJsonNull()) {
            return AccountEndpoints.error(BAD_REQUEST, "No interview booked");
        }
        try {
            Date at = format("yyyy-MM-dd HH:mm:ss", status.get("timeZoneId").getAsString()).parse(status.get("interviewTime").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("secondsDiff", (at.getTime() - System.currentTimeMillis()) / 1000);
            return ok(o);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject supplement(JsonObject candidate, JsonObject data) {
        if (data.get("address").getAsString().trim().isEmpty()) {
            return AccountEndpoints.error(BAD_REQUEST, "Address is required");
        }
        info(candidate).add("address", data.get("address"));
        info(candidate).add("states", data.get("states"));
        info(candidate).add("city", data.get("city"));
        return done();
    }

    /** The offer's terms, with the candidate's name, email and address. */
    private static JsonObject contract(JsonObject candidate) {
        if (!candidate.has("contract")) {
            return AccountEndpoints.error(BAD_REQUEST, "No offer");
        }
        JsonObject o = candidate.getAsJsonObject("contract").deepCopy();
        JsonObject info = info(candidate);
        o.add("fullName", info.get("fullName"));
        o.add("email", info.get("email"));
        o.add("fullAddress", info.get("address"));
        return ok(o);
    }

    /** Accepting hires the candidate; refusing records the reasons and rejects. */
    private static JsonObject refuseOrAccept(JsonObject candidate, JsonObject body) {
        String operation = body.get("operation").getAsString();
        if ("accept".equals(operation)) {
            moveTo(candidate, HIRED, PHASE_OFFER);
        } else if ("refuse".equals(operation)) {
            candidate.add("declineReason", body.get("declineReason"));
            moveTo(candidate, REJECTED, PHASE_OFFER);
        } else {
            return AccountEndpoints.error(BAD_REQUEST, "Unknown operation " + operation);
        }
        return done();
    }
}
