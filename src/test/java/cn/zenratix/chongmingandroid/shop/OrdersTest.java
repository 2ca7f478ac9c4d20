/*
 * Covers the my-orders list and an order's detail screen against the test backend. Orders are
 * built with OrderData.order for a signed-in user and item, and status changes are read back from
 * the same order objects the server updates. Dialog actions follow a fixed sequence: tap the row's
 * button, idle the main looper so the dialog is shown, then tap its button through
 * OrderData.inDialog. Detail screens are reached either by tapping an item row, which starts an
 * intent carrying the tid, or by routing there directly with tid and, where needed, oid extras.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.ApplyAppraiseActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallOrderDetailActivity;
import cn.zenratix.chongmingandroid.shop.activity.MineOrderActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** My orders: the list, cancelling an unpaid order, confirming a received one, an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void emptyMall() {
        MallData.clear();
    }

    @Test
    public void anUnpaidOrderIsCancelledAndASentOneReceived() {
        JsonObject user = TestBackend.signIn("13800001011", "buyer");
        JsonObject sent = OrderData.sent(OrderData.order(user, MallData.item("猫抓板", 3900, 0, 0), "WAIT_BUYER_PAY"));
        JsonObject unpaid = OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_BUYER_PAY");
        MineOrderActivity orders = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_ORDER));
        RecyclerView list = orders.findViewById(R.id.rvOrder);
        // Waits for two rows, with the second having bound its tvGoUse; the unpaid order made last
        // is expected at row 0 and the sent one at row 1.
        TestBackend.await(() -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.tvGoUse) != null);

        // Row 0's cancel button opens a confirmation dialog, which idling the looper brings up.
        Screens.tap(list.getChildAt(0).findViewById(R.id.tvCancel));
        ShadowLooper.idleMainLooper();
        // In this dialog tvCancel is the confirming button, since the order then moves to
        // TRADE_CLOSED.
        Screens.tap(OrderData.inDialog(orders, R.id.tvCancel));
        TestBackend.await(() -> "TRADE_CLOSED".equals(unpaid.get("status").getAsString()));
        // The row's status label must follow the server's change and show the closed label.
        TestBackend.await(() -> "已关闭".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText()));

        // Row 1's tvGoUse confirms receipt of the sent order through the same kind of dialog,
        // which moves it to TRADE_SUCCESS.
        Screens.tap(list.getChildAt(1).findViewById(R.id.tvGoUse));
        ShadowLooper.idleMainLooper();
        Screens.tap(OrderData.inDialog(orders, R.id.tvCancel));
        TestBackend.await(() -> "TRADE_SUCCESS".equals(sent.get("status").getAsString()));

        // the cancelled order's detail tells why it closed
        TestBackend.await(() -> ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvItem)).getChildCount() > 0);
        // Tapping the first item of the closed order's nested list starts its detail; the started
        // intent is checked for the unpaid order's tid before it is run.
        Screens.tap(((RecyclerView) list.getChildAt(0).findViewById(R.id.rvItem)).getChildAt(0));
        Intent opened = Screens.awaitStarted();
        assertEquals(unpaid.get("tid").getAsString(), opened.getStringExtra("tid"));
        MallOrderDetailActivity detail = Screens.start(opened);
        // The detail must show both the closed heading and the cancelled reason.
        TestBackend.await(() -> OrderData.allTexts(detail.getWindow().getDecorView()).contains("订单已关闭"));
        assertTrue(OrderData.allTexts(detail.getWindow().getDecorView()).contains("订单已取消"));
    }

    @Test
    public void anOrdersDetailShowsWhereItGoesAndWhatItHolds() {
        JsonObject user = TestBackend.signIn("13800001012", "buyer");
        JsonObject order = OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_SELLER_SEND_GOODS");
        MineOrderActivity orders = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_ORDER));
        RecyclerView list = orders.findViewById(R.id.rvOrder);
        // With only one order, the nested item list is looked up anywhere in the order list; its
        // first child is the row to tap.
        TestBackend.await(() -> list.findViewById(R.id.rvItem) != null && ((RecyclerView) list.findViewById(R.id.rvItem)).getChildCount() > 0);

        Screens.tap(((RecyclerView) list.findViewById(R.id.rvItem)).getChildAt(0));
        Intent opened = Screens.awaitStarted();
        assertEquals(order.get("tid").getAsString(), opened.getStringExtra("tid"));
        MallOrderDetailActivity detail = Screens.start(opened);
        TestBackend.await(() -> OrderData.allTexts(detail.getWindow().getDecorView()).contains("猫砂"));
        assertTrue(OrderData.allTexts(detail.getWindow().getDecorView()).contains("王小明"));
        // The copy button next to the order id reports success with an immediate toast, with no
        // server call awaited.
        Screens.tap(detail.findViewById(R.id.tv_order_detail_copy_orderid));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidOrdersDetailOffersNoRefund() {
        JsonObject user = TestBackend.signIn("13800001014", "buyer");
        JsonObject order = OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_BUYER_PAY");
        MallOrderDetailActivity detail = Screens.start(Screens.route(IntentConstant.ACTIVITY_ORDER_DETAIL)
                .putExtra("tid", order.get("tid").getAsString()));
        TestBackend.await(() -> OrderData.allTexts(detail.getWindow().getDecorView()).contains("猫砂"));
        // For a WAIT_BUYER_PAY order this line view may exist in the layout but must not be shown.
        assertFalse(detail.findViewById(R.id.tv_mall_product_list_item_status).isShown());
    }

    @Test
    public void theListReloadedAfterAReviewStillShowsTheMoreGoodsSection() {
        JsonObject user = TestBackend.signIn("13800001013", "buyer");
        JsonObject order = OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "TRADE_SUCCESS");
        MineOrderActivity orders = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_ORDER));
        RecyclerView list = orders.findViewById(R.id.rvOrder);
        // Waits for both the write-review action and the more-goods section, so the later check
        // compares against a list that first had both.
        TestBackend.await(() -> OrderData.allTexts(list).contains("写评价") && OrderData.allTexts(list).contains("更多好物"));

        // The review screen is routed to directly; the order list stays behind it and is expected
        // to reload by itself once the review succeeds.
        ApplyAppraiseActivity review = Screens.start(Screens.route(IntentConstant.ACTIVITY_APPLY_APPRAISE)
                .putExtra("tid", order.get("tid").getAsString()).putExtra("isShowStar", true));
        TestBackend.await(() -> review.findViewById(R.id.etContent) != null);
        ((EditText) review.findViewById(R.id.etContent)).setText("很好用");
        Screens.tap(review.findViewById(R.id.ivStar4));
        Screens.tap(review.findViewById(R.id.tvCommit));
        TestBackend.await(() -> "评价成功!".equals(ShadowToast.getTextOfLatestToast()));

        // the review reloads the order list: the order is reviewed and the more-goods section follows it again
        TestBackend.await(() -> OrderData.allTexts(list).contains("查看评价"));
        // This is checked only after the reviewed label appears, so the section is looked for in
        // the reloaded list and not in the first one.
        assertTrue(OrderData.allTexts(list).contains("更多好物"));
    }

    @Test
    public void aSpecialGoodsOrdersDetailOffersNoRefundOnAnyLine() {
        JsonObject user = TestBackend.signIn("13800001015", "buyer");
        JsonObject order = OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_SELLER_SEND_GOODS");
        // Two lines replace the order's single line; single quotes are swapped for double ones so
        // that JsonParser reads standard JSON.
        order.add("lines", JsonParser.parseString(("[{'itemId':0,'skuId':0,'num':1,'title':'猫砂','price':2500,'imageUrl':''},"
                + "{'itemId':0,'skuId':0,'num':1,'title':'猫粮','price':9900,'imageUrl':''}]").replace('\'', '"')));
        // The special flag is set on the server's order object before the detail loads, so the
        // screen sees it along with the lines.
        order.addProperty("special", true);
        String tid = order.get("tid").getAsString();
        // oid is formed as the tid plus -0, the same way the refund tests name an order's first
        // line.
        MallOrderDetailActivity detail = Screens.start(Screens.route(IntentConstant.ACTIVITY_ORDER_DETAIL)
                .putExtra("tid", tid).putExtra("oid", tid + "-0"));
        View decor = detail.getWindow().getDecorView();
        TestBackend.await(() -> OrderData.allTexts(decor).contains("猫粮"));
        // the refund condition hides the refund buttons 200 ms after it comes
        TestBackend.awaitNoCallRunning();
        // Idling 300 ms covers the 200 ms delay with time to spare, so the buttons are already
        // hidden when checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // find returns null only when no line still shows its status view.
        assertNull(Screens.find(decor, v -> v.getId() == R.id.tv_mall_product_list_item_status && v.isShown()));
    }
}
