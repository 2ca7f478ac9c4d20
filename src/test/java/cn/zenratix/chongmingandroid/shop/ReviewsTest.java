/*
 * Drives the mall's review screens under Robolectric against the test backend. Each test signs a
 * user in, seeds an item and its rows under "comments" through MallData, then starts a screen from
 * its route. TestBackend.await then runs the main looper until the network answers show. The first
 * test follows the intent the product page starts when its review block is tapped, and starts that
 * screen itself. The second opens the review list directly in its order mode, filtered to one
 * order's tid.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.util.List;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MallProductAppraiseActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallProductDetailActivity;
import cn.zenratix.chongmingandroid.shop.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductAppraiseBean;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The product page counts the reviews and opens them, newest first; an order's own reviews. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {

    @Before
    public void emptyMall() {
        // Runs before each test so the counts asserted below see only the rows this test adds.
        MallData.clear();
    }

    @Test
    public void productReviewsOpenFromTheProductPage() {
        TestBackend.signIn("13800000931", "reader");
        JsonObject item = MallData.item("猫砂", 2990, 0, 0);
        // Both rows carry dateCreated 0, so the date cannot order them; the assertions below
        // expect the second one added, 豆豆, to be shown first.
        for (String[] review : new String[][]{{"咪咪", "很好用"}, {"豆豆", "不粘底"}}) {
            // The JSON uses single quotes, and item.get("id") is spliced in as the element's own
            // text, a bare number.
            MallData.add("comments", "{'itemId':" + item.get("id") + ",'nickName':'" + review[0] + "','avatar':'','star':5,'content':'"
                    + review[1] + "','dateCreated':0,'imgUrls':[]}");
        }

        // The item id goes in as a long extra under "productItemId"; the page loads the item and
        // its reviews from that id.
        MallProductDetailActivity detail = Screens.start(Screens.route(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                .putExtra("productItemId", item.get("id").getAsLong()));
        TextView count = detail.findViewById(R.id.tvAppraiseTitle);
        // The title holds the review count from the backend, so waiting for "（2）" waits for the
        // answer to arrive and be bound.
        TestBackend.await(() -> "商品评价（2）".contentEquals(count.getText()));
        // The page's review preview shows a single review in tvName, and it is the newer one.
        assertEquals("豆豆", ((TextView) detail.findViewById(R.id.tvName)).getText().toString());
        // Screens.tap fails the test if the block is hidden or has no size, so this also checks
        // the block is on screen.
        Screens.tap(detail.findViewById(R.id.llAppraise));

        // Robolectric records the intent but does not launch the activity, so the test takes the
        // intent and starts it itself below.
        Intent open = Screens.awaitStarted();
        // Routes are activity class names, because Screens.route uses them as the component's
        // class.
        assertEquals(IntentConstant.ACTIVITY_MALL_APPRAISE, open.getComponent().getClassName());
        MallProductAppraiseActivity reviews = Screens.start(open);
        RecyclerView list = reviews.findViewById(R.id.rvMallContent);
        // The list fills after its own network call, so the test waits for both rows before it
        // reads the adapter.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        // The raw BaseQuickAdapter cast gives the adapter's bound beans, in display order.
        List<MallProductAppraiseBean.DataBean.ContentBean> shown = ((BaseQuickAdapter) list.getAdapter()).getData();
        assertEquals("豆豆", shown.get(0).getNickName());
        assertEquals("很好用", shown.get(1).getContent());
        // getChildAt(0) is the first laid-out row, so this checks the view shows the same order
        // the data has.
        assertEquals("豆豆", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void anOrdersReviewsShowItsProduct() {
        JsonObject user = TestBackend.signIn("13800000932", "reviewer");
        JsonObject item = MallData.item("猫碗", 1290, 0, 0);
        // Each row's content equals its tid, so the single row shown reveals which order it came
        // from.
        for (String tid : new String[]{"E9301", "E9302"}) {
            MallData.add("comments", "{'itemId':" + item.get("id") + ",'userId':" + user.get("id") + ",'tid':'" + tid
                    + "','nickName':'reviewer','avatar':'','star':4,'content':'" + tid + "','dateCreated':0,'imgUrls':[]}");
        }

        // "status" set to "order" with a tid switches the screen to one order's reviews of product
        // "id", listed in rvOrderContent.
        MallProductAppraiseActivity reviews = Screens.start(Screens.route(IntentConstant.ACTIVITY_MALL_APPRAISE)
                .putExtra("status", "order").putExtra("tid", "E9302").putExtra("id", item.get("id").getAsLong()));
        RecyclerView list = reviews.findViewById(R.id.rvOrderContent);
        // Both counts must be 1: the adapter holds only E9302's row and that row has been laid
        // out, so getChildAt(0) below is not null.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("猫碗", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("E9302", ((MallOrderAppraiseBean.DataBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getContent());
    }
}
