// Stand-in endpoints of the consultant API's session cancellation (cbs/conLeaveRequest/*, old
// envelope ConnResult: {"success", "code", "message", "data"}): the slots open to an urgent
// cancellation come from seed.json, dated that many days after today (UTC+8); each urgent or future request is kept, per consultant key
// (conSnEncry, taken as it comes), for the history list and its withdrawal.
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;

final class CancelEndpoints implements StubServer.Endpoints {

    /** requestType of an urgent request (shown by its day and slots) and of a future one (a range). */
    private static final int URGENT = 1;
    private static final int FUTURE = 2;

    /** requestStatus: pending, and withdrawn by the consultant. */
    private static final int PENDING = 0;
    private static final int WITHDRAWN = 3;

    private JsonObject state;
    private int lastId;

    @Override
    public void register(StubServer server) {
        state = server.state();
        state.add("leaveRequests", new JsonObject());
        server.route("base/cbs/conLeaveRequest/getCancellationUrgentDetail", request -> urgentDetail(request.json()));
        server.route("base/cbs/conLeaveRequest/addConLeaveRequestUrgent", request -> addUrgent(request.json()));
        server.route("base/cbs/conLeaveRequest/addConLeaveRequestFuture", request -> addFuture(request.json()));
        server.route("base/cbs/conLeaveRequest/getCancellationHistory", request -> history(request.json()));
        server.route("base/cbs/conLeaveRequest/cancelLeaveRequest", request -> withdraw(request.json()));
    }

    private JsonArray requestsOf(JsonObject body) {
        String key = body.has("conSnEncry") ? body.get("conSnEncry").getAsString() : "";
        JsonObject all = state.getAsJsonObject("leaveRequests");
        if (!all.has(key)) all.add(key, new JsonArray());
        return all.getAsJsonArray(key);
    }

    /** The seeded slots, less those that a pending urgent request of this consultant already holds. */
    private JsonObject urgentDetail(JsonObject body) {
        JsonArray held = new JsonArray();
        for (JsonElement e : requestsOf(body)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("requestStatus").getAsInt() == PENDING && r.get("requestType").getAsInt() == URGENT) {
                held.addAll(r.getAsJsonArray("urgentDetail"));
            }
        }
        JsonArray open = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("urgentSlots")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject slot = new JsonObject();
            slot.addProperty("date", LocalDate.now(ZoneOffset.ofHours(8)).plusDays(seed.get("inDays").getAsInt()).toString());
            slot.add("time", seed.get("time"));
            slot.add("endTime", seed.get("endTime"));
            String start = slot.get("date").getAsString() + " " + slot.get("time").getAsString();
            if (!held.contains(new JsonPrimitive(start))) open.add(slot);
        }
        return AccountEndpoints.ok(open);
    }

    private JsonObject addUrgent(JsonObject body) {
        JsonArray detail = body.has("detail") ? body.getAsJsonArray("detail") : new JsonArray();
        if (detail.size() == 0) return AccountEndpoints.error(1, "Please select the time");
        JsonArray starts = new JsonArray();
        String first = null;
        String last = null;
        for (JsonElement e : detail) {
            String start = e.getAsJsonObject().get("localLeaveDate").getAsString();
            starts.add(start);
            if (first == null || start.compareTo(first) < 0) first = start;
            if (last == null || start.compareTo(last) > 0) last = start;
        }
        requestsOf(body).add(newRequest(URGENT, first, last, body, starts));
        return AccountEndpoints.ok(null);
    }

    private JsonObject addFuture(JsonObject body) {
        String start = body.has("startDate") ? body.get("startDate").getAsString() : "";
        String end = body.has("endDate") ? body.get("endDate").getAsString() : "";
        if (start.isEmpty() || end.isEmpty() || start.compareTo(end) > 0) {
            return AccountEndpoints.error(1, "The start time must not be after the end time");
        }
        requestsOf(body).add(newRequest(FUTURE, start, end, body, null));
        return AccountEndpoints.ok(null);
    }

    private JsonObject newRequest(int type, String start, String end, JsonObject body, JsonArray detail) {
        JsonObject r = new JsonObject();
        r.addProperty("id", ++lastId);
        r.addProperty("startDate", start);
        r.addProperty("endDate", end);
        r.addProperty("requestDate", start);
        r.addProperty("requestStatus", PENDING);
        r.addProperty("requestType", type);
        r.addProperty("reason", body.has("reason") ? body.get("reason").getAsString() : "");
        r.add("urgentDetail", detail);
        return r;
    }

    /** This consultant's requests whose start lies in the asked window. */
    private JsonObject history(JsonObject body) {
        String from = body.has("startDate") ? body.get("startDate").getAsString() : "";
        String to = body.has("endDate") ? body.get("endDate").getAsString() : "\uffff";
        JsonArray list = new JsonArray();
        for (JsonElement e : requestsOf(body)) {
            String start = e.getAsJsonObject().get("startDate").getAsString();
            if (start.compareTo(from) >= 0 && start.compareTo(to) <= 0) list.add(e);
        }
        return AccountEndpoints.ok(list);
    }

    /** Withdraws a pending request by its id, whoever's it is (the body names no consultant). */
    private JsonObject withdraw(JsonObject body) {
        int id = body.has("id") ? body.get("id").getAsInt() : 0;
        for (Map.Entry<String, JsonElement> owner : state.getAsJsonObject("leaveRequests").entrySet()) {
            for (JsonElement e : owner.getValue().getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("id").getAsInt() == id && r.get("requestStatus").getAsInt() == PENDING) {
                    r.addProperty("requestStatus", WITHDRAWN);
                    return AccountEndpoints.ok(null);
                }
            }
        }
        return AccountEndpoints.error(1, "No pending request " + id);
    }
}
