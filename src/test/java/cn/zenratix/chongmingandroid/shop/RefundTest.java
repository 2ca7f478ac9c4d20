/*
 * Walks the refund flow that starts at an order's detail. refundForm opens the detail by tid and
 * first-line oid, taps the view with the refund text, picks a kind on ApplyRefundActivity and
 * returns the RefundActivity that the kind starts. Tests then choose a reason from a dialog list
 * and submit, which lands on the refund progress screen, and check the stored refunds row and that
 * screen's texts. Other cases cover a typed count, a missing reason, withdrawing a refund, and a
 * receipt confirmation that the server refuses.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.ApplyRefundActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallOrderDetailActivity;
import cn.zenratix.chongmingandroid.shop.activity.MineRefundOrderActivity;
import cn.zenratix.chongmingandroid.shop.activity.RefundActivity;
import cn.zenratix.chongmingandroid.shop.activity.RefundDetailActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.ClipboardUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Refunds: asking for one from an order's goods, following it, withdrawing it. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @Before
    public void emptyMall() {
        MallData.clear();
    }

    /** The refund form of a received order's goods, reached from the order's detail. */
    private static RefundActivity refundForm(JsonObject order) {
        // rlMoneyAndGoods picks the return-and-refund kind, which is used unless a test asks for
        // another.
        return refundForm(order, R.id.rlMoneyAndGoods);
    }

    /** The refund form of the kind (refund only, or return and refund) that the view picks. */
    private static RefundActivity refundForm(JsonObject order, int kindId) {
        // oid is the tid plus -0, naming the order's first line.
        MallOrderDetailActivity detail = Screens.start(Screens.route(IntentConstant.ACTIVITY_ORDER_DETAIL)
                .putExtra("tid", order.get("tid").getAsString()).putExtra("oid", order.get("tid").getAsString() + "-0"));
        View decor = detail.getWindow().getDecorView();
        // The refund entry is found by its text, so the wait ends once the detail has loaded a
        // view carrying it.
        TestBackend.await(() -> OrderData.withText(decor, "退款") != null);
        Screens.tap(OrderData.withText(decor, "退款"));
        ApplyRefundActivity kind = Screens.start(Screens.awaitStarted());
        // The kind views become visible only after the screen loads, so the tap waits for the
        // chosen one.
        TestBackend.await(() -> kind.findViewById(kindId).getVisibility() == View.VISIBLE);
        Screens.tap(kind.findViewById(kindId));
        // The started form is run and returned, so callers receive a screen that is ready for
        // input.
        return Screens.start(Screens.awaitStarted());
    }

    @Test
    public void aRefundIsAskedForAndWithdrawn() {
        JsonObject user = TestBackend.signIn("13800001041", "buyer");
        JsonObject order = OrderData.sent(OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_BUYER_PAY"));
        RefundActivity form = refundForm(order);

        Screens.tap(form.findViewById(R.id.rlRefundReason));
        // Idling shows the reason dialog, and the first row of its list is picked.
        ShadowLooper.idleMainLooper();
        Screens.tap(((RecyclerView) OrderData.inDialog(form, R.id.rvContent)).getChildAt(0));
        Screens.tap(form.findViewById(R.id.tvCommit));

        RefundDetailActivity progress = Screens.start(Screens.awaitStarted());
        JsonObject refund = TestBackend.server().store().table("refunds").first(r -> r.get("tid").equals(order.get("tid")));
        // 25.00 is the item price of 2500 in hundredths, for the single unit ordered.
        assertEquals("25.00", refund.get("refundFee").getAsString());
        // The reason is stored as a number; the first row of this kind's reason list yields 58.
        assertEquals(58, refund.get("reason").getAsInt());
        TestBackend.await(() -> "等待处理".contentEquals(((TextView) progress.findViewById(R.id.tvStatus)).getText()));
        Screens.tap(progress.findViewById(R.id.ivCopyRefundNumber));
        // The copy button puts the refund's id on the clipboard, which is read back through
        // ClipboardUtils.
        assertEquals(refund.get("id").getAsString(), ClipboardUtils.paste(progress));

        Screens.tap(progress.findViewById(R.id.tvWrite));
        // tvWrite opens the withdraw dialog, whose tvCancel confirms the withdrawal, and the
        // server then closes the refund.
        ShadowLooper.idleMainLooper();
        Screens.tap(OrderData.inDialog(progress, R.id.tvCancel));
        TestBackend.await(() -> "CLOSED".equals(refund.get("status").getAsString()));
    }

    @Test
    public void aTypedCountSetsTheAmountAsked() {
        JsonObject user = TestBackend.signIn("13800001043", "buyer");
        JsonObject order = OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_BUYER_PAY");
        // The order gets 2 units before it is sent, and the form is given 1, so the fee asked is 1
        // × 2500 = 25.00 rather than 50.00.
        order.addProperty("num", 2);
        RefundActivity form = refundForm(OrderData.sent(order));

        ((EditText) form.findViewById(R.id.etNumber)).setText("1");
        Screens.tap(form.findViewById(R.id.rlRefundReason));
        ShadowLooper.idleMainLooper();
        Screens.tap(((RecyclerView) OrderData.inDialog(form, R.id.rvContent)).getChildAt(0));
        Screens.tap(form.findViewById(R.id.tvCommit));

        Screens.start(Screens.awaitStarted());
        JsonObject refund = TestBackend.server().store().table("refunds").first(r -> r.get("tid").equals(order.get("tid")));
        assertEquals("25.00", refund.get("refundFee").getAsString());
    }

    @Test
    public void theReasonOfARefundForGoodsNotReceivedShowsOnItsProgress() {
        JsonObject user = TestBackend.signIn("13800001043", "buyer");
        JsonObject order = OrderData.sent(OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_BUYER_PAY"));
        RefundActivity form = refundForm(order, R.id.rlMoney);

        Screens.tap(form.findViewById(R.id.rlRefundReason));
        ShadowLooper.idleMainLooper();
        // Tapping tv_second and idling changes the dialog's reason list, whose row 1 is checked by
        // name before it is picked.
        Screens.tap(OrderData.inDialog(form, R.id.tv_second));
        ShadowLooper.idleMainLooper();
        View reason = ((RecyclerView) OrderData.inDialog(form, R.id.rvContent)).getChildAt(1);
        assertEquals("少货/空包裹", ((TextView) reason.findViewById(R.id.tvName)).getText().toString());
        Screens.tap(reason);
        Screens.tap(form.findViewById(R.id.tvCommit));

        RefundDetailActivity progress = Screens.start(Screens.awaitStarted());
        // The chosen row is stored as reason 53, and the progress screen shows the same name.
        assertEquals(53, TestBackend.server().store().table("refunds").first(r -> r.get("tid").equals(order.get("tid"))).get("reason").getAsInt());
        TestBackend.await(() -> "等待处理".contentEquals(((TextView) progress.findViewById(R.id.tvStatus)).getText()));
        assertEquals("少货/空包裹", ((TextView) progress.findViewById(R.id.tvRefundReason)).getText().toString());
    }

    @Test
    public void aRefundNeedsAReason() {
        JsonObject user = TestBackend.signIn("13800001042", "buyer");
        RefundActivity form = refundForm(OrderData.sent(OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_BUYER_PAY")));

        Screens.tap(form.findViewById(R.id.tvCommit));
        // With no reason chosen, the form answers the submit with this toast and opens no progress
        // screen.
        assertEquals("请先选择退款原因", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReceiptTheServerRefusesIsNotShownAsConfirmed() {
        JsonObject user = TestBackend.signIn("13800001044", "buyer");
        JsonObject order = OrderData.sent(OrderData.order(user, MallData.item("猫砂", 2500, 0, 0), "WAIT_BUYER_PAY"));
        String tid = order.get("tid").getAsString();
        // A refund row waiting on the seller, for the order's first line, makes the order appear
        // in the refund list with a receipt button.
        MallData.add("refunds", "{'userId':" + user.get("id") + ",'tid':'" + tid + "','oid':'" + tid + "-0','status':'WAIT_SELLER_AGREE'}");
        MineRefundOrderActivity refunds = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_ORDER_REFUND));
        RecyclerView list = refunds.findViewById(R.id.rvContent);
        TestBackend.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tvGoUse) != null);

        // the trade was received meanwhile (elsewhere): the server refuses the confirmation
        order.addProperty("status", "TRADE_SUCCESS");
        Screens.tap(list.getChildAt(0).findViewById(R.id.tvGoUse));
        ShadowLooper.idleMainLooper();
        Screens.tap(OrderData.inDialog(refunds, R.id.tvCancel));
        // idleFor lets delayed work run; waiting for no running call then ensures the refused
        // request has answered before the last idle delivers its result.
        TestBackend.idleFor(300);
        TestBackend.awaitNoCallRunning();
        ShadowLooper.idleMainLooper();
        // No success toast may appear, and the button must keep its confirm-receipt label.
        assertNotEquals("订单确认成功", ShadowToast.getTextOfLatestToast());
        assertEquals("确认收货", ((TextView) list.getChildAt(0).findViewById(R.id.tvGoUse)).getText().toString());
    }
}
