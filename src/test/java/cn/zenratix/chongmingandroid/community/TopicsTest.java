/*
 * Opens the topic square and checks that a classify in the left list shows its topics in the right
 * list. Tapping a topic opens its page with its introduction and posts, and joining the topic
 * starts the photo picker. The test wires a classify, a topic in it and a post in that topic
 * through their ids, so each screen finds the next one's data.
 */
package cn.zenratix.chongmingandroid.community;

import static cn.zenratix.chongmingandroid.community.Feeds.awaitText;
import static cn.zenratix.chongmingandroid.community.Feeds.id;
import static cn.zenratix.chongmingandroid.community.Feeds.post;
import static cn.zenratix.chongmingandroid.community.Feeds.row;
import static cn.zenratix.chongmingandroid.community.Feeds.store;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

/**
 * The topic square (classifies of a channel, their topics) and a topic's page with its posts, from
 * which the user posts into the topic.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @Test
    public void theSquareListsAClassifysTopicsAndATopicOpensWithItsPosts() {
        TestBackend.signIn("13500000001", "reader");
        JsonObject author = store().addUser("13500000002", "Author");
        // A classify of the cat channel.
        JsonObject classify = row("topicClassifies", "name", "Daily life", "channel", "CAT");
        // The topic belongs to the classify through classifyId; its introduction shows both on the
        // square and on the topic's page.
        JsonObject topic = row("topics", "topicName", "Naps", "channel", "CAT", "classifyId", id(classify),
                "topicIntroduction", "where cats sleep");
        post(author, "napping in a box", "topicId", id(topic));

        Activity square = Screens.start(Screens.route(IntentConstant.ACTIVITY_TOPIC_SQUARE));
        // The left list shows the classifies, and the right list shows the topics of the selected
        // classify.
        awaitText(square.findViewById(R.id.rvLeft), "Daily life");
        RecyclerView topics = square.findViewById(R.id.rvRight);
        // The square writes topic names after a "#".
        awaitText(topics, "#Naps");
        awaitText(topics, "where cats sleep");

        // The first topic row of the right list.
        Screens.tap(topics.getLayoutManager().findViewByPosition(0));
        Intent open = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_TOPIC_LIST, open.getComponent().getClassName());
        Activity page = Screens.start(open);
        awaitText(page.getWindow().getDecorView(), "where cats sleep");
        awaitText(page.getWindow().getDecorView(), "napping in a box");

        // joining the topic opens the photo picker for a post in it
        Screens.tap(page.findViewById(R.id.rl_join_topic));
        Intent join = Screens.awaitStarted();
        assertEquals("cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity", join.getComponent().getClassName());
        // The picker receives the topic as the extras "TopicId" and "TopicName", so the new post
        // lands in the topic.
        assertEquals(id(topic), join.getIntExtra("TopicId", 0));
        assertEquals("Naps", join.getStringExtra("TopicName"));
    }
}
