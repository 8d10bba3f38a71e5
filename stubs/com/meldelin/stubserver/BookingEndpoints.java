// Stand-in endpoints of the consultant API's weekly booking (cbs/weeklySessionBooking/*): seven days
// of half-hour slots from the consultant's today, in the hours and points that seed.json opens
// ("bookingHours"), in the consultant's local time (rangeMinute: minutes from UTC+8, as the week's
// request tells it). Booked slots are kept per consultant key (conSn / conSnEncry, taken as it comes).
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

final class BookingEndpoints implements StubServer.Endpoints {

    private static final DateTimeFormatter START = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private JsonObject state;

    @Override
    public void register(StubServer server) {
        state = server.state();
        state.add("bookings", new JsonObject());
        state.add("bookingOffsets", new JsonObject());
        server.route("base/cbs/weeklySessionBooking/getWeeklySessionBooking", request -> week(request.json()));
        server.route("base/cbs/weeklySessionBooking/submitBooking", request -> submit(request.json()));
        server.route("base/cbs/weeklySessionBooking/v2/cancelBooking", request -> cancel(request.json()));
    }

    private static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The consultant's booked starts ("yyyy-MM-dd HH:mm:ss", local). */
    private JsonArray booked(String key) {
        JsonObject all = state.getAsJsonObject("bookings");
        if (!all.has(key)) all.add(key, new JsonArray());
        return all.getAsJsonArray(key);
    }

    /** Minutes that the consultant's clock runs ahead of UTC (from the last week asked; UTC+8 before). */
    private int utcOffset(String key) {
        JsonObject offsets = state.getAsJsonObject("bookingOffsets");
        return 480 + (offsets.has(key) ? offsets.get(key).getAsInt() : 0);
    }

    private LocalDateTime localNow(String key) {
        return LocalDateTime.now(ZoneOffset.UTC).plusMinutes(utcOffset(key));
    }

    /** The point of a slot that the seed opens, or -1 when the slot is not open or has passed. */
    private int pointOf(String key, LocalDateTime start) {
        LocalDate today = localNow(key).toLocalDate();
        if (start.getMinute() % 30 != 0 || start.toLocalDate().isAfter(today.plusDays(6)) || !start.isAfter(localNow(key))) {
            return -1;
        }
        for (JsonElement e : state.getAsJsonArray("bookingHours")) {
            if (e.getAsJsonObject().get("hour").getAsInt() == start.getHour()) {
                return e.getAsJsonObject().get("point").getAsInt();
            }
        }
        return -1;
    }

    private JsonObject week(JsonObject body) {
        String key = text(body, "conSn");
        state.getAsJsonObject("bookingOffsets").addProperty(key, body.has("rangeMinute") ? body.get("rangeMinute").getAsInt() : 0);
        JsonArray rows = new JsonArray();
        LocalDate today = localNow(key).toLocalDate();
        for (int day = 0; day < 7; day++) {
            for (JsonElement e : state.getAsJsonArray("bookingHours")) {
                LocalDateTime hour = today.plusDays(day).atTime(e.getAsJsonObject().get("hour").getAsInt(), 0);
                JsonObject row = new JsonObject();
                row.addProperty("date", hour.toLocalDate().toString());
                row.addProperty("time", hour.toLocalTime().toString());
                JsonArray halves = new JsonArray();
                for (int half = 0; half < 2; half++) {
                    LocalDateTime start = hour.plusMinutes(30L * half);
                    boolean isBooked = booked(key).contains(new JsonPrimitive(START.format(start)));
                    int point = e.getAsJsonObject().get("point").getAsInt();
                    JsonObject slot = new JsonObject();
                    slot.addProperty("date", start.toLocalDate().toString());
                    slot.addProperty("time", start.toLocalTime().toString());
                    slot.addProperty("endTime", start.plusMinutes(30).toLocalTime().toString());
                    slot.addProperty("canOperate", start.isAfter(localNow(key)));
                    slot.addProperty("point", point);
                    slot.addProperty("isPeakHour", point >= 10);
                    slot.addProperty("isBooking", isBooked);
                    slot.addProperty("week", start.getDayOfWeek().getValue() % 7 + 1);
                    halves.add(slot);
                }
                row.add("detailList", halves);
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("bodyList", rows);
        return AccountEndpoints.ok(data);
    }

    /** Books each open, unbooked slot; the others come back in errorList, their start in UTC+8. */
    private JsonObject submit(JsonObject body) {
        String key = text(body, "conSn");
        JsonArray success = new JsonArray();
        JsonArray errors = new JsonArray();
        for (JsonElement e : body.has("data") ? body.getAsJsonArray("data") : new JsonArray()) {
            JsonObject item = e.getAsJsonObject();
            LocalDateTime start = LocalDateTime.parse(text(item, "startTime"), START);
            String startStr = START.format(start);
            if (pointOf(key, start) >= 0 && !booked(key).contains(new JsonPrimitive(startStr))) {
                booked(key).add(startStr);
                success.add(item);
            } else {
                JsonObject error = new JsonObject();
                error.addProperty("startTime", START.format(start.plusMinutes(480 - utcOffset(key))));
                error.add("endTime", item.get("endTime"));
                errors.add(error);
            }
        }
        JsonObject resp = AccountEndpoints.ok(null);
        resp.add("successList", success);
        resp.add("errorList", errors);
        return resp;
    }

    /** Cancels the consultant's booked slots that start from startTime up to (not including) endTime. */
    private JsonObject cancel(JsonObject body) {
        JsonObject data = body.has("data") ? body.getAsJsonObject("data") : new JsonObject();
        String from = text(data, "startTime");
        String to = text(data, "endTime");
        JsonArray kept = new JsonArray();
        JsonArray success = new JsonArray();
        for (JsonElement e : booked(text(data, "conSnEncry"))) {
            String start = e.getAsString();
            if (start.compareTo(from) >= 0 && start.compareTo(to) < 0) {
                JsonObject item = new JsonObject();
                item.addProperty("startTime", start);
                item.addProperty("endTime", START.format(LocalDateTime.parse(start, START).plusMinutes(30)));
                success.add(item);
            } else {
                kept.add(e);
            }
        }
        state.getAsJsonObject("bookings").add(text(data, "conSnEncry"), kept);
        JsonObject result = new JsonObject();
        result.add("successList", success);
        result.add("errorList", new JsonArray());
        if (success.size() == 0) {
            return AccountEndpoints.error(1, "No booking from " + from);
        }
        return AccountEndpoints.ok(result);
    }
}
