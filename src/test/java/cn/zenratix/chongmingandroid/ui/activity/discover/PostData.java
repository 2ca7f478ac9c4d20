/*
 * Helpers shared by the discover tests. They write posts and comments into the store of
 * TestBackend's server, open the post page by its route, and find its rows, dialogs and comment
 * sheet. Every finder first drains the main looper so posted UI work has run before the view tree
 * is read.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Assert;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;



import backend.Store;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

/**
 * Posts and comments in the backend stand-in's store, and the post's page opened by its route.
 */
final class PostData {

    private PostData() {
    }

    static Store store() {
        return TestBackend.server().store();
    }

    static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    /** A post of the user with a text and one picture. */
    static JsonObject post(JsonObject owner, String content) {
        JsonObject post = new JsonObject();
        post.addProperty("ownerId", id(owner));
        post.addProperty("content", content);
        post.addProperty("dateCreated", System.currentTimeMillis());
        JsonObject image = new JsonObject();
        image.addProperty("url", TestBackend.server().baseUrl() + "/files/cat.jpg");
        JsonArray images = new JsonArray();
        images.add(image);
        post.add("imgUrls", images);
        // The row insert returns is handed back, so callers can read its id through id().
        return store().table("discovers").insert(post);
    }

    /** A comment on the post, or (parent not null) an answer to one of its comments. */
    static JsonObject comment(JsonObject post, JsonObject user, String content, JsonObject parent) {
        JsonObject comment = new JsonObject();
        comment.addProperty("discoverId", id(post));
        comment.addProperty("userId", id(user));
        comment.addProperty("content", content);
        // A parentId of 0 marks a top-level comment.
        comment.addProperty("parentId", parent == null ? 0 : id(parent));
        comment.addProperty("dateCreated", System.currentTimeMillis());
        store().table("discoverComments").insert(comment);
        // The firstId is set after insert because id(comment) needs the id the insert gives. A
        // top-level comment with id 7 gets firstId 7, and a reply to it also gets 7, so a parent
        // must come from this method.
        comment.addProperty("firstId", parent == null ? id(comment) : parent.get("firstId").getAsInt());
        return comment;
    }

    /** The post's page as its route opens it, once the post and its comments have arrived. */
    static DiscoverDetailsActivity open(JsonObject post) {
        // The page is started from the route's intent, with the post's id passed as
        // DiscoverUserID.
        DiscoverDetailsActivity page = Screens.start(Screens.route(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                .putExtra("DiscoverUserID", id(post)));
        // Row 0's tv_comment_total stays empty until the data is bound, so waiting for any text
        // there waits for both the post and its comments.
        TestBackend.await(() -> ((TextView) row(page.mViewBinding.recyclerComment, 0)
                .findViewById(cn.zenratix.chongmingandroid.R.id.tv_comment_total)).getText().length() > 0);
        return page;
    }

    /** The dialog fragment of this class the screen shows. */
    static <T extends Fragment> T dialog(FragmentActivity screen, Class<T> type) {
        // A dialog fragment may be added by a transaction that has not run yet, so the looper is
        // drained before the fragments are listed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // The first fragment of the type is returned; if there is none, the test fails here with
        // the type's name.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Writes the text in the comment sheet that is open and sends it. */
    static void send(String text) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog shown is taken as the sheet, and edt_comment and tv_confirm are looked
        // up in it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(cn.zenratix.chongmingandroid.R.id.edt_comment)).setText(text);
        Screens.tap(sheet.findViewById(cn.zenratix.chongmingandroid.R.id.tv_confirm));
    }

    /** The list's row at the position as the app lays it out (Screens.tap scrolls the page to it, as a user does). */
    static View row(RecyclerView list, int position) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // findViewByPosition only finds rows that are laid out, so a row off screen or not yet
        // bound fails the assertion instead of returning null.
        View row = list.getLayoutManager().findViewByPosition(position);
        Assert.assertNotNull("row " + position + " is not laid out", row);
        return row;
    }
}
