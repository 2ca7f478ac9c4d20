/*
 * Robolectric tests of the shopping cart screen against the test backend. Cart rows are written
 * straight into its store, the screen is opened and left to settle, and taps then change a count,
 * delete lines, clear sold-out goods, check out or unchoose a line. The tests read back the very
 * row objects they inserted, so changes made by the backend show in them. Delayed discount
 * requests are pushed along by advancing the main looper a second at a time.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MallPreferentialActivity;
import cn.zenratix.chongmingandroid.shop.activity.MineShoppingCartActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The cart: numbers, checkout, and the coupons its goods can use. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void emptyMall() {
        // Clearing before each test keeps the empty and size checks on the cart table down to what
        // that test added.
        MallData.clear();
    }

    /**
     * Each line starts at one piece, selected and with sku 0, then takes the user's id and the
     * item's id, title and price, so it matches the item the cart screen shows.
     */
    private static JsonObject inCart(JsonObject user, JsonObject item) {
        JsonObject line = MallData.add("cart", "{'skuId':0,'num':1,'imageUrl':'','alias':'','propertiesNameJson':'','selected':true}");
        line.add("userId", user.get("id"));
        line.add("itemId", item.get("id"));
        line.add("title", item.get("title"));
        line.add("price", item.get("price"));
        return line;
    }

    private static MineShoppingCartActivity cart() {
        MineShoppingCartActivity cart = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_SHOPPING_CART));
        // llAdd exists only once a cart row has been bound.
        TestBackend.await(() -> cart.findViewById(R.id.llAdd) != null);
        // the screen asks for the cart more than once: its row is bound again when a later answer comes
        TestBackend.awaitNoCallRunning();
        // After the last call, this runs the UI work that was posted, so that the rows and the
        // toolbar are final before the tapping starts.
        ShadowLooper.idleMainLooper();
        return cart;
    }

    @Test
    public void aLineIsCountedUpAndCheckedOutAtTheShop() {
        JsonObject user = TestBackend.signIn("13800001001", "buyer");
        JsonObject line = inCart(user, MallData.item("猫砂", 2500, 0, 0));
        MineShoppingCartActivity cart = cart();

        Screens.tap(cart.findViewById(R.id.llAdd));
        // The count is read from the inserted row, which the backend updates when the add is
        // tapped.
        TestBackend.await(() -> line.get("num").getAsInt() == 2);
        Screens.tap(cart.findViewById(R.id.tvGoPay));

        Intent shop = Screens.awaitStarted();
        // The shop page's URL carries the new order's number.
        assertTrue(shop.getStringExtra("url").contains("order_no=E"));
        JsonObject order = TestBackend.server().store().table("orders").first(o -> o.get("userId").equals(user.get("id")));
        // The order's first line keeps the count of 2 that was set before checkout.
        assertEquals(2, order.getAsJsonArray("lines").get(0).getAsJsonObject().get("num").getAsInt());
    }

    @Test
    public void aNumberStaysBetweenOneAndTheStock() {
        JsonObject user = TestBackend.signIn("13800001002", "buyer");
        JsonObject item = MallData.item("猫砂", 2500, 0, 0);
        // A stock of 1 while the line holds one piece means both minus and plus are refused.
        item.addProperty("quantity", 1);
        JsonObject line = inCart(user, item);
        MineShoppingCartActivity cart = cart();

        Screens.tap(cart.findViewById(R.id.llMinus));
        assertEquals("最少要选择一件哦", ShadowToast.getTextOfLatestToast());
        Screens.tap(cart.findViewById(R.id.llAdd));
        assertEquals("超出库存啦", ShadowToast.getTextOfLatestToast());
        // Neither refused tap changed the stored count.
        assertEquals(1, line.get("num").getAsInt());

        // the toolbar's 管理 shows the delete, which takes the chosen line out of the cart
        Screens.tap(cart.findViewById(R.id.tv_toolbar_menu));
        assertTrue(cart.findViewById(R.id.tvAllDelete).isShown());
        Screens.tap(cart.findViewById(R.id.tvAllDelete));
        // The confirm dialog is posted, so the looper is idled before its button is looked up.
        ShadowLooper.idleMainLooper();
        Screens.tap(OrderData.inDialog(cart, R.id.tv_confirm));
        TestBackend.await(() -> TestBackend.server().store().table("cart").all().isEmpty());

        Screens.tap(cart.findViewById(R.id.rl_toolbar_back));
        // The toolbar's back button finishes the screen.
        assertTrue(cart.isFinishing());
    }

    @Test
    public void clearingTheSoldOutGoodsTakesOnlyThemOutOfTheCart() {
        JsonObject user = TestBackend.signIn("13800001005", "buyer");
        JsonObject kept = inCart(user, MallData.item("猫砂", 2500, 0, 0));
        JsonObject soldOut = MallData.item("猫粮", 3000, 0, 0);
        // A quantity of 0 makes this item the sold-out one that the clear button must remove.
        soldOut.addProperty("quantity", 0);
        inCart(user, soldOut);
        MineShoppingCartActivity cart = cart();

        Screens.tap(cart.findViewById(R.id.btnClear));
        ShadowLooper.idleMainLooper();
        Screens.tap(OrderData.inDialog(cart, R.id.tv_confirm));
        TestBackend.await(() -> TestBackend.server().store().table("cart").all().size() == 1);
        // Only the line with stock is left.
        assertEquals(kept, TestBackend.server().store().table("cart").all().get(0));
    }

    @Test
    public void theCartShowsMoreGoodsLikeItsFirstLine() {
        JsonObject user = TestBackend.signIn("13800001006", "buyer");
        inCart(user, MallData.item("猫砂", 2500, 0, 7));
        // This second item is never put in the cart, yet it is expected among the goods shown in
        // rvCards; it shares the last argument 7 with the carted item.
        MallData.item("猫抓板", 3000, 0, 7);
        MineShoppingCartActivity cart = cart();

        TestBackend.await(() -> Screens.shownTexts(cart.findViewById(R.id.rvCards)).contains("猫抓板"));
    }

    @Test
    public void deletingTheLastLineLeavesNothingToPay() {
        JsonObject user = TestBackend.signIn("13800001004", "buyer");
        inCart(user, MallData.item("猫砂", 2500, 0, 0));
        MineShoppingCartActivity cart = cart();
        TextView total = cart.findViewById(R.id.tvMoney);
        // the total is counted when the discounts come, a second after the cart shows
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // One piece at price 2500 is shown as ¥25.
            return "¥25".contentEquals(total.getText());
        });

        Screens.tap(cart.findViewById(R.id.tv_toolbar_menu));
        Screens.tap(cart.findViewById(R.id.tvAllDelete));
        ShadowLooper.idleMainLooper();
        Screens.tap(OrderData.inDialog(cart, R.id.tv_confirm));
        TestBackend.await(() -> TestBackend.server().store().table("cart").all().isEmpty());
        // Deleting triggers more calls, and the discount request is a second late, so the test
        // waits, advances a second, waits again and idles until the total is bound again.
        TestBackend.awaitNoCallRunning();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.awaitNoCallRunning();
        ShadowLooper.idleMainLooper();

        assertEquals("¥0", total.getText().toString());
    }

    @Test
    public void aTakenCouponThatTheChosenGoodsReachLowersTheCart() {
        JsonObject user = TestBackend.signIn("13800001003", "saver");
        JsonObject item = MallData.item("猫粮", 10000, 0, 0);
        inCart(user, item);
        // The cart holds an item at price 10000, which reaches this coupon's threshold of 9900, so
        // its value of 2000 shows as 【优惠20.
        JsonObject coupon = MallData.add("mallCoupons", "{'itemId':0,'title':'满99减20','value':2000,'thresholdAmount':9900,'preferentialMode':1}");
        MallData.add("mallCoupons", "{'itemId':0,'title':'满50减5','value':500,'thresholdAmount':5000,'preferentialMode':1}");
        // Only the first coupon is given to the user, so the discount list shows one taken (已领取)
        // and one still to take (立即领取).
        MallData.add("userCoupons", "{'userId':" + user.get("id") + ",'couponId':" + coupon.get("id") + "}");

        MallPreferentialActivity discounts = Screens.start(Screens.route(IntentConstant.ACTIVITY_COUPON_PREFER));
        RecyclerView list = discounts.findViewById(R.id.rvContent);
        TestBackend.await(() -> Screens.shownTexts(list).contains("已领取") && Screens.shownTexts(list).contains("立即领取"));

        MineShoppingCartActivity cart = cart();
        // the cart asks for its discounts a second after it shows
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return ((TextView) cart.findViewById(R.id.tvCouponTitle)).getText().toString().startsWith("【优惠20");
        });

        // the line unchosen, the coupon is no longer met: its row and the discount are gone with their texts;
        // online and outside 管理 no refresh or delete shows, nor the list footer's failure
        Screens.tap(cart.findViewById(R.id.rvCards).findViewById(R.id.llSelect));
        // With the only line unchosen, the chosen total falls below 9900, and the title drops to
        // 【优惠0.
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return ((TextView) cart.findViewById(R.id.tvCouponTitle)).getText().toString().startsWith("【优惠0");
        });
        List<String> shown = Screens.shownTexts(cart.getWindow().getDecorView());
        // The assertion message lists every text shown on the screen, so a failure names the stray
        // text.
        assertTrue(shown.toString(), shown.stream().noneMatch(text -> text.startsWith("【优惠") || text.startsWith("优惠 ¥")
                || text.equals("刷新") || text.equals("删除") || text.equals("加载失败，请刷新重试")));
    }
}
