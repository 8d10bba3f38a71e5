// Stand-in endpoint of the consultant API's session list (consultant/api/session/v2/list): the
// signed-in consultant's sessions (x-con-session-token) from seed.json ("lessons", dated that
// many days after today at a UTC+8 time) that start within the asked UTC+8 range, earliest first.
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SessionEndpoints implements StubServer.Endpoints {

    private static final ZoneOffset GMT8 = ZoneOffset.ofHours(8);
    private static final DateTimeFormatter RANGE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    private JsonObject state;

    @Override
    public void register(StubServer server) {
        state = server.state();
        server.route("new/consultant/api/session/v2/list", request -> list(request.header("x-con-session-token"), request.json()));
    }

    private JsonObject list(String session, JsonObject body) {
        JsonObject sessions = state.getAsJsonObject("sessions");
        if (session == null || !sessions.has(session)) {
            return AccountEndpoints.error(50006, "Your session has expired, please log in again");
        }
        String conSn = sessions.get(session).getAsString();
        LocalDateTime from = LocalDateTime.parse(body.get("startDateGTM8").getAsString(), RANGE);
        LocalDateTime to = LocalDateTime.parse(body.get("endDateGTM8").getAsString(), RANGE);
        JsonArray list = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("lessons")) {
            JsonObject seed = e.getAsJsonObject();
            LocalDateTime start = LocalDate.now(GMT8).plusDays(seed.get("inDays").getAsInt())
                    .atTime(LocalTime.parse(seed.get("time").getAsString()));
            if (!seed.get("conSn").getAsString().equals(conSn) || start.isBefore(from) || start.isAfter(to)) {
                continue;
            }
            JsonObject lesson = new JsonObject();
            lesson.addProperty("sessionStatus", seed.get("status").getAsInt());
            lesson.addProperty("sessionDateTimeSpanGTM8", start.toEpochSecond(GMT8) * 1000);
            lesson.addProperty("sessionPeriod", seed.get("period").getAsInt());
            lesson.add("materialTitle", seed.get("title"));
            lesson.add("sessionKindAbbreviation", seed.get("kind"));
            lesson.add("materialSn", seed.get("materialSn"));
            lesson.add("sessionSn", seed.get("sessionSn"));
            lesson.addProperty("junior", false);
            list.add(lesson);
        }
        List<JsonElement> byStart = new ArrayList<>();
        list.forEach(byStart::add);
        byStart.sort(Comparator.comparingLong(l -> l.getAsJsonObject().get("sessionDateTimeSpanGTM8").getAsLong()));
        JsonArray sorted = new JsonArray();
        byStart.forEach(sorted::add);
        return AccountEndpoints.ok(sorted);
    }
}
