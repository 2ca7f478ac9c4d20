// Stand-in for the app's server: pets and their health records (the breed catalogue, adding, editing
// and deleting a pet, a pet's album and footprints, linking posts and questions to a pet, health
// notes and reminders) and the one-text sensitive-word check of the pet form.
package backend;

import static backend.Reply.array;
import static backend.Reply.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Tables: "petTypes" (name), "petBreeds" (name, channel DOG or CAT, typeId, hot), "pets" (ownerId and
 * userId, ownerNickName, ownerImgUrl, name, category: the breed's id, categoryName and type: the
 * breed's name, channel, gender, sterilized, bornDateTime, rearTime, imgUrl, answerMessages, age in
 * months, constellation, dateCreated),
 * "petHealthNotes" (petId, type, content, remark, repellentType, images, noteTime,
 * petHealthNoteRemindId), "petHealthReminds" (petId, noteType, content, remark, repellentType,
 * images, remindTime, interval, timeType, status INIT or CANCEL). Posts and questions are rows of
 * "discovers" and "questions" (ownerId, petId, status CLOSED when deleted); "sensitivewords" (word).
 */
final class Pets {

    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    /** The day of each month from which the next sign begins. */
    private static final int[] SIGN_STARTS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    void routes(AccountSecurity.Table table) {
        table.on("GET", "/api/pets/types", call -> Reply.ok(array(call.store().table("petTypes").all())));
        table.on("GET", "/api/pets/breeds", this::breeds);
        table.on("POST", "/api/pets", this::add);
        table.on("PATCH", "/api/pets/{id}", this::edit);
        table.on("DELETE", "/api/pets/{id}", this::delete);
        table.on("GET", "/api/pets/{id}/album", this::album);
        table.on("GET", "/api/pets/{id}/footprints", this::footprints);
        table.on("POST", "/api/sensitivewords", this::checkText);
        table.on("GET", "/api/users/{id}/relation/discovers", call -> relatable(call, "discovers"));
        table.on("GET", "/api/users/{id}/relation/questions", call -> relatable(call, "questions"));
        table.on("GET", "/api/users/{id}/relation/total", this::relatableTotal);
        table.on("POST", "/api/discovers/{id}/relation", this::relate);
        table.on("GET", "/api/pethealthnotes", this::notes);
        table.on("POST", "/api/pethealthnotes", call -> write(call, "petHealthNotes", null));
        table.on("PATCH", "/api/pethealthnotes/{id}", call -> write(call, "petHealthNotes", call.intParam("id", -1)));
        table.on("DELETE", "/api/pethealthnotes/{id}", call -> remove(call, "petHealthNotes"));
        table.on("GET", "/api/pet/healthnote/reminds", this::reminds);
        table.on("POST", "/api/pet/healthnote/reminds", call -> write(call, "petHealthReminds", null));
        table.on("PATCH", "/api/pet/healthnote/reminds/{id}", call -> write(call, "petHealthReminds", call.intParam("id", -1)));
        table.on("DELETE", "/api/pet/healthnote/reminds/{id}", call -> remove(call, "petHealthReminds"));
        table.on("PATCH", "/api/pet/healthnote/reminds/{id}/cancel", this::cancel);
        table.on("POST", "/api/pet/healthnote/reminds/{id}/cancel", this::cancel);
    }

    // ---- breeds and the pet form

    /** The breeds of a channel (DOG or CAT), or of both when none is named. */
    JsonObject breeds(Call call) {
        String channel = call.param("channel");
        return Reply.ok(array(call.store().table("petBreeds").where(b -> channel == null || channel.isEmpty()
                || channel.equals(Store.str(b, "channel")))));
    }

    /** A pet of the caller, from the form's fields. */
    JsonObject add(Call call) {
        JsonObject user = call.user();
        JsonObject pet = new JsonObject();
        pet.addProperty("ownerId", id(user, "id"));
        pet.addProperty("userId", id(user, "id"));
        pet.addProperty("ownerNickName", Store.str(user, "nickname"));
        pet.addProperty("ownerImgUrl", Store.str(user, "imgUrl"));
        pet.addProperty("dateCreated", System.currentTimeMillis());
        apply(call, pet);
        if (Store.str(pet, "name") == null || Store.str(pet, "name").trim().isEmpty()) {
            return Reply.fail("400", "name is empty");
        }
        return Reply.ok(call.store().table("pets").insert(pet));
    }

    /** The caller's pet with the fields the form sent changed. */
    JsonObject edit(Call call) {
        JsonObject pet = own(call, call.intParam("id", -1));
        apply(call, pet);
        return Reply.ok(pet);
    }

    JsonObject delete(Call call) {
        JsonObject pet = own(call, call.intParam("id", -1));
        call.store().table("pets").remove(id(pet, "id"));
        return Reply.ok();
    }

    /** Passes when the content holds no word of table "sensitivewords". */
    JsonObject checkText(Call call) {
        String content = call.param("content");
        for (JsonObject word : call.store().table("sensitivewords").all()) {
            String w = Store.str(word, "word");
            if (content != null && w != null && !w.isEmpty() && content.contains(w)) {
                return Reply.fail("400", "sensitive word: " + w);
            }
        }
        return Reply.ok();
    }

    private static void apply(Call call, JsonObject pet) {
        JsonObject body = call.json();
        if (body == null) {
            throw new Reply.Fail("400", "no pet");
        }
        for (String key : new String[]{"name", "gender", "sterilized", "bornDateTime", "rearTime", "imgUrl", "answerMessages"}) {
            if (body.has(key)) {
                pet.add(key, body.get(key));
            }
        }
        if (body.has("category")) {
            JsonObject breed = call.store().table("petBreeds").get(body.get("category").getAsInt());
            pet.addProperty("category", body.get("category").getAsInt());
            pet.addProperty("categoryName", breed == null ? null : Store.str(breed, "name"));
            pet.addProperty("type", breed == null ? null : Store.str(breed, "name"));
            pet.addProperty("channel", breed == null ? null : Store.str(breed, "channel"));
        }
        if (pet.has("bornDateTime") && pet.get("bornDateTime").getAsLong() > 0) {
            Calendar born = Calendar.getInstance();
            born.setTimeInMillis(pet.get("bornDateTime").getAsLong());
            Calendar now = Calendar.getInstance();
            pet.addProperty("age", Math.max(0, (now.get(Calendar.YEAR) - born.get(Calendar.YEAR)) * 12
                    + now.get(Calendar.MONTH) - born.get(Calendar.MONTH)));
            int month = born.get(Calendar.MONTH);
            pet.addProperty("constellation", SIGNS[born.get(Calendar.DAY_OF_MONTH) < SIGN_STARTS[month] ? month : (month + 1) % 12]);
        }
    }

    // ---- album and footprints

    /** The pet's posts that carry pictures or videos, newest first, paged. */
    JsonObject album(Call call) {
        int petId = call.intParam("id", -1);
        List<JsonObject> rows = Community.newest(call.store().table("discovers").where(open(petId)
                .and(d -> size(d, "imgUrls") + size(d, "videoUrls") > 0)));
        return Reply.ok(content(page(rows, call.intParam("page", 1), call.intParam("size", 20))));
    }

    /** The pet's posts and questions, newest first: size rows from row from. */
    JsonObject footprints(Call call) {
        JsonObject pet = call.store().table("pets").get(call.intParam("id", -1));
        if (pet == null) {
            return Reply.fail("404", "no such pet");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String table : new String[]{"discovers", "questions"}) {
            rows.addAll(Community.items(call, call.store().table(table).where(open(id(pet, "id")))));
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.has("dateCreated") ? -r.get("dateCreated").getAsLong() : 0));
        int from = Math.max(0, call.intParam("from", 0));
        int size = call.intParam("size", 20);
        return Reply.ok(content(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
    }

    // ---- linking posts and questions to a pet

    /** The user's posts or questions (withoutPet=1: those not linked to a pet yet), newest first, paged. */
    JsonObject relatable(Call call, String table) {
        List<JsonObject> rows = Community.newest(call.store().table(table).where(relatable(call)));
        return Reply.ok(content(Community.items(call, page(rows, call.intParam("page", 1), call.intParam("size", 20)))));
    }

    JsonObject relatableTotal(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("discovers", call.store().table("discovers").where(relatable(call)).size());
        data.addProperty("questions", call.store().table("questions").where(relatable(call)).size());
        return Reply.ok(data);
    }

    private static Predicate<JsonObject> relatable(Call call) {
        int owner = call.intParam("id", -1);
        boolean withoutPet = call.intParam("withoutPet", 0) == 1;
        return r -> id(r, "ownerId") == owner && !"CLOSED".equals(Store.str(r, "status")) && !(withoutPet && id(r, "petId") > 0);
    }

    /** Links the caller's posts (discoverIds) and questions (questionIds) to the pet of the path. */
    JsonObject relate(Call call) {
        JsonObject pet = own(call, call.intParam("id", -1));
        JsonObject body = call.json();
        for (String[] kind : new String[][]{{"discoverIds", "discovers"}, {"questionIds", "questions"}}) {
            if (body == null || !body.has(kind[0])) {
                continue;
            }
            for (JsonElement e : body.getAsJsonArray(kind[0])) {
                JsonObject row = call.store().table(kind[1]).get(e.getAsInt());
                if (row != null && id(row, "ownerId") == call.userId()) {
                    row.addProperty("petId", id(pet, "id"));
                    row.addProperty("petName", Store.str(pet, "name"));
                    row.addProperty("petImgUrl", Store.str(pet, "imgUrl"));
                    row.addProperty("petCategoryName", Store.str(pet, "categoryName"));
                }
            }
        }
        return Reply.ok();
    }

    // ---- health notes and reminders

    /** The pet's notes of a type (all types when none is named), latest noteTime first, paged. */
    JsonObject notes(Call call) {
        own(call, call.intParam("petId", -1));
        String type = call.param("type");
        List<JsonObject> rows = call.store().table("petHealthNotes").where(n -> id(n, "petId") == call.intParam("petId", -1)
                && (type == null || type.isEmpty() || type.equals(Store.str(n, "type"))));
        rows.sort(Comparator.comparingLong((JsonObject n) -> n.has("noteTime") ? -n.get("noteTime").getAsLong() : 0));
        return Reply.ok(content(page(rows, call.intParam("page", 1), call.intParam("size", 20))));
    }

    /** The pet's reminders of a note type (all types when none is named), soonest first. */
    JsonObject reminds(Call call) {
        own(call, call.intParam("petId", -1));
        String type = call.param("type");
        List<JsonObject> rows = call.store().table("petHealthReminds").where(r -> id(r, "petId") == call.intParam("petId", -1)
                && (type == null || type.isEmpty() || type.equals(Store.str(r, "noteType"))));
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.has("remindTime") ? r.get("remindTime").getAsLong() : 0));
        return Reply.ok(array(rows));
    }

    /** A new note or reminder of one of the caller's pets (id null), or the fields sent changed on one. */
    JsonObject write(Call call, String table, Integer id) {
        JsonObject body = call.json();
        if (body == null) {
            return Reply.fail("400", "no entry");
        }
        JsonObject row = id == null ? new JsonObject() : entry(call, table, id);
        for (String key : body.keySet()) {
            if (!"id".equals(key)) {
                row.add(key, body.get(key));
            }
        }
        // A repellent note's kind is answered in its content.
        if ("REPELLENT".equals(Store.str(row, "type"))) {
            row.add("content", row.get("repellentType"));
        }
        own(call, id(row, "petId"));
        if (id == null) {
            if ("petHealthReminds".equals(table)) {
                row.addProperty("status", "INIT");
            }
            call.store().table(table).insert(row);
        }
        return Reply.ok(row);
    }

    JsonObject remove(Call call, String table) {
        call.store().table(table).remove(id(entry(call, table, call.intParam("id", -1)), "id"));
        return Reply.ok();
    }

    /** A cancelled reminder stays, switched off. */
    JsonObject cancel(Call call) {
        entry(call, "petHealthReminds", call.intParam("id", -1)).addProperty("status", "CANCEL");
        return Reply.ok();
    }

    /** A note or reminder of one of the caller's pets. */
    private static JsonObject entry(Call call, String table, int id) {
        JsonObject row = call.store().table(table).get(id);
        if (row == null) {
            throw new Reply.Fail("404", "no such entry");
        }
        own(call, id(row, "petId"));
        return row;
    }

    // ---- helpers

    /** The caller's pet, else the request is answered 404 or 403. */
    private static JsonObject own(Call call, int petId) {
        JsonObject pet = call.store().table("pets").get(petId);
        if (pet == null) {
            throw new Reply.Fail("404", "no such pet");
        }
        if (id(pet, "ownerId") != call.userId()) {
            throw new Reply.Fail("403", "not your pet");
        }
        return pet;
    }

    private static Predicate<JsonObject> open(int petId) {
        return r -> id(r, "petId") == petId && !"CLOSED".equals(Store.str(r, "status"));
    }

    private static int size(JsonObject row, String key) {
        return row.has(key) && row.get(key).isJsonArray() ? row.getAsJsonArray(key).size() : 0;
    }

    private static JsonObject content(List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.add("content", array(rows));
        data.addProperty("totalElements", rows.size());
        return data;
    }

    private static int id(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }
}
