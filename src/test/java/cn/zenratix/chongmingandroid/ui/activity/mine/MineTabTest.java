/*
 * Robolectric tests for the Mine tab, the profile editor, the post lists and the follow lists it
 * opens, all run against the test backend's store. setUp resets the click throttle, adds a
 * neighbour user and signs in a user of its own for each test. Helpers then seed follows and posts
 * straight into the store's tables. Each test drives screens through Screens and polls with
 * TestBackend.await until the UI or the store shows the result. The me object is read again after
 * UI actions to see what the server saved. dialog() finds the shown DialogFragment and is also
 * used by SettingsTest.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineAttentionFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineFansFragment;
import cn.zenratix.chongmingandroid.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Mine tab, and the profile editor and lists it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Incremented once in each setUp to derive phone numbers: with phones = 3 the users get
     * 13700000003 and 13701000003.
     */
    private static int phones;
    private JsonObject me;
    private JsonObject other;

    @Before
    public void setUp() {
        // ClickUtils keeps the last click time in a static field and drops a tap made within a
        // second of it. Clearing it stops the first tap of a test from being dropped because of an
        // earlier test's tap.
        ReflectionHelpers.setStaticField(com.telvelix.util.ClickUtils.class, "lastClickTime", 0L);
        // The neighbour exists only in the store and is never signed in; tests use it as the other
        // side of follows and collected posts.
        other = TestBackend.server().store().addUser("1370000" + String.format("%04d", ++phones), "next door");
        // Only this user is signed in, so every request the screens make is made as "me".
        me = TestBackend.signIn("1370100" + String.format("%04d", phones), "me" + phones);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * A follows row means that from follows to; follow(other, me) therefore gives me one fan.
     */
    private static void follow(JsonObject from, JsonObject to) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", from.get("id").getAsInt());
        row.addProperty("followUserId", to.get("id").getAsInt());
        TestBackend.server().store().table("follows").insert(row);
    }

    /** The dialog the screen shows. */
    static android.app.Dialog dialog(FragmentActivity screen) {
        // A one-element array lets the polling lambda keep the fragment it found, since a lambda
        // cannot assign a local variable.
        DialogFragment[] shown = new DialogFragment[1];
        TestBackend.await(() -> (shown[0] = (DialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null)) != null);
        // If several DialogFragments are attached, the first one in fragment-manager order is
        // used.
        return shown[0].getDialog();
    }

    private FragmentActivity mineTab() {
        FragmentActivity main = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        Screens.tap(main.findViewById(R.id.tvMine));
        // tv_user_name exists only once the Mine fragment has inflated its view, hence the null
        // check. Waiting for the signed-in nickname means the profile has come back from the
        // server.
        TestBackend.await(() -> main.findViewById(R.id.tv_user_name) != null
                && me.get("nickname").getAsString().equals(text(main, R.id.tv_user_name)));
        return main;
    }

    @Test
    public void dashboardShowsMyNameAndFollowCounts() {
        follow(other, me);
        FragmentActivity main = mineTab();
        // One follows row from the neighbour to me shows as 1 fan and 0 followed.
        assertEquals("1", text(main, R.id.tv_mine_fans));
        assertEquals("0", text(main, R.id.tv_mine_follow));
    }

    @Test
    public void profileEditorSavesGenderNicknameAndCity() {
        FragmentActivity main = mineTab();
        Screens.tap(main.findViewById(R.id.tv_complete_info));
        MineInfoActivity info = Screens.start(Screens.awaitStarted());
        assertEquals(me.get("nickname").getAsString(), text(info, R.id.tv_nickname));

        Screens.tap(info.findViewById(R.id.rl_upload_gender));
        // The second option of the gender dialog is the one shown as "女", and the server stores it
        // as gender 0.
        Screens.tap(dialog(info).findViewById(R.id.tv_second));
        TestBackend.await(() -> "女".equals(text(info, R.id.tv_gender)));
        assertEquals(0, me.get("gender").getAsInt());

        Screens.tap(info.findViewById(R.id.rl_upload_nickname));
        Intent toName = Screens.awaitStarted();
        SetNickNameActivity name = Screens.start(toName);
        ((EditText) name.findViewById(R.id.edt_input_nickname)).setText("x");
        Screens.tap(name.findViewById(R.id.tv_toolbar_menu));
        // "x" is one character, below the 2 to 12 rule. It is refused during the tap, so the toast
        // is checked without waiting.
        assertEquals("昵称请设置在2-12个字之间", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) name.findViewById(R.id.edt_input_nickname)).setText("小花");
        Screens.tap(name.findViewById(R.id.tv_toolbar_menu));
        // The nickname screen finishes only after the server has taken the new name, so the store
        // check below already sees it.
        TestBackend.await(name::isFinishing);
        assertEquals("小花", me.get("nickname").getAsString());
        // Robolectric does not pass results between activities by itself, so the nickname screen's
        // result intent is handed to the editor against the intent that started it.
        shadowOf(info).receiveResult(toName, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        assertEquals("小花", text(info, R.id.tv_nickname));

        Screens.tap(info.findViewById(R.id.rl_upload_city));
        Intent toCity = Screens.awaitStarted();
        CityListActivity cities = Screens.start(toCity);
        GridView hot = cities.findViewById(R.id.grid_view_hot_city);
        // The fifth hot city (index 4) is picked, so the wait is for at least five cells. Its name
        // is read before the click so it can be compared afterwards.
        TestBackend.await(() -> hot.getChildCount() > 4);
        String city = ((TextView) hot.getChildAt(4).findViewById(R.id.tv_hot_city_name)).getText().toString();
        hot.performItemClick(hot.getChildAt(4), 4, 4);
        // As with the nickname, the city screen's result is delivered to the editor by hand.
        shadowOf(info).receiveResult(toCity, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        TestBackend.await(() -> city.equals(text(info, R.id.tv_city)));
        assertEquals(city, me.get("city").getAsString());

        // the cropped avatar, as the picker hands it on
        EventBus.getDefault().post(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The posted bitmap is uploaded. The image URL is set first, and the progress view is
        // hidden only once the upload has finished.
        TestBackend.await(() -> !me.get("imgUrl").getAsString().isEmpty());
        TestBackend.await(() -> info.findViewById(R.id.ll_progress).getVisibility() == View.GONE);
    }

    @Test
    public void aProfileChangeThatCannotReachTheServerSaysSo() throws java.io.IOException {
        MineInfoActivity info = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MineInfoActivity.class));
        int closed;
        // A port is bound and then released at once, so nothing listens on it and requests to it
        // are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Only the base URL is pointed at the dead port; the second argument stays the test
        // server's socket port.
        CMBaseUrl.setBackend("http://127.0.0.1:" + closed, TestBackend.server().socket().port());
        try {
            Screens.tap(info.findViewById(R.id.rl_upload_gender));
            Screens.tap(dialog(info).findViewById(R.id.tv_second));
            TestBackend.await(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestBackend.server();
        }
    }

    private static JsonObject post(JsonObject owner, String content) {
        JsonObject post = new JsonObject();
        post.addProperty("ownerId", owner.get("id").getAsInt());
        post.addProperty("content", content);
        post.addProperty("dateCreated", System.currentTimeMillis());
        post.add("imgUrls", new com.google.gson.JsonArray());
        // The store returns the inserted row with the id it gave it, and callers use that id to
        // link collections.
        return TestBackend.server().store().table("discovers").insert(post);
    }

    private static void awaitShown(Activity screen, String text) {
        // Polls the texts shown under the window's decor view until one of them equals the given
        // text.
        TestBackend.await(() -> Screens.shownTexts(screen.getWindow().getDecorView()).contains(text));
        TestBackend.await(() -> Screens.shownTexts(screen.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void myPublicationsAndCollectionsListTheirPosts() {
        post(me, "my walk");
        JsonObject collected = new JsonObject();
        collected.addProperty("userId", me.get("id").getAsInt());
        collected.addProperty("discoverId", post(other, "their walk").get("id").getAsInt());
        // A collects row ties me to the neighbour's post, so my collections list "their walk" and
        // not "my walk".
        TestBackend.server().store().table("collects").insert(collected);
        FragmentActivity main = mineTab();

        Screens.tap(main.findViewById(R.id.ll_mine_publish));
        // My publications and the screen opened from my avatar list the same post of mine. Main
        // stays behind, so its rows can be tapped again after each new screen.
        awaitShown(Screens.start(Screens.awaitStarted()), "my walk");
        Screens.tap(main.findViewById(R.id.rl_avatar));
        awaitShown(Screens.start(Screens.awaitStarted()), "my walk");
        Screens.tap(main.findViewById(R.id.ll_mine_collect));
        awaitShown(Screens.start(Screens.awaitStarted()), "their walk");
    }

    @Test
    public void aFanIsFollowedBackThenUnfollowedFromTheFollowingList() {
        follow(other, me);
        FragmentActivity main = mineTab();
        Screens.tap(main.findViewById(R.id.ll_fans));
        FragmentActivity fans = Screens.start(Screens.awaitStarted());
        View page = fans.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFansFragment).findFirst().get().getView();
        RecyclerView list = page.findViewById(R.id.recyclerview_fans);
        TestBackend.await(() -> list.getChildCount() > 0
                && "next door".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.nickName)).getText()));

        Screens.tap(list.getChildAt(0).findViewById(R.id.attention));
        // Tapping the follow button on a fan adds a follows row from me to the neighbour.
        TestBackend.await(() -> TestBackend.server().store().table("follows").first(f -> f.get("userId").getAsInt()
                == me.get("id").getAsInt() && f.get("followUserId").getAsInt() == other.get("id").getAsInt()) != null);
        // With follows in both directions, the button shows the mutual-follow label.
        TestBackend.await(() -> "互相关注".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.attention)).getText()));

        // the following tab lists them too; unfollowing asks first
        FragmentActivity following = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_ATTENTION)
                .putExtra("jumpFragment", 0).putExtra("userId", me.get("id").getAsInt()));
        RecyclerView followed = following.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineAttentionFragment).findFirst().get().getView().findViewById(R.id.recyclerview_attention);
        TestBackend.await(() -> followed.getChildCount() > 0);
        Screens.tap(followed.getChildAt(0).findViewById(R.id.attention));
        // Unfollowing asks for confirmation, and the dialog's first button gives it. After that no
        // follows row from me remains, since only one was ever added.
        Screens.tap(dialog(following).findViewById(R.id.tv_first));
        TestBackend.await(() -> TestBackend.server().store().table("follows").first(f -> f.get("userId").getAsInt()
                == me.get("id").getAsInt()) == null);
    }

    @Test
    public void leavingTheMineTabWhileItReloadsClosesItQuietly() throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(
                (Class<FragmentActivity>) Class.forName(IntentConstant.ACTIVITY_MAIN), Screens.route(IntentConstant.ACTIVITY_MAIN)).setup();
        FragmentActivity main = screen.get();
        Screens.tap(main.findViewById(R.id.tvMine));
        TestBackend.await(() -> main.findViewById(R.id.tv_user_name) != null
                && me.get("nickname").getAsString().equals(text(main, R.id.tv_user_name)));
        // leaveWhileReloading returns whatever was thrown while the screen was left during a
        // reload; an empty list is expected.
        assertEquals(new ArrayList<Throwable>(),
                TestBackend.leaveWhileReloading(screen, main.findViewById(R.id.refreshMineOrder)));
    }

    @Test
    public void myCollectionsEndTheirRefreshWhenTheServerTurnsItDown() {
        FragmentActivity collections = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_COLLECTION));
        SmartRefreshLayout refresh = collections.findViewById(R.id.refresh_more_discover);
        // the first page (no collections) has been shown: its answer can no longer end the reload
        View blank = ((View) refresh.getParent()).findViewById(R.id.rl_blank);
        // rl_blank is the sibling of the refresh layout, and it shows once the empty first page
        // has been drawn.
        TestBackend.await(() -> blank.getVisibility() == View.VISIBLE);
        // the session ends on the server, so the reload is answered with code 20004
        TestBackend.server().store().signOut((String) SPUtils.get(collections, "token", ""));
        refresh.autoRefresh();
        // the reload ends: its header says so, and closes
        TestBackend.await(() -> {
            // Each poll advances the main looper by 100 ms, so the timed steps of the header's
            // finish-and-close run. The reload counts as ended once the state is None and the
            // header reads "刷新完成".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None
                    && "刷新完成".contentEquals(((TextView) refresh.getRefreshHeader().getView()).getText());
        });
    }
}
