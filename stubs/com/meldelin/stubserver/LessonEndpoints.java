// Stand-in endpoints of a session's content (not reachable here): the consultant's summary
// (base/consultant/api/con/biInfo), a session's class detail and one student's card
// (new/css/materialPreview/getPreview, new/css/consultantSession/getClientInfo), a material's pages
// and words (base/consultant/api/material/*), and the files those name under files/: each page as a
// plain PNG of one colour, each word's audio as a short silent MP3. Materials, students and their
// comments come from seed.json ("materials", "clients"); a lesson names its students.
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Each route reads the state object taken from the server in register, so register must run before
 * any request. The consultant comes from the x-con-session-token header through the state's
 * "sessions" map; a missing or unknown token gives the 50006 error on preview and client. Only
 * lessons with status 2 count toward the summary totals and a student's togetherSessions, while
 * preview matches a lesson by conSn and sessionSn whatever its status. File addresses are built
 * from the request's Host header. The /files/ handler answers only for pages 1 to "pages" of a
 * seeded material and for audio names that a seeded word list holds, and gives 404 for anything
 * else.
 */
final class LessonEndpoints implements StubServer.Endpoints {

    private static final int DONE = 2;

    private JsonObject state;

    @Override
    public void register(StubServer server) {
        state = server.state();
        server.route("base/consultant/api/con/biInfo", request -> biInfo(AccountEndpoints.fromTree3(request.json().get("conSnEncode").getAsString())));
        server.route("new/css/materialPreview/getPreview", request -> preview(conSn(request), request.json(), root(request)));
        server.route("new/css/consultantSession/getClientInfo", request -> client(conSn(request), request.json()));
        server.route("base/consultant/api/material/getMatchedMaterialPaths", request -> pages(request.json().get("materialId").getAsString(), root(request)));
        server.route("base/consultant/api/material/GetDefinitionByCourse", request -> words(request.json(), root(request)));
        server.context("/files/", this::file);
    }

    /** The server's address as the app asked it, for the file addresses the answers give. */
    private static String root(StubServer.Request request) {
        return "http://" + request.header("Host") + "/";
    }

    private String conSn(StubServer.Request request) {
        JsonObject sessions = state.getAsJsonObject("sessions");
        String session = request.header("x-con-session-token");
        return session != null && sessions.has(session) ? sessions.get(session).getAsString() : null;
    }

    private Iterable<JsonElement> lessons() {
        return state.getAsJsonArray("lessons");
    }

    private static JsonArray students(JsonObject lesson) {
        return lesson.has("students") ? lesson.getAsJsonArray("students") : new JsonArray();
    }

    /** Days taught, sessions done and students met, over the consultant's done sessions. */
    private JsonObject biInfo(String conSn) {
        Set<Integer> days = new HashSet<>();
        Set<JsonElement> students = new HashSet<>();
        int classes = 0;
        for (JsonElement e : lessons()) {
            JsonObject lesson = e.getAsJsonObject();
            if (lesson.get("conSn").getAsString().equals(conSn) && lesson.get("status").getAsInt() == DONE) {
                classes++;
                days.add(lesson.get("inDays").getAsInt());
                students(lesson).forEach(students::add);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("dayTotal", days.size());
        data.addProperty("classesTotal", classes);
        data.addProperty("studentTotal", students.size());
        return AccountEndpoints.ok(data);
    }

    private JsonObject material(String materialSn) {
        JsonObject materials = state.getAsJsonObject("materials");
        return materials.has(materialSn) ? materials.getAsJsonObject(materialSn) : null;
    }

    private static String pageUrl(String root, String materialSn, int page) {
        return root + "files/materials/" + materialSn + "/" + page + ".png";
    }

    /** A student's card: the seeded client, with the sessions done together with this consultant. */
    private JsonObject clientInfo(String conSn, String clientSn) {
        JsonObject clients = state.getAsJsonObject("clients");
        if (!clients.has(clientSn)) {
            return null;
        }
        JsonObject info = clients.getAsJsonObject(clientSn).deepCopy();
        info.remove("comments");
        info.addProperty("clientSn", Long.parseLong(clientSn));
        int together = 0;
        for (JsonElement e : lessons()) {
            JsonObject lesson = e.getAsJsonObject();
            if (lesson.get("conSn").getAsString().equals(conSn) && lesson.get("status").getAsInt() == DONE
                    && students(lesson).contains(new JsonPrimitive(clientSn))) {
                together++;
            }
        }
        info.addProperty("togetherSessions", together);
        return info;
    }

    /** The material of the consultant's session, its pages as files, and the session's students. */
    private JsonObject preview(String conSn, JsonObject body, String root) {
        if (conSn == null) {
            return AccountEndpoints.error(50006, "Your session has expired, please log in again");
        }
        String materialSn = body.get("materialId").getAsString();
        JsonObject material = material(materialSn);
        JsonObject data = new JsonObject();
        JsonArray files = new JsonArray();
        if (material != null) {
            JsonObject basic = material.deepCopy();
            basic.remove("pages");
            basic.remove("words");
            data.add("materialBasic", basic);
            for (int page = 1; page <= material.get("pages").getAsInt(); page++) {
                JsonObject file = new JsonObject();
                file.addProperty("image", pageUrl(root, materialSn, page));
                files.add(file);
            }
        }
        data.add("materialFileList", files);
        JsonArray clients = new JsonArray();
        for (JsonElement e : lessons()) {
            JsonObject lesson = e.getAsJsonObject();
            if (lesson.get("conSn").getAsString().equals(conSn) && lesson.get("sessionSn").getAsString().equals(body.get("sessionSn").getAsString())) {
                for (JsonElement student : students(lesson)) {
                    JsonObject info = clientInfo(conSn, student.getAsString());
                    if (info != null) clients.add(info);
                }
            }
        }
        data.add("clientBaseInfoList", clients);
        return AccountEndpoints.ok(data);
    }

    private JsonObject client(String conSn, JsonObject body) {
        if (conSn == null) {
            return AccountEndpoints.error(50006, "Your session has expired, please log in again");
        }
        String clientSn = body.get("clientSn").getAsString();
        JsonObject info = clientInfo(conSn, clientSn);
        if (info == null) {
            return AccountEndpoints.error(404, "No such student");
        }
        JsonObject evaluation = new JsonObject();
        evaluation.add("consultantComments", state.getAsJsonObject("clients").getAsJsonObject(clientSn).get("comments"));
        JsonObject data = new JsonObject();
        data.add("clientBaseInfo", info);
        data.add("evaluationInfoDto", evaluation);
        return AccountEndpoints.ok(data);
    }

    private JsonObject pages(String materialSn, String root) {
        JsonObject material = material(materialSn);
        if (material == null) {
            return AccountEndpoints.error(404, "No such material");
        }
        JsonArray courseware = new JsonArray();
        for (int page = 1; page <= material.get("pages").getAsInt(); page++) {
            JsonObject item = new JsonObject();
            item.addProperty("page", page);
            item.addProperty("url", pageUrl(root, materialSn, page));
            courseware.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", 1);
        data.add("courseware", courseware);
        return AccountEndpoints.ok(data);
    }

    /** Each asked material's words, one definition each, with its audio file's name. */
    private JsonObject words(JsonObject body, String root) {
        JsonArray infos = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("materialIds")) {
            JsonObject material = material(id.getAsString());
            if (material == null) continue;
            JsonArray vocabularies = new JsonArray();
            for (JsonElement e : material.getAsJsonArray("words")) {
                JsonObject word = e.getAsJsonObject();
                JsonObject definition = new JsonObject();
                definition.add("audioUs", word.get("audio"));
                definition.add("vocabularyType", word.get("type"));
                JsonObject translation = new JsonObject();
                translation.add("defTranslate", word.get("meaning"));
                JsonArray definitions = new JsonArray();
                definitions.add(translation);
                definition.add("definitions", definitions);
                JsonArray vocabularyDefinitions = new JsonArray();
                vocabularyDefinitions.add(definition);
                JsonObject vocabulary = new JsonObject();
                vocabulary.add("vocabulary", word.get("word"));
                vocabulary.add("vocabularyDefinitions", vocabularyDefinitions);
                vocabularies.add(vocabulary);
            }
            JsonObject info = new JsonObject();
            info.addProperty("materialId", id.getAsInt());
            info.add("vocabularies", vocabularies);
            infos.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("vocabularyInfos", infos);
        data.addProperty("masterServerPath", root + "files/audio/");
        data.addProperty("slaveServerPath", root + "files/audio/");
        return AccountEndpoints.ok(data);
    }

    /** files/materials/{materialSn}/{page}.png and files/audio/{name} of the seeded materials; 404 else. */
    private void file(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        byte[] bytes = null;
        String type = null;
        if (parts.length == 5 && parts[2].equals("materials") && material(parts[3]) != null) {
            int page = Integer.parseInt(parts[4].replace(".png", ""));
            if (page >= 1 && page <= material(parts[3]).get("pages").getAsInt()) {
                bytes = page(page);
                type = "image/png";
            }
        } else if (parts.length == 4 && parts[2].equals("audio") && hasAudio(parts[3])) {
            bytes = silence();
            type = "audio/mpeg";
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean hasAudio(String name) {
        for (String sn : state.getAsJsonObject("materials").keySet()) {
            for (JsonElement word : material(sn).getAsJsonArray("words")) {
                if (word.getAsJsonObject().get("audio").getAsString().equals(name)) return true;
            }
        }
        return false;
    }

    /** A 4:3 page of one colour, a different hue for each page number (also the interview's sample lessons). */
    static byte[] page(int page) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((page * 0.27f) % 1f, 0.45f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Ten silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, about a quarter of a second). */
    private static byte[] silence() {
        int frame = 417;
        byte[] bytes = new byte[frame * 10];
        for (int i = 0; i < bytes.length; i += frame) {
            bytes[i] = (byte) 0xFF;
            bytes[i + 1] = (byte) 0xFB;
            bytes[i + 2] = (byte) 0x90;
            bytes[i + 3] = (byte) 0xC0;
        }
        return bytes;
    }
}
