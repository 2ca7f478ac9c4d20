/*
 * Robolectric tests for the settings screen and the feedback pages, run against the test backend.
 * open() resets the click throttle, starts the settings screen, taps one row and returns whatever
 * screen that row started. The feedback tests check what reached the store's feedbacks table, and
 * they seed feedbackReplies rows directly to check the reply list, including the page that loads
 * on scroll. The upload-failure test makes the server's beforePut hook throw, and restores an
 * empty hook in finally so later uploads go through.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.testing.Gallery;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/** Settings (autoplay, cache, privacy, about) and feedback with its replies. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The settings screen as the Mine tab opens it, and the screen its row opens. */
    private static <T extends Activity> T open(int row) {
        // open() runs several times within one test, well inside a second. Without clearing the
        // click time, ClickUtils would drop the later row taps.
        ReflectionHelpers.setStaticField(com.telvelix.util.ClickUtils.class, "lastClickTime", 0L);
        FragmentActivity settings = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_SETTING));
        Screens.tap(settings.findViewById(row));
        return Screens.start(Screens.awaitStarted());
    }

    @Test
    public void autoplayIsTurnedOffCacheClearedPrivacyAndAboutOpen() {
        TestBackend.signIn("13603000001", "tidy");
        Context app = RuntimeEnvironment.getApplication();
        // The autoplay row opens its own screen, where rl_shut_down turns autoplay off;
        // MainHelper.returnIsPlay reads the saved setting back.
        Screens.tap(open(R.id.rl_auto_play).findViewById(R.id.rl_shut_down));
        assertFalse(MainHelper.returnIsPlay(app));

        FragmentActivity settings = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_SETTING));
        Screens.tap(settings.findViewById(R.id.rl_clear_cache));
        // The clear-cache confirmation is found with the same DialogFragment lookup MineTabTest
        // uses. The success toast is shown during the confirm tap, so no wait is needed.
        Screens.tap(MineTabTest.dialog(settings).findViewById(R.id.tv_confirm));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        // Each row is checked by the class of the activity it started.
        assertEquals(CMSetPrivacyActivity.class, open(R.id.tv_yinsi).getClass());
        assertEquals(AboutActivity.class, open(R.id.tv_about_app).getClass());
    }

    @Test
    public void feedbackIsSentAndItsRepliesRead() {
        JsonObject me = TestBackend.signIn("13603000002", "critic");
        MineTicklingActivity feedback = open(R.id.tv_feedback);
        Screens.tap(feedback.findViewById(R.id.tvCommit));
        // Empty feedback is refused during the tap, before any request is sent.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) feedback.findViewById(R.id.etTicking)).setText("the map is slow");
        Screens.tap(feedback.findViewById(R.id.tvCommit));
        TestBackend.await(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first feedbacks row whose userId is mine; only one is sent in this test.
        JsonObject sent = TestBackend.server().store().table("feedbacks").first(f -> f.get("userId").getAsInt() == me.get("id").getAsInt());
        assertEquals("the map is slow", sent.get("description").getAsString());

        JsonObject reply = new JsonObject();
        reply.addProperty("feedbackId", sent.get("id").getAsInt());
        // The reply is credited to a separate user added only for this.
        reply.addProperty("operUserId", TestBackend.server().store().addUser("13603000003", "helper").get("id").getAsInt());
        reply.addProperty("content", "faster now");
        reply.addProperty("dateCreated", System.currentTimeMillis());
        TestBackend.server().store().table("feedbackReplies").insert(reply);
        // The reply thread is opened through the screen's own static launcher with the stored
        // feedback id.
        MineTicklingListActivity.jump2MineTicklingListActivity(feedback, sent.get("id").getAsInt());
        Activity thread = Screens.start(Screens.awaitStarted());
        TestBackend.await(() -> Screens.shownTexts(thread.getWindow().getDecorView()).contains("faster now"));
    }

    @Test
    public void feedbackWhosePictureFailsToUploadSaysSo() throws IOException {
        JsonObject me = TestBackend.signIn("13603000091", "snapper");
        MineTicklingActivity feedback = open(R.id.tv_feedback);
        ((EditText) feedback.findViewById(R.id.etTicking)).setText("the camera is dark");
        Gallery.holds("dark.jpg");
        Screens.tap(feedback.findViewById(R.id.iv_add_image));
        // A picture is picked through the screen that the add-image tap started, so the commit has
        // an upload to make.
        Gallery.pickFirst(Screens.start(Screens.awaitStarted()));
        // the storage refuses the picture
        TestBackend.server().beforePut = bytes -> {
            throw new IllegalStateException("storage down");
        };
        try {
            Screens.tap(feedback.findViewById(R.id.tvCommit));
            // The failed upload ends the commit with the failure toast.
            TestBackend.await(() -> "反馈失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestBackend.server().beforePut = bytes -> { };
        }
        // No feedbacks row is saved for me when its picture cannot be stored.
        assertNull(TestBackend.server().store().table("feedbacks").first(f -> f.get("userId").getAsInt() == me.get("id").getAsInt()));
    }

    @Test
    public void feedbackRepliesBeyondTheFirstPageAreLoadedAsTheListScrolls() {
        JsonObject me = TestBackend.signIn("13603000004", "talker");
        JsonObject sent = new JsonObject();
        sent.addProperty("userId", me.get("id").getAsInt());
        sent.addProperty("description", "the app is slow");
        sent.addProperty("dateCreated", System.currentTimeMillis());
        TestBackend.server().store().table("feedbacks").insert(sent);
        int helper = TestBackend.server().store().addUser("13603000005", "helper").get("id").getAsInt();
        // Twelve replies are stored. The list must first show reply 11, and reply 12 turns up only
        // after scrolling to the end has loaded more.
        for (int i = 1; i <= 12; i++) {
            JsonObject reply = new JsonObject();
            reply.addProperty("feedbackId", sent.get("id").getAsInt());
            reply.addProperty("operUserId", helper);
            reply.addProperty("content", "reply " + i);
            reply.addProperty("dateCreated", System.currentTimeMillis());
            TestBackend.server().store().table("feedbackReplies").insert(reply);
        }
        // The thread is started directly with targetModuleId as the feedback id, without going
        // through the feedback screen.
        Activity thread = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MineTicklingListActivity.class)
                .putExtra("targetModuleId", sent.get("id").getAsInt()));
        RecyclerView list = thread.findViewById(R.id.rvContent);
        TestBackend.await(() -> Screens.shownTexts(list).contains("reply 11"));
        TestBackend.await(() -> {
            // Each poll scrolls to whatever is the last item at that moment and lets the layout
            // settle. The item count grows when the next page arrives, so a single scroll could
            // stop short of reply 12.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Screens.settle(list);
            return Screens.shownTexts(list).contains("reply 12");
        });
    }
}
