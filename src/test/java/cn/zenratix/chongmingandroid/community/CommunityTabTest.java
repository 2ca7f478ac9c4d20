package cn.zenratix.chongmingandroid.community;

import static cn.zenratix.chongmingandroid.community.Feeds.awaitText;
import static cn.zenratix.chongmingandroid.community.Feeds.id;
import static cn.zenratix.chongmingandroid.community.Feeds.post;
import static cn.zenratix.chongmingandroid.community.Feeds.row;
import static cn.zenratix.chongmingandroid.community.Feeds.store;
import static cn.zenratix.chongmingandroid.community.Feeds.tap;
import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.SwitchChannelDialog;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;
import cn.zenratix.chongmingandroid.util.SPUtils;

/**
 * The community tab of the main page: its tabs (follow, chosen, Q&A and the channel's plates), the
 * cat/dog channel, the follow feed and the chosen feed (hot topics, posts).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    private static int phones;
    private JsonObject me;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(com.telvelix.util.ClickUtils.class, "lastClickTime", 0L);
        me = TestBackend.signIn("1370000" + String.format("%04d", ++phones), "me" + phones);
        if (store().table("plates").all().isEmpty()) {
            row("channels", "channel", "CAT", "channelName", "Cats");
            row("channels", "channel", "DOG", "channelName", "Dogs");
            row("plates", "channel", "CAT", "name", "Care");
            row("plates", "channel", "DOG", "name", "Walks");
        }
    }

    private FragmentActivity community() {
        FragmentActivity main = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        XTabLayout tabs = main.findViewById(R.id.community_tabLayout);
        TestBackend.await(() -> tabs.getTabCount() == 4);
        return main;
    }

    @Test
    public void theChosenFeedFollowsTheChannelPickedInTheDialog() {
        JsonObject dog = post(store().addUser("13600000004", "Walker"), "a dog in the park");
        dog.addProperty("channel", "DOG");
        FragmentActivity main = community();
        XTabLayout tabs = main.findViewById(R.id.community_tabLayout);
        assertEquals("Care", tabs.getTabAt(3).getText().toString());

        tap(main.findViewById(R.id.channel_tag));
        TestBackend.await(() -> dialog(main) != null);
        SwitchChannelDialog dialog = dialog(main);
        assertEquals("Dogs", ((android.widget.TextView) dialog.getView().findViewById(R.id.tv_name_dog)).getText().toString());
        tap(dialog.getView().findViewById(R.id.rl_channel_dog));
        tap(dialog.getView().findViewById(R.id.btn_confirm));

        assertEquals("DOG", SPUtils.get(RuntimeEnvironment.getApplication(), "switch_channel", ""));
        TestBackend.await(() -> "DOG".equals(store().users().get(id(me)).get("channel").getAsString()));
        awaitText(main.findViewById(R.id.recycler_chosen), "a dog in the park");
    }

    @Test
    public void followFeedShowsPostsOfFollowedUsersOrRecommendsUsers() {
        JsonObject friend = store().addUser("13600000001", "Friend");
        JsonObject stranger = store().addUser("13600000002", "Stranger");
        post(friend, "friend's cat");
        post(stranger, "stranger's cat");
        FragmentActivity main = community();
        XTabLayout tabs = main.findViewById(R.id.community_tabLayout);
        tabs.getTabAt(0).select();
        // no one followed: the recommended users and their posts
        awaitText(main.findViewById(R.id.recycler_home), "Stranger");
        awaitText(main.findViewById(R.id.recycler_home), "stranger's cat");

        row("follows", "userId", id(me), "followUserId", id(friend));
        // tapping the tab shown again refreshes it (once the feed's 5 s refresh guard is over)
        ReflectionHelpers.setField(follow(main), "mLastClickTime", 0L);
        tabs.getTabAt(0).select();
        awaitText(main.findViewById(R.id.recycler_home), "friend's cat");
    }

    @Test
    public void chosenFeedShowsTheChannelsHotTopicsAndPosts() {
        JsonObject author = store().addUser("13600000003", "Author");
        JsonObject topic = row("topics", "topicName", "Sleepy cats", "channel", "CAT");
        post(author, "cat on a sofa", "topicId", id(topic));
        FragmentActivity main = community();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        awaitText(main.findViewById(R.id.recycler_chosen), "cat on a sofa");
        awaitText(main.findViewById(R.id.recycler_chosen), "Sleepy cats");
    }

    private static Fragment follow(FragmentActivity main) {
        Fragment community = main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        for (Fragment page : community.getChildFragmentManager().getFragments()) {
            if (page instanceof cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.HomeFollowFragment) {
                return page;
            }
        }
        throw new AssertionError("no follow page");
    }

    private static SwitchChannelDialog dialog(FragmentActivity main) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SwitchChannelDialog) {
                return (SwitchChannelDialog) f;
            }
        }
        return null;
    }
}
