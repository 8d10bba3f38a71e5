// Stand-in endpoints of the help robot (base/consultant/answerRobot/v1/*, envelope ConBaseResult):
// its knowledge base is the "robotKnowledge" list of seed.json (tag, question id, standard question
// and answer); a free-text query is answered with the questions that share its words, and an exact
// question (or its id) with the standard answer. recordLog keeps each log body in "robotLogs".
package com.meldelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Locale;

final class RobotEndpoints implements StubServer.Endpoints {

    private static final String PATH = "base/consultant/answerRobot/v1/";

    private JsonObject state;

    @Override
    public void register(StubServer server) {
        state = server.state();
        state.add("robotLogs", new JsonArray());
        server.route(PATH + "GetKnowledgeTag", request -> tags());
        server.route(PATH + "GetAllStandardQuestionsAndAnswers", request -> questionsOf(request.json()));
        server.route(PATH + "GetModelResult", request -> answer(request.json()));
        server.route(PATH + "recordLog", request -> {
            state.getAsJsonArray("robotLogs").add(request.json());
            return AccountEndpoints.ok(JsonNull.INSTANCE);
        });
    }

    private JsonArray knowledge() {
        return state.has("robotKnowledge") ? state.getAsJsonArray("robotKnowledge") : new JsonArray();
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }

    private JsonObject tags() {
        JsonArray tags = new JsonArray();
        for (JsonElement e : knowledge()) {
            if (!tags.contains(e.getAsJsonObject().get("tag"))) tags.add(e.getAsJsonObject().get("tag"));
        }
        JsonObject data = new JsonObject();
        data.add("knowledge_tag", tags);
        return AccountEndpoints.ok(data);
    }

    private static JsonObject question(JsonObject k) {
        JsonObject q = new JsonObject();
        q.add("knowledge_name", k.get("tag"));
        q.add("id", k.get("id"));
        q.add("standard_question", k.get("question"));
        q.add("standard_answer", k.get("answer"));
        return q;
    }

    /** The standard questions filed under the keyword (the tag). */
    private JsonObject questionsOf(JsonObject body) {
        String keyword = text(body, "user_query");
        JsonArray list = new JsonArray();
        for (JsonElement e : knowledge()) {
            if (e.getAsJsonObject().get("tag").getAsString().equalsIgnoreCase(keyword)) list.add(question(e.getAsJsonObject()));
        }
        JsonObject data = new JsonObject();
        data.add("all_standard_questions_and_answers", list);
        return AccountEndpoints.ok(data);
    }

    /**
     * A question id, or a query equal to a standard question, gets that answer; otherwise the
     * questions sharing a word of three letters or more with the query are offered.
     */
    private JsonObject answer(JsonObject body) {
        String id = text(body, "question_id");
        String query = text(body, "user_query").toLowerCase(Locale.ROOT);
        JsonObject data = new JsonObject();
        JsonArray related = new JsonArray();
        for (JsonElement e : knowledge()) {
            JsonObject k = e.getAsJsonObject();
            String question = k.get("question").getAsString().toLowerCase(Locale.ROOT);
            if ((!id.isEmpty() && id.equals(k.get("id").getAsString())) || question.equals(query)) {
                data.add("standardAnswer", k.get("answer"));
                continue;
            }
            for (String word : query.split("[^a-z0-9]+")) {
                if (word.length() >= 3 && question.contains(word)) {
                    related.add(question(k));
                    break;
                }
            }
        }
        data.add("model_result", related);
        return AccountEndpoints.ok(data);
    }
}
