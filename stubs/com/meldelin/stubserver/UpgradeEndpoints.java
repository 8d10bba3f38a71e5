// Stand-in endpoints of the consultant API's app versions (old envelope ConnResult): the newest
// version and the oldest one still served come from seed.json ("appVersion"); an older app is
// offered the newest, at an address on this server. The settings carry the FAQ page ("faqUrl").
package com.meldelin.stubserver;

import com.google.gson.JsonObject;

final class UpgradeEndpoints implements StubServer.Endpoints {

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("base/consultant/consultantAppVersion/getVersionInfo", request -> versionInfo(request.json()));
        server.route("base/consultant/consultantDevice/checkWhichVersion", request -> checkVersion(request.json()));
    }

    private JsonObject latest() {
        return server.state().getAsJsonObject("appVersion");
    }

    /** upgradeType 1 (none) for the newest version, else the seeded type with the newest's address. */
    private JsonObject versionInfo(JsonObject body) {
        JsonObject latest = latest();
        JsonObject data = new JsonObject();
        int code = body.has("versionCode") ? body.get("versionCode").getAsInt() : 0;
        data.add("faqUrl", server.state().get("faqUrl"));
        if (code >= latest.get("versionCode").getAsInt()) {
            data.addProperty("upgradeType", 1);
        } else {
            data.add("upgradeType", latest.get("upgradeType"));
            data.add("updateDesc", latest.get("updateDesc"));
            String appId = body.has("appId") ? body.get("appId").getAsString() : "app";
            data.addProperty("upgradeUrl", server.baseUrl() + "upgrade/" + appId + "-" + latest.get("versionName").getAsString() + ".apk");
        }
        return AccountEndpoints.ok(data);
    }

    /** Fails for a version name older than the oldest served. */
    private JsonObject checkVersion(JsonObject body) {
        String version = body.has("version") ? body.get("version").getAsString() : "";
        if (compare(version, latest().get("minVersionName").getAsString()) < 0) {
            return AccountEndpoints.error(1, "This version is no longer supported. Please upgrade.");
        }
        return AccountEndpoints.ok(null);
    }

    /** Compares dotted version names part by part as numbers ("2.10" after "2.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
