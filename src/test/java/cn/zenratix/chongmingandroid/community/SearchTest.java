/*
 * Walks the search page that the main page opens. Hot words come from the store's searchWords
 * rows. Picking a word or typing one searches every results tab: posts, questions, products and
 * users. Searched words return as history when the page opens again. A second test checks that
 * post results load page by page as the list scrolls.
 */
package cn.zenratix.chongmingandroid.community;

import static cn.zenratix.chongmingandroid.community.Feeds.awaitText;
import static cn.zenratix.chongmingandroid.community.Feeds.post;
import static cn.zenratix.chongmingandroid.community.Feeds.row;
import static cn.zenratix.chongmingandroid.community.Feeds.store;
import static cn.zenratix.chongmingandroid.community.Feeds.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.cmSearch.CMSearchDiscoverFragment;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

/**
 * The search page the community tab opens: hot words, and results among posts, questions, products and users, and the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aHotWordSearchesPostsAndProductsAndATypedWordRenewsEveryTab() {
        TestBackend.signIn("13200000001", "reader");
        JsonObject owner = store().addUser("13200000002", "Whiskers");
        store().addUser("13200000003", "Bella");
        post(owner, "whisker trimming");
        post(owner, "a tail story");
        row("questions", "ownerId", Feeds.id(owner), "title", "why whiskers?", "content", "they twitch", "channel", "CAT",
                "status", "NORMAL", "dateCreated", System.currentTimeMillis());
        // A cat-channel hot word with configType "0".
        row("searchWords", "configType", "0", "petType", "CAT", "searchWord", "whisker");
        // The two products: "whisker brush" matches the hot word, and "collar bell" matches the
        // typed word.
        row("mallItems", "channel", "CAT", "title", "whisker brush", "price", 100);
        row("mallItems", "channel", "CAT", "title", "collar bell", "price", 200);

        Activity main = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        Screens.tap(main.findViewById(R.id.search_layout));
        Intent open = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_SEARCH_LABLE, open.getComponent().getClassName());
        Activity search = Screens.start(open);
        View hot = search.findViewById(R.id.flHot);
        awaitText(hot, "whisker");
        // Tapping the hot word's item searches for "whisker".
        Screens.tap(hot.findViewById(R.id.rlSearchItem));
        View results = search.findViewById(R.id.view_pager);
        awaitText(results, "whisker trimming");
        // The other post of the same owner does not match the word.
        assertFalse(texts(results).contains("a tail story"));
        awaitText(results, "why whiskers?");
        XTabLayout tabs = search.findViewById(R.id.tabLayout);
        // Tab 2 holds the products.
        tabs.getTabAt(2).select();
        awaitText(results, "whisker brush");

        // the first word's answers (every tab asks) are all in before the second word is searched
        TestBackend.awaitNoCallRunning();
        ShadowLooper.idleMainLooper();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("bell");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(results, "collar bell");
        // Tab 3 holds the users; "Bella" matches "bell".
        tabs.getTabAt(3).select();
        awaitText(results, "Bella");
        // every tab is renewed: the first word's user, and its posts and question by that user, go
        TestBackend.await(() -> !texts(results).contains("Whiskers"));

        // the words searched are the history the page shows next time
        Activity again = Screens.start(open);
        awaitText(again.findViewById(R.id.flHistory), "bell");
        awaitText(again.findViewById(R.id.flHistory), "whisker");
    }

    @Test
    public void postResultsPastTheFirstPageLoadAsTheListIsScrolled() {
        TestBackend.signIn("13200000011", "reader");
        JsonObject owner = store().addUser("13200000012", "Owner");
        long now = System.currentTimeMillis();
        // Post i is created 21 - i seconds before now. So "paw 21" is the newest, and "paw 1" is
        // 20 s older, with i = 1 giving now - 20000 ms.
        for (int i = 1; i <= 21; i++) {
            post(owner, "paw " + i).addProperty("dateCreated", now - (21 - i) * 1000L);
        }

        Activity main = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        Screens.tap(main.findViewById(R.id.search_layout));
        FragmentActivity search = Screens.start(Screens.awaitStarted());
        EditText field = search.findViewById(R.id.et_search);
        field.setText("paw");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results list the newest post first, so "paw 21" is on the first page.
        awaitText(search.findViewById(R.id.view_pager), "paw 21");

        // a page holds 20 posts; the oldest comes as the user scrolls to the list's end
        RecyclerView posts = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CMSearchDiscoverFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        // Each attempt scrolls to the last loaded item and settles, which lets the next page load.
        // The wait ends when the 21st post, "paw 1", shows.
        TestBackend.await(() -> {
            posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
            Screens.settle(posts);
            return texts(posts).contains("paw 1");
        });
    }
}
