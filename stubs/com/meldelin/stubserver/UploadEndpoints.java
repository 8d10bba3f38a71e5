// Stand-in for Aliyun OSS (the object store that the recorded videos are put into) and for the
// interview API's token service that the OSS client signs with. The client, given an IP endpoint,
// asks for "//<key>" with the bucket in the Host header ("<bucket>.<storage domain>"). Tokens are
// kept in the state under "ossTokens" (AccessKeyId -> SecurityToken); stored objects under
// "ossObjects" ("<bucket>/<key>" -> {size, md5}). A PUT is stored only with an issued key and its
// token.
package com.meldelin.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

final class UploadEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        JsonObject state = server.state();
        state.add("ossTokens", new JsonObject());
        state.add("ossObjects", new JsonObject());
        server.route("itv/oss/sts", request -> token(state.getAsJsonObject("ossTokens")));
        server.context("//", exchange -> object(state, exchange));
    }

    /** A token for one hour, in the form OSSAuthCredentialsProvider reads. */
    private static JsonObject token(JsonObject tokens) {
        String keyId = "STS." + UUID.randomUUID().toString().replace("-", "");
        String securityToken = UUID.randomUUID().toString();
        // The token is kept without its expiry, so it is still accepted after the hour given in
        // Expiration, unlike STS credentials.
        tokens.addProperty(keyId, securityToken);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", 200);
        o.addProperty("AccessKeyId", keyId);
        o.addProperty("AccessKeySecret", UUID.randomUUID().toString());
        o.addProperty("SecurityToken", securityToken);
        o.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
        return o;
    }

    /** PUT stores the body under the path's key; GET gives it back. */
    private static void object(JsonObject state, HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
        String key = host.substring(0, Math.max(host.indexOf('.'), 0)) + "/"
                + URLDecoder.decode(StubServer.rawPath(exchange.getRequestURI()).substring(2), "UTF-8");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US);
        exchange.getResponseHeaders().set("x-oss-request-id", requestId);
        JsonObject objects = state.getAsJsonObject("ossObjects");
        if ("PUT".equals(exchange.getRequestMethod())) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String securityToken = exchange.getRequestHeaders().getFirst("x-oss-security-token");
            String keyId = auth != null && auth.startsWith("OSS ") && auth.indexOf(':') > 4
                    ? auth.substring(4, auth.indexOf(':')) : "";
            JsonObject tokens = state.getAsJsonObject("ossTokens");
            // Only the key id and the security token are compared here; the request signature is
            // not checked against the AccessKeySecret, which real OSS verifies before storing.
            if (!tokens.has(keyId) || !tokens.get(keyId).getAsString().equals(securityToken)) {
                error(exchange, 403, "InvalidAccessKeyId", "The OSS access key id you provided does not exist.", requestId);
                return;
            }
            // A Content-MD5 header is not compared with the body here, while OSS rejects a
            // mismatching upload.
            String md5 = md5(body.toByteArray());
            JsonObject stored = new JsonObject();
            stored.addProperty("size", body.size());
            stored.addProperty("md5", md5);
            objects.add(key, stored);
            exchange.getResponseHeaders().set("ETag", "\"" + md5.toUpperCase(Locale.US) + "\"");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        } else if (objects.has(key)) {
            JsonObject stored = objects.getAsJsonObject(key);
            exchange.getResponseHeaders().set("ETag", "\"" + stored.get("md5").getAsString().toUpperCase(Locale.US) + "\"");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        } else {
            error(exchange, 404, "NoSuchKey", "The specified key does not exist.", requestId);
        }
    }

    private static void error(HttpExchange exchange, int status, String code, String message, String requestId)
            throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + message + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, xml.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(xml);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
