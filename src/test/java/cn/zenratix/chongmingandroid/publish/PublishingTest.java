/*
 * Robolectric tests of publishing: the creation-centre sheet from the main page, and the image
 * picker, editor and video trim screens that feed the publish screen. They also cover choosing a
 * plate, topic, pet and privacy, the publish checks, drafts, posting questions with a video, and
 * failed picture uploads. Screens are built by this class's own start, which keeps each
 * ActivityController so tearDown can destroy them after every test. setUp clears the static tap
 * guards and signs in a fresh user. row seeds backend tables, and results are read from the
 * backend store's tables and files.
 */
package cn.zenratix.chongmingandroid.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.activity.crop.MultiImageCropFragment;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityAttachPetBinding;
import cn.zenratix.chongmingandroid.event.VideoPublishEvent;
import cn.zenratix.chongmingandroid.greendao.DraftBox;
import cn.zenratix.chongmingandroid.model.entity.DiscoverInfo;
import cn.zenratix.chongmingandroid.model.entity.QuestionInfo;
import cn.zenratix.chongmingandroid.recoder.VideoCorpActivity;
import cn.zenratix.chongmingandroid.testing.Gallery;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.discover.PublishActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.dialog.PlatesDialog;
import cn.zenratix.chongmingandroid.ui.dialog.PublishDialog;
import cn.zenratix.chongmingandroid.ui.dialog.PublishSelectSecretDialog;
import cn.zenratix.chongmingandroid.ui.recorder.RecorderFragment;
import cn.zenratix.chongmingandroid.ui.widget.image.ImageEditActivity;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.ui.widget.image.TakePhotoFragment;
import cn.zenratix.chongmingandroid.util.SPUtils;

/**
 * Publishing: the creation centre, picking and editing photos, trimming a video, composing and
 * publishing a post, drafts.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishingTest {

    /**
     * Counts sign-ins across this class's tests, giving each test a distinct phone and name. The
     * first is "1370000" + "0001" = 13700000001 with name "mimi1". Past 9999, %04d yields five
     * digits and a longer number.
     */
    private static int phones;

    private BackendServer server;
    private JsonObject user;
    /**
     * Every controller that start creates, in creation order, kept so tearDown can destroy it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // the app's and ButterKnife's tap guards are static: each test starts with no recent tap
        ReflectionHelpers.setStaticField(com.telvelix.util.ClickUtils.class, "lastClickTime", 0L);
        // ButterKnife's debouncer turns "enabled" off on each click and turns it back on only from
        // a task posted to the main looper. Forcing it on keeps the first tap of this test from
        // being dropped.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        server = TestBackend.server();
        user = TestBackend.signIn("1370000" + String.format("%04d", ++phones), "mimi" + phones);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // Takes every screen this test opened down to destroyed, so none lives on into the
            // next test.
            screen.pause().stop().destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) {
        try {
            // Requires an intent with an explicit component, whose class name is loaded by
            // reflection. setup() takes the screen to resumed, and a missing class fails the test
            // as an AssertionError.
            ActivityController<T> controller = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            screens.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Runs pending main-looper work, such as fragment transactions and posted tasks, before
        // the next step looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Returns the first view under root that is an instance of the given type, cast to it.
        return type.cast(Screens.find(root, type::isInstance));
    }

    /** Taps the text: the nearest view around it that takes taps. */
    private static void tap(View root, String text) {
        // Recurses over the whole tree and taps every TextView whose text matches exactly, not
        // only the first. From each match it climbs to the nearest ancestor with a click listener.
        // The climb stops at the top view if none has one.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View view = root;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            Screens.tap(view);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tap(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Looks only at the activity's own fragment manager, so fragments nested inside other
        // fragments are not found.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void creationCentreOpensFromTheMainPageWithItsDraftCount() {
        DraftBox draft = new DraftBox();
        // A local draft in the app's database, which the centre must count as one.
        draft.setType("DISCOVER");
        draft.setContent("half written");
        BaseApplication.getDaoSession().getDraftBoxDao().insert(draft);
        FragmentActivity main = start(Screens.route(IntentConstant.ACTIVITY_MAIN));

        Screens.tap(main.findViewById(R.id.iv_publish));
        // The sheet is shown through a fragment transaction, so the looper must run before it can
        // be found.
        idle();
        PublishDialog centre = shown(main, PublishDialog.class);
        View sheet = centre.requireView();
        assertEquals("草稿箱 · 1", ((TextView) sheet.findViewById(R.id.tv_draft_box)).getText().toString());

        Screens.tap(sheet.findViewById(R.id.tvHealthy));
        assertEquals("请先添加宠物", ShadowToast.getTextOfLatestToast());
        // Running the looper also runs any re-enable task that ButterKnife's debouncer posted
        // after the tap, before the next tap.
        idle();

        Screens.tap(sheet.findViewById(R.id.tv_discover));
        Intent picker = Screens.awaitStarted();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        // The discover entry opens the image picker, tagged with where it came from.
        assertEquals("CreateDiscover", picker.getStringExtra("From"));
    }

    private JsonObject row(String table, String... pairs) {
        JsonObject row = new JsonObject();
        // Arguments are read as key, value pairs, all stored as strings. An odd count throws on
        // the last key. The returned row is the one inserted, whose "id" the tests read.
        for (int i = 0; i < pairs.length; i += 2) {
            row.addProperty(pairs[i], pairs[i + 1]);
        }
        return server.store().table(table).insert(row);
    }

    /** The publish screen on a picked picture, with the text typed. */
    private FragmentActivity composed(String content) throws IOException {
        // The channel "CAT" matches the channel of the plates and topics that the tests seed.
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "CAT");
        ArrayList<String> pictures = new ArrayList<>();
        // One gallery picture of size 40, passed to the publish screen as its image path list.
        pictures.add(Gallery.picture("dinner.jpg", 40).getPath());
        FragmentActivity publish = start(new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                .putExtra("ImagePath", pictures));
        ((EditText) publish.findViewById(R.id.edt_content)).setText(content);
        return publish;
    }

    /** Picks the plate in the plate sheet the publish screen opens. */
    private static void choosePlate(FragmentActivity publish, String name) {
        idle();
        Screens.tap(publish.findViewById(R.id.ll_plate_name));
        idle();
        PlatesDialog plates = shown(publish, PlatesDialog.class);
        RecyclerView list = plates.requireView().findViewById(R.id.recycler_plates);
        // Plates load from the backend, so the test waits for the list before tapping a name.
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        tap(list, name);
        Screens.tap(plates.requireView().findViewById(R.id.tv_confirm));
        idle();
    }

    /** Taps publish. */
    private static void submit(Activity publish) {
        Screens.tap(publish.findViewById(R.id.tv_submit));
    }

    @Test
    public void privatePostWithPlateTopicAndPetIsPublishedThroughItsDetailPage() throws IOException {
        row("plates", "name", "萌宠日常", "code", "daily", "description", "every day", "channel", "CAT");
        int topicId = row("topics", "topicName", "晒猫", "channel", "CAT").get("id").getAsInt();
        FragmentActivity publish = composed("my cat at dinner");

        choosePlate(publish, "萌宠日常");
        // After a plate is chosen, the publish button shows its name.
        assertEquals("萌宠日常", ((TextView) publish.findViewById(R.id.tv_submit)).getText().toString());

        Screens.tap(publish.findViewById(R.id.iv_add_topic));
        Intent topics = Screens.awaitStarted();
        // The topic picker is told the current channel.
        assertEquals("CAT", topics.getStringExtra("Channel"));
        Activity topicList = start(topics);
        RecyclerView list = topicList.findViewById(R.id.recycler_topic);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        tap(list, "晒猫");
        // Robolectric does not deliver activity results by itself, so the picker's result intent
        // is handed back to the publish screen by hand.
        shadowOf(publish).receiveResult(topics, Activity.RESULT_OK, shadowOf(topicList).getResultIntent());
        assertEquals("晒猫", ((TextView) publish.findViewById(R.id.tv_topic_name)).getText().toString());

        int petId = row("pets", "name", "Mimi", "categoryName", "英短", "type", "英短").get("id").getAsInt();
        // row stores every value as a string, so the owner is added afterwards as a number on the
        // stored row.
        server.store().table("pets").get(petId).addProperty("ownerId", user.get("id").getAsInt());
        idle();
        Screens.tap(publish.findViewById(R.id.iv_add_pet));
        Intent pets = Screens.awaitStarted();
        Activity petList = start(pets);
        RecyclerView petRows = petList.findViewById(R.id.recycler_pets);
        // The test takes more than two adapter items as the sign that the pet list has loaded.
        TestBackend.await(() -> petRows.getAdapter().getItemCount() > 2);
        tap(petRows, "Mimi");
        shadowOf(publish).receiveResult(pets, Activity.RESULT_OK, shadowOf(petList).getResultIntent());
        // The pet label reads breed, a hyphen, then name.
        assertEquals("英短-Mimi", ((TextView) publish.findViewById(R.id.tv_pet_breed)).getText().toString());

        Screens.tap(publish.findViewById(R.id.ivAddSecret));
        idle();
        View privacy = shown(publish, PublishSelectSecretDialog.class).requireView();
        // Choosing private and confirming sets the post as secretive, as checked below.
        Screens.tap(privacy.findViewById(R.id.rlPrivate));
        Screens.tap(privacy.findViewById(R.id.tvCommit));

        submit(publish);
        // Publishing moves on to the discover detail screen. Starting that screen performs the
        // upload and save, and the store is polled until the post appears.
        Intent detail = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_DETAIL_DISCOVER, detail.getComponent().getClassName());
        start(detail);
        TestBackend.await(() -> !server.store().table("discovers").where(d -> d.get("ownerId").getAsInt() == user.get("id").getAsInt()).isEmpty());
        JsonObject post = server.store().table("discovers").where(d -> d.get("ownerId").getAsInt() == user.get("id").getAsInt()).get(0);
        assertEquals("my cat at dinner", post.get("content").getAsString());
        assertEquals("萌宠日常", post.get("plateTitle").getAsString());
        assertEquals(topicId, post.get("topicId").getAsInt());
        assertEquals(petId, post.get("petId").getAsInt());
        assertTrue(post.get("secretive").getAsBoolean());
        String picture = post.getAsJsonArray("imgUrls").get(0).getAsJsonObject().get("url").getAsString();
        // The picture's URL path must name a file held in the backend store.
        assertNotNull(server.store().file(Uri.parse(picture).getPath()));
    }

    @Test
    public void thePetPickersTwoCloseIconsAreTwoViews() {
        ActivityAttachPetBinding picker = ActivityAttachPetBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // The binding must give the two close icons separate view objects.
        assertNotSame(picker.ivClose, picker.ivClose1);
    }

    @Test
    public void publishingAsksForMediaTextAVideoForVideoPlatesAndNoSensitiveWords() throws IOException {
        row("plates", "name", "vlog", "code", "vlog", "description", "videos", "channel", "CAT");
        row("sensitivewords", "word", "badword");
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "CAT");
        Activity empty = start(new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class));
        // The publish checks run in order. Media comes first, then text that is not blank (spaces
        // only count as empty), then sensitive words checked through the backend, then the plate's
        // media kind.
        submit(empty);
        assertEquals("请添加图片或视频哟", ShadowToast.getTextOfLatestToast());

        FragmentActivity publish = composed("  ");
        submit(publish);
        assertEquals("请写下内容哟", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.edt_content)).setText("a badword here");
        submit(publish);
        // The sensitive-word check answers asynchronously, so its toast is polled for.
        TestBackend.await(() -> "包含敏感词，请修改".equals(ShadowToast.getTextOfLatestToast()));

        choosePlate(publish, "vlog");
        submit(publish);
        // A plate whose code is "vlog" takes only videos, so a picture post is refused.
        assertEquals("只有视频才能投稿到vlog频道哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostKeptAsADraftReopensFromTheDraftBox() throws IOException {
        FragmentActivity publish = composed("to finish later");
        Screens.tap(publish.findViewById(R.id.iv_back));
        idle();
        // Leaving the composed screen asks whether to keep a draft, and the first choice saves it
        // and closes the screen.
        Screens.tap(shown(publish, GenderDialog.class).requireView().findViewById(R.id.tv_first));
        assertEquals("草稿保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());

        Activity drafts = start(Screens.route(IntentConstant.ACTIVITY_MINE_DRAFT_BOX));
        RecyclerView list = drafts.findViewById(R.id.recycler_draft);
        // The first draft row reopens the publish screen from the draft box, with the text
        // restored.
        Screens.tap(list.getChildAt(0));
        Intent reopened = Screens.awaitStarted();
        assertEquals("DraftBox", reopened.getStringExtra("From"));
        Activity again = start(reopened);
        assertEquals("to finish later", ((EditText) again.findViewById(R.id.edt_content)).getText().toString());
    }

    @Test
    public void trimmedVideoIsHandedToThePublishScreen() throws IOException {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.mp4");
        Files.write(video.toPath(), "mp4 bytes".getBytes(StandardCharsets.UTF_8));
        // Robolectric's metadata shadow reports an 8000 ms duration for this path, which the trim
        // screen shows as 8 s.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        Activity trim = start(new Intent(RuntimeEnvironment.getApplication(), VideoCorpActivity.class)
                .putExtra("VideoPath", video.getPath()).putExtra("From", "CreateDiscover"));
        assertEquals("已选取8s", ((TextView) trim.findViewById(R.id.tv_video_timer)).getText().toString());

        Screens.tap(trim.findViewById(R.id.tv_next));
        Intent publish = Screens.awaitStarted();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertTrue(publish.getBooleanExtra("isVideo", false));
        // corpPath keeps the original path, while the VideoPath file must hold the same bytes.
        assertEquals(video.getPath(), publish.getStringExtra("corpPath"));
        assertEquals("mp4 bytes", new String(Files.readAllBytes(Paths.get(publish.getStringExtra("VideoPath"))), StandardCharsets.UTF_8));
        assertTrue(trim.isFinishing());
    }

    @Test
    public void aQuestionWithAVideoIsPublishedWithTheVideo() throws IOException {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bath.mp4");
        Files.write(video.toPath(), "mp4 bytes".getBytes(StandardCharsets.UTF_8));
        String cover = Gallery.picture("bath.jpg", 40).getPath();
        Activity ask = start(new Intent(RuntimeEnvironment.getApplication(), CreateQuestionActivity.class));
        // the trim screen hands the video over to the question screen
        EventBus.getDefault().post(new VideoPublishEvent(video.getPath(), video.getPath(), cover, 0, null, null));
        ((EditText) ask.findViewById(R.id.edt_question_title)).setText("why does she hate baths");
        Screens.tap(ask.findViewById(R.id.tv_publish));
        // The screen that publish starts is started so it can upload the video and save the
        // question.
        start(Screens.awaitStarted());

        TestBackend.await(() -> server.store().table("questions").first(q -> q.get("ownerId").getAsInt() == user.get("id").getAsInt()) != null);
        JsonObject asked = server.store().table("questions").first(q -> q.get("ownerId").getAsInt() == user.get("id").getAsInt());
        // The question's video entry holds a video id, which is looked up in "videos" to find the
        // stored file.
        String videoId = asked.getAsJsonArray("videoUrls").get(0).getAsJsonObject().get("url").getAsString();
        JsonObject stored = server.store().table("videos").first(v -> videoId.equals(v.get("VideoId").getAsString()));
        assertEquals("mp4 bytes", new String(server.store().file(stored.get("path").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void aQuestionWhoseFirstPictureFailsToUploadSaysSo() throws IOException {
        QuestionInfo info = new QuestionInfo();
        info.setChannel("CAT");
        info.setTitle("why does she sneeze");
        // Two pictures, so the refusal hits only the first.
        info.setMediaList(pictures("sneeze"));
        refuseUploadOf("sneeze1.jpg");
        try {
            // Starting the question detail screen in "Create" mode with the info is what publishes
            // it.
            start(Screens.route(IntentConstant.ACTIVITY_DETAIL_QUESTION).putExtra("QuestionInfo", info).putExtra("Type", "Create"));
            TestBackend.await(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.beforePut = bytes -> { };
        }
        // A refused first picture must leave no question for this user.
        assertNull(server.store().table("questions").first(q -> q.get("ownerId").getAsInt() == user.get("id").getAsInt()));
    }

    @Test
    public void aPostWhoseFirstPictureFailsToUploadSaysSo() throws IOException {
        DiscoverInfo info = new DiscoverInfo();
        info.setChannel("CAT");
        info.setContent("she sneezes");
        info.setMediaList(pictures("nap"));
        refuseUploadOf("nap1.jpg");
        try {
            // Starting the discover detail screen in "Create" mode publishes the post.
            start(Screens.route(IntentConstant.ACTIVITY_DETAIL_DISCOVER).putExtra("DiscoverInfo", info).putExtra("Type", "Create"));
            TestBackend.await(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.beforePut = bytes -> { };
        }
        assertTrue(server.store().table("discovers").where(d -> d.get("ownerId").getAsInt() == user.get("id").getAsInt()).isEmpty());
    }

    /** Two pictures of different sizes, name1.jpg and name2.jpg. */
    private static ArrayList<String> pictures(String name) throws IOException {
        ArrayList<String> pictures = new ArrayList<>();
        // The two pictures differ in size, so their compressed copies have different bytes and
        // refuseUploadOf matches only the first.
        pictures.add(Gallery.picture(name + "1.jpg", 40).getPath());
        pictures.add(Gallery.picture(name + "2.jpg", 80).getPath());
        return pictures;
    }

    /** The storage refuses the picture's copy that the publish controllers compress into Pictures under its name. */
    private void refuseUploadOf(String picture) {
        // The comparison reads the compressed copy when each upload is attempted, so that copy
        // must exist by then. A read failure is rethrown unchecked from beforePut.
        File compressed = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), picture);
        server.beforePut = bytes -> {
            try {
                if (Arrays.equals(bytes, Files.readAllBytes(compressed.toPath()))) {
                    throw new IllegalStateException("storage down");
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    @Test
    public void pickedPhotoGoesThroughTheEditorToThePublishScreen() throws IOException {
        Gallery.holds("cat.jpg");
        // Grants camera, storage and media permissions up front so the picker and its camera tabs
        // can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        FragmentActivity picker = start(new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)
                .putExtra("From", "CreateDiscover"));
        idle();

        MultiImageCropFragment album = shown(picker, MultiImageCropFragment.class);
        RecyclerView grid = find(album.requireView(), RecyclerView.class);
        idle();
        // Tapping the first grid cell selects one photo, so the next button reads one selected.
        Screens.tap(grid.getChildAt(0));
        tap(album.requireView(), "下一步(1)");
        Intent edit = Screens.awaitStarted();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives exactly one cropped file that exists on disk.
        List<String> cropped = edit.getStringArrayListExtra("ImagePath");
        assertEquals(1, cropped.size());
        assertTrue(new File(cropped.get(0)).isFile());

        Activity editor = start(edit);
        Screens.tap(editor.findViewById(R.id.tv_done));
        Intent publish = Screens.awaitStarted();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        // Done hands the same path list to the publish screen and closes the editor.
        assertEquals(cropped, publish.getStringArrayListExtra("ImagePath"));
        assertTrue(editor.isFinishing());

        // the picker's other tabs: taking a photo (its preview draws with OpenGL ES 2), shooting a video
        ConfigurationInfo gl = new ConfigurationInfo();
        // 0x20000 encodes OpenGL ES 2.0: the major version in the high 16 bits and the minor
        // version in the low bits.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) picker.getSystemService(Activity.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Each tab swaps in its own fragment, which must be visible once the looper has run.
        Screens.tap(picker.findViewById(R.id.rb_take_photo));
        idle();
        assertTrue(shown(picker, TakePhotoFragment.class).isVisible());
        Screens.tap(picker.findViewById(R.id.rb_shoot_video));
        idle();
        assertTrue(shown(picker, RecorderFragment.class).isVisible());
    }
}
