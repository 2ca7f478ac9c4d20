/*
 * Exercises a pet's home page, reached from the pet list, and the screen that links an owner's
 * existing posts to a pet. post() seeds a discover row with one image served by the test backend
 * and, optionally, a pet id. The home-page test checks the photo grid and the footprint tab that
 * opens a post. It also checks the once-a-day like with its tips and single vote row, and that the
 * share card's layout settles within ten frames. The linking test selects an unlinked post,
 * confirms, and waits for the backend to write the pet id into it.
 */
package cn.zenratix.chongmingandroid.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** A pet's home page (its photos, its footprints open their posts, one like a day, its share card) and linking my posts to a pet. */
@RunWith(RobolectricTestRunner.class)
public class PetHomePageTest {

    /**
     * dateCreated is now, and the image URL points at the backend's /files path so it can be
     * fetched. A null pet leaves the post unlinked.
     */
    private static JsonObject post(JsonObject owner, String content, JsonObject pet) {
        JsonObject post = new JsonObject();
        post.addProperty("ownerId", owner.get("id").getAsInt());
        post.addProperty("content", content);
        post.addProperty("dateCreated", System.currentTimeMillis());
        JsonObject image = new JsonObject();
        image.addProperty("url", TestBackend.server().baseUrl() + "/files/pet.jpg");
        JsonArray images = new JsonArray();
        images.add(image);
        post.add("imgUrls", images);
        if (pet != null) {
            post.addProperty("petId", pet.get("id").getAsInt());
        }
        return TestBackend.server().store().table("discovers").insert(post);
    }

    @Test
    public void thePetPageShowsItsFootprintsAndTakesOneLikeADay() {
        JsonObject me = TestBackend.signIn("13800000811", "花卷的主人");
        JsonObject pet = MyPetsTest.pet(me, "花卷");
        JsonObject post = post(me, "花卷第一次洗澡", pet);
        post(me, "花卷晒太阳", pet);
        Activity pets = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_PET));
        RecyclerView list = pets.findViewById(R.id.recyclerview);
        TestBackend.await(() -> Screens.shownTexts(list).contains("花卷"));
        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_pet_detail));
        Activity page = Screens.start(Screens.awaitStarted());
        RecyclerView photos = page.findViewById(R.id.rvContent);
        // Two posts with one image each give two photo cells.
        TestBackend.await(() -> photos.getChildCount() == 2);

        ((ViewPager) page.findViewById(R.id.viewPagerContent)).setCurrentItem(1);
        // Page 1 of the pager holds the footprints; settle lets the page change finish before
        // searching it.
        Screens.settle(page.findViewById(R.id.viewPagerContent));
        TestBackend.await(() -> MyPetsTest.find(page.findViewById(R.id.viewPagerContent), "花卷第一次洗澡") != null);
        MyPetsTest.tap(page.findViewById(R.id.viewPagerContent), "花卷第一次洗澡");
        // The post's detail page receives the post id under the extra DiscoverUserID.
        assertEquals(post.get("id").getAsInt(), Screens.awaitStarted().getIntExtra("DiscoverUserID", 0));
        TestBackend.await(() -> "拥有1只宠物".contentEquals(((TextView) page.findViewById(R.id.own_pets)).getText()));
        Screens.tap(page.findViewById(R.id.ll_like));
        // The first like raises the count to 1 and switches the tip text.
        TestBackend.await(() -> "1".contentEquals(((TextView) page.findViewById(R.id.like)).getText()));
        assertEquals("明天也要继续爱我哟~", ((TextView) page.findViewById(R.id.tv_tip)).getText().toString());
        // A second like on the same day only changes the tip, and petVotes keeps a single row for
        // the pet.
        Screens.tap(page.findViewById(R.id.ll_like));
        assertEquals("今日份的爱已收到，明天再来哦~", ((TextView) page.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(1, TestBackend.server().store().table("petVotes").where(v -> v.get("petId").equals(pet.get("id"))).size());
        // the page stays open past its speech bubble's timer, for a pet given no reply phrases
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Frames run only as the test moves the clock on: a card that never settles fails here instead of hanging setup().
        ShadowChoreographer.setPaused(true);
        Screens.tap(page.findViewById(R.id.top_bar).findViewById(R.id.iv_toolbar_menu));
        View card = Screens.start(Screens.awaitStarted()).getWindow().getDecorView();
        // Each pass advances the clock by one frame delay, for up to ten frames, stopping as soon
        // as no layout is pending.
        for (int frame = 0; frame < 10 && card.isLayoutRequested(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
        assertFalse("the share card asks for another layout on every pass", card.isLayoutRequested());
    }

    @Test
    public void aPostOfMineWithoutAPetIsLinkedToThePet() {
        JsonObject me = TestBackend.signIn("13800000812", "关联主人");
        JsonObject pet = MyPetsTest.pet(me, "团子");
        JsonObject post = post(me, "没有宠物的帖子", null);
        // Opened by class name with the owner, the pet and an empty imgUrl.
        Activity screen = Screens.start(Screens.route("cn.zenratix.chongmingandroid.ui.activity.mine.MineRelationDiscoverQuestionActivity")
                .putExtra("userId", me.get("id").getAsInt()).putExtra("petId", pet.get("id").getAsInt()).putExtra("imgUrl", ""));

        TestBackend.await(() -> MyPetsTest.find(screen.getWindow().getDecorView(), "没有宠物的帖子") != null);
        MyPetsTest.tap(screen.getWindow().getDecorView(), "没有宠物的帖子");
        Screens.tap(screen.findViewById(R.id.tv_toolbar_menu));
        // post is the row object the store returned, so the backend's update appears on it; the
        // wait ends once petId has been added.
        TestBackend.await(() -> post.has("petId"));
        assertEquals(pet.get("id"), post.get("petId"));
        // The label then shows a count of 0, now that the only unlinked post has been linked.
        TestBackend.await(() -> MyPetsTest.find(screen.getWindow().getDecorView(), "发现·0") != null);
    }
}
