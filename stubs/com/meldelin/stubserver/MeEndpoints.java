// Stand-in endpoints of the consultant API ("base/", envelope ConBaseResult) that the Me tab's
// payroll and absence screens call: a consultant's payroll of one month (its rows from seed.json's
// "payrolls", the totals summed here) and the consultant's absences (seed.json's "absences"). The
// consultant comes as the app encodes its conSn for each call.
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

final class MeEndpoints implements StubServer.Endpoints {

    /** The random key that EncryptionHelper.Encode puts into the middle of the conSn. */
    private static final int KEY_LENGTH = 5;

    private JsonObject state;

    @Override
    public void register(StubServer server) {
        state = server.state();
        server.route("base/consultant/consultantsalary/getPayRollDetail", request -> payroll(request.json()));
        // the payroll host serves the same month (PayrollRepository asks it)
        server.route("payroll/consultant/consultantsalary/getPayRollDetail", request -> payroll(request.json()));
        server.route("base/consultant/absence/list", request -> absences(request.query.get("conSn"),
                "true".equals(request.query.get("withInvalid"))));
    }

    /** The month's rows with their sums; no payroll (null) for a month that has none. */
    private JsonObject payroll(JsonObject body) {
        String conSn = body.has("encryptSn") ? AccountEndpoints.fromTree3(body.get("encryptSn").getAsString()) : "";
        JsonObject data = new JsonObject();
        data.add("payroll", null);
        for (JsonElement e : state.getAsJsonArray("payrolls")) {
            JsonObject month = e.getAsJsonObject();
            if (month.get("conSn").getAsString().equals(conSn) && month.get("year").equals(body.get("year"))
                    && month.get("month").equals(body.get("month"))) {
                JsonObject detail = new JsonObject();
                detail.add("payDay", month.get("payDay"));
                detail.add("salaryYear", month.get("year"));
                detail.add("salaryMonth", month.get("month"));
                JsonObject payroll = new JsonObject();
                payroll.add("conMonthSalaryDetail", detail);
                payroll.add("ConsultantType", month.get("consultantType"));
                payroll.add("Currency", month.get("currency"));
                double sessions = total(payroll, "SessionTotal", "AllSessionRows", month.getAsJsonArray("sessions"), "Amount");
                double extra = total(payroll, "ExtraBonusTotal", "ExtraBonusRows", month.getAsJsonArray("extras"), "Amounts");
                double penalty = total(payroll, "PenaltyTotal", "PenaltyRows", month.getAsJsonArray("penalties"), "Amount");
                payroll.addProperty("SalaryTotal", sessions + extra - penalty);
                data.add("payroll", payroll);
            }
        }
        return AccountEndpoints.ok(data);
    }

    /** Adds {rowsName: rows, "Amounts": sum of each row's amount} under totalName and returns the sum. */
    private static double total(JsonObject payroll, String totalName, String rowsName, JsonArray rows, String amountName) {
        double sum = 0;
        for (JsonElement row : rows) {
            sum += row.getAsJsonObject().get(amountName).getAsDouble();
        }
        JsonObject total = new JsonObject();
        total.add(rowsName, rows);
        total.addProperty("Amounts", sum);
        payroll.add(totalName, total);
        return sum;
    }

    /** The absences, newest first (the invalidated ones too when asked), and how many count. */
    private JsonObject absences(String encoded, boolean withInvalid) {
        String conSn = encoded == null ? "" : decode(encoded);
        List<JsonObject> found = new ArrayList<>();
        int count = 0;
        for (JsonElement e : state.getAsJsonArray("absences")) {
            JsonObject absence = e.getAsJsonObject();
            boolean invalided = absence.get("invalided").getAsBoolean();
            if (absence.get("conSn").getAsString().equals(conSn) && (withInvalid || !invalided)) {
                found.add(absence);
                count += invalided ? 0 : 1;
            }
        }
        found.sort(Comparator.comparingLong((JsonObject a) -> a.get("sessionTimeStamp").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("data", list);
        data.addProperty("count", count);
        return AccountEndpoints.ok(data);
    }

    /** The conSn back from EncryptionHelper.Encode: pairs swapped back, Base64, pairs swapped back, key taken out. */
    static String decode(String encoded) {
        String s = new String(Base64.getDecoder().decode(swapPairs(encoded)), StandardCharsets.UTF_8);
        s = swapPairs(s);
        int mid = (s.length() - KEY_LENGTH) / 2;
        return s.substring(0, mid) + s.substring(mid + KEY_LENGTH);
    }

    private static String swapPairs(String s) {
        char[] c = s.toCharArray();
        for (int i = 0; i + 1 < c.length; i += 2) {
            char t = c[i];
            c[i] = c[i + 1];
            c[i + 1] = t;
        }
        return new String(c);
    }
}
