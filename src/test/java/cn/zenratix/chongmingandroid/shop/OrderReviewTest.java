/*
 * Exercises the review screen for an order's goods. review() opens the screen by route with the
 * order's tid and waits until the list has bound its text field. Tests then type a text, tap a
 * star and submit, and read the outcome from the latest toast and from the test server's comments
 * table. The cases are a completed trade, an order not yet received that the server refuses, and a
 * picture that storage rejects, after which the review still goes through without it.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.ApplyAppraiseActivity;
import cn.zenratix.chongmingandroid.testing.Gallery;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Reviewing the goods of an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderReviewTest {

    @Before
    public void emptyMall() {
        MallData.clear();
    }

    /**
     * Returns the screen only after the RecyclerView has bound a row with an etContent field, so
     * callers can type into it at once; isShowStar true asks for the star row that the tests tap.
     */
    private static ApplyAppraiseActivity review(JsonObject order) {
        ApplyAppraiseActivity review = Screens.start(Screens.route(IntentConstant.ACTIVITY_APPLY_APPRAISE)
                .putExtra("tid", order.get("tid").getAsString()).putExtra("isShowStar", true));
        RecyclerView list = review.findViewById(R.id.rvContent);
        TestBackend.await(() -> list.findViewById(R.id.etContent) != null);
        return review;
    }

    @Test
    public void aCompletedOrdersGoodsAreReviewed() {
        JsonObject user = TestBackend.signIn("13800001031", "buyer");
        // The price is in hundredths, so 2500 is 25.00; every item in these tests passes 0 for the
        // last two arguments.
        JsonObject item = MallData.item("猫砂", 2500, 0, 0);
        JsonObject order = OrderData.order(user, item, "TRADE_SUCCESS");
        ApplyAppraiseActivity review = review(order);

        ((EditText) review.findViewById(R.id.etContent)).setText("结团少，很好用");
        // Tapping the fourth star sets the rating to 4, which the stored comment is checked
        // against below.
        Screens.tap(review.findViewById(R.id.ivStar4));
        Screens.tap(review.findViewById(R.id.tvCommit));

        TestBackend.await(() -> "评价成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The flag is read straight from the order object, which the test server updates in place,
        // so no reload is needed.
        assertTrue(order.get("commented").getAsBoolean());
        JsonObject comment = TestBackend.server().store().table("comments").first(c -> c.get("itemId").equals(item.get("id")));
        assertEquals("结团少，很好用", comment.get("content").getAsString());
        assertEquals(4, comment.get("star").getAsInt());
    }

    @Test
    public void anOrderNotYetReceivedCannotBeReviewed() {
        JsonObject user = TestBackend.signIn("13800001032", "buyer");
        // The order is passed through OrderData.sent but never received, so the server refuses the
        // review and the app shows its retry toast.
        JsonObject order = OrderData.sent(OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_BUYER_PAY"));
        ApplyAppraiseActivity review = review(order);

        Screens.tap(review.findViewById(R.id.tvCommit));
        TestBackend.await(() -> "请重试!".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must leave no comment row at all.
        assertTrue(TestBackend.server().store().table("comments").all().isEmpty());
    }

    @Test
    public void aReviewPictureThatFailsToUploadIsToldAndNotSent() throws IOException {
        JsonObject user = TestBackend.signIn("13800001033", "buyer");
        JsonObject item = MallData.item("猫砂", 2500, 0, 0);
        ApplyAppraiseActivity review = review(OrderData.order(user, item, "TRADE_SUCCESS"));
        // Puts one picture in the test gallery for the picker to return.
        Gallery.holds("litter.jpg");
        // the storage refuses the picture
        TestBackend.server().beforePut = bytes -> {
            throw new IllegalStateException("storage down");
        };
        // The failing hook is reset in finally so that later uploads, in this test and in others,
        // reach storage again.
        try {
            Screens.tap(review.findViewById(R.id.ivAddImg));
            // The add-picture tap starts the picker screen; that intent is run and its first
            // picture is chosen, which triggers the upload that the hook rejects.
            Gallery.pickFirst(Screens.start(Screens.awaitStarted()));
            TestBackend.await(() -> "请重试!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestBackend.server().beforePut = bytes -> { };
        }
        ((EditText) review.findViewById(R.id.etContent)).setText("结团少");
        Screens.tap(review.findViewById(R.id.tvCommit));
        TestBackend.await(() -> "评价成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject comment = TestBackend.server().store().table("comments").first(c -> c.get("itemId").equals(item.get("id")));
        // The stored comment may lack imgUrls or hold an empty array; either case shows the failed
        // picture was not sent.
        assertFalse(comment.has("imgUrls") && comment.getAsJsonArray("imgUrls").size() > 0);
    }
}
