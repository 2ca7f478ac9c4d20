/*
 * Checks another user's profile screen against seeded backend data. The screen is opened through
 * the ACTIVITY_OTHER_USER route with the target id in the usersID extra. Assertions then wait on
 * shown texts, toasts and rows in the store. The second test builds the activity with an
 * ActivityController instead of Screens.start, so TestBackend.leaveWhileReloading can drive its
 * lifecycle while a refresh is running.
 */
package cn.zenratix.chongmingandroid.ui.activity.user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.share.ShareUserCardActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Another user's page: their posts, following them, their share card. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    @Test
    public void otherUsersPageListsTheirPostsFollowsThemAndOpensTheirCard() {
        // The other user is added straight to the store without signing in, so the session belongs
        // to the reader created next.
        JsonObject other = TestBackend.server().store().addUser("13602000001", "walker");
        JsonObject me = TestBackend.signIn("13602000002", "reader");
        JsonObject post = new JsonObject();
        post.addProperty("ownerId", other.get("id").getAsInt());
        post.addProperty("content", "park walk");
        post.addProperty("dateCreated", System.currentTimeMillis());
        // Posts carry an imgUrls array; this one is empty, so the post is text only.
        post.add("imgUrls", new com.google.gson.JsonArray());
        TestBackend.server().store().table("discovers").insert(post);

        FragmentActivity page = Screens.start(Screens.route(IntentConstant.ACTIVITY_OTHER_USER)
                .putExtra("usersID", other.get("id").getAsInt()));
        // The post appears only after the page's asynchronous load, hence the polling.
        TestBackend.await(() -> Screens.shownTexts(page.getWindow().getDecorView()).contains("park walk"));

        Screens.tap(page.findViewById(R.id.tv_user_follow));
        // Following waits for "关注成功" (followed). It then checks the button text "已关注" (following)
        // and the follows row that links the reader to the walker.
        TestBackend.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注", ((TextView) page.findViewById(R.id.tv_user_follow)).getText().toString());
        assertEquals(other.get("id").getAsInt(), TestBackend.server().store().table("follows")
                .first(f -> f.get("userId").getAsInt() == me.get("id").getAsInt()).get("followUserId").getAsInt());

        Screens.tap(page.findViewById(R.id.iv_more));
        // A one-slot array lets the polling lambda hand back the sheet it found, because a lambda
        // cannot assign to a local variable.
        DialogFragment[] sheet = new DialogFragment[1];
        // Polls the fragment manager until the sheet the more button shows has been added, and
        // keeps the first DialogFragment found.
        TestBackend.await(() -> (sheet[0] = (DialogFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null)) != null);
        // The sheet's first choice opens the share card, which must show the other user's
        // nickname.
        Screens.tap(sheet[0].getDialog().findViewById(R.id.tv_choice_1));
        ShareUserCardActivity card = Screens.start(Screens.awaitStarted());
        TestBackend.await(() -> Screens.shownTexts(card.getWindow().getDecorView()).contains("walker"));
    }

    @Test
    public void leavingAUsersPageWhileItReloadsClosesItQuietly() {
        JsonObject other = TestBackend.server().store().addUser("13602000003", "runner");
        TestBackend.signIn("13602000004", "reader");
        ActivityController<OtherUserActivity> screen = Robolectric.buildActivity(OtherUserActivity.class,
                Screens.route(IntentConstant.ACTIVITY_OTHER_USER).putExtra("usersID", other.get("id").getAsInt())).setup();
        TestBackend.await(() -> Screens.shownTexts(screen.get().getWindow().getDecorView()).contains("runner"));
        // Comparing with an empty list makes any error caught while leaving fail the test, with
        // the errors printed.
        assertEquals(new ArrayList<Throwable>(),
                TestBackend.leaveWhileReloading(screen, screen.get().findViewById(R.id.refresh_personal)));
    }
}
