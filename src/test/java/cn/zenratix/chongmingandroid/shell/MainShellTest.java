/*
 * Drives the app's main page, web screens, push service and message screens under Robolectric
 * against an in-process test backend, so each test checks what a user would see or open. setUp
 * gives every test a freshly signed-in user and clean static state, and tests seed that user's
 * data straight into the backend's store or through its HTTP API. Screens opened through start are
 * kept in a list and torn down after the test, so they leave the event bus. Web pages are driven
 * through the bridge object the page's script calls, and socket messages are pushed from the
 * server side.
 */
package cn.zenratix.chongmingandroid.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.CMWebEvent;
import cn.zenratix.chongmingandroid.event.MainTabEvent;
import cn.zenratix.chongmingandroid.jump.CMJump2XXUtils;
import cn.zenratix.chongmingandroid.jump.CMJumpBean;
import cn.zenratix.chongmingandroid.service.MyNotificationService;
import cn.zenratix.chongmingandroid.service.MyPushService;
import cn.zenratix.chongmingandroid.testing.Gallery;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.SPUtils;

/**
 * The main page and what reaches the user through it: tabs, unread counts, the mall tip, links,
 * push notifications, in-app socket messages and the notification switches.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * Counter shared by all tests in the run; setUp increments it so each test signs in with a new
     * phone number, e.g. the first test gets "13900000001" and nickname "mimi1".
     */
    private static int phones;

    /**
     * The backend the app talks to; its store is read and seeded directly, and its socket side
     * pushes messages.
     */
    private BackendServer server;
    /**
     * Id of the user signed in by setUp, used to seed rows and to address socket pushes.
     */
    private int userId;
    private Context app;

    @Before
    public void setUp() {
        // the app's tap guard is a static clock: each test starts with no recent tap
        org.robolectric.util.ReflectionHelpers.setStaticField(com.telvelix.util.ClickUtils.class, "lastClickTime", 0L);
        // main pages other tests left open would hear this test's socket messages first
        org.robolectric.util.ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server = TestBackend.server();
        app = RuntimeEnvironment.getApplication();
        // signIn returns the user's JSON, and its id is read on the next line; the stored nickname
        // must come back as "mimi" plus the same counter value, which the first test checks.
        JsonObject user = TestBackend.signIn("1390000" + String.format("%04d", ++phones), "mimi" + phones);
        userId = user.get("id").getAsInt();
    }

    /**
     * Seeds one unread message row for the signed-in user directly into the backend's messages
     * table. The text is written both as the row's text and inside the module's JSON content, and
     * the module, target and root parts carry empty image and video lists.
     */
    private void message(String type, int index, String text) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("type", type);
        row.addProperty("messageTypeIndex", index);
        row.addProperty("read", false);
        row.addProperty("text", text);
        row.addProperty("sendTime", System.currentTimeMillis());
        row.addProperty("moduleId", userId);
        // The text is concatenated into the JSON literal, so it has to be plain text with no
        // quotes for the parse to succeed.
        row.add("module", com.google.gson.JsonParser.parseString("{\"id\":1,\"userId\":" + userId
                + ",\"userNickName\":\"bob\",\"content\":\"" + text + "\",\"status\":\"NORMAL\",\"imgUrls\":[],\"videoUrls\":[]}"));
        row.add("targetModule", com.google.gson.JsonParser.parseString("{\"content\":\"mine\",\"imgUrls\":[],\"videoUrls\":[]}"));
        row.add("rootModule", com.google.gson.JsonParser.parseString("{\"content\":\"root\",\"imgUrls\":[],\"videoUrls\":[]}"));
        server.store().table("messages").insert(row);
    }

    /**
     * Every controller created by start; a new list exists for each test because JUnit makes a new
     * instance of the class per test method.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    /** Starts the intent's screen; it is destroyed after the test (it leaves the event bus). */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) {
        try {
            // The activity class is loaded from the intent's component name, so the intent must
            // name a component; setup() runs the activity through its create, start and resume
            // steps before the screen is returned.
            org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            screens.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            // A missing class turns into a test failure rather than a checked exception the tests
            // would have to declare.
            throw new AssertionError(e);
        }
    }

    /**
     * Each screen is paused, stopped and destroyed in the order it was started, which takes it off
     * the event bus before the next test builds a new default bus.
     */
    @org.junit.After
    public void tearDown() {
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * Routes to the main screen through the same route the app uses and starts it through start,
     * so it is torn down after the test.
     */
    private FragmentActivity startMain() {
        return start(Screens.route(IntentConstant.ACTIVITY_MAIN));
    }

    /** Calls a handler of the web page's bridge, as the page's script does. */
    private static void callBridge(WebView webView, String handler, String data, String callback)
            throws ReflectiveOperationException {
        // The shadow returns the object the web screen registered under that script name; its call
        // method takes the handler name, the data and the callback id in that order.
        Object page = shadowOf(webView).getJavascriptInterface("__JsBridgeNative__");
        java.lang.reflect.Method call = page.getClass().getMethod("call", String.class, String.class, String.class);
        // Lets the reflective call go through even when the bridge object's class is not public.
        call.setAccessible(true);
        call.invoke(page, handler, data, callback);
    }

    /**
     * Throws if the id is not in the current layout, which is why several waits check findViewById
     * for null before reading a badge.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mainPageShowsUnreadTotalMallTipAndTheMessagesTab() {
        // Three unread rows: the two comment rows are expected in the answer badge as "2" and the
        // system row in the system badge as "1", which makes the total badge "3".
        message("comment", 203, "nice cat");
        message("comment", 201, "an answer");
        message("system", 301, "welcome");
        JsonObject tip = new JsonObject();
        tip.addProperty("title", "new food");
        tip.addProperty("content", "for cats");
        server.store().table("mallTips").insert(tip);

        FragmentActivity main = startMain();
        // The count arrives asynchronously from the backend, so the test waits for it before
        // checking that its container is visible.
        TestBackend.await(() -> "3".equals(text(main, R.id.tv_msg_total)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_msg_total).getVisibility());
        TestBackend.await(() -> main.findViewById(R.id.llMainTips).getVisibility() == View.VISIBLE);
        assertEquals("new food", text(main, R.id.tvTitle));
        // The nickname is saved to preferences after the profile loads, so this waits for the
        // value the user signed in with.
        TestBackend.await(() -> ("mimi" + phones).equals(SPUtils.get(app, "nickname", "")));

        Screens.tap(main.findViewById(R.id.tvMsg));
        TestBackend.await(() -> main.findViewById(R.id.tv_msg_answer) != null && "2".equals(text(main, R.id.tv_msg_answer)));
        assertEquals("1", text(main, R.id.tv_msg_sys));
        TestBackend.await(() -> "welcome".equals(text(main, R.id.tv_sys)));

        Screens.tap(main.findViewById(R.id.tvMine));
        // Fragment switches are posted to the main looper; idling it runs them before the hidden
        // state is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_tab_3").isHidden());

        Screens.tap(main.findViewById(R.id.iv_publish));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The publish dialog is found by its class's simple name among the activity's fragments,
        // as no tag is used for it.
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("PublishDialog")));

        // Tapping the mall tip is expected both to hide the tip and to show the tab tagged
        // main_tab_1.
        Screens.tap(main.findViewById(R.id.llMainTips));
        assertEquals(View.GONE, main.findViewById(R.id.llMainTips).getVisibility());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_tab_1").isHidden());
    }

    @Test
    public void webEventsSwitchTheTabAndSearchHidesTheTabBar() {
        FragmentActivity main = startMain();
        CMJumpBean mall = new CMJumpBean();
        mall.setLinkType("MALL");
        // A jump with link type MALL, sent while the main page is open, is expected to switch the
        // page to tab 1 and hide tab 0.
        CMJump2XXUtils.h5Jump2Activity(mall);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_tab_1").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_0").isHidden());

        CMWebEvent community = new CMWebEvent();
        community.mainPosition = 0;
        // A web event carrying position 0 brings tab 0 back; this check runs without idling the
        // looper, so the switch has to happen during the post.
        EventBus.getDefault().post(community);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_tab_0").isHidden());

        // true hides the bottom tab bar and false shows it again; both are checked straight after
        // the post.
        EventBus.getDefault().post(new MainTabEvent(true));
        assertEquals(View.GONE, main.findViewById(R.id.llMainTab).getVisibility());
        EventBus.getDefault().post(new MainTabEvent(false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llMainTab).getVisibility());
    }

    @Test
    public void typedLinksAndChongmingLinksOpenTheirScreens() {
        startMain();
        CMJumpBean user = new CMJumpBean();
        user.setLinkType("USER");
        user.setLink("7");
        // A USER jump carries the user id as its link text; the started screen must receive it as
        // the int extra usersID, here 7.
        CMJump2XXUtils.h5Jump2Activity(user);
        Intent started = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_OTHER_USER, started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("usersID", 0));

        Intent page = Screens.route(IntentConstant.ACTIVITY_WEB_SIMPLE).putExtra("url", server.baseUrl() + "/find/rule.html");
        Activity web = start(page);
        WebView webView = web.findViewById(R.id.webView);
        // The custom-scheme link must be handled by the screen itself (true) and open the shopping
        // cart, while an ordinary page of the test server returns false so the WebView loads it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "chongming://mall?position=cart"));
        assertEquals(IntentConstant.ACTIVITY_MINE_SHOPPING_CART, Screens.awaitStarted().getComponent().getClassName());
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, server.baseUrl() + "/other.html"));
    }

    @Test
    public void webPageGetsTheTokenAndClosesItselfThroughTheBridge() throws ReflectiveOperationException {
        Activity web = start(Screens.route(IntentConstant.ACTIVITY_WEB_SIMPLE).putExtra("url", server.baseUrl() + "/find/rule.html"));
        WebView webView = web.findViewById(R.id.webView);
        // The bridge replies by evaluating script in the page; the last evaluated script must
        // contain the token saved in preferences at sign-in.
        callBridge(webView, "getToken", "", "cb_1");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains((String) SPUtils.get(app, "token", "")));
        callBridge(webView, "closePage", "", "");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // closePage is expected to finish the web screen once the looper has run.
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageOfAnotherSiteGetsNoToken() throws ReflectiveOperationException {
        Activity web = start(Screens.route(IntentConstant.ACTIVITY_WEB_SIMPLE).putExtra("url", "http://elsewhere.example/news.html"));
        WebView webView = web.findViewById(R.id.webView);
        callBridge(webView, "getToken", "", "cb_1");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A page from a host other than the test server still gets an answer for its callback, but
        // with an empty string in place of the token.
        assertEquals("WebViewJavascriptBridge._answer(\"cb_1\",\"\");", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void pageOfAnotherSiteInTheSimpleWebScreenGetsNoToken() throws ReflectiveOperationException {
        // Same check as the test above, for the simple web screen reached by its class name.
        Activity web = start(Screens.route("cn.zenratix.chongmingandroid.ui.activity.SimpleWebviewActivity")
                .putExtra("url", "http://elsewhere.example/news.html"));
        WebView webView = web.findViewById(R.id.webView);
        callBridge(webView, "getToken", "", "cb_1");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("WebViewJavascriptBridge._answer(\"cb_1\",\"\");", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void pictureTheWebPageAddsReachesItCropped() throws Exception {
        // The gallery is made to hold a single 40x30 picture before the page asks for images.
        Gallery.holds("wide.jpg");
        Activity web = start(Screens.route(IntentConstant.ACTIVITY_WEB_SIMPLE).putExtra("url", server.baseUrl() + "/find/rule.html"));
        WebView webView = web.findViewById(R.id.webView);
        callBridge(webView, "addImage", "{\"limit\":1}", "cb_1");
        // addImage opens a picker screen; it is started and its first picture chosen, after which
        // the answer reaches the page as script.
        Gallery.pickFirst(start(Screens.awaitStarted()));

        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        // The answer has the form _answer("cb_1", ...); the text after the first comma is read as
        // a JSON string, which holds a JSON array of Base64 pictures.
        String images = (String) new org.json.JSONTokener(answer.substring(answer.indexOf(',') + 1)).nextValue();
        byte[] image = android.util.Base64.decode(new org.json.JSONArray(images).getString(0), android.util.Base64.NO_WRAP);
        // the 40x30 picture, cut to the square crop frame
        assertEquals(30, android.graphics.BitmapFactory.decodeByteArray(image, 0, image.length).getWidth());
    }

    @Test
    public void pushNotificationTapOpensItsPage() throws ReflectiveOperationException {
        startMain();
        String body = "{\"msg_id\":\"m1\",\"body\":{\"title\":\"notice\",\"text\":\"read me\",\"ticker\":\"t\","
                + "\"url\":\"" + server.baseUrl() + "/notice.html\"},\"extra\":{\"messageType\":\"301\"}}";
        // The push library is asked which intent service class is configured; it is built by
        // reflection and handed the raw message body under the extra "body".
        String pushService = com.umeng.message.PushAgent.getInstance(app).getPushIntentServiceClass();
        ((MyPushService) Class.forName(pushService).newInstance()).onMessage(app, new Intent().putExtra("body", body));
        // The push service is expected to hand the message on by starting the notification
        // service, which the test then runs itself.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyNotificationService.class.getName(), service.getComponent().getClassName());
        // Runs the service's create and start command so it posts the notification.
        Robolectric.buildService(MyNotificationService.class, service).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted must carry the push body's title.
        android.app.Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("notice", shadowOf(notification).getContentTitle().toString());
        try {
            // Firing the content intent stands in for the user tapping the notification; a
            // cancelled intent fails the test.
            notification.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Intent started = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_WEB_SIMPLE, started.getComponent().getClassName());
        // Tapping must open the simple web screen with the url taken from the push body.
        assertEquals(server.baseUrl() + "/notice.html", started.getStringExtra("url"));
    }

    /** A socket message of the type, as the server pushes it. */
    private static JsonObject message(int type, String title, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("messageIndex", type);
        message.addProperty("title", title);
        message.addProperty("text", text);
        return message;
    }

    /** The screen is the top task of the foreground app, and nothing was tapped for 10 s. */
    private void foreground(Activity screen) {
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = screen.getComponentName();
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setTasks(java.util.Collections.singletonList(top));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        process.pkgList = new String[]{app.getPackageName()};
        shadowOf(manager).setProcesses(java.util.Collections.singletonList(process));
    }

    @Test
    public void socketMessageShowsABannerThatOpensItsTarget() {
        FragmentActivity main = startMain();
        // The socket must be connected for this user before anything is pushed, or the push would
        // have no receiver.
        TestBackend.await(() -> server.socket().isConnected(userId));
        foreground(main);
        JsonObject fan = message(503, "new fan", "someone follows you");
        // The test expects push to report 1, for the single connection opened by the main page.
        assertEquals(1, server.socket().push(userId, fan));

        View decor = main.getWindow().getDecorView();
        // The banner is added to the window's decor view, so it is looked up there by its title
        // view.
        TestBackend.await(() -> decor.findViewById(R.id.tvName) != null);
        assertEquals("new fan", ((TextView) decor.findViewById(R.id.tvName)).getText().toString());
        // The tap guard is cleared once more just before the banner tap, so the guard sees no
        // recent tap.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.telvelix.util.ClickUtils.class, "lastClickTime", 0L);
        View banner = decor.findViewById(R.id.tvName);
        // Climbs from the title up to the view directly under the decor, the banner's own root, so
        // the tap lands on the whole banner.
        while (banner.getParent() != decor) {
            banner = (View) banner.getParent();
        }
        Screens.tap(banner);
        // A message with index 503 is expected to open the fans list.
        assertEquals("cn.zenratix.chongmingandroid.ui.activity.message.MineFansActivity",
                Screens.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void eachMessageCategoryOpensFromTheMessagesTabAndReadsItsMessages() {
        // entries, types and indexes line up by position: entry i is the messages-tab row that
        // must open the list holding the message seeded with types[i] and indexes[i].
        int[] entries = {R.id.ll_comment, R.id.ll_collect, R.id.ll_fans, R.id.ll_management, R.id.ll_edit_department,
                R.id.ll_system_information};
        String[] types = {"comment", "like", "fans", "littleManager", "editDepartment", "system"};
        int[] indexes = {214, 207, 503, 102, 601, 302};
        for (int i = 0; i < types.length; i++) {
            message(types[i], indexes[i], types[i] + " news");
        }
        FragmentActivity main = startMain();
        Screens.tap(main.findViewById(R.id.tvMsg));
        // The fans badge reading "1" is taken as the sign that the messages tab has loaded its
        // counts.
        TestBackend.await(() -> main.findViewById(R.id.ll_fans) != null && "1".equals(text(main, R.id.tv_msg_fans)));
        for (int entry : entries) {
            Screens.tap(main.findViewById(entry));
            // Each tap must start a list screen; it is started here so its rows load from the
            // backend.
            Activity list = start(Screens.awaitStarted());
            androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recyclerview);
            TestBackend.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        }
        // After all six lists have been opened, none of this user's messages may still be unread
        // in the backend.
        assertTrue(server.store().table("messages").where(m -> m.get("userId").getAsInt() == userId
                && !m.get("read").getAsBoolean()).isEmpty());
    }

    @Test
    public void anEditorsPictureNoteThatNamesNoModuleTypeOpensNothingWhenTapped() {
        message("editDepartment", 601, "picture note");
        // The seeded row's target is replaced by one with an id and a picture but no module type
        // field.
        server.store().table("messages").where(m -> m.get("userId").getAsInt() == userId).get(0).add("targetModule",
                com.google.gson.JsonParser.parseString("{\"id\":1,\"imgUrls\":[{\"url\":\"" + server.baseUrl() + "/cover.jpg\"}],\"videoUrls\":[]}"));
        Activity notes = start(new Intent(app, cn.zenratix.chongmingandroid.ui.activity.message.MineEditDepartmentActivity.class));
        androidx.recyclerview.widget.RecyclerView rows = notes.findViewById(R.id.recyclerview);
        TestBackend.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // No activity may have been started by the tap.
        org.junit.Assert.assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aNewFanIsListedAndFollowedBack() throws java.io.IOException {
        // A second user is created with the "1370000" prefix and the current counter value, so the
        // number does not clash with the signed-in user's "1390000" number.
        int fan = server.store().addUser("1370000" + String.format("%04d", phones), "fan").get("id").getAsInt();
        // The fan follows the signed-in user through the backend's HTTP API, using the fan's own
        // token; the response is closed unread.
        okhttp3.Request follow = new okhttp3.Request.Builder().url(server.baseUrl() + "/api/users/" + userId + "/follow")
                .header("token", server.store().signIn(fan))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), "{\"followStatus\":true}")).build();
        new okhttp3.OkHttpClient().newCall(follow).execute().close();

        FragmentActivity main = startMain();
        Screens.tap(main.findViewById(R.id.tvMsg));
        TestBackend.await(() -> main.findViewById(R.id.ll_fans) != null && "1".equals(text(main, R.id.tv_msg_fans)));
        Screens.tap(main.findViewById(R.id.ll_fans));
        Activity fans = start(Screens.awaitStarted());
        androidx.recyclerview.widget.RecyclerView rows = fans.findViewById(R.id.recyclerview);
        TestBackend.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        TextView followBack = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attention);
        assertEquals("fan", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        Screens.tap(followBack);
        // Tapping the follow-back button must change that row's label to the expected follow-back
        // text once the backend answers.
        TestBackend.await(() -> "互相关注".equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.attention)).getText().toString()));
    }

    @Test
    public void fansBeyondTheFirstPageAreListedAsTheListScrolls() throws java.io.IOException {
        java.util.Set<String> names = new java.util.HashSet<>();
        // Sixteen fans each follow the user; phone numbers differ by counter and index, e.g.
        // counter 5 and fan 12 give "13710050012".
        for (int i = 1; i <= 16; i++) {
            int fan = server.store().addUser("1371" + String.format("%03d%04d", phones, i), "fan" + i).get("id").getAsInt();
            names.add("fan" + i);
            okhttp3.Request follow = new okhttp3.Request.Builder().url(server.baseUrl() + "/api/users/" + userId + "/follow")
                    .header("token", server.store().signIn(fan))
                    .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), "{\"followStatus\":true}")).build();
            new okhttp3.OkHttpClient().newCall(follow).execute().close();
        }

        Activity fans = start(new Intent(app, cn.zenratix.chongmingandroid.ui.activity.message.MineFansActivity.class));
        androidx.recyclerview.widget.RecyclerView rows = fans.findViewById(R.id.recyclerview);
        java.util.Set<String> shown = new java.util.HashSet<>();
        View refresh = fans.findViewById(R.id.refresh);
        // Each round collects the texts shown at the top and at the end of the list, and ends once
        // every fan's name has been seen.
        TestBackend.await(() -> {
            rows.scrollToPosition(0);
            Screens.settle(rows);
            shown.addAll(Screens.shownTexts(rows));
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            Screens.settle(rows);
            shown.addAll(Screens.shownTexts(rows));
            if (shown.containsAll(names)) {
                return true;
            }
            // a user pulls the list's end up to load more
            long now = android.os.SystemClock.uptimeMillis();
            float x = refresh.getWidth() / 2f;
            // The gesture starts at 80% of the refresh view's height and moves up to 60% and then
            // 20%, an upward drag at the end of the list.
            float[] ys = {refresh.getHeight() * 0.8f, refresh.getHeight() * 0.6f, refresh.getHeight() * 0.2f};
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, ys[0], 0));
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, x, ys[1], 0));
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, x, ys[2], 0));
            // The up event ends the gesture at the last point; settling afterwards lets the next
            // page load before the next round scans the list.
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 30, android.view.MotionEvent.ACTION_UP, x, ys[2], 0));
            Screens.settle(rows);
            return false;
        });
    }

    @Test
    public void aDuePetReminderIsListedByTheLittleManagerAndLeadsToItsRecord() {
        // The pet belongs to the signed-in user, so its reminders belong to that user's list.
        JsonObject pet = new JsonObject();
        pet.addProperty("ownerId", userId);
        pet.addProperty("name", "mimi");
        int petId = server.store().table("pets").insert(pet).get("id").getAsInt();
        JsonObject remind = new JsonObject();
        remind.addProperty("petId", petId);
        remind.addProperty("noteType", "VACCINE");
        // The reminder's time is one second in the past, written as a string of milliseconds, so
        // it is already due; the status INIT is the value the list is expected to show as
        // unconfirmed.
        remind.addProperty("remindTime", String.valueOf(System.currentTimeMillis() - 1000));
        remind.addProperty("status", "INIT");
        int remindId = server.store().table("petHealthReminds").insert(remind).get("id").getAsInt();

        Activity manager = start(new Intent(app, cn.zenratix.chongmingandroid.ui.activity.message.MineLittleManagerActivity.class));
        // Reminders are listed in the view with id recyclerview1, not the recyclerview the other
        // message lists use.
        androidx.recyclerview.widget.RecyclerView rows = manager.findViewById(R.id.recyclerview1);
        TestBackend.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // A due reminder's first row must carry the confirm label checked on the next line.
        TextView confirm = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.confirm);
        assertEquals("确认", confirm.getText().toString());
        Screens.tap(confirm);
        // Confirming must open the record screen with the reminder's id and its pet's id as int
        // extras.
        Intent record = Screens.awaitStarted();
        assertEquals(remindId, record.getIntExtra("petHealthNoteRemindId", 0));
        assertEquals(petId, record.getIntExtra("petId", 0));
    }

    @Test
    public void inAppMessageSwitchClosesTheSocketAndPushAuthIsReported() {
        // A device id is set before the main page starts.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        startMain();
        TestBackend.await(() -> server.socket().isConnected(userId));
        Activity switches = start(Screens.route(IntentConstant.ACTIVITY_MINE_MSG));
        // Opening the switch screen is expected to report the push permission to the backend,
        // which stores it on the user as pushAuth "ON".
        TestBackend.await(() -> server.store().users().get(userId).has("pushAuth"));
        assertEquals("ON", server.store().users().get(userId).get("pushAuth").getAsString());

        // comments and likes turned off: a comment push and a comment socket message are not shown
        Screens.tap(switches.findViewById(R.id.sbComment));
        Screens.tap(switches.findViewById(R.id.sbLike));
        String body = "{\"msg_id\":\"m2\",\"body\":{\"title\":\"comment\",\"text\":\"nice cat\",\"ticker\":\"t\"},"
                + "\"extra\":{\"messageType\":\"203\"}}";
        // This time the notification service is started directly with the body under the extra
        // "UmengMsg", bypassing the push service.
        Robolectric.buildService(MyNotificationService.class, new Intent().putExtra("UmengMsg", body)).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With comments switched off, the comment push must post no notification.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        foreground(switches);
        JsonObject comment = message(203, "comment", "nice cat");
        JsonObject fan = message(503, "new fan", "someone follows you");
        // Both pushes must each reach one connection; the comment is sent first so its banner, if
        // shown, would come before the fan's.
        assertEquals(1, server.socket().push(userId, comment));
        assertEquals(1, server.socket().push(userId, fan));
        View decor = switches.getWindow().getDecorView();
        // a shown comment banner would hold back the fan's (one banner per 10 s)
        TestBackend.await(() -> decor.findViewById(R.id.tvName) != null);
        assertEquals("new fan", ((TextView) decor.findViewById(R.id.tvName)).getText().toString());

        android.widget.CompoundButton socket = switches.findViewById(R.id.sbSocket);
        // The in-app message switch starts out on.
        assertTrue(socket.isChecked());
        Screens.tap(socket);
        // Turning it off writes app_socket as false into the "cm_file_common" preferences, and the
        // server must then see the user's socket close.
        assertFalse(com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("app_socket", true));
        TestBackend.await(() -> !server.socket().isConnected(userId));
        // Sets app_socket back to true, the value the test found before tapping the switch.
        com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("app_socket", true);
    }
}
