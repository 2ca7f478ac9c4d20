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

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.zenratix.chongmingandroid.R;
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
        row("searchWords", "configType", "0", "petType", "CAT", "searchWord", "whisker");
        row("mallItems", "channel", "CAT", "title", "whisker brush", "price", 100);
        row("mallItems", "channel", "CAT", "title", "collar bell", "price", 200);

        Activity main = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        Screens.tap(main.findViewById(R.id.search_layout));
        Intent open = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_SEARCH_LABLE, open.getComponent().getClassName());
        Activity search = Screens.start(open);
        View hot = search.findViewById(R.id.flHot);
        awaitText(hot, "whisker");
        Screens.tap(hot.findViewById(R.id.rlSearchItem));
        View results = search.findViewById(R.id.view_pager);
        awaitText(results, "whisker trimming");
        assertFalse(texts(results).contains("a tail story"));
        awaitText(results, "why whiskers?");
        XTabLayout tabs = search.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        awaitText(results, "whisker brush");

        // the first word's answers (every tab asks) are all in before the second word is searched
        TestBackend.awaitNoCallRunning();
        ShadowLooper.idleMainLooper();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("bell");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(results, "collar bell");
        tabs.getTabAt(3).select();
        awaitText(results, "Bella");
        assertFalse(texts(results).contains("Whiskers"));

        // the words searched are the history the page shows next time
        Activity again = Screens.start(open);
        awaitText(again.findViewById(R.id.flHistory), "bell");
        awaitText(again.findViewById(R.id.flHistory), "whisker");
    }
}
