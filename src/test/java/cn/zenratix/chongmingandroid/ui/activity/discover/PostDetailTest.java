/*
 * Each test seeds a post through PostData, opens its page and checks the texts the page binds from
 * it. It then taps the like, collect, follow, pet-card or video controls. It waits with
 * TestBackend.await until the change shows on screen or as a toast, and only then counts rows in
 * the store's tables.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.id;
import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.store;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import cn.zenratix.chongmingandroid.R;

import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import com.google.gson.JsonArray;
import org.robolectric.shadows.ShadowActivity;

/**
 * A post's page: the post as its author wrote it, and the reader's like, collect and follow.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    @Test
    public void showsThePostAndTheReaderLikesCollectsAndFollows() {
        JsonObject author = store().addUser("13800000401", "Author");
        JsonObject reader = TestBackend.signIn("13800000402", "Reader");
        JsonObject post = PostData.post(author, "my cat sleeps");

        DiscoverDetailsActivity page = PostData.open(post);
        assertEquals("my cat sleeps", page.mViewBinding.tvDiscoverContent.getText().toString());
        assertEquals("Author", page.mViewBinding.tvUserName.getText().toString());
        // "关注" shows that the reader does not follow the author yet; the tap below must turn it
        // into "已关注".
        assertEquals("关注", page.mViewBinding.tvFollow.getText().toString());

        Screens.tap(page.mViewBinding.llVotes);
        TestBackend.await(() -> "1".contentEquals(page.mViewBinding.tvVotes.getText()));
        // Exactly one vote by this reader on this post is stored after one tap.
        assertEquals(1, store().table("votes").where(v -> v.get("targetId").getAsInt() == id(post)
                && v.get("userId").getAsInt() == id(reader)).size());

        Screens.tap(page.mViewBinding.ivCollect);
        TestBackend.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Collecting stores one row in collects for the post once the "收藏成功" toast has shown.
        assertEquals(1, store().table("collects").where(c -> c.get("discoverId").getAsInt() == id(post)).size());

        Screens.tap(page.mViewBinding.tvFollow);
        TestBackend.await(() -> "已关注".contentEquals(page.mViewBinding.tvFollow.getText()));
    }

    @Test
    public void longPressOnThePetShowsItsCardWhereTheReaderLikesItOnceADay() {
        JsonObject author = store().addUser("13800000403", "Author");
        TestBackend.signIn("13800000404", "Reader");
        JsonObject pet = new JsonObject();
        pet.addProperty("ownerId", id(author));
        pet.addProperty("name", "Mimi");
        pet.addProperty("type", "Ragdoll");
        pet.addProperty("gender", "FEMALE");
        store().table("pets").insert(pet);
        JsonObject post = PostData.post(author, "Mimi at home");
        // The pet fields are added to the post after post() has inserted it, and the page then
        // shows them.
        post.addProperty("petId", id(pet));
        post.addProperty("petName", "Mimi");
        post.addProperty("petCategoryName", "Ragdoll");

        DiscoverDetailsActivity page = PostData.open(post);
        // The breed line joins the category and the name with a hyphen: Ragdoll and Mimi give
        // "Ragdoll-Mimi".
        assertEquals("Ragdoll-Mimi", page.mViewBinding.tvTrendsPetBreed.getText().toString());
        page.mViewBinding.llTrendsBreed.performLongClick();
        // The long press shows the pet card as a PopupWindow, taken as the application's latest
        // one; its name fills in later, which is why the test waits for it.
        PopupWindow card = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView name = card.getContentView().findViewById(R.id.tv_pet_name);
        TestBackend.await(() -> "Mimi".contentEquals(name.getText()));

        Screens.tap(card.getContentView().findViewById(R.id.ll_votes));
        TextView likes = card.getContentView().findViewById(R.id.tv_votes);
        TestBackend.await(() -> "1".contentEquals(likes.getText()));
        // A second like on the same day is refused with a toast, and petVotes still holds one row
        // for the pet.
        Screens.tap(card.getContentView().findViewById(R.id.ll_votes));
        assertEquals("今日份的爱已收到，明天再来哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store().table("petVotes").where(v -> v.get("petId").getAsInt() == id(pet)).size());
    }

    @Test
    public void theVideoGoesFullScreenAndItsCommentButtonLeadsBackToTheComments() {
        JsonObject author = store().addUser("13800000405", "Author");
        TestBackend.signIn("13800000406", "Reader");
        JsonObject video = new JsonObject();
        // The videos row ties VideoId v405 to the file's path; the post's videoUrls entry holds
        // only that id, and the page must turn it into baseUrl plus the path, as playUrl expects.
        video.addProperty("VideoId", "v405");
        video.addProperty("path", "/vod/files/v405/walk.mp4");
        store().table("videos").insert(video);
        store().putFile("/vod/files/v405/walk.mp4", new byte[]{0, 0, 0, 24});
        JsonObject post = PostData.post(author, "a walk");
        JsonObject clip = new JsonObject();
        clip.addProperty("url", "v405");
        JsonArray videos = new JsonArray();
        videos.add(clip);
        // The empty imgUrls replaces the picture that post() added, so the post shows only the
        // video.
        post.add("imgUrls", new JsonArray());
        post.add("videoUrls", videos);

        DiscoverDetailsActivity page = PostData.open(post);
        String playUrl = TestBackend.server().baseUrl() + "/vod/files/v405/walk.mp4";
        // the page hands the play address to its player half a second after it has it
        TestBackend.await(() -> {
            // Each poll moves the main looper's clock 100 ms forward, so the half-second delay
            // passes after about five polls.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return page.mViewBinding.jzvdStd.jzDataSource != null;
        });
        // Tapping the cover starts the full-screen player, and its intent carries the play address
        // as VideoUrl.
        Screens.tap(page.mViewBinding.ivCover);
        Intent full = Screens.awaitStarted();
        assertEquals(playUrl, full.getStringExtra("VideoUrl"));
        VideoFullScreenActivity player = Screens.start(full);
        // The player's comment button finishes with RESULT_OK and a result intent whose style
        // extra is "comment", for the page that started it.
        Screens.tap(player.mVideoPlayer.findViewById(R.id.iv_video_comment));

        ShadowActivity shadow = Shadows.shadowOf(player);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("comment", shadow.getResultIntent().getStringExtra("style"));
    }
}
