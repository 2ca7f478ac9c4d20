/*
 * Launches the app through Robolectric the way the launcher or a link would. Each test first sets
 * the preference flags it needs, then follows every started activity by hand with
 * Screens.start(Screens.awaitStarted()). The tests cover consent on the first run, links that go
 * through main to a web page or a post, forced and optional upgrade prompts driven by the
 * backend's latest version, and drafts kept in the app's database.
 */
package cn.zenratix.chongmingandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.zenratix.chongmingandroid.greendao.DraftBox;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.GuideActivity;
import cn.zenratix.chongmingandroid.ui.activity.SplashActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.AgreementDialog;
import cn.zenratix.chongmingandroid.ui.dialog.UpgradeDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start as Android runs it, against the backend stand-in. Also the README's start
 * command: it prints the screen the app lands on and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherTakesConsentAndHandsOverToTheGuide() {
        // Brings the test backend up before the app makes its first calls; the returned server is
        // not needed here.
        TestBackend.server();
        Application app = RuntimeEnvironment.getApplication();
        // The Application that Robolectric created must be the one BaseApplication exposes, so
        // app-wide state set below reaches the app.
        assertSame(app, BaseApplication.getInstance());
        // Consent is not given yet, so the splash screen has to show the agreement dialog first.
        agreementAccepted(false);

        // The launch intent is resolved from the manifest, so this checks which activity the app
        // declares as its entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity splash = Screens.start(launch);
        assertEquals(SplashActivity.class, splash.getClass());

        // At this point the agreement dialog is expected to be the splash's only fragment.
        AgreementDialog consent = (AgreementDialog) splash.getSupportFragmentManager().getFragments().get(0);
        Screens.tap(consent.getDialog().findViewById(R.id.tvConfirm));

        // Accepting starts the next screen; awaitStarted returns its intent and start brings it
        // up.
        Activity landing = Screens.start(Screens.awaitStarted());
        // The splash finishes itself on hand-over, so going back does not return to it.
        assertTrue(splash.isFinishing());
        assertEquals(GuideActivity.class, landing.getClass());

        // This printout is what the README's start command shows.
        System.out.println("Landed on " + landing.getClass().getName());
        for (String text : Screens.shownTexts(landing.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    @Test
    public void signedInUserFollowsALinkToItsPageThroughMain() {
        TestBackend.signIn("13800000011", "linked");
        Application app = RuntimeEnvironment.getApplication();
        agreementAccepted(true);
        // FIRST_START is set to false here, unlike in the first test, whose start lands on the
        // guide.
        app.getSharedPreferences("SHARE_APP_TAG", Context.MODE_PRIVATE).edit().putBoolean("FIRST_START", false).commit();
        String page = TestBackend.server().baseUrl() + "/h5/activity";
        // The page url is encoded so that its own colon and slashes stay inside the one query
        // parameter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("chongming://WebPage?url=" + Uri.encode(page)));
        // Resolved through the manifest's intent filters, so the chongming scheme must be
        // declared; the explicit class then makes Screens.start launch exactly that activity.
        ActivityInfo target = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        Screens.start(link.setClassName(target.packageName, target.name));

        // The link activity does not open the page itself: it passes the url to main, and main
        // then opens the simple web page.
        Intent main = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_MAIN, main.getComponent().getClassName());
        assertEquals(page, main.getStringExtra("url"));
        Screens.start(main);
        Intent web = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_WEB_SIMPLE, web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra(IntentConstant.KEY_URL));
    }

    @Test
    public void linkToAPostOpensThePostThroughMain() {
        com.google.gson.JsonObject owner = TestBackend.signIn("13800000012", "poster");
        com.google.gson.JsonObject post = new com.google.gson.JsonObject();
        post.addProperty("ownerId", owner.get("id").getAsInt());
        post.addProperty("content", "my cat");
        // The post goes straight into the backend's discovers table; its generated id is what the
        // link carries.
        int postId = TestBackend.server().store().table("discovers").insert(post).get("id").getAsInt();
        Application app = RuntimeEnvironment.getApplication();
        agreementAccepted(true);
        app.getSharedPreferences("SHARE_APP_TAG", Context.MODE_PRIVATE).edit().putBoolean("FIRST_START", false).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("chongming://ContentDetailPage?type=DISCOVER&id=" + postId));
        ActivityInfo target = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        Screens.start(link.setClassName(target.packageName, target.name));

        // Main, the link's first stop, is started without checks here; the assertions are on the
        // detail screen that main opens.
        Screens.start(Screens.awaitStarted());
        Intent detail = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_DETAIL_DISCOVER, detail.getComponent().getClassName());
        // The detail screen gets the post's id under the DiscoverUserID extra.
        assertEquals(postId, detail.getIntExtra("DiscoverUserID", 0));
    }

    @Test
    public void forcedUpgradeStopsTheStartAtTheUpgradePrompt() {
        // The backend now reports a version far above the app's, marked forced, so the check at
        // start has to prompt.
        TestBackend.server().store().setLatestVersion("99.0.0", "必须升级", true);
        try {
            Application app = RuntimeEnvironment.getApplication();
            agreementAccepted(true);
            FragmentActivity splash = Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // The upgrade check runs asynchronously, so the test waits until the splash holds a
            // fragment.
            TestBackend.await(() -> !splash.getSupportFragmentManager().getFragments().isEmpty());
            UpgradeDialog upgrade = (UpgradeDialog) splash.getSupportFragmentManager().getFragments().get(0);
            assertEquals(View.VISIBLE, upgrade.getDialog().findViewById(R.id.tv_force_upgrade).getVisibility());
            assertEquals(View.GONE, upgrade.getDialog().findViewById(R.id.ll_non_force_upgrade).getVisibility());
            // A forced prompt offers no cancel text.
            assertFalse(Screens.shownTexts(upgrade.getDialog().getWindow().getDecorView()).contains("取消"));
            // Two seconds of main-looper time pass and no screen starts, which shows the start is
            // held at the prompt.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            // The latest version is reset even when an assertion fails, so later tests see no
            // upgrade.
            TestBackend.server().store().setLatestVersion("0", "", false);
        }
    }

    @Test
    public void optionalUpgradeCanBePutOffAndTheStartGoesOnToMain() {
        TestBackend.server().store().setLatestVersion("99.0.0", "可以升级", false);
        try {
            Application app = RuntimeEnvironment.getApplication();
            agreementAccepted(true);
            FragmentActivity splash = Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            TestBackend.await(() -> !splash.getSupportFragmentManager().getFragments().isEmpty());
            UpgradeDialog upgrade = (UpgradeDialog) splash.getSupportFragmentManager().getFragments().get(0);
            // Cancelling the optional prompt lets the start carry on to main.
            Screens.tap(upgrade.getDialog().findViewById(R.id.tv_cancel));
            assertEquals(IntentConstant.ACTIVITY_MAIN, Screens.awaitStarted().getComponent().getClassName());
        } finally {
            TestBackend.server().store().setLatestVersion("0", "", false);
        }
    }

    /** The consent flag lives in utilcode's SPUtils, whose instances outlive one test's app. */
    private static void agreementAccepted(boolean accepted) {
        // The file name and key have to match what the app reads, or the splash finds no consent.
        com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("agreement_confirm", accepted);
    }

    @Test
    public void applicationKeepsDraftsInItsDatabase() {
        DraftBox draft = new DraftBox();
        draft.setContent("draft");
        draft.setImgPaths(Arrays.asList("/a.jpg", "/b.jpg"));
        BaseApplication.getDaoSession().getDraftBoxDao().insert(draft);
        // Clearing the session's identity scope makes the query read from the database and not
        // return the cached object.
        BaseApplication.getDaoSession().clear();

        List<DraftBox> drafts = BaseApplication.getDaoSession().getDraftBoxDao().queryBuilder().list();
        assertEquals(1, drafts.size());
        // The image paths come back whole and in order after a round trip through the database.
        assertEquals(Arrays.asList("/a.jpg", "/b.jpg"), drafts.get(0).getImgPaths());
    }
}
