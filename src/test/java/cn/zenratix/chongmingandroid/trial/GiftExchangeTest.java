/*
 * Each test signs in a new user and gives the user row 250 points, then inserts a gift with a
 * given stock. It opens the exchange screen with the data extra the H5 mall passes, and posts an
 * address over EventBus as the address list does. The assertions read the user and gift objects
 * after the exchange and expect the backend's changes there. So these objects are the live rows
 * the backend updates, not copies.
 */
package cn.zenratix.chongmingandroid.trial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.AddressBean;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.trial.event.TrialAddressEvent;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

/** Points for gifts: the H5 points mall opens the exchange with the gift it chose. */
@RunWith(RobolectricTestRunner.class)
public class GiftExchangeTest {

    /**
     * Static, so it keeps counting across tests in the JVM: the first sign-in uses 13522000001,
     * the next 13522000002.
     */
    private static int phones;

    private JsonObject user;

    @Before
    public void signIn() {
        user = TestBackend.signIn("1352200" + String.format("%04d", ++phones), "collector");
        // Set on the live user row, so the exchange screen loads 250 points.
        user.addProperty("userScore", 250);
    }

    private static Activity exchange(JsonObject gift) {
        // The id comes from the inserted row; giftValue 100 is the per-gift cost the screen
        // computes with.
        return Screens.start(Screens.route(IntentConstant.ACTIVITY_EXCHANGE_GIFT).putExtra("data", "{'id':" + gift.get("id")
                + ",'giftValue':100,'giftName':'猫抓板','picture':'','sellPoint':'耐抓'}"));
    }

    private static JsonObject gift(int stock) {
        // The returned object is the stored row, so its stock can be read after the exchange.
        return TestBackend.server().store().table("gifts").insert(JsonParser.parseString(
                "{'giftName':'猫抓板','giftValue':100,'picture':'','stock':" + stock + "}").getAsJsonObject());
    }

    private static void chooseAddress() {
        // the address list posts the chosen address
        EventBus.getDefault().post(new TrialAddressEvent(new Gson().fromJson("{'userName':'王五','tel':'13700001111',"
                + "'province':'广东','city':'广州','county':'天河','addressDetail':'体育西路3号'}", AddressBean.DataBean.class)));
    }

    @Test
    public void pointsBuyGiftsSentToTheChosenAddress() {
        JsonObject gift = gift(5);
        Activity exchange = exchange(gift);
        TextView points = exchange.findViewById(R.id.tvIntegral);
        // Waits for the points to load before any tap depends on them.
        TestBackend.await(() -> "250".contentEquals(points.getText()));
        // With no address chosen yet, the commit is refused with a toast.
        Screens.tap(exchange.findViewById(R.id.tvCommit));
        assertEquals("请填写收货信息", ShadowToast.getTextOfLatestToast());

        chooseAddress();
        // Starting from 1, the first tap makes 2, costing 200 of 250. The second would make 3 at
        // 300, so it is refused with the toast below and the total stays 200.
        Screens.tap(exchange.findViewById(R.id.ivAdd));
        Screens.tap(exchange.findViewById(R.id.ivAdd));
        assertEquals("超出可兑换数量啦", ShadowToast.getTextOfLatestToast());
        assertEquals("200", ((TextView) exchange.findViewById(R.id.tvAllIntegral)).getText().toString());
        Screens.tap(exchange.findViewById(R.id.tvCommit));

        // The result screen is started by the app after the backend answers.
        Activity done = Screens.start(Screens.awaitStarted());
        TextView count = done.findViewById(R.id.tvExchangeNum);
        TestBackend.await(() -> "2".contentEquals(count.getText()));
        assertEquals("200", ((TextView) done.findViewById(R.id.tvExchangeIntegral)).getText().toString());
        // 250 − 2 × 100 = 50 points left.
        assertEquals(50, user.get("userScore").getAsInt());
        // 5 − 2 = 3 in stock.
        assertEquals(3, gift.get("stock").getAsInt());
    }

    @Test
    public void aGiftOutOfStockIsRefused() {
        // Stock 0: the backend refuses any exchange.
        JsonObject gift = gift(0);
        Activity exchange = exchange(gift);
        TestBackend.await(() -> "250".contentEquals(((TextView) exchange.findViewById(R.id.tvIntegral)).getText()));
        chooseAddress();
        Screens.tap(exchange.findViewById(R.id.tvCommit));
        // Awaited, since the refusal arrives in the network answer, not at the tap.
        TestBackend.await(() -> "礼品库存不足！".equals(ShadowToast.getTextOfLatestToast()));
        // The refused exchange leaves the user's points as they were.
        assertEquals(250, user.get("userScore").getAsInt());
    }
}
