/*
 * Robolectric tests of commenting on a post and working in a comment thread, run against
 * TestBackend's in-memory store. Each test seeds users, a post and comments through store() and
 * PostData, and signs a reader in. It then opens the post page, or a DisCommentActivity started
 * from a tapped reply, and taps through Screens. TestBackend.await polls until the UI or the store
 * shows the change, and the test then checks both the store's rows and the views. Every test seeds
 * its own distinct phone numbers. Two tests swap the backend's behaviour, either with a local
 * HttpServer or with a beforePut hook that throws, and undo the swap in a finally block.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.id;
import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.row;
import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.testing.Gallery;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.dialog.DeleteCommentDialog;
import cn.zenratix.chongmingandroid.util.SPUtils;
import org.robolectric.RuntimeEnvironment;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;

/**
 * Comments on a post from its page, and a comment's thread: reply, like and delete a reply.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Test
    public void aCommentSentFromThePostPageJoinsItsComments() {
        // The author is only seeded, while the reader is the signed-in user. The stored comment's
        // userId must therefore match the reader's id, not the author's.
        JsonObject author = store().addUser("13800000411", "Author");
        JsonObject reader = TestBackend.signIn("13800000412", "Reader");
        JsonObject post = PostData.post(author, "my dog");
        DiscoverDetailsActivity page = PostData.open(post);

        // Opens the comment input on the post page. The text sent has spaces around it, and the
        // store must hold it trimmed to "nice dog".
        Screens.tap(page.mViewBinding.tvCommentOpen);
        PostData.send("  nice dog ");
        // Row 0 of the page's comment list carries the comments total. The test waits until it
        // shows a count of 1.
        TextView total = row(page.mViewBinding.recyclerComment, 0).findViewById(R.id.tv_comment_total);
        TestBackend.await(() -> "全部评论(1)".contentEquals(total.getText()));
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());
        JsonObject comment = store().table("discoverComments").first(c -> c.get("discoverId").getAsInt() == id(post));
        assertEquals("nice dog", comment.get("content").getAsString());
        assertEquals(id(reader), comment.get("userId").getAsInt());
    }

    @Test
    public void inAThreadTheReaderRepliesLikesAReplyAndDeletesTheirOwn() {
        JsonObject author = store().addUser("13800000413", "Author");
        JsonObject other = store().addUser("13800000414", "Other");
        TestBackend.signIn("13800000415", "Reader");
        JsonObject post = PostData.post(author, "my bird");
        // first is a top-level comment (parent null), and answer replies to it. The thread opened
        // below is first's thread.
        JsonObject first = PostData.comment(post, other, "what bird?", null);
        JsonObject answer = PostData.comment(post, author, "a parrot", first);
        DiscoverDetailsActivity page = PostData.open(post);

        // Row 0 is the totals row, so row 1 is the first comment. Its nested list holds the
        // replies, and tapping a reply opens the thread.
        RecyclerView replies = row(page.mViewBinding.recyclerComment, 1).findViewById(R.id.recycler_comment_sub);
        Screens.tap(row(replies, 0));
        // awaitStarted returns the intent of the activity the tap asked for, and Screens.start
        // launches it so the test holds the thread screen.
        DisCommentActivity thread = Screens.start(Screens.awaitStarted());
        // The thread's list holds only the replies, so one reply means one row and a reply count
        // of 1.
        TestBackend.await(() -> thread.recyclerComment.getAdapter().getItemCount() == 1);
        assertEquals("1 条回复", thread.tvCountComment.getText().toString());

        // Liking the answer's row must store a vote whose type is DISCOVER_COMMENT and whose
        // targetId is the answer's id.
        Screens.tap(row(thread.recyclerComment, 0).findViewById(R.id.ll_votes));
        TestBackend.await(() -> store().table("votes").first(v -> "DISCOVER_COMMENT".equals(v.get("type").getAsString())
                && v.get("targetId").getAsInt() == id(answer)) != null);

        Screens.tap(thread.tvCommentPut);
        // A reply sent from the thread gets the thread's first comment as its parent, not the
        // reply above it.
        PostData.send("a green one?");
        TestBackend.await(() -> thread.recyclerComment.getAdapter().getItemCount() == 2);
        JsonObject mine = store().table("discoverComments").first(c -> "a green one?".equals(c.get("content").getAsString()));
        assertEquals(id(first), mine.get("parentId").getAsInt());

        // The reader's own reply is row 1, below the answer. Tapping it opens a two-option dialog
        // whose second option leads to the delete confirmation.
        Screens.tap(row(thread.recyclerComment, 1));
        Screens.tap(PostData.dialog(thread, GenderDialog.class).getView().findViewById(R.id.tv_second));
        Screens.tap(PostData.dialog(thread, DeleteCommentDialog.class).getView().findViewById(R.id.tv_delete));
        TestBackend.await(() -> thread.recyclerComment.getAdapter().getItemCount() == 1);
        // After the delete, the list is back to one row and the store has no row under that id.
        assertNull(store().table("discoverComments").get(id(mine)));
    }

    @Test
    public void aReplyLikedInAThreadIsUnlikedByTheNextTapAfterItScrollsAwayAndBack() {
        JsonObject author = store().addUser("13800000436", "Author");
        TestBackend.signIn("13800000437", "Reader");
        JsonObject post = PostData.post(author, "my pony");
        JsonObject first = PostData.comment(post, author, "he trots", null);
        JsonObject liked = PostData.comment(post, author, "reply 1", first);
        // Replies 2 to 15 make 15 in all. This lets the list scroll so that row 0 goes out of view
        // and comes back.
        for (int i = 2; i <= 15; i++) {
            PostData.comment(post, author, "reply " + i, first);
        }
        DiscoverDetailsActivity page = PostData.open(post);
        RecyclerView replies = row(page.mViewBinding.recyclerComment, 1).findViewById(R.id.recycler_comment_sub);
        Screens.tap(row(replies, 0));
        DisCommentActivity thread = Screens.start(Screens.awaitStarted());
        TestBackend.await(() -> thread.recyclerComment.getAdapter().getItemCount() == 15);
        // Row 0 is "reply 1", the comment stored as liked, and tapping it must store a vote on
        // that id.
        Screens.tap(row(thread.recyclerComment, 0).findViewById(R.id.ll_votes));
        TestBackend.await(() -> store().table("votes").first(v -> v.get("targetId").getAsInt() == id(liked)) != null);
        // the answer reaches the row before it scrolls away
        TestBackend.awaitNoCallRunning();
        // Waiting for calls to finish and idling 100 ms lets the like's answer reach the row
        // before the row is scrolled away.
        TestBackend.idleFor(100);

        // Scrolling to the last reply, and reading that row so a layout pass runs, takes row 0 off
        // screen. Scrolling back then binds row 0 afresh.
        thread.recyclerComment.scrollToPosition(14);
        row(thread.recyclerComment, 14);
        thread.recyclerComment.scrollToPosition(0);
        // The next tap on the rebound row must unlike: the vote row is removed and the vote count
        // view becomes GONE.
        Screens.tap(row(thread.recyclerComment, 0).findViewById(R.id.ll_votes));
        TestBackend.awaitNoCallRunning();
        TestBackend.idleFor(100);
        assertNull(store().table("votes").first(v -> v.get("targetId").getAsInt() == id(liked)));
        assertEquals(View.GONE, row(thread.recyclerComment, 0).findViewById(R.id.tv_vote).getVisibility());
    }

    @Test
    public void theThreadsFirstCommentLikedAgainAfterAnUnlikeCountsOneVote() {
        JsonObject author = store().addUser("13800000438", "Author");
        JsonObject reader = TestBackend.signIn("13800000439", "Reader");
        JsonObject post = PostData.post(author, "my duck");
        JsonObject first = PostData.comment(post, author, "she swims", null);
        PostData.comment(post, author, "and quacks", first);
        // The reader's vote on the first comment is put straight into the store before the page
        // opens, so the thread's head shows a count of 1.
        JsonObject vote = new JsonObject();
        vote.addProperty("userId", id(reader));
        vote.addProperty("type", "DISCOVER_COMMENT");
        vote.addProperty("targetId", id(first));
        store().table("votes").insert(vote);
        DiscoverDetailsActivity page = PostData.open(post);
        RecyclerView replies = row(page.mViewBinding.recyclerComment, 1).findViewById(R.id.recycler_comment_sub);
        Screens.tap(row(replies, 0));
        DisCommentActivity thread = Screens.start(Screens.awaitStarted());
        assertEquals("1", thread.tvVote.getText().toString());

        // Unlike and then like again, waiting for the count to hide and then show. The count must
        // come back as 1, not 2.
        Screens.tap(thread.llVotes);
        TestBackend.await(() -> thread.tvVote.getVisibility() == View.GONE);
        Screens.tap(thread.llVotes);
        TestBackend.await(() -> thread.tvVote.getVisibility() == View.VISIBLE);
        assertEquals("1", thread.tvVote.getText().toString());
    }

    @Test
    public void aThreadOpenedFromAMessageWhosePageOfRepliesIsEmptyShowsTheComment() {
        JsonObject author = store().addUser("13800000440", "Author");
        TestBackend.signIn("13800000441", "Reader");
        JsonObject post = PostData.post(author, "my lamb");
        JsonObject first = PostData.comment(post, author, "she is new", null);
        // Opened as from a message: firstId and moduleId both name the first comment, and it has
        // no replies, so the page of replies comes back empty.
        DisCommentActivity thread = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DisCommentActivity.class)
                .putExtra("isMessageJump", true)
                .putExtra("discoverId", id(post))
                .putExtra("firstId", id(first))
                .putExtra("moduleId", id(first)));

        // Even with no replies, the list holds one row, and that row shows the first comment's own
        // text.
        TestBackend.await(() -> thread.recyclerComment.getAdapter().getItemCount() == 1);
        assertEquals("she is new", ((TextView) row(thread.recyclerComment, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aThreadKeepsItsRepliesWhenTheirReloadAfterADeleteFails() throws IOException {
        JsonObject author = store().addUser("13800000427", "Author");
        JsonObject reader = TestBackend.signIn("13800000428", "Reader");
        JsonObject post = PostData.post(author, "my goat");
        JsonObject first = PostData.comment(post, author, "she climbs", null);
        PostData.comment(post, author, "on the roof", first);
        PostData.comment(post, reader, "how high?", first);
        DiscoverDetailsActivity page = PostData.open(post);
        RecyclerView replies = row(page.mViewBinding.recyclerComment, 1).findViewById(R.id.recycler_comment_sub);
        Screens.tap(row(replies, 0));
        DisCommentActivity thread = Screens.start(Screens.awaitStarted());
        TestBackend.await(() -> thread.recyclerComment.getAdapter().getItemCount() == 2);
        Screens.tap(row(thread.recyclerComment, 1));
        Screens.tap(PostData.dialog(thread, GenderDialog.class).getView().findViewById(R.id.tv_second));

        // a server that takes the delete, then fails the reload of the replies
        AtomicInteger loads = new AtomicInteger();
        // Binding to port 0 on loopback lets the system pick a free port, which is read back for
        // the URL below.
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> {
            // GET requests are treated as reloads of the replies and answered with code 500 in the
            // body, although the HTTP status is 200. Other methods, such as the delete, get a
            // success body.
            boolean load = exchange.getRequestMethod().equals("GET");
            byte[] answer = (load ? "{\"code\":\"500\",\"message\":\"busy\"}" : "{\"code\":\"200\",\"message\":\"success\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
            // Counts only GETs, and only after their answer has been sent, so loads above 0 means
            // a reload has failed.
            loads.addAndGet(load ? 1 : 0);
        });
        busy.start();
        // setBackend is given the busy server's URL and the test server's socket port.
        CMBaseUrl.setBackend("http://127.0.0.1:" + busy.getAddress().getPort(), TestBackend.server().socket().port());
        try {
            Screens.tap(PostData.dialog(thread, DeleteCommentDialog.class).getView().findViewById(R.id.tv_delete));
            // Waits for the failed reload, then for calls to finish and 100 ms of idling, so any
            // change it makes to the list has landed.
            TestBackend.await(() -> loads.get() > 0);
            TestBackend.awaitNoCallRunning();
            TestBackend.idleFor(100);
        } finally {
            TestBackend.server();
            // stop(0) closes the local server without waiting for open exchanges.
            busy.stop(0);
        }
        // The failed reload must leave the two replies on screen.
        assertEquals(2, thread.recyclerComment.getAdapter().getItemCount());
    }

    @Test
    public void theReaderScrollsThePageDownToTheOldestCommentAndRepliesToIt() {
        JsonObject author = store().addUser("13800000425", "Author");
        TestBackend.signIn("13800000426", "Reader");
        JsonObject post = PostData.post(author, "my horse");
        // The oldest top-level comment has one reply, and three newer top-level comments follow.
        // With the totals row, the list has 5 rows and the oldest is the last, row 4.
        JsonObject oldest = PostData.comment(post, author, "she is four", null);
        PostData.comment(post, author, "and fast", oldest);
        for (int i = 1; i <= 3; i++) {
            PostData.comment(post, author, "comment " + i, null);
        }
        DiscoverDetailsActivity page = PostData.open(post);

        // the oldest comment is the list's last row
        Screens.tap(row(page.mViewBinding.recyclerComment, 4).findViewById(R.id.tv_first_comment));
        PostData.send("how tall?");
        TestBackend.await(() -> store().table("discoverComments").first(c -> "how tall?".equals(c.get("content").getAsString())) != null);
        assertEquals(id(oldest), store().table("discoverComments").first(c -> "how tall?".equals(c.get("content").getAsString()))
                .get("parentId").getAsInt());
    }

    @Test
    public void theWriterOfAThreadsFirstCommentDeletesItInTheThread() {
        JsonObject author = store().addUser("13800000420", "Author");
        JsonObject reader = TestBackend.signIn("13800000410", "Reader");
        JsonObject post = PostData.post(author, "my turtle");
        // The reader wrote the first comment, so the thread's head offers them the delete option.
        JsonObject first = PostData.comment(post, reader, "how old?", null);
        PostData.comment(post, author, "ninety", first);
        DiscoverDetailsActivity page = PostData.open(post);
        RecyclerView replies = row(page.mViewBinding.recyclerComment, 1).findViewById(R.id.recycler_comment_sub);
        Screens.tap(row(replies, 0));
        DisCommentActivity thread = Screens.start(Screens.awaitStarted());

        // A tap on the thread's head comment opens the same two-step dialog that a reply row
        // opens.
        Screens.tap(thread.llHeadComment);
        Screens.tap(PostData.dialog(thread, GenderDialog.class).getView().findViewById(R.id.tv_second));
        Screens.tap(PostData.dialog(thread, DeleteCommentDialog.class).getView().findViewById(R.id.tv_delete));
        TestBackend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(store().table("discoverComments").get(id(first)));
    }

    @Test
    public void anEmptyCommentOrOneWithASensitiveWordIsNotSent() {
        JsonObject author = store().addUser("13800000416", "Author");
        TestBackend.signIn("13800000417", "Reader");
        // A sensitive word is seeded into the store's word table before the page opens.
        JsonObject word = new JsonObject();
        word.addProperty("word", "idiot");
        store().table("sensitivewords").insert(word);
        JsonObject post = PostData.post(author, "my fish");
        DiscoverDetailsActivity page = PostData.open(post);

        Screens.tap(page.mViewBinding.tvCommentOpen);
        // Blank text is refused at once with a toast, so no await is needed. The sensitive-word
        // check below is waited for.
        PostData.send("   ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        PostData.send("you idiot");
        TestBackend.await(() -> "包含敏感词汇".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused comment is stored for this post.
        assertNull(store().table("discoverComments").first(c -> c.get("discoverId").getAsInt() == id(post)));
    }

    @Test
    public void aCommentWhosePictureFailsToUploadSaysSo() throws IOException {
        JsonObject author = store().addUser("13800000434", "Author");
        TestBackend.signIn("13800000435", "Reader");
        JsonObject post = PostData.post(author, "my parrot");
        DiscoverDetailsActivity page = PostData.open(post);

        Screens.tap(page.mViewBinding.tvCommentOpen);
        // the edited picture comes back over the event bus
        EventBus.getDefault().post(new ArrayList<>(Collections.singletonList(Gallery.picture("parrot.jpg", 40).getPath())));
        // the storage refuses the picture
        TestBackend.server().beforePut = bytes -> {
            // beforePut is handed the bytes of each upload. Throwing here makes the picture upload
            // fail, so the comment must be reported as failed.
            throw new IllegalStateException("storage down");
        };
        try {
            PostData.send("look at him");
            TestBackend.await(() -> "评论失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Put back a no-op hook even if the await fails, so later tests upload normally.
            TestBackend.server().beforePut = bytes -> { };
        }
        // A comment whose picture failed is not stored at all.
        assertNull(store().table("discoverComments").first(c -> c.get("discoverId").getAsInt() == id(post)));
    }

    @Test
    public void aReaderWithoutAPhoneNumberIsAskedToBindOneBeforeCommenting() {
        JsonObject author = store().addUser("13800000418", "Author");
        TestBackend.signIn("13800000419", "Reader");
        // An empty cellphone in shared preferences marks the signed-in reader as having no bound
        // phone.
        SPUtils.put(RuntimeEnvironment.getApplication(), "cellphone", "");
        DiscoverDetailsActivity page = PostData.open(PostData.post(author, "my hamster"));

        Screens.tap(page.mViewBinding.tvCommentOpen);
        // After the tap, a BindPhoneDialog is looked up on the post page in place of the comment
        // input.
        PostData.dialog(page, BindPhoneDialog.class);
    }
}
