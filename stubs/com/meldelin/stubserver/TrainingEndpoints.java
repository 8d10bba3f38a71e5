// Stand-in endpoints of the consultant training service (base/cts/*): packages, categories and
// contents with their quizzes and mock (video) questions come from "training" in seed.json; each
// consultant's progress (key consn/conSn as it comes) is kept in memory: finished contents, quiz
// answers, mock videos, views and praises. A mock answer names a video put into the OSS stand-in.
// A content is saved as finished only once its quiz, if any, is answered all right and each of its
// mock questions has a video.
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class TrainingEndpoints implements StubServer.Endpoints {

    private static final String PATH = "base/cts/";
    /** The bucket that the app puts the mock videos into. */
    private static final String OSS_BUCKET = "iteacher-media";

    private JsonObject training;
    private JsonObject state;
    private final JsonObject progress = new JsonObject();

    @Override
    public void register(StubServer server) {
        state = server.state();
        training = state.getAsJsonObject("training");
        server.state().add("trainingProgress", progress);
        server.route(PATH + "publicOption/getCategories", request -> AccountEndpoints.ok(training.get("categories")));
        server.route(PATH + "pkg/queryTrainingPkg", request -> required(request.json()));
        server.route(PATH + "pkg/queryTrainingPkgLibrary", request -> library(request.json()));
        server.route(PATH + "content/queryTrainContentByPkgId", request -> contents(request.json()));
        server.route(PATH + "quiz/queryByContentId", request -> quiz(Long.parseLong(request.query.get("contentId")), request.query.get("quizType")));
        server.route(PATH + "quiz/uploadTrainingTestAnswer", request -> answer(request.json()));
        server.route(PATH + "quiz/viewQuizResult", request -> result(request.json()));
        server.route(PATH + "contentAttend/saveAttendInfo", request -> attend(request.json()));
        server.route(PATH + "access/addAccessRecord", request -> view(request.json()));
        server.route(PATH + "access/getAccessRecordCount", request -> AccountEndpoints.ok(new com.google.gson.JsonPrimitive(counter("views", request.json()))));
        server.route(PATH + "access/changePraise", request -> praise(request.json()));
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private JsonObject of(String consn) {
        if (!progress.has(consn)) {
            JsonObject p = new JsonObject();
            p.add("finished", new JsonArray());
            p.add("answers", new JsonObject());
            p.add("videos", new JsonObject());
            p.add("praised", new JsonArray());
            progress.add(consn, p);
        }
        return progress.getAsJsonObject(consn);
    }

    private List<JsonObject> packages() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : training.getAsJsonArray("packages")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject contentById(long id) {
        for (JsonObject pkg : packages()) {
            for (JsonElement c : pkg.getAsJsonArray("contents")) {
                if (c.getAsJsonObject().get("id").getAsLong() == id) return c.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no content " + id);
    }

    /** A package as PkgTrainData, with the consultant's progress. */
    private JsonObject pkgData(JsonObject pkg, String consn) {
        JsonArray finished = of(consn).getAsJsonArray("finished");
        int done = 0;
        int length = 0;
        JsonArray contents = pkg.getAsJsonArray("contents");
        for (JsonElement c : contents) {
            if (finished.contains(c.getAsJsonObject().get("id"))) done++;
            length += c.getAsJsonObject().get("videoLength").getAsInt();
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"pkgId", "title", "coverUrl", "expire", "introduction"}) data.add(key, pkg.get(key));
        data.add("taskCreatedAt", pkg.get("date"));
        data.add("categoryName", categoryName(pkg.get("categoryId").getAsInt()));
        data.addProperty("trainContentNum", contents.size());
        data.addProperty("videoLength", length);
        data.addProperty("finishNum", done);
        data.addProperty("completeRate", contents.size() == 0 ? 0 : (float) done / contents.size());
        return data;
    }

    private JsonElement categoryName(int code) {
        for (JsonElement e : training.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("optionCode").getAsInt() == code) return e.getAsJsonObject().get("optionName");
        }
        return JsonNull.INSTANCE;
    }

    /** label "required": the packages assigned to every consultant; any other label: all. */
    private JsonObject required(JsonObject body) {
        boolean onlyRequired = "required".equals(text(body, "label"));
        JsonArray list = new JsonArray();
        for (JsonObject pkg : packages()) {
            if (!onlyRequired || pkg.get("required").getAsBoolean()) list.add(pkgData(pkg, text(body, "consn")));
        }
        return AccountEndpoints.ok(list);
    }

    /** Filtered by category and by the search text in the title, sorted, one page (pageStart from 0). */
    private JsonObject library(JsonObject body) {
        String consn = text(body, "consn");
        String content = text(body, "content").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject pkg : packages()) {
            if (body.has("categoryId") && !body.get("categoryId").isJsonNull()
                    && pkg.get("categoryId").getAsInt() != body.get("categoryId").getAsInt()) continue;
            if (!pkg.get("title").getAsString().toLowerCase(Locale.ROOT).contains(content)) continue;
            found.add(pkg);
        }
        String sortBy = text(body, "sortBy");
        if (sortBy.equals("date")) {
            found.sort(Comparator.comparingLong((JsonObject p) -> -time(p.get("date").getAsString())));
        } else if (sortBy.equals("count")) {
            found.sort(Comparator.comparingInt((JsonObject p) -> -views(p)));
        }
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        int from = (body.has("pageStart") ? body.get("pageStart").getAsInt() : 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) page.add(pkgData(found.get(i), consn));
        JsonObject data = new JsonObject();
        data.addProperty("count", found.size());
        data.add("pkgList", page);
        return AccountEndpoints.ok(data);
    }

    /** A package's date, month/day/year as the app parses it. */
    private static long time(String date) {
        try {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    private int views(JsonObject pkg) {
        int n = 0;
        for (JsonElement c : pkg.getAsJsonArray("contents")) {
            JsonObject content = c.getAsJsonObject();
            n += content.has("views") ? content.get("views").getAsInt() : 0;
        }
        return n;
    }

    /** ConTrainingContent rows: finishFlag, the quiz size and the consultant's right answers. */
    private JsonObject contents(JsonObject body) {
        String consn = text(body, "consn");
        long pkgId = body.get("trainPkgId").getAsLong();
        JsonArray list = new JsonArray();
        for (JsonObject pkg : packages()) {
            if (pkg.get("pkgId").getAsLong() != pkgId) continue;
            for (JsonElement e : pkg.getAsJsonArray("contents")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "introduction", "videoUrl", "videoLinkType", "coverUrl", "pptUrl", "pptLink", "url"}) {
                    if (c.has(key)) row.add(key, c.get(key));
                }
                row.addProperty("quizNum", c.getAsJsonArray("quizzes").size());
                row.addProperty("quizScore", score(consn, c));
                row.addProperty("mockNum", mocks(c).size());
                row.addProperty("mockAnswerNum", recorded(consn, c));
                row.addProperty("finishFlag", of(consn).getAsJsonArray("finished").contains(c.get("id")) ? 1 : 0);
                list.add(row);
            }
        }
        return AccountEndpoints.ok(list);
    }

    private static JsonArray mocks(JsonObject content) {
        return content.has("mocks") ? content.getAsJsonArray("mocks") : new JsonArray();
    }

    /** How many of the content's mock questions have this consultant's video. */
    private int recorded(String consn, JsonObject content) {
        int n = 0;
        for (JsonElement e : mocks(content)) {
            if (of(consn).getAsJsonObject("videos").has(e.getAsJsonObject().get("id").getAsString())) n++;
        }
        return n;
    }

    /** The questions without their answers: quizType 5 the mock (video) questions, else the quiz. */
    private JsonObject quiz(long contentId, String quizType) {
        JsonArray list = new JsonArray();
        int order = 1;
        JsonObject content = contentById(contentId);
        for (JsonElement e : "5".equals(quizType) ? mocks(content) : content.getAsJsonArray("quizzes")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", q.get("id"));
            row.addProperty("contentId", contentId);
            row.add("title", q.get("title"));
            if (q.has("choice")) row.add("choice", q.get("choice"));
            row.addProperty("orderInContent", order++);
            row.add("answerTime", q.get("answerTime"));
            list.add(row);
        }
        return AccountEndpoints.ok(list);
    }

    /** The consultant's last answer to each question of the content (0: none). */
    private int answerOf(String consn, JsonElement quizId) {
        JsonObject answers = of(consn).getAsJsonObject("answers");
        return answers.has(quizId.getAsString()) ? answers.get(quizId.getAsString()).getAsInt() : 0;
    }

    private int score(String consn, JsonObject content) {
        int right = 0;
        for (JsonElement e : content.getAsJsonArray("quizzes")) {
            JsonObject q = e.getAsJsonObject();
            if (answerOf(consn, q.get("id")) == q.get("answer").getAsInt()) right++;
        }
        return right;
    }

    private JsonObject answer(JsonObject body) {
        JsonObject answers = of(text(body, "consn")).getAsJsonObject("answers");
        JsonObject videos = of(text(body, "consn")).getAsJsonObject("videos");
        for (JsonElement e : body.getAsJsonArray("answerList")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("quizId").isJsonNull()) return AccountEndpoints.error(1, "quizId is missing");
            if (text(body, "quizType").equals("5")) {
                String video = text(a, "answerVideoUrl");
                if (!state.getAsJsonObject("ossObjects").has(OSS_BUCKET + "/" + video)) {
                    return AccountEndpoints.error(1, "The video was not uploaded");
                }
                videos.addProperty(a.get("quizId").getAsString(), video);
                continue;
            }
            answers.addProperty(a.get("quizId").getAsString(), a.get("answer").isJsonNull() ? 0 : a.get("answer").getAsInt());
        }
        return AccountEndpoints.ok(JsonNull.INSTANCE);
    }

    private JsonObject result(JsonObject body) {
        String consn = text(body, "consn");
        long contentId = body.get("contentId").getAsLong();
        JsonObject content = contentById(contentId);
        JsonArray records = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("quizzes")) {
            JsonObject q = e.getAsJsonObject();
            int answer = answerOf(consn, q.get("id"));
            JsonObject r = new JsonObject();
            r.addProperty("id", q.get("id").getAsLong());
            r.addProperty("contentId", contentId);
            r.add("title", q.get("title"));
            r.add("choice", q.get("choice"));
            r.addProperty("answer", answer);
            r.add("referenceAnswer", q.get("answer"));
            r.addProperty("correctFlag", answer == q.get("answer").getAsInt() ? 1 : 0);
            records.add(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("score", score(consn, content));
        data.addProperty("count", records.size());
        data.add("quizRecord", records);
        return AccountEndpoints.ok(data);
    }

    private JsonObject attend(JsonObject body) {
        String consn = text(body, "consn");
        JsonObject content = contentById(body.get("contentId").getAsLong());
        if (score(consn, content) < content.getAsJsonArray("quizzes").size()) {
            return AccountEndpoints.error(1, "Please pass the quiz first");
        }
        if (recorded(consn, content) < mocks(content).size()) {
            return AccountEndpoints.error(1, "Please record the mock test first");
        }
        JsonArray finished = of(consn).getAsJsonArray("finished");
        if (!finished.contains(content.get("id"))) finished.add(content.get("id"));
        return AccountEndpoints.ok(JsonNull.INSTANCE);
    }

    private JsonObject view(JsonObject body) {
        JsonObject content = contentById(body.get("contentId").getAsLong());
        content.addProperty("views", (content.has("views") ? content.get("views").getAsInt() : 0) + 1);
        return AccountEndpoints.ok(JsonNull.INSTANCE);
    }

    private int counter(String name, JsonObject body) {
        JsonObject content = contentById(body.get("contentId").getAsLong());
        return content.has(name) ? content.get(name).getAsInt() : 0;
    }

    /** changeType "get" reads, "add" and "del" set this consultant's praise; count is everyone's. */
    private JsonObject praise(JsonObject body) {
        String consn = text(body, "conSn");
        JsonElement id = body.get("contentId");
        JsonArray praised = of(consn).getAsJsonArray("praised");
        JsonObject content = contentById(id.getAsLong());
        String type = text(body, "changeType");
        if (type.equals("add") && !praised.contains(id)) {
            praised.add(id);
            content.addProperty("praises", counter("praises", body) + 1);
        } else if (type.equals("del") && praised.contains(id)) {
            praised.remove(id);
            content.addProperty("praises", counter("praises", body) - 1);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", counter("praises", body));
        data.addProperty("praise", praised.contains(id));
        return AccountEndpoints.ok(data);
    }
}
