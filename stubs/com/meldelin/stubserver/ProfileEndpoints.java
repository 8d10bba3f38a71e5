// Stand-in endpoints of the consultant API's profile (old envelope ConnResult): each seeded
// consultant's profile ("profiles" in seed.json, by conSn) is read, changed field by field, and its
// teaching certificates added, replaced by id or deleted; the dialing codes come from seed.json.
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.Map;

final class ProfileEndpoints implements StubServer.Endpoints {

    private JsonObject state;
    private int lastId;

    @Override
    public void register(StubServer server) {
        state = server.state();
        server.route("base/consultant/profile/getConProfileInfo", request -> profileInfo(request.json()));
        server.route("base/consultant/updateConProfileInfo", request -> update(request.json()));
        server.route("base/consultant/profile/queryByFields", request -> queryByFields(request.json()));
        server.route("base/consultant/certificate/teaching/delete", request -> deleteCertificates(request.json()));
        server.route("base/consultant/selectNationCountryCode", request -> AccountEndpoints.ok(state.get("telCodes")));
    }

    /**
     * The consultant number as the app encodes it in a request: the app's own
     * EncryptionHelper.GetTree3Base64Encode when that class is on the class path.
     */
    private static String encoded(String conSn) {
        try {
            Method encode = Class.forName("com.evlario.old.EncryptionHelper").getMethod("GetTree3Base64Encode", String.class);
            return (String) encode.invoke(null, conSn);
        } catch (ReflectiveOperationException e) {
            return conSn;
        }
    }

    /** The profile of the seeded consultant whose number, plain or encoded, is given; null if none. */
    private JsonObject profile(String conSn, boolean isEncoded) {
        for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("profiles").entrySet()) {
            if ((isEncoded ? encoded(e.getKey()) : e.getKey()).equals(conSn)) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private JsonObject profileInfo(JsonObject body) {
        JsonObject profile = profile(text(body, "decodeConSn"), true);
        return profile == null ? AccountEndpoints.error(1, "No such consultant") : AccountEndpoints.ok(profile);
    }

    /** Sets each field that the body carries; certificates and IDs with a known id are replaced, others added. */
    private JsonObject update(JsonObject body) {
        JsonObject basic = body.has("basicInfo") && body.get("basicInfo").isJsonObject() ? body.getAsJsonObject("basicInfo") : new JsonObject();
        JsonObject profile = profile(text(basic, "conSn"), false);
        if (profile == null) return AccountEndpoints.error(1, "No such consultant");
        for (String field : new String[]{"cellPhone", "firstLanguage", "homeAddr", "locationCity"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) profile.add(field, body.get(field));
        }
        if (body.has("schoolInfo") && body.get("schoolInfo").isJsonObject()) {
            JsonObject school = profile.getAsJsonObject("schoolInfo");
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("schoolInfo").entrySet()) {
                if (!e.getValue().isJsonNull()) school.add(e.getKey(), e.getValue());
            }
        }
        upsert(profile.getAsJsonArray("teachingCertificates"), body.get("teachingCertificates"));
        upsert(profile.getAsJsonArray("identifyInfos"), body.get("identifyInfos"));
        return AccountEndpoints.ok(new com.google.gson.JsonPrimitive(true));
    }

    private void upsert(JsonArray list, JsonElement items) {
        if (items == null || !items.isJsonArray()) return;
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String id = text(item, "id");
            int at = indexOf(list, id);
            if (at < 0) {
                item.addProperty("id", String.valueOf(++lastId));
                list.add(item);
            } else {
                list.set(at, item);
            }
        }
    }

    private static int indexOf(JsonArray list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (!id.isEmpty() && id.equals(text(list.get(i).getAsJsonObject(), "id"))) return i;
        }
        return -1;
    }

    private JsonObject deleteCertificates(JsonObject body) {
        JsonObject profile = profile(text(body, "encodeConSn"), true);
        if (profile == null) return AccountEndpoints.error(1, "No such consultant");
        JsonArray certs = profile.getAsJsonArray("teachingCertificates");
        for (JsonElement id : body.has("ids") ? body.getAsJsonArray("ids") : new JsonArray()) {
            int at = indexOf(certs, id.getAsString());
            if (at >= 0) certs.remove(at);
        }
        return AccountEndpoints.ok(new com.google.gson.JsonPrimitive(true));
    }

    /** The name and photo fields of each asked consultant, from the seed and the profile. */
    private JsonObject queryByFields(JsonObject body) {
        JsonArray rows = new JsonArray();
        for (JsonElement sn : body.has("conSns") ? body.getAsJsonArray("conSns") : new JsonArray()) {
            for (JsonElement c : state.getAsJsonArray("consultants")) {
                JsonObject con = c.getAsJsonObject();
                if (!con.get("conSn").getAsString().equals(sn.getAsString())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("conSn", sn.getAsInt());
                row.add("basicFname", con.get("conFirstName"));
                row.add("basicLname", con.get("conLastName"));
                row.add("adultPhotoImgUrl", con.get("photoPath"));
                rows.add(row);
            }
        }
        return AccountEndpoints.ok(rows);
    }
}
