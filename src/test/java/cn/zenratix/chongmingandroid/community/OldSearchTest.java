/*
 * Robolectric tests of SearchLableActivity, started through an explicit component name. One test
 * seeds another user's post and checks that searching a word from it shows the post in the pager.
 * The other checks that the searched word is stored in the Room label history under the searcher's
 * id.
 */
package cn.zenratix.chongmingandroid.community;

import static cn.zenratix.chongmingandroid.community.Feeds.awaitText;
import static cn.zenratix.chongmingandroid.community.Feeds.post;
import static cn.zenratix.chongmingandroid.community.Feeds.store;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.room.AbstractLabelDB;
import cn.zenratix.chongmingandroid.room.LabelBean;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;

/**
 * The older search page the older community tab opened (no route reaches it any more): a typed word
 * finds posts.
 */
@RunWith(RobolectricTestRunner.class)
public class OldSearchTest {

    @Test
    public void theOldSearchPageFindsPostsByAWord() {
        TestBackend.signIn("13100000001", "reader");
        // The post belongs to a second user, so the hit does not depend on the reader's own posts.
        post(store().addUser("13100000002", "Owner"), "fluffy paws");
        Activity search = Screens.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "cn.zenratix.chongmingandroid.ui.activity.search.SearchLableActivity")));
        EditText field = search.findViewById(R.id.et_search);
        field.setText("fluffy");
        // Firing IME_ACTION_SEARCH acts like pressing the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results load asynchronously, so the test waits for the post text anywhere under the
        // pager.
        awaitText(search.findViewById(R.id.view_pager), "fluffy paws");
    }

    @Test
    public void aSearchedWordIsKeptInTheHistoryOfTheUserWhoSearched() {
        int userId = TestBackend.signIn("13100000003", "seeker").get("id").getAsInt();
        Activity search = Screens.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "cn.zenratix.chongmingandroid.ui.activity.search.SearchLableActivity")));
        EditText field = search.findViewById(R.id.et_search);
        field.setText("whiskers");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The history is keyed by the user id as a string; blockingFirst takes the first emitted
        // list, and one search must give exactly one word.
        List<LabelBean> history = AbstractLabelDB.getInstance().getLabelDao().query("" + userId).blockingFirst();
        assertEquals(1, history.size());
        assertEquals("whiskers", history.get(0).getLabel());
    }
}
