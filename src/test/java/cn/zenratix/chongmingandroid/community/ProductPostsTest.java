/*
 * Opens the product-posts screen for one item id and checks that it lists only the posts tagged
 * with that item.
 */
package cn.zenratix.chongmingandroid.community;

import static cn.zenratix.chongmingandroid.community.Feeds.awaitText;
import static cn.zenratix.chongmingandroid.community.Feeds.post;
import static cn.zenratix.chongmingandroid.community.Feeds.store;
import static cn.zenratix.chongmingandroid.community.Feeds.texts;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

/**
 * What pet owners say about a product: the community's posts about it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPostsTest {

    @Test
    public void listsThePostsAboutTheProduct() {
        TestBackend.signIn("13300000001", "reader");
        JsonObject owner = store().addUser("13300000002", "Owner");
        // The two posts differ only in itemId, so the screen has to filter by the id it is given.
        post(owner, "my cat loves this food", "itemId", 77);
        post(owner, "a toy review", "itemId", 78);

        Activity friends = Screens.start(Screens.route(IntentConstant.ACTIVITY_FRIENDS_CM).putExtra("itemId", 77));
        awaitText(friends.getWindow().getDecorView(), "my cat loves this food");
        // Checked after the matching post has shown, so the list has already loaded when the other
        // post's absence is read.
        assertFalse(texts(friends.getWindow().getDecorView()).contains("a toy review"));
    }
}
