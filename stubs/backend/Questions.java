// Stand-in for the app's server: questions and answers (the question tabs and lists, asking,
// editing and closing a question, following it, its answers, their comments and votes).
package backend;

import static backend.Reply.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Tables: "questions" (ownerId, channel, title, content, imgUrls, videoUrls, petId, position,
 * plateClassifyId, status NORMAL or CLOSED, dateCreated), "questionClassifies" (channel,
 * classifyName: the question tabs), "answers" (questionId, userId, content, imgUrls, videoUrls,
 * status, dateCreated), "answerComments" (answerId, userId, content, imgUrls, parentId: the comment
 * answered or 0, status, dateCreated), "questionFollows" (userId, questionId). Votes share the
 * community's "votes" table (type QUESTION, ANSWER or ANSWER_COMMENT); pets are rows of "pets".
 * Names, counts and the caller's own votes and follows are worked out when a row is answered.
 */
final class Questions {

    /** The recommended list's page size (the app sends only the page). */
    static final int PAGE_SIZE = 15;
    /** Comments shown under each answer in a question's answer list. */
    static final int SHOWN_COMMENTS = 2;

    void routes(AccountSecurity.Table table) {
        table.on("GET", "/v2.1/api/question/classifies/appoptions/{channel}", this::classifies);
        table.on("GET", "/v1.9.1/api/recommend/app/questions", this::recommended);
        table.on("GET", "/api/questions/unanswered", this::unanswered);
        table.on("POST", "/api/questions", this::ask);
        table.on("GET", "/api/questions/{id}", this::detail);
        table.on("PATCH", "/api/questions/{id}", this::edit);
        table.on("POST", "/api/questions/{id}/close", this::close);
        table.on("POST", "/api/questions/{id}/follow", call -> follow(call, true));
        table.on("DELETE", "/api/questions/{id}/follow", call -> follow(call, false));
        table.on("GET", "/api/questions/{id}/answers", this::answers);
        table.on("POST", "/api/answers", this::answer);
        table.on("GET", "/api/answers/{id}", call -> Reply.ok(answerItem(call, answerRow(call))));
        table.on("PATCH", "/api/answers/{id}", this::editAnswer);
        table.on("DELETE", "/api/answers/{id}", call -> delete(call, answerRow(call)));
        table.on("POST", "/api/answers/{id}/votes", call -> vote(call, "ANSWER", answerRow(call)));
        table.on("GET", "/api/answers/{id}/comments", this::comments);
        table.on("POST", "/api/answers/{id}/comments", this::comment);
        table.on("GET", "/api/answers/comments/{id}", call -> Reply.ok(commentItem(call, commentRow(call))));
        table.on("GET", "/api/answers/comments/{id}/first", this::answerOfComment);
        table.on("POST", "/api/answers/comments/{id}/votes", call -> vote(call, "ANSWER_COMMENT", commentRow(call)));
        table.on("DELETE", "/api/answers/comments/{id}", call -> delete(call, commentRow(call)));
    }

    // ---- lists

    /** The question tabs of a channel. */
    JsonObject classifies(Call call) {
        return Reply.ok(array(call.store().table("questionClassifies").where(is("channel", call.param("channel")))));
    }

    /** Open questions of the channel, newest first; of one tab when plateClassifyId is not 0. */
    JsonObject recommended(Call call) {
        int classify = call.intParam("plateClassifyId", 0);
        List<JsonObject> rows = open(call, q -> is("channel", call.param("channel")).test(q)
                && (classify == 0 || id(q, "plateClassifyId") == classify));
        return Reply.ok(questionItems(call, page(rows, (call.intParam("page", 1) - 1) * PAGE_SIZE, PAGE_SIZE)));
    }

    /** Open questions without an answer, newest first, from the row offset "from" (or "start"). */
    JsonObject unanswered(Call call) {
        List<JsonObject> rows = open(call, q -> answersOf(call, id(q, "id")).isEmpty());
        int from = call.intParam("from", call.intParam("start", 0));
        return Reply.ok(questionItems(call, page(rows, from, call.intParam("size", PAGE_SIZE))));
    }

    // ---- one question

    /** A new question of the caller; a question needs a title. */
    JsonObject ask(Call call) {
        JsonObject question = new JsonObject();
        question.addProperty("ownerId", call.userId());
        question.addProperty("status", "NORMAL");
        question.addProperty("dateCreated", System.currentTimeMillis());
        apply(call, question);
        if (Store.str(question, "title") == null || Store.str(question, "title").trim().isEmpty()) {
            return Reply.fail("400", "a question needs a title");
        }
        return Reply.ok(questionItem(call, call.store().table("questions").insert(question)));
    }

    /** The caller's question with the fields the app sends changed. */
    JsonObject edit(Call call) {
        JsonObject question = own(call, questionRow(call));
        apply(call, question);
        return Reply.ok(questionItem(call, question));
    }

    /** The question as the detail page reads it. */
    JsonObject detail(Call call) {
        return Reply.ok(questionItem(call, questionRow(call)));
    }

    /** The owner closes (deletes) the question; it stays, with status CLOSED. */
    JsonObject close(Call call) {
        own(call, questionRow(call)).addProperty("status", "CLOSED");
        return Reply.ok();
    }

    /** Follows (collects) or stops following the question. */
    JsonObject follow(Call call, boolean follow) {
        int me = call.userId();
        int question = id(questionRow(call), "id");
        Store.Table follows = call.store().table("questionFollows");
        JsonObject row = follows.first(f -> id(f, "userId") == me && id(f, "questionId") == question);
        if (follow && row == null) {
            row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("questionId", question);
            follows.insert(row);
        } else if (!follow && row != null) {
            follows.remove(id(row, "id"));
        }
        return Reply.ok();
    }

    // ---- answers

    /** A page (from 1) of the question's answers, most voted first, then oldest first. */
    JsonObject answers(Call call) {
        List<JsonObject> rows = answersOf(call, id(questionRow(call), "id"));
        rows.sort(Comparator.comparingInt((JsonObject a) -> -votes(call, "ANSWER", id(a, "id")).size()));
        int size = call.intParam("size", PAGE_SIZE);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : page(rows, (call.intParam("page", 1) - 1) * size, size)) {
            items.add(answerItem(call, row));
        }
        return Reply.ok(array(items));
    }

    /** The caller answers an open question (50005 when it is closed); an answer needs content. */
    JsonObject answer(Call call) {
        int me = call.userId();
        JsonObject question = call.store().table("questions").get(call.intParam("questionId", -1));
        if (question == null) {
            return Reply.fail("404", "no such question");
        }
        if ("CLOSED".equals(Store.str(question, "status"))) {
            return Reply.fail("50005", "the question is closed");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("questionId", id(question, "id"));
        answer.addProperty("userId", me);
        answer.addProperty("status", "NORMAL");
        answer.addProperty("dateCreated", System.currentTimeMillis());
        applyAnswer(call, answer);
        return Reply.ok(answerItem(call, call.store().table("answers").insert(answer)));
    }

    /** The caller's answer with its content and media replaced. */
    JsonObject editAnswer(Call call) {
        JsonObject answer = own(call, answerRow(call));
        applyAnswer(call, answer);
        return Reply.ok(answerItem(call, answer));
    }

    /** The answer a comment belongs to. */
    JsonObject answerOfComment(Call call) {
        JsonObject answer = call.store().table("answers").get(id(commentRow(call), "answerId"));
        if (answer == null || "CLOSED".equals(Store.str(answer, "status"))) {
            return Reply.fail("404", "no such answer");
        }
        return Reply.ok(answerItem(call, answer));
    }

    // ---- comments on answers

    /** A page (from 1) of an answer's comments, oldest first, with their total. */
    JsonObject comments(Call call) {
        List<JsonObject> rows = commentsOf(call, id(answerRow(call), "id"));
        int size = call.intParam("size", PAGE_SIZE);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : page(rows, (call.intParam("page", 1) - 1) * size, size)) {
            items.add(commentItem(call, row));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalElements", rows.size());
        data.add("content", array(items));
        return Reply.ok(data);
    }

    /** The caller comments on an answer, or replies to one of its comments (parentId). */
    JsonObject comment(Call call) {
        int me = call.userId();
        JsonObject answer = answerRow(call);
        JsonObject body = call.json();
        String content = body == null ? null : Store.str(body, "content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail("400", "a comment needs content");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("answerId", id(answer, "id"));
        comment.addProperty("userId", me);
        comment.addProperty("content", content);
        comment.add("imgUrls", body.has("imgUrls") ? body.get("imgUrls") : new JsonArray());
        comment.addProperty("parentId", body.has("parentId") ? body.get("parentId").getAsInt() : 0);
        comment.addProperty("status", "NORMAL");
        comment.addProperty("dateCreated", System.currentTimeMillis());
        return Reply.ok(commentItem(call, call.store().table("answerComments").insert(comment)));
    }

    // ---- shared: votes and deleting

    /** Votes for (state "true") or withdraws the vote on an answer or a comment. */
    JsonObject vote(Call call, String type, JsonObject target) {
        int me = call.userId();
        int targetId = id(target, "id");
        Store.Table votes = call.store().table("votes");
        JsonObject row = votes.first(v -> id(v, "userId") == me && type.equals(Store.str(v, "type")) && id(v, "targetId") == targetId);
        if (Boolean.parseBoolean(call.param("state"))) {
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", me);
                row.addProperty("type", type);
                row.addProperty("targetId", targetId);
                votes.insert(row);
            }
        } else if (row != null) {
            votes.remove(id(row, "id"));
        }
        return Reply.ok();
    }

    /** The owner deletes an answer or a comment (it stays, with status CLOSED). */
    JsonObject delete(Call call, JsonObject row) {
        own(call, row).addProperty("status", "CLOSED");
        return Reply.ok();
    }

    // ---- rows and their shapes

    private static JsonObject questionRow(Call call) {
        return existing(call.store().table("questions").get(call.intParam("id", -1)), "question");
    }

    private static JsonObject answerRow(Call call) {
        JsonObject answer = call.store().table("answers").get(call.intParam("id", -1));
        return existing("CLOSED".equals(answer == null ? null : Store.str(answer, "status")) ? null : answer, "answer");
    }

    private static JsonObject commentRow(Call call) {
        JsonObject comment = call.store().table("answerComments").get(call.intParam("id", -1));
        return existing("CLOSED".equals(comment == null ? null : Store.str(comment, "status")) ? null : comment, "comment");
    }

    private static JsonObject existing(JsonObject row, String what) {
        if (row == null) {
            throw new Reply.Fail("404", "no such " + what);
        }
        return row;
    }

    /** The row when the caller owns it (ownerId of a question, userId of an answer or comment). */
    private static JsonObject own(Call call, JsonObject row) {
        int owner = row.has("ownerId") ? id(row, "ownerId") : id(row, "userId");
        if (owner != call.userId()) {
            throw new Reply.Fail("403", "not yours");
        }
        return row;
    }

    private static void apply(Call call, JsonObject question) {
        JsonObject body = call.json();
        if (body == null) {
            throw new Reply.Fail("400", "no question");
        }
        for (String key : new String[]{"channel", "title", "content", "petId", "position", "plateClassifyId"}) {
            if (body.has(key)) {
                question.add(key, body.get(key));
            }
        }
        question.add("imgUrls", body.has("imgUrls") ? body.get("imgUrls") : new JsonArray());
        question.add("videoUrls", body.has("videoUrls") ? body.get("videoUrls") : new JsonArray());
    }

    private static void applyAnswer(Call call, JsonObject answer) {
        JsonObject body = call.json();
        String content = body == null ? null : Store.str(body, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new Reply.Fail("400", "an answer needs content");
        }
        answer.addProperty("content", content);
        answer.add("imgUrls", body.has("imgUrls") ? body.get("imgUrls") : new JsonArray());
        answer.add("videoUrls", body.has("videoUrls") ? body.get("videoUrls") : new JsonArray());
    }

    /** Open questions passing the test, newest first. */
    private static List<JsonObject> open(Call call, Predicate<JsonObject> test) {
        List<JsonObject> rows = call.store().table("questions").where(q -> !"CLOSED".equals(Store.str(q, "status")) && test.test(q));
        rows.sort(Comparator.comparingLong((JsonObject q) -> -q.get("dateCreated").getAsLong())
                .thenComparingInt(q -> -id(q, "id")));
        return rows;
    }

    private static List<JsonObject> answersOf(Call call, int questionId) {
        return call.store().table("answers").where(a -> id(a, "questionId") == questionId && !"CLOSED".equals(Store.str(a, "status")));
    }

    private static List<JsonObject> commentsOf(Call call, int answerId) {
        return call.store().table("answerComments").where(c -> id(c, "answerId") == answerId && !"CLOSED".equals(Store.str(c, "status")));
    }

    private static JsonArray questionItems(Call call, List<JsonObject> rows) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows) {
            items.add(questionItem(call, row));
        }
        return array(items);
    }

    /** A question with its owner, pet, answer and vote counts and the caller's vote and follows. */
    private static JsonObject questionItem(Call call, JsonObject row) {
        int me = me(call);
        int id = id(row, "id");
        JsonObject item = row.deepCopy();
        item.addProperty("type", "QUESTION");
        item.addProperty("documentType", "QUESTION");
        item.addProperty("pageType", "QUESTION");
        item.addProperty("userId", id(row, "ownerId"));
        JsonObject owner = call.store().users().get(id(row, "ownerId"));
        if (owner != null) {
            item.addProperty("ownerNickName", Store.str(owner, "nickname"));
            item.addProperty("ownerImgUrl", Store.str(owner, "imgUrl"));
        }
        item.addProperty("followStatus", me < 0 ? 0 : Community.followStatus(call, me, id(row, "ownerId")));
        int answers = answersOf(call, id).size();
        item.addProperty("answerCount", answers);
        item.addProperty("replies", answers);
        List<JsonObject> votes = votes(call, "QUESTION", id);
        item.addProperty("votes", votes.size());
        item.addProperty("voterCount", votes.size());
        item.addProperty("voteFor", votes.stream().anyMatch(v -> id(v, "userId") == me));
        item.addProperty("followed", call.store().table("questionFollows")
                .first(f -> id(f, "userId") == me && id(f, "questionId") == id) != null);
        JsonObject pet = call.store().table("pets").get(id(row, "petId"));
        if (pet != null) {
            item.addProperty("petName", Store.str(pet, "name"));
            item.addProperty("petImgUrl", Store.str(pet, "imgUrl"));
            item.addProperty("petCategoryName", Store.str(pet, "categoryName"));
            JsonObject attribute = new JsonObject();
            for (String key : new String[]{"name", "imgUrl", "gender", "age", "sterilized", "completeVaccine", "regularRepellent"}) {
                if (pet.has(key)) {
                    attribute.add(key, pet.get(key));
                }
            }
            item.add("petAttribute", attribute);
        }
        return item;
    }

    /** An answer with its author, question, counts, first comments and the caller's vote. */
    private static JsonObject answerItem(Call call, JsonObject row) {
        int me = me(call);
        int id = id(row, "id");
        JsonObject item = row.deepCopy();
        user(call, item, id(row, "userId"), "user", "userImageUrl");
        JsonObject question = call.store().table("questions").get(id(row, "questionId"));
        if (question != null) {
            item.addProperty("questionTitle", Store.str(question, "title"));
            item.addProperty("questionUserId", id(question, "ownerId"));
            item.addProperty("questionClosed", "CLOSED".equals(Store.str(question, "status")));
            item.addProperty("channel", Store.str(question, "channel"));
        }
        List<JsonObject> comments = commentsOf(call, id);
        item.addProperty("commentCount", comments.size());
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject comment : page(comments, 0, SHOWN_COMMENTS)) {
            shown.add(commentItem(call, comment));
        }
        item.add("comments", array(shown));
        List<JsonObject> votes = votes(call, "ANSWER", id);
        item.addProperty("voterCount", votes.size());
        item.addProperty("voteFor", votes.stream().anyMatch(v -> id(v, "userId") == me));
        return item;
    }

    /** A comment with its author, the author of the comment it answers, and the caller's vote. */
    private static JsonObject commentItem(Call call, JsonObject row) {
        int me = me(call);
        JsonObject item = row.deepCopy();
        user(call, item, id(row, "userId"), "user", "userImgUrl");
        JsonObject parent = call.store().table("answerComments").get(id(row, "parentId"));
        if (parent != null) {
            user(call, item, id(parent, "userId"), "parentUser", "parentUserImgUrl");
        }
        List<JsonObject> votes = votes(call, "ANSWER_COMMENT", id(row, "id"));
        item.addProperty("voterCount", votes.size());
        item.addProperty("voteFor", votes.stream().anyMatch(v -> id(v, "userId") == me));
        return item;
    }

    private static void user(Call call, JsonObject item, int userId, String prefix, String imageKey) {
        JsonObject user = call.store().users().get(userId);
        item.addProperty(prefix + "Id", userId);
        if (user != null) {
            item.addProperty(prefix + "NickName", Store.str(user, "nickname"));
            item.addProperty(imageKey, Store.str(user, "imgUrl"));
        }
    }

    private static List<JsonObject> votes(Call call, String type, int targetId) {
        return call.store().table("votes").where(v -> type.equals(Store.str(v, "type")) && id(v, "targetId") == targetId);
    }

    /** The signed-in caller's id, or -1. */
    private static int me(Call call) {
        JsonObject me = call.store().userOfToken(call.token());
        return me == null ? -1 : id(me, "id");
    }

    private static Predicate<JsonObject> is(String key, String value) {
        return row -> value != null && value.equals(Store.str(row, key));
    }

    private static int id(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }

    /** size rows from the offset. */
    private static <T> List<T> page(List<T> rows, int from, int size) {
        int start = Math.min(Math.max(0, from), rows.size());
        return new ArrayList<>(rows.subList(start, Math.min(start + Math.max(0, size), rows.size())));
    }

}
