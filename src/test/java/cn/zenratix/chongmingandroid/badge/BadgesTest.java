/*
 * Robolectric tests of the badge screens, run against the test backend's store. Each test signs in
 * a fresh phone number as "star", gives that user an avatar, seeds badge and post rows directly in
 * the store, and drives the screens by tapping and waiting. The tests check that a reached level
 * shows as waiting to be lit and that lighting it writes one userBadges row. They also check how
 * another signed-in user sees the owner's badge page, including the empty note, and that the name
 * still shows when no avatar is set.
 */
package cn.zenratix.chongmingandroid.badge;

import static cn.zenratix.chongmingandroid.trial.Views.row;
import static cn.zenratix.chongmingandroid.trial.Views.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

/** Badges: a badge reached by posting is lit on its page, and others see it. */
@RunWith(RobolectricTestRunner.class)
public class BadgesTest {

    /**
     * A static counter, so each call to phone gives a new number within one run, for example
     * 13533000001 and then 13533000002.
     */
    private static int phones;

    private Store store;
    private JsonObject user;

    @Before
    public void signIn() {
        store = TestBackend.server().store();
        user = TestBackend.signIn(phone(), "star");
        // Every test starts with an avatar set; two of them blank it to check the no-avatar
        // layouts.
        user.addProperty("imgUrl", "avatar.png");
    }

    private static String phone() {
        // %04d pads the counter to four digits, which keeps the numbers at 11 digits up to the
        // 9999th call.
        return "1353300" + String.format("%04d", ++phones);
    }

    @Test
    public void aReachedBadgeIsLitOnItsPageAndThenShownToOthers() {
        // A two-level badge whose levels need counts of 1 and 5; Gson's parseString is lenient, so
        // the single-quoted JSON parses.
        JsonObject badge = store.table("badges").insert(JsonParser.parseString("{'badgeName':'萌宠明星','badgeCode':'CWMX','levels':["
                + "{'level':1,'conditionCount':1,'condition':'发布1篇动态','badgeImage':'l1.png','grayImage':'g1.png'},"
                + "{'level':2,'conditionCount':5,'condition':'发布5篇动态','badgeImage':'l2.png','grayImage':'g2.png'}]}").getAsJsonObject());
        // One post owned by the signed-in user meets level 1's count of 1.
        JsonObject post = new JsonObject();
        post.add("ownerId", user.get("id"));
        store.table("discovers").insert(post);

        Activity mine = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_BADGE));
        RecyclerView badges = mine.findViewById(R.id.rvContent);
        // The list row is named with the level numeral Ⅰ; the wait holds until that row shows the
        // 待点亮 text.
        TestBackend.await(() -> row(badges, "萌宠明星Ⅰ") != null && texts(row(badges, "萌宠明星Ⅰ")).contains("待点亮"));
        Screens.tap(row(badges, "萌宠明星Ⅰ"));
        // Tapping the row starts the detail screen, which is picked up with awaitStarted and then
        // started.
        Activity detail = Screens.start(Screens.awaitStarted());
        TextView light = detail.findViewById(R.id.tvBadgeBtn);
        TestBackend.await(() -> "点亮".contentEquals(light.getText()));
        Screens.tap(light);
        // The light button hides once lighting succeeds, and after that exactly one userBadges row
        // must link this user and this badge.
        TestBackend.await(() -> light.getVisibility() == View.GONE);
        assertEquals(1, store.table("userBadges").where(b -> b.get("userId").equals(user.get("id"))
                && b.get("badgeId").equals(badge.get("id"))).size());

        // A second sign-in makes the following screens act for the new user, while mUserId points
        // at the first user's page.
        TestBackend.signIn(phone(), "fan");
        Activity other = Screens.start(Screens.route(IntentConstant.ACTIVITY_OTHER_BADGE).putExtra("mUserId", user.get("id").getAsInt()));
        TestBackend.await(() -> texts(other.getWindow().getDecorView()).contains("萌宠明星Ⅰ"));
    }

    @Test
    public void aUserWithNoLitBadgeShowsOthersAnEmptyNote() {
        // This test lights no badge for the user, so a visitor must see the empty note.
        JsonObject fan = user;
        TestBackend.signIn(phone(), "visitor");
        Activity other = Screens.start(Screens.route(IntentConstant.ACTIVITY_OTHER_BADGE).putExtra("mUserId", fan.get("id").getAsInt()));
        TestBackend.await(() -> texts(other.getWindow().getDecorView()).contains("TA还没有点亮徽章哦"));
    }

    @Test
    public void aUserWithNoAvatarShowsOthersTheirNameAndEmptyNote() {
        JsonObject fan = user;
        // An empty imgUrl is the no-avatar case; the visitor must still see the owner's name.
        fan.addProperty("imgUrl", "");
        TestBackend.signIn(phone(), "visitor");
        Activity other = Screens.start(Screens.route(IntentConstant.ACTIVITY_OTHER_BADGE).putExtra("mUserId", fan.get("id").getAsInt()));
        TestBackend.await(() -> texts(other.getWindow().getDecorView()).contains("TA还没有点亮徽章哦"));
        assertEquals("star", ((TextView) other.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aUserWithNoAvatarSeesTheirNameAndCountOnTheirBadgePage() {
        user.addProperty("imgUrl", "");
        // A single-level badge with no posts, so nothing can be lit.
        store.table("badges").insert(JsonParser.parseString("{'badgeName':'答题达人','badgeCode':'DTDR','levels':["
                + "{'level':1,'conditionCount':1,'condition':'回答1个问题','badgeImage':'a1.png','grayImage':'b1.png'}]}").getAsJsonObject());
        Activity mine = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_BADGE));
        TextView count = mine.findViewById(R.id.tvBadgeNumber);
        // The count reads lit over total: one badge seeded and none lit gives 0/1.
        TestBackend.await(() -> "0/1".contentEquals(count.getText()));
        assertEquals("star", ((TextView) mine.findViewById(R.id.tvName)).getText().toString());
    }
}
