/*
 * Robolectric tests that drive the app's question screens against an in-process test backend. Most
 * tests seed rows in the backend's store (users, questions, answers, comments, pets, videos), open
 * a screen through its route or an explicit intent, and tap its views. They then check the next
 * started intent, a toast or dialog, or the rows the screens wrote back to the store. setUp signs
 * in a new user before each test, and the list helpers idle the main looper before they look at
 * rows. Several tests hook the server's beforePut to hold uploads, which forces the order in which
 * an upload finishes relative to the answer being written.
 */
package cn.zenratix.chongmingandroid.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

import backend.Store;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.VideoPublishEvent;
import cn.zenratix.chongmingandroid.model.entity.AnswerListBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionInfo;
import cn.zenratix.chongmingandroid.share.ShareQuestionCardActivity;
import cn.zenratix.chongmingandroid.testing.Gallery;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.question.AllAnswerActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.AnswerQuestionActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.QuestionVideoActivity;
import cn.zenratix.chongmingandroid.ui.dialog.DeleteCommentDialog;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.dialog.PublishDialog;
import cn.zenratix.chongmingandroid.ui.dialog.ShareQuestionDialog;
import cn.zenratix.chongmingandroid.ui.widget.glide.ImageViewerActivity;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

/** Questions and answers: the lists, asking, a question's page, answering, sharing and closing. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

    /**
     * Advanced before each sign-in, so successive sign-ins get different phones and names.
     */
    private static int phones;

    /**
     * The user signed in for the current test; screens write its id as ownerId or userId, and
     * tests compare against it.
     */
    private JsonObject me;

    @Before
    public void setUp() {
        TestBackend.server();
        // The counter is zero-padded to four digits, e.g. the third sign-in uses phone 13710000003
        // and name asker3.
        me = TestBackend.signIn("1371000" + String.format("%04d", ++phones), "asker" + phones);
    }

    /**
     * Looked up from the running server on every call rather than kept in a field.
     */
    private static Store store() {
        return TestBackend.server().store();
    }

    /**
     * The id is the one the store assigned when the row was inserted.
     */
    private static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    /**
     * Inserts a NORMAL question in channel CAT, created now, whose content is "details of " plus
     * the title. The tests treat the returned row as the stored one: they add properties to it
     * afterwards (videoUrls, petId, dateCreated) and expect the screens to see them.
     */
    private static JsonObject question(JsonObject owner, String title) {
        JsonObject question = new JsonObject();
        question.addProperty("ownerId", id(owner));
        question.addProperty("channel", "CAT");
        question.addProperty("title", title);
        question.addProperty("content", "details of " + title);
        question.addProperty("status", "NORMAL");
        question.addProperty("dateCreated", System.currentTimeMillis());
        return store().table("questions").insert(question);
    }

    /** Taps the row of the list that shows the text (the first row: null). */
    private static void tapRow(RecyclerView list, String text) {
        // Idling first lets pending layout bind rows. Only rows currently attached as children are
        // searched, so a row laid out off screen is not found. With null text the first child is
        // tapped, and an empty list throws.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text == null || shows(list.getChildAt(i), text)) {
                Screens.tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Unlike tapRow, the text must not be null, because shows calls equals on it.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Searches depth-first and matches only the whole text of a TextView (EditText included), e.g.
     * "why does my cat" does not match a row showing "why does my cat sneeze".
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches only the activity's top-level fragments and returns the first of the type;
     * fragments nested in another fragment's child manager are not seen.
     */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The question's page as its route opens it, once the question has arrived. */
    private static FragmentActivity page(JsonObject question) {
        // The title view starts empty, so a non-empty title means the question's data has been
        // bound.
        FragmentActivity page = Screens.start(Screens.route(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                .putExtra("question_id", id(question)));
        TestBackend.await(() -> ((TextView) page.findViewById(R.id.tv_question_title)).getText().length() > 0);
        return page;
    }

    /** The community's question tab, opened from the main page. */
    private static RecyclerView questionTab() {
        // The main page's tabs fill in asynchronously, so the test waits for at least three before
        // selecting the third (index 2).
        FragmentActivity list = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        XTabLayout tabs = list.findViewById(R.id.community_tabLayout);
        TestBackend.await(() -> tabs.getTabCount() >= 3);
        tabs.getTabAt(2).select();
        Screens.settle(tabs);
        // the tab's opening refresh starts (after 50 ms) before its first list can have arrived
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The recycler belongs to the main activity, so callers reach the activity through the
        // recycler's context.
        return list.findViewById(R.id.question_recycler);
    }

    @Test
    public void theCommunitysQuestionTabOpensAQuestionsPage() {
        // A second user, so the question is not the signed-in user's own.
        JsonObject asker = store().addUser("13710009901", "neighbour");
        JsonObject question = question(asker, "why does my cat sneeze");
        RecyclerView questions = questionTab();
        FragmentActivity list = (FragmentActivity) questions.getContext();
        // The adapter may be absent until the first page arrives, hence the null check before
        // counting.
        TestBackend.await(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() > 0);

        tapRow(questions, "why does my cat sneeze");
        // A route constant is compared with the component's class name, so the route names the
        // detail activity's class.
        Intent detail = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_DETAIL_QUESTION, detail.getComponent().getClassName());
        assertEquals(id(question), detail.getIntExtra("question_id", 0));

        // the need-answer tab lists only the questions nobody has answered
        answer(question(asker, "which brush for long hair"), asker, "a soft one");
        // Kept so the switch to the other tab can be seen as the recycler getting a different
        // adapter.
        RecyclerView.Adapter<?> recommended = questions.getAdapter();
        // a tab tapped while the list refreshes is not taken: the tab's opening refresh ends first
        SmartRefreshLayout refresh = list.findViewById(R.id.question_refresh);
        // Each poll advances the main looper by 100 ms until the refresh layout is back to its
        // idle state.
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
        // The child tabs are themselves a list, so the tab is found as the row showing the
        // need-answer label.
        tapRow(list.findViewById(R.id.question_child_tab), list.getString(R.string.need_answer));
        // Polls in 500 ms steps until a new, non-empty adapter is in place; the old adapter's rows
        // would otherwise satisfy the next tap.
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return questions.getAdapter() != recommended && questions.getAdapter().getItemCount() > 0;
        });
        tapRow(questions, "why does my cat sneeze");
        assertEquals(id(question), Screens.awaitStarted().getIntExtra("question_id", 0));
        // shows searches the whole list, so the answered question is absent from every attached
        // row.
        assertFalse(shows(questions, "which brush for long hair"));
    }

    @Test
    public void anAskedQuestionIsPublishedThroughItsPage() {
        FragmentActivity main = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        // The publish button shows PublishDialog as a fragment; its question entry starts the
        // create screen.
        Screens.tap(main.findViewById(R.id.iv_publish));
        Screens.tap(shown(main, PublishDialog.class).requireView().findViewById(R.id.tv_question));
        Intent create = Screens.awaitStarted();
        assertEquals(CreateQuestionActivity.class.getName(), create.getComponent().getClassName());
        Activity ask = Screens.start(create);

        // With the title empty, the empty-title toast is expected.
        Screens.tap(ask.findViewById(R.id.tv_publish));
        assertEquals("请写下问题标题哟", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.edt_question_title)).setText("cat");
        Screens.tap(ask.findViewById(R.id.tv_publish));
        assertEquals("标题字数不能少于5个字", ShadowToast.getTextOfLatestToast());

        // the title field ends what is typed with a question mark
        ((EditText) ask.findViewById(R.id.edt_question_title)).setText("how often to feed a kitten");
        ((EditText) ask.findViewById(R.id.edt_content)).setText("she is two months old");
        // A valid title and content start the uploading screen with a QuestionInfo extra, and the
        // ask screen finishes.
        Screens.tap(ask.findViewById(R.id.tv_publish));
        Intent uploading = Screens.awaitStarted();
        assertEquals("how often to feed a kitten?", ((QuestionInfo) uploading.getSerializableExtra("QuestionInfo")).getTitle());
        assertTrue(ask.isFinishing());

        // Starting the uploading screen writes the question to the store and then starts the
        // question's page with its id.
        Screens.start(uploading);
        Intent shown = Screens.awaitStarted();
        // Takes the first stored question owned by the signed-in user.
        JsonObject asked = store().table("questions").first(q -> q.get("ownerId").getAsInt() == id(me));
        assertEquals("she is two months old", asked.get("content").getAsString());
        assertEquals(id(asked), shown.getIntExtra("question_id", 0));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReaderFollowsVotesForAndPlaysAQuestion() {
        // Seeds a video row keyed by VideoId "tuna" plus the question id, and stores three bytes
        // at its path. The question's videoUrls entry carries that VideoId, e.g. question 7 gives
        // "tuna7", and the play intent must resolve it to the base URL plus "/vod/files/tuna.mp4".
        JsonObject question = question(store().addUser("13710009902", "owner"), "is tuna safe for cats");
        // its video, as the video service keeps an uploaded one
        JsonObject video = new JsonObject();
        video.addProperty("VideoId", "tuna" + id(question));
        video.addProperty("path", "/vod/files/tuna.mp4");
        store().table("videos").insert(video);
        store().putFile("/vod/files/tuna.mp4", new byte[]{1, 2, 3});
        JsonObject url = new JsonObject();
        url.addProperty("url", "tuna" + id(question));
        JsonArray videos = new JsonArray();
        videos.add(url);
        question.add("videoUrls", videos);
        FragmentActivity page = page(question);
        assertEquals("is tuna safe for cats", ((TextView) page.findViewById(R.id.tv_question_title)).getText().toString());

        // Following writes a questionFollows row for this question; voting writes a QUESTION vote
        // whose targetId is the question.
        Screens.tap(page.findViewById(R.id.ivCollect));
        TestBackend.await(() -> store().table("questionFollows").first(f -> f.get("questionId").getAsInt() == id(question)) != null);
        Screens.tap(page.findViewById(R.id.ll_votes));
        TestBackend.await(() -> store().table("votes").first(v -> "QUESTION".equals(v.get("type").getAsString())
                && v.get("targetId").getAsInt() == id(question)) != null);

        Screens.tap(page.findViewById(R.id.iv_video_cover));
        Intent play = Screens.awaitStarted();
        assertEquals(QuestionVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(TestBackend.server().baseUrl() + "/vod/files/tuna.mp4", play.getStringExtra("VideoUrl"));
        // Started only to check that the player opens with that intent.
        Screens.start(play);
    }

    @Test
    public void anAnswerIsSentFromTheQuestionsPage() throws IOException {
        JsonObject question = question(store().addUser("13710009903", "owner"), "what litter is best");
        FragmentActivity page = page(question);
        Screens.tap(page.findViewById(R.id.tv_comment_open));
        Intent answering = Screens.awaitStarted();
        assertEquals(AnswerQuestionActivity.class.getName(), answering.getComponent().getClassName());
        Activity answer = Screens.start(answering);

        // Sending with empty content gives the empty-content toast and stays on the screen.
        Screens.tap(answer.findViewById(R.id.tv_send));
        assertEquals("内容不能为空呢", ShadowToast.getTextOfLatestToast());
        ((EditText) answer.findViewById(R.id.edt_content)).setText("clumping clay works");
        // two photos, as the picker hands them over; the first one's upload is held until the answer
        // is in (2 s at most), so the second one reports first
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            photos.add(Gallery.picture("litter" + i + ".jpg", 40 * i).getPath());
        }
        // A list of file paths posted on the event bus is how the picker delivers photos to the
        // answer screen.
        EventBus.getDefault().post(photos);
        // The first photo's bytes identify its upload inside beforePut, since the hook sees only
        // the bytes.
        byte[] first = Files.readAllBytes(Paths.get(photos.get(0)));
        long until = System.currentTimeMillis() + 2_000;
        // Parks the thread carrying an upload in 20 ms steps while it is the first photo's upload,
        // the 2 s deadline has not passed and no answer to this question is stored yet. Any other
        // upload goes through at once.
        TestBackend.server().beforePut = bytes -> {
            while (Arrays.equals(bytes, first) && System.currentTimeMillis() < until
                    && store().table("answers").first(a -> a.get("questionId").getAsInt() == id(question)) == null) {
                LockSupport.parkNanos(20_000_000);
            }
        };
        try {
            Screens.tap(answer.findViewById(R.id.tv_send));
            TestBackend.await(answer::isFinishing);
        } finally {
            // Reset in finally so later tests' uploads are not held, even if the wait fails.
            TestBackend.server().beforePut = bytes -> { };
        }
        JsonObject sent = store().table("answers").first(a -> a.get("questionId").getAsInt() == id(question));
        assertEquals("clumping clay works", sent.get("content").getAsString());
        assertEquals(id(me), sent.get("userId").getAsInt());
        // Both pictures are on the answer even though the first photo's upload reported after the
        // answer was written.
        assertEquals(2, sent.getAsJsonArray("imgUrls").size());
    }

    @Test
    public void anEditedAnswerKeepsItsPictureAndStaysLoadingWhileTheAddedOneUploads() throws IOException {
        JsonObject question = question(store().addUser("13710009905", "owner"), "which brush for long hair");
        // The seeded answer's one picture URL is the base URL plus "/files/brush.jpg"; it is
        // handed back as the kept picture of the edit.
        JsonObject mine = answer(question, me, "a slicker brush", "brush.jpg");
        ArrayList<AnswerListBean.DataBean.ImgUrlsBean> kept = new ArrayList<>();
        AnswerListBean.DataBean.ImgUrlsBean picture = new AnswerListBean.DataBean.ImgUrlsBean();
        picture.url = mine.getAsJsonArray("imgUrls").get(0).getAsJsonObject().get("url").getAsString();
        kept.add(picture);
        Activity answer = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AnswerQuestionActivity.class)
                .putExtra("question_id", id(question)).putExtra("answer_id", id(mine))
                .putExtra("question_content", "a slicker brush").putExtra("answer_content", "a slicker brush")
                .putExtra("answer_image", kept));
        // The add-image tap comes first; the new photo then arrives as a posted list of paths.
        Screens.tap(answer.findViewById(R.id.iv_add_image));
        ArrayList<String> photos = new ArrayList<>();
        photos.add(Gallery.picture("comb.jpg", 40).getPath());
        EventBus.getDefault().post(photos);
        ((EditText) answer.findViewById(R.id.edt_content)).setText("a slicker brush and a comb");
        // the added photo's upload is held (5 s at most) while the page is looked at
        CountDownLatch release = new CountDownLatch(1);
        AtomicBoolean held = new AtomicBoolean();
        TestBackend.server().beforePut = bytes -> {
            held.set(true);
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        };
        try {
            Screens.tap(answer.findViewById(R.id.tv_send));
            // Once an upload is held, 3 s are idled and the loading dialog must still be showing.
            TestBackend.await(held::get);
            TestBackend.idleFor(3_000);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Released in finally so the held upload never waits out its 5 s when an assertion
            // fails.
            release.countDown();
            TestBackend.server().beforePut = bytes -> { };
        }
        TestBackend.await(answer::isFinishing);
        // Read from the seeded row itself after the edit: the kept picture stays first and the
        // added one follows, two in all.
        JsonArray sent = mine.getAsJsonArray("imgUrls");
        assertEquals(2, sent.size());
        assertEquals(picture.url, sent.get(0).getAsJsonObject().get("url").getAsString());
    }

    @Test
    public void anEditedAnswerDropsAPictureItAlreadyHad() {
        JsonObject question = question(store().addUser("13710009906", "owner"), "how to bathe a cat");
        JsonObject mine = answer(question, me, "quickly", "tub.jpg");
        ArrayList<AnswerListBean.DataBean.ImgUrlsBean> kept = new ArrayList<>();
        AnswerListBean.DataBean.ImgUrlsBean picture = new AnswerListBean.DataBean.ImgUrlsBean();
        picture.url = mine.getAsJsonArray("imgUrls").get(0).getAsJsonObject().get("url").getAsString();
        kept.add(picture);
        Activity answer = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AnswerQuestionActivity.class)
                .putExtra("question_id", id(question)).putExtra("answer_id", id(mine))
                .putExtra("answer_content", "quickly").putExtra("answer_image", kept));
        // The kept picture is shown as a row of this list; its delete button removes it from the
        // adapter.
        RecyclerView pictures = answer.findViewById(R.id.recycler_image);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(pictures.getChildAt(0).findViewById(R.id.rlDeleteImg));
        assertEquals(0, pictures.getAdapter().getItemCount());

        // After sending, the edited answer carries no pictures.
        Screens.tap(answer.findViewById(R.id.tv_send));
        TestBackend.await(answer::isFinishing);
        assertEquals(0, mine.getAsJsonArray("imgUrls").size());
    }

    @Test
    public void anAnswerSentAgainAfterAFailedUploadCarriesEachPictureOnce() throws IOException {
        JsonObject question = question(store().addUser("13710009908", "owner"), "why does my dog dig");
        Activity answer = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AnswerQuestionActivity.class)
                .putExtra("question_id", id(question)));
        ((EditText) answer.findViewById(R.id.edt_content)).setText("he is bored");
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            photos.add(Gallery.picture("dig" + i + ".jpg", 40 * i).getPath());
        }
        EventBus.getDefault().post(photos);
        // the first photo is gone from the phone on the first send, so its upload fails
        byte[] first = Files.readAllBytes(Paths.get(photos.get(0)));
        // With the file gone, the first photo's upload fails on the first send.
        Files.delete(Paths.get(photos.get(0)));
        Screens.tap(answer.findViewById(R.id.tv_send));
        // the failure closes the loading; the second photo's upload has reported; the photo is back
        TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing()
                && ReflectionHelpers.<List<?>>getField(answer, "mImageUrls").size() == 1);
        Files.write(Paths.get(photos.get(0)), first);
        // Resent with the file restored; the answer must hold two pictures, not three, so the
        // second photo is not uploaded and recorded twice.
        Screens.tap(answer.findViewById(R.id.tv_send));
        TestBackend.await(answer::isFinishing);
        JsonObject sent = store().table("answers").first(a -> a.get("questionId").getAsInt() == id(question));
        assertEquals(2, sent.getAsJsonArray("imgUrls").size());
    }

    @Test
    public void anAnswerOpenedFromTheFeedStartsEmpty() {
        JsonObject question = question(store().addUser("13710009909", "owner"), "how often to feed a puppy");
        // as the home feed opens it: the question's own text comes along
        Activity answer = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AnswerQuestionActivity.class)
                .putExtra("question_id", id(question)).putExtra("question_title", "how often to feed a puppy")
                .putExtra("question_content", "details of how often to feed a puppy").putExtra("from", "home"));
        // The question's text passed in the extras is not put into the answer field, which starts
        // empty.
        assertEquals("", ((EditText) answer.findViewById(R.id.edt_content)).getText().toString());
    }

    @Test
    public void aVideoAnswerWhoseCoverFailsToUploadSaysSo() throws IOException {
        JsonObject question = question(store().addUser("13710009910", "owner"), "why does my cat knead");
        Activity answer = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AnswerQuestionActivity.class)
                .putExtra("question_id", id(question)));
        ((EditText) answer.findViewById(R.id.edt_content)).setText("she is content");
        // The video file is written, but no file is written at the cover path given in the event
        // (the video path plus ".jpg"), so the cover upload fails.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "knead.mp4");
        Files.write(video.toPath(), "mp4 bytes".getBytes(StandardCharsets.UTF_8));
        // the trim screen hands the video over; its cover is gone from the phone, so its upload fails
        EventBus.getDefault().post(new VideoPublishEvent(video.getPath(), video.getPath(), video.getPath() + ".jpg", 0, null, null));
        Screens.tap(answer.findViewById(R.id.tv_send));
        // The failure toast is awaited and the loading dialog must be closed.
        TestBackend.await(() -> "回答失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Picture URLs point under the base URL's "/files/" path; no file is stored for them. With no
     * picture names, imgUrls is an empty array; videoUrls is always empty.
     */
    private static JsonObject answer(JsonObject question, JsonObject user, String content, String... pictures) {
        JsonObject answer = new JsonObject();
        answer.addProperty("questionId", id(question));
        answer.addProperty("userId", id(user));
        answer.addProperty("content", content);
        answer.addProperty("status", "NORMAL");
        answer.addProperty("dateCreated", System.currentTimeMillis());
        JsonArray urls = new JsonArray();
        for (String picture : pictures) {
            JsonObject url = new JsonObject();
            url.addProperty("url", TestBackend.server().baseUrl() + "/files/" + picture);
            urls.add(url);
        }
        answer.add("imgUrls", urls);
        answer.add("videoUrls", new JsonArray());
        return store().table("answers").insert(answer);
    }

    /**
     * Inserts a NORMAL comment on the answer with parentId 0, created now.
     */
    private static void comment(JsonObject answer, JsonObject user, String content) {
        JsonObject comment = new JsonObject();
        comment.addProperty("answerId", id(answer));
        comment.addProperty("userId", id(user));
        comment.addProperty("content", content);
        comment.addProperty("parentId", 0);
        comment.addProperty("status", "NORMAL");
        comment.addProperty("dateCreated", System.currentTimeMillis());
        store().table("answerComments").insert(comment);
    }

    @Test
    public void aReaderCommentsOnAnAnswerReadsAllItsCommentsAndItsPicturesFullScreen() {
        JsonObject owner = store().addUser("13710009904", "owner");
        JsonObject question = question(owner, "why is my cat so loud");
        // Four comments here plus the one typed in this test give at least five in the
        // all-comments list.
        JsonObject answer = answer(question, owner, "she is hungry", "a.jpg", "b.jpg");
        for (int i = 1; i <= 4; i++) {
            comment(answer, owner, "comment " + i);
        }
        JsonObject second = answer(question, owner, "she is bored", "c.jpg", "d.jpg");
        FragmentActivity page = page(question);
        RecyclerView answers = page.findViewById(R.id.recycler_answer);
        TestBackend.await(() -> answers.getAdapter().getItemCount() > 0);
        tapRow(answers, "she is hungry");
        View row = answers.getChildAt(0);

        // The comment entry on the first answer's row opens a sheet, taken as the latest dialog
        // after idling.
        Screens.tap(row.findViewById(R.id.tv_first_comment));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edt_comment)).setText("feed her earlier");
        Screens.tap(sheet.findViewById(R.id.tv_confirm));
        TestBackend.await(() -> store().table("answerComments").first(c -> "feed her earlier".equals(c.get("content").getAsString())) != null);

        // the second answer, further down the page as the list lays it out
        tapRow(answers, "she is bored");
        sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edt_comment)).setText("play with her");
        Screens.tap(sheet.findViewById(R.id.tv_confirm));
        TestBackend.await(() -> store().table("answerComments").first(c -> "play with her".equals(c.get("content").getAsString())
                && c.get("answerId").getAsInt() == id(second)) != null);

        // The first row's comment count opens the all-comments screen.
        Screens.tap(answers.getChildAt(0).findViewById(R.id.tv_sub_count));
        Intent all = Screens.awaitStarted();
        assertEquals(AllAnswerActivity.class.getName(), all.getComponent().getClassName());
        FragmentActivity comments = Screens.start(all);
        RecyclerView list = comments.findViewById(R.id.recycler_comment);
        TestBackend.await(() -> list.getAdapter().getItemCount() >= 5);

        RecyclerView pictures = comments.findViewById(R.id.rv_first_image);
        // Taps the first picture of the first answer, which has two pictures, so the viewer shows
        // "1/2".
        tapRow(pictures, null);
        Intent viewer = Screens.awaitStarted();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        Activity full = Screens.start(viewer);
        assertEquals("1/2", ((TextView) full.findViewById(R.id.ltAddDot)).getText().toString());
        // The close button finishes the viewer.
        Screens.tap(full.findViewById(R.id.ib_close));
        assertTrue(full.isFinishing());
    }

    @Test
    public void theAskerSharesTheQuestionsCardAndClosesIt() {
        JsonObject question = question(me, "my dog will not walk");
        FragmentActivity page = page(question);
        Screens.tap(page.findViewById(R.id.iv_more));
        // The share dialog's actions are rows of its list, found by their labels.
        RecyclerView actions = shown(page, ShareQuestionDialog.class).requireView().findViewById(R.id.recycler_other);
        // The card action starts the share card screen, which shows the question's title.
        tapRow(actions, "分享卡片");
        Intent card = Screens.awaitStarted();
        assertEquals(ShareQuestionCardActivity.class.getName(), card.getComponent().getClassName());
        Activity shared = Screens.start(card);
        assertEquals("my dog will not walk", ((TextView) shared.findViewById(R.id.tv_title)).getText().toString());

        Screens.tap(page.findViewById(R.id.iv_more));
        tapRow(shown(page, ShareQuestionDialog.class).requireView().findViewById(R.id.recycler_other), "删除");
        // the confirmation sheet
        View delete = null;
        for (Fragment sheet : shown(page, ShareQuestionDialog.class).getChildFragmentManager().getFragments()) {
            delete = sheet.requireView().findViewById(R.id.tv_choice);
        }
        Screens.tap(delete);
        TestBackend.await(page::isFinishing);
        // Deleting the question sets its status to CLOSED, and the page finishes.
        assertEquals("CLOSED", store().table("questions").get(id(question)).get("status").getAsString());
    }

    @Test
    public void anAnswerersDeleteTakesTheAnswerTappedNotTheOneThePageOpenedFor() {
        JsonObject question = question(store().addUser("13710009905", "owner"), "how to trim claws");
        JsonObject opened = answer(question, me, "with clippers");
        JsonObject tapped = answer(question, me, "with a file");
        // the page as the list of my answers opens it, for one of them
        FragmentActivity page = Screens.start(Screens.route(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                .putExtra("question_id", id(question)).putExtra("answer_id", id(opened)));
        RecyclerView answers = page.findViewById(R.id.recycler_answer);
        TestBackend.await(() -> answers.getAdapter().getItemCount() >= 2);
        // Tapping the content of the second answer's row opens an action sheet; its second choice
        // opens the delete confirmation.
        Screens.tap(row(answers, "with a file").findViewById(R.id.tv_first_comment_content));
        Screens.tap(shown(page, GenderDialog.class).requireView().findViewById(R.id.tv_second));
        Screens.tap(shown(page, DeleteCommentDialog.class).requireView().findViewById(R.id.tv_delete));
        TestBackend.await(() -> "CLOSED".equals(store().table("answers").get(id(tapped)).get("status").getAsString()));
        // Only the tapped answer becomes CLOSED; the one the page was opened for stays NORMAL.
        assertEquals("NORMAL", store().table("answers").get(id(opened)).get("status").getAsString());
    }

    @Test
    public void aPetOnTheQuestionTabOpensForEditingOnlyForItsOwner() {
        JsonObject pet = new JsonObject();
        pet.addProperty("ownerId", id(me));
        pet.addProperty("userId", id(me));
        pet.addProperty("name", "Mochi");
        pet.addProperty("categoryName", "柯基");
        store().table("pets").insert(pet);
        JsonObject mine = question(me, "does my corgi need boots");
        // The pet is linked to the signed-in user's question after insert.
        mine.addProperty("petId", id(pet));
        // a neighbour's question further down the list
        question(store().addUser("13710009907", "neighbour"), "do hamsters need a wheel")
                .addProperty("dateCreated", mine.get("dateCreated").getAsLong() - 1000);
        RecyclerView questions = questionTab();
        // Waiting for the neighbour's question means the list has loaded past the user's own row.
        TestBackend.await(() -> questions.getAdapter() != null && shows(questions, "do hamsters need a wheel"));

        // The breed view in the user's own row opens the pet's page, with editing shown because
        // the pet's owner is the signed-in user.
        Screens.tap(row(questions, "does my corgi need boots").findViewById(R.id.ll_trends_breed));
        Intent petPage = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE, petPage.getComponent().getClassName());
        assertTrue(petPage.getBooleanExtra("isShowEdit", false));
    }
}
