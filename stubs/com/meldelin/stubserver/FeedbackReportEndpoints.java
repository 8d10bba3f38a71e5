// Stand-in endpoints of the consultant API's feedback report (new/consultant/api/feedBackReport/*):
// the signed-in consultant's (session header x-con-session-token) seeded regular or demo sessions
// whose day lies in the asked range, each seeded "inDays" after today, with the average rating of
// their students.
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Locale;

final class FeedbackReportEndpoints implements StubServer.Endpoints {
    private JsonObject state;

    @Override
    public void register(StubServer server) {
        state = server.state();
        server.route("new/consultant/api/feedBackReport/detail", request -> report("regular", request));
        server.route("new/consultant/api/feedBackReport/demo", request -> report("demo", request));
    }

    private JsonObject report(String kind, StubServer.Request request) {
        JsonObject sessions = state.getAsJsonObject("sessions");
        String token = request.header("x-con-session-token");
        if (token == null || !sessions.has(token)) {
            return AccountEndpoints.error(401, "Your session has expired, please log in again");
        }
        String conSn = sessions.get(token).getAsString();
        JsonObject body = request.json();
        String start = body.has("startDate") ? body.get("startDate").getAsString() : "";
        String end = body.has("endDate") ? body.get("endDate").getAsString() : "";
        JsonArray list = new JsonArray();
        int ratings = 0;
        double sum = 0;
        for (JsonElement e : state.getAsJsonArray("feedbackReports")) {
            JsonObject seed = e.getAsJsonObject();
            String day = LocalDate.now().plusDays(seed.get("inDays").getAsInt()).toString();
            if (!seed.get("conSn").getAsString().equals(conSn) || !seed.get("kind").getAsString().equals(kind)
                    || day.compareTo(start) < 0 || day.compareTo(end) > 0) {
                continue;
            }
            JsonObject session = new JsonObject();
            session.addProperty("classDateTime", day + " " + seed.get("time").getAsString());
            session.add("studentCount", seed.get("studentCount"));
            session.add("sessionType", seed.get("sessionType"));
            session.add("clientRatingInfoList", seed.get("clientRatingInfoList"));
            list.add(session);
            for (JsonElement r : seed.getAsJsonArray("clientRatingInfoList")) {
                sum += Double.parseDouble(r.getAsJsonObject().get("rating").getAsString());
                ratings++;
            }
        }
        JsonObject stat = new JsonObject();
        if (ratings > 0) {
            stat.addProperty("avgRatingStr", String.format(Locale.US, "%.1f", sum / ratings));
        } else {
            stat.add("avgRatingStr", JsonNull.INSTANCE);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalSession", list.size());
        data.add("feedbackReportStat", stat);
        data.add("sessionList", list);
        return AccountEndpoints.ok(data);
    }
}
