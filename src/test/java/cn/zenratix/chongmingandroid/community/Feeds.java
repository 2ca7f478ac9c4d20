/*
 * Helpers shared by the community tests, which build rows in the test server's store and read the
 * texts a screen shows. row() is the one insert path, and post() and question() build on it by
 * filling in the fields the feeds read. texts() collects every TextView's text under a view in a
 * depth-first walk, and awaitText() polls that walk while advancing the main looper's clock, so
 * delayed UI work gets to run.
 */
package cn.zenratix.chongmingandroid.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.os.Looper;


import com.google.gson.JsonObject;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import cn.zenratix.chongmingandroid.testing.TestBackend;

/**
 * Community content in the backend stand-in's store, and the texts a screen holds.
 */
final class Feeds {

    private Feeds() {
    }

    static Store store() {
        return TestBackend.server().store();
    }

    /**
     * Reads the "id" field of a row that the store returned.
     */
    static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    /** A row of the table with the fields given as name, value pairs. */
    static JsonObject row(String table, Object... fields) {
        // fields alternates names and values; an odd count makes fields[i + 1] go out of bounds,
        // and a name that is not a String fails the cast.
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            // Numbers stay JSON numbers; every other value is stored as its String.valueOf text,
            // so null becomes "null".
            if (fields[i + 1] instanceof Number) {
                row.addProperty((String) fields[i], (Number) fields[i + 1]);
            } else {
                row.addProperty((String) fields[i], String.valueOf(fields[i + 1]));
            }
        }
        return store().table(table).insert(row);
    }

    /** A cat-channel post of the user. */
    static JsonObject post(JsonObject owner, String content, Object... fields) {
        // The extra fields go in first, then the fixed fields below overwrite any of the same
        // name. A "channel" passed in here therefore ends up CAT.
        JsonObject post = row("discovers", fields);
        post.addProperty("ownerId", id(owner));
        post.addProperty("channel", "CAT");
        post.addProperty("content", content);
        // The title repeats the content, so searches and lists that show either one find the
        // post's text.
        post.addProperty("title", content);
        post.addProperty("dateCreated", System.currentTimeMillis());
        post.add("imgUrls", new com.google.gson.JsonArray());
        post.add("videoUrls", new com.google.gson.JsonArray());
        return post;
    }

    /** A cat-channel question of the user, with that many pictures. */
    static JsonObject question(JsonObject owner, String title, int pictures) {
        // Picture i is served at /files/q<i>.jpg and sized 75 x 30; a count of 0 gives an empty
        // image list.
        JsonObject question = row("questions", "ownerId", id(owner), "channel", "CAT", "title", title,
                "content", "details of " + title, "status", "NORMAL", "dateCreated", System.currentTimeMillis());
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        for (int i = 0; i < pictures; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("url", TestBackend.server().baseUrl() + "/files/q" + i + ".jpg");
            image.addProperty("width", 75);
            image.addProperty("height", 30);
            images.add(image);
        }
        question.add("imgUrls", images);
        question.add("videoUrls", new com.google.gson.JsonArray());
        return question;
    }

    /** The texts of every text view under the view, as the screen lays it out. */
    static List<String> texts(View view) {
        // Parents come before their children, and children keep their layout order.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Waits until a text view under the view shows the text (the screen's clock running on). */
    static void awaitText(View view, String text) {
        TestBackend.await(() -> {
            // Each poll advances the main looper by 100 ms, so work that the screen posts with a
            // delay runs while waiting.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return texts(view).contains(text);
        });
    }
}
