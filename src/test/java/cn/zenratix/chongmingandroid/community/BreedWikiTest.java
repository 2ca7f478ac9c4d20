/*
 * Seeds breed rows into the backend through Feeds.row, opens the encyclopedia by its route and
 * waits for intros of both pet types. It then opens search from the toolbar and runs queries
 * through the field's search action, checking which names appear and which do not.
 */
package cn.zenratix.chongmingandroid.community;

import static cn.zenratix.chongmingandroid.community.Feeds.awaitText;
import static cn.zenratix.chongmingandroid.community.Feeds.row;
import static cn.zenratix.chongmingandroid.community.Feeds.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

/**
 * The breed encyclopedia: the cat and dog breed lists, and the search of breeds by name.
 */
@RunWith(RobolectricTestRunner.class)
public class BreedWikiTest {

    @Test
    public void listsTheBreedsOfEachPetTypeAndSearchesThemByName() {
        // A user is signed in before any screen opens.
        TestBackend.signIn("13400000001", "reader");
        // Two cats and one dog, so each pet type has a list and the search has a cat it must leave
        // out.
        row("breeds", "petType", "CAT", "breedName", "Ragdoll", "breedIntroduction", "calm and large");
        row("breeds", "petType", "CAT", "breedName", "Persian", "breedIntroduction", "long hair");
        row("breeds", "petType", "DOG", "breedName", "Beagle", "breedIntroduction", "a hound");

        Activity wiki = Screens.start(Screens.route(IntentConstant.ACTIVITY_WIKI));
        // Both a cat intro and the dog intro have to appear, which shows that both types' lists
        // loaded.
        awaitText(wiki.getWindow().getDecorView(), "calm and large");
        awaitText(wiki.getWindow().getDecorView(), "a hound");

        // The toolbar menu opens search; its intent is checked before it is started.
        Screens.tap(wiki.findViewById(R.id.tv_toolbar_menu));
        Intent open = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_WIKI_SEARCH, open.getComponent().getClassName());
        Activity search = Screens.start(open);
        EditText field = search.findViewById(R.id.etSearch);
        // The query is lower case and only part of a name, yet Ragdoll must be found while Persian
        // is not.
        field.setText("rag");
        // Fires the field's editor action just as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(search.getWindow().getDecorView(), "Ragdoll");
        assertFalse(texts(search.getWindow().getDecorView()).contains("Persian"));

        // a word no breed holds empties the lists
        field.setText("zzz");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for Ragdoll to disappear, since the results update asynchronously.
        TestBackend.await(() -> !texts(search.getWindow().getDecorView()).contains("Ragdoll"));
    }
}
