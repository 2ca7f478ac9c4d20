/*
 * Drives the main page's community tab through the app's screens against the local test server and
 * checks what the tab shows and opens. setUp signs in a new user for each test and seeds the
 * channels and plates once. community() opens the main page and waits for its tabs. Each test then
 * adds rows to the server's store, waits on the screen's clock until the expected texts appear,
 * and checks the intents that taps start. Small helpers find the shown banner page, the follow
 * page's fragment, the channel dialog and the row showing a text.
 */
package cn.zenratix.chongmingandroid.community;

import static cn.zenratix.chongmingandroid.community.Feeds.awaitText;
import static cn.zenratix.chongmingandroid.community.Feeds.id;
import static cn.zenratix.chongmingandroid.community.Feeds.post;
import static cn.zenratix.chongmingandroid.community.Feeds.row;
import static cn.zenratix.chongmingandroid.community.Feeds.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvelix.util.ScreenUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.SwitchChannelDialog;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;
import cn.zenratix.chongmingandroid.util.SPUtils;

/**
 * The community tab of the main page: its tabs (follow, chosen, Q&A and the channel's plates), the
 * cat/dog channel, the follow feed, the chosen feed (hot topics, posts), a plate's tab (its posts,
 * its special topics) and a post's hot comments.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    /**
     * Raised by each setUp, so every test in a run signs in with its own phone number and name.
     */
    private static int phones;
    private JsonObject me;

    @Before
    public void setUp() {
        // Zeroes the static lastClickTime in ClickUtils before each test, so a time left over from
        // an earlier test's taps does not carry over into this one.
        ReflectionHelpers.setStaticField(com.telvelix.util.ClickUtils.class, "lastClickTime", 0L);
        // For example, the first setUp raises the counter to 1, which gives the phone
        // "13700000001" and the name "me1".
        me = TestBackend.signIn("1370000" + String.format("%04d", ++phones), "me" + phones);
        // The store keeps its rows across the tests of a run, so channels and plates are seeded
        // only when no plate exists yet. "Care" is the cat channel's single plate, which makes it
        // the fourth tab.
        if (store().table("plates").all().isEmpty()) {
            row("channels", "channel", "CAT", "channelName", "Cats");
            row("channels", "channel", "DOG", "channelName", "Dogs");
            row("plates", "channel", "CAT", "name", "Care");
            row("plates", "channel", "DOG", "name", "Walks");
        }
    }

    /**
     * Opens the main page and waits for four tabs: follow, chosen and Q&A, plus the one plate of
     * the default cat channel.
     */
    private FragmentActivity community() {
        FragmentActivity main = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        XTabLayout tabs = main.findViewById(R.id.community_tabLayout);
        TestBackend.await(() -> tabs.getTabCount() == 4);
        return main;
    }

    @Test
    public void theChosenFeedFollowsTheChannelPickedInTheDialog() {
        // post() marks every post CAT, so this post is moved to the dog channel afterwards.
        JsonObject dog = post(store().addUser("13600000004", "Walker"), "a dog in the park");
        dog.addProperty("channel", "DOG");
        post(store().addUser("13600000006", "Sitter"), "a cat on the stairs");
        FragmentActivity main = community();
        XTabLayout tabs = main.findViewById(R.id.community_tabLayout);
        // Tab 3 is the plate tab, and it shows the cat plate because cat is the starting channel.
        assertEquals("Care", tabs.getTabAt(3).getText().toString());
        // the cat feed's first page (asked for a second after the feed opens) answers before the
        // header's delayed start (400 ms on the screen's clock, which stands while only due tasks run)
        View list = main.findViewById(R.id.recycler_chosen);
        TestBackend.await(() -> Feeds.texts(list).contains("a cat on the stairs"));

        Screens.tap(main.findViewById(R.id.channel_tag));
        // dialog() runs the main looper on each poll, so the pending fragment transaction that
        // shows the dialog gets committed.
        TestBackend.await(() -> dialog(main) != null);
        SwitchChannelDialog dialog = dialog(main);
        assertEquals("Dogs", ((android.widget.TextView) dialog.getView().findViewById(R.id.tv_name_dog)).getText().toString());
        Screens.tap(dialog.getView().findViewById(R.id.rl_channel_dog));
        Screens.tap(dialog.getView().findViewById(R.id.btn_confirm));

        // The chosen channel is kept in two places: in the app's shared preferences under
        // "switch_channel", and on the server as the signed-in user's "channel" field.
        assertEquals("DOG", SPUtils.get(RuntimeEnvironment.getApplication(), "switch_channel", ""));
        TestBackend.await(() -> "DOG".equals(store().users().get(id(me)).get("channel").getAsString()));
        awaitText(main.findViewById(R.id.recycler_chosen), "a dog in the park");
    }

    @Test
    public void followFeedRecommendsUsersUntilOneIsFollowedThenShowsTheirPosts() {
        JsonObject other = store().addUser("13600000001", "Other");
        JsonObject friend = store().addUser("13600000002", "Friend");
        post(other, "other's cat");
        post(friend, "friend's cat");
        FragmentActivity main = community();
        XTabLayout tabs = main.findViewById(R.id.community_tabLayout);
        // Tab 0 is the follow tab; settle lets its page get created and attached before the feed
        // is read.
        tabs.getTabAt(0).select();
        Screens.settle(tabs);
        // no one followed: the recommended users (the latest to post first) and their posts
        View feed = main.findViewById(R.id.recycler_home);
        awaitText(feed, "other's cat");
        awaitText(feed, "friend's cat");
        RecyclerView users = main.findViewById(R.id.recommend_recycler);
        // Friend posted after Other, so Friend is first among the recommended users.
        assertEquals("Friend", ((TextView) users.getChildAt(0).findViewById(R.id.tv_recommend_name)).getText().toString());
        Screens.tap(users.getChildAt(0).findViewById(R.id.tv_recommend_follow));
        // Waits for the server to hold a follow row from the signed-in user to Friend.
        TestBackend.await(() -> store().table("follows").first(f -> f.get("userId").getAsInt() == id(me)
                && f.get("followUserId").getAsInt() == id(friend)) != null);

        // tapping the tab shown again refreshes it once the feed's 5 s refresh guard is over (each
        // answer, the follow's own refresh too, restarts the guard); the refresh starts 400 ms after
        // the tap, on the screen's clock
        TestBackend.await(() -> {
            // Zeroes the follow page's own mLastClickTime on every attempt, so each reselect gets
            // past the page's refresh guard. The 100 ms step advances the clock toward the delayed
            // refresh.
            ReflectionHelpers.setField(follow(main), "mLastClickTime", 0L);
            tabs.getTabAt(0).select();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The attempt ends once Other's post is gone, which means the feed now shows only the
            // posts of followed users.
            return !Feeds.texts(feed).contains("other's cat");
        });
        awaitText(feed, "friend's cat");
    }

    @Test
    public void chosenFeedShowsTheChannelsHotTopicsAndPostsAndAPostOpensItsPage() {
        JsonObject author = store().addUser("13600000003", "Author");
        JsonObject topic = row("topics", "topicName", "Sleepy cats", "channel", "CAT");
        JsonObject post = post(author, "cat on a sofa", "topicId", id(topic));
        // a TOPIC banner (the topic) and a DISCOVER banner (the post)
        for (Object[] banner : new Object[][]{{"one.jpg", "TOPIC", id(topic)}, {"two.jpg", "DISCOVER", id(post)}}) {
            // Each banner's image is a JSON object whose url points at a file on the test server.
            row("banners", "channel", "CAT", "name", banner[0], "activityType", banner[1], "moduleId", banner[2]).add("image",
                    JsonParser.parseString("{\"url\":\"" + TestBackend.server().baseUrl() + "/files/" + banner[0] + "\"}"));
        }
        // the first banner's picture (75 x 30) sets the banner's height
        TestBackend.picture("/files/one.jpg");
        // a mall ad (75 x 30) among the posts
        row("feedAds", "channel", "CAT", "type", "WATERFALL_FLOW_ACTIVITY").add("imageVo",
                JsonParser.parseString("{\"url\":\"" + TestBackend.server().baseUrl() + "/files/ad.jpg\",\"width\":75,\"height\":30}"));
        FragmentActivity main = community();
        RecyclerView list = main.findViewById(R.id.recycler_chosen);
        awaitText(list, "cat on a sofa");
        awaitText(list, "Sleepy cats");
        // the channel's banners head the feed
        View banners = list.findViewById(R.id.banner_home);
        assertNotNull(banners);
        assertEquals(View.VISIBLE, banners.getVisibility());
        // 0.4 is 30 / 75, the shape of the first banner picture. For a screen 320 px wide, (320 -
        // 12) * 0.4 = 123.2, which the cast truncates to 123.
        int height = (int) ((ScreenUtils.getScreenWidth(main) - 12) * 0.4f);
        TestBackend.await(() -> banners.getLayoutParams().height == height);
        // findViewById returns the first ad cover found in the list.
        View ad = list.findViewById(R.id.ivMallADCover);
        assertNotNull(ad);
        // The ad fills half the width less 6 and keeps its 75 x 30 shape. For a width of 320: (160
        // - 6) * 30 / 75 = 61.6, which rounds to 62.
        assertEquals(Math.round((float) (ScreenUtils.getScreenWidth(main) / 2 - 6) * 30 / 75), ad.getLayoutParams().height);
        // the TOPIC banner opens its topic's page, the DISCOVER banner its post's (the user swipes to each)
        ((ConvenientBanner<?>) banners).setcurrentitem(0);
        // shownPage picks the page that is actually in view. Tapping a page that the banner has
        // laid out but not shown would open the wrong screen.
        Screens.tap(shownPage(banners));
        Activity topicPage = Screens.start(Screens.awaitStarted());
        // The topic page writes the topic's name after a "#".
        awaitText(topicPage.getWindow().getDecorView(), "#Sleepy cats");
        ((ConvenientBanner<?>) banners).setcurrentitem(1);
        Screens.tap(shownPage(banners));
        // The DISCOVER banner's intent carries the post's id under "DiscoverUserID".
        assertEquals(id(post), Screens.awaitStarted().getIntExtra("DiscoverUserID", 0));

        // Taps every laid-out row that shows the post's text; the feed's other rows, such as the
        // banners and the ad, are passed over.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Feeds.texts(list.getChildAt(i)).contains("cat on a sofa")) {
                Screens.tap(list.getChildAt(i));
            }
        }
        Intent open = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_DETAIL_DISCOVER, open.getComponent().getClassName());
        assertEquals(id(post), open.getIntExtra("DiscoverUserID", 0));
    }

    @Test
    public void aPlateTabShowsItsPostsAndOpensItsSpecialTopics() {
        // The "Care" plate that setUp seeded.
        JsonObject plate = store().table("plates").first(p -> "Care".equals(p.get("name").getAsString()));
        JsonObject summer = row("specialCollections", "channel", "CAT", "name", "Summer");
        row("specialTopics", "collectionId", id(summer), "title", "Keeping cool", "introduction", "water bowls")
                .add("image", JsonParser.parseString("{\"url\":\"" + TestBackend.server().baseUrl() + "/files/cool.jpg\"}"));
        // Links the plate to the Summer collection through the component's "link" field. This
        // gives the plate's tab the entry (rlTopicList) that opens the special topics.
        row("components", "plateId", id(plate), "name", "专题合辑", "link", id(summer));
        post(store().addUser("13600000005", "Vet"), "brushing teeth", "plateId", id(plate));
        FragmentActivity main = community();
        ((XTabLayout) main.findViewById(R.id.community_tabLayout)).getTabAt(3).select();
        Screens.settle(main.findViewById(R.id.community_tabLayout));
        View list = main.findViewById(R.id.other_recycler);
        awaitText(list, "brushing teeth");

        Screens.tap(list.findViewById(R.id.rlTopicList));
        Intent open = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_SPECIAL_TOPIC, open.getComponent().getClassName());
        Activity special = Screens.start(open);
        awaitText(special.getWindow().getDecorView(), "Summer");
        awaitText(special.getWindow().getDecorView(), "Keeping cool");
    }

    @Test
    public void aPostsHotCommentShowsItsPictureReplyWhoseTextHasABracketAndTheReplyOpensItsThread() {
        JsonObject author = store().addUser("13600000007", "Painter");
        JsonObject fan = store().addUser("13600000008", "Fan");
        JsonObject post = post(author, "a painted cat");
        // A top-level comment: its parentId is 0.
        JsonObject comment = row("discoverComments", "discoverId", id(post), "userId", id(fan), "content", "love it",
                "parentId", 0, "dateCreated", System.currentTimeMillis());
        // firstId points a comment at the top of its thread; the store assigns the id only on
        // insert, so a top-level comment gets its own id here, afterwards.
        comment.addProperty("firstId", id(comment));
        // a like makes the comment hot
        row("votes", "userId", id(me), "type", "DISCOVER_COMMENT", "targetId", id(comment));
        // The author's reply, carrying one picture, hangs under the liked comment as both parent
        // and thread top.
        row("discoverComments", "discoverId", id(post), "userId", id(author), "content", "thanks :]", "parentId", id(comment),
                "firstId", id(comment), "dateCreated", System.currentTimeMillis())
                .add("imgUrls", JsonParser.parseString("[{\"url\":\"" + TestBackend.server().baseUrl() + "/files/paint.jpg\"}]"));

        Activity page = Screens.start(Screens.route(IntentConstant.ACTIVITY_DETAIL_DISCOVER).putExtra("DiscoverUserID", id(post)));
        // The hot comment's sub-list shows the reply's content with the label that a reply with
        // pictures carries appended to it.
        awaitText(page.findViewById(R.id.recycler_hot_comment), "thanks :] [] 图片评论");
        // The first row of the hot comment's replies is the author's reply.
        Screens.tap(((RecyclerView) page.findViewById(R.id.recycler_comment_hot_sub)).getChildAt(0));
        Activity thread = Screens.start(Screens.awaitStarted());
        // The thread page prefixes the reply with the name of the user it answers.
        awaitText(thread.getWindow().getDecorView(), "回复 Fan: thanks :] [] 图片评论");
    }

    /** The page the banner shows. */
    private static View shownPage(View banner) {
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in view is the one whose left edge matches the pager's current scroll
            // position.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no banner page shown");
    }

    /**
     * The community fragment is registered under the tag "main_tab_0". The follow page is the
     * HomeFollowFragment among that fragment's child fragments.
     */
    private static Fragment follow(FragmentActivity main) {
        Fragment community = main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        for (Fragment page : community.getChildFragmentManager().getFragments()) {
            if (page instanceof cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.HomeFollowFragment) {
                return page;
            }
        }
        throw new AssertionError("no follow page");
    }

    /**
     * Returns null while the dialog is not yet added, which lets callers poll it with
     * TestBackend.await.
     */
    private static SwitchChannelDialog dialog(FragmentActivity main) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SwitchChannelDialog) {
                return (SwitchChannelDialog) f;
            }
        }
        return null;
    }

    @Test
    public void theFollowPageStaysWhenTheServerEndedTheSession() {
        FragmentActivity main = community();
        // the server no longer knows the session (it ended elsewhere): the recommended users come
        // back as an error without data
        store().signOut((String) SPUtils.get(RuntimeEnvironment.getApplication(), "token", ""));
        XTabLayout tabs = main.findViewById(R.id.community_tabLayout);
        // rxErrorsDuring collects the Rx errors raised during the block. "[]" means the error
        // answer raised none.
        assertEquals("[]", TestBackend.rxErrorsDuring(() -> {
            tabs.getTabAt(0).select();
            Screens.settle(tabs);
            // the users are asked for a second after the page opens
            for (int i = 0; i < 20; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                TestBackend.awaitNoCallRunning();
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }).toString());
        // The page stays on the follow tab.
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void theCommentButtonOfAFollowedUsersQuestionWithThreePicturesOpensItsAnswerScreen() {
        JsonObject asker = store().addUser("13600000007", "Asker");
        // Follows the asker directly in the store, so the follow feed shows the asker's question.
        row("follows", "userId", id(me), "followUserId", id(asker));
        JsonObject question = Feeds.question(asker, "which bowl?", 3);
        RecyclerView feed = followPage();
        awaitText(feed, "which bowl?");

        Screens.tap(rowShowing(feed, "which bowl?").findViewById(R.id.tv_put_comment));
        Intent open = Screens.awaitStarted();
        assertEquals(cn.zenratix.chongmingandroid.ui.activity.question.AnswerQuestionActivity.class.getName(),
                open.getComponent().getClassName());
        // The answer screen gets the question's id under "question_id".
        assertEquals(id(question), open.getIntExtra("question_id", 0));
    }

    @Test
    public void inTheRecommendedPostsEachFollowButtonFollowsItsOwnAuthor() {
        JsonObject first = store().addUser("13600000008", "First");
        JsonObject second = store().addUser("13600000009", "Second");
        post(first, "first's kitten");
        post(second, "second's kitten");
        RecyclerView feed = followPage();
        awaitText(feed, "first's kitten");
        awaitText(feed, "second's kitten");

        // The follow buttons sit inside the feed rows, not in the recommended-users list.
        Screens.tap(rowShowing(feed, "first's kitten").findViewById(R.id.tv_follow));
        TestBackend.await(() -> follows(id(first)));
        // Waits until the first row shows the followed label before tapping the second row's
        // button.
        Feeds.awaitText(rowShowing(feed, "first's kitten"), RuntimeEnvironment.getApplication().getString(R.string.followed));
        Screens.tap(rowShowing(feed, "second's kitten").findViewById(R.id.tv_follow));
        // Following the second author needs its own follow row, apart from the first author's.
        TestBackend.await(() -> follows(id(second)));
    }

    /** The community's follow page, opened from its tab; answers its feed. */
    private RecyclerView followPage() {
        FragmentActivity main = community();
        XTabLayout tabs = main.findViewById(R.id.community_tabLayout);
        tabs.getTabAt(0).select();
        Screens.settle(tabs);
        return main.findViewById(R.id.recycler_home);
    }

    /**
     * True when the store holds a follow row from the signed-in user to the given user.
     */
    private boolean follows(int user) {
        return store().table("follows").first(f -> f.get("userId").getAsInt() == id(me)
                && f.get("followUserId").getAsInt() == user) != null;
    }

    /** The row of the list that shows the text. */
    private static View rowShowing(RecyclerView list, String text) {
        // Only laid-out children are searched, and the first child that shows the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Feeds.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
