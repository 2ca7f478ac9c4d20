/*
 * Robolectric tests that drive the shop's coupon screens against TestBackend's store. Each test
 * signs a user in, seeds items and coupons through MallData, starts a screen with Screens, and
 * waits with TestBackend.await for loaded data to reach the views. It then taps and asserts on
 * views, toasts, launched intents or store rows. Popups are found through Robolectric's record of
 * the latest PopupWindow, so popup() has to be read after the tap that opens one.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MallPreferentialActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallProductDetailActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallSearchCouponActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Coupons: taking one on a product's page, the products a coupon is good for, choosing a specification. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * JUnit runs this before every test, so each test seeds its own rows on top of what
     * MallData.clear() leaves rather than on an earlier test's data.
     */
    @Before
    public void emptyMall() {
        MallData.clear();
    }

    /**
     * Robolectric keeps the most recently shown PopupWindow on the application's shadow, so a
     * popup opened later replaces the one returned here.
     */
    private static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The first cart row whose userId equals the user's id; the specification test expects null
     * from it when the user has no row.
     */
    private static JsonObject cartLine(JsonObject user) {
        return TestBackend.server().store().table("cart").first(l -> l.get("userId").equals(user.get("id")));
    }

    /**
     * Amounts are in hundredths: the 10000 item reaches the coupon's 9900 threshold, and 10000
     * minus the 2000 value leaves 8000. The buy tip must therefore show 80 after the coupon; the
     * regex's dot matches the one character before 80.
     */
    @Test
    public void aTakenCouponLowersThePriceAndCannotBeTakenAgain() {
        JsonObject user = TestBackend.signIn("13800000951", "saver");
        JsonObject item = MallData.item("猫粮", 10000, 0, 0);
        JsonObject coupon = MallData.add("mallCoupons", "{'itemId':" + item.get("id") + ",'title':'满99减20','value':2000,"
                + "'thresholdAmount':9900,'preferentialMode':1}");
        MallProductDetailActivity detail = Screens.start(Screens.route(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                .putExtra("productItemId", item.get("id").getAsLong()));
        TextView buyTip = detail.findViewById(R.id.tv_product_detail_buy_tip);
        TestBackend.await(() -> buyTip.getText().toString().matches("券后.80起"));

        // Tapping the coupon row opens the popup whose list is read next; the list fills later,
        // hence the wait before its first child is used.
        Screens.tap(detail.findViewById(R.id.rl_product_detail_coupon));
        ListView coupons = popup().getContentView().findViewById(R.id.cp_coupon_list);
        TestBackend.await(() -> coupons.getChildCount() > 0);
        Screens.tap(coupons.getChildAt(0).findViewById(R.id.cp_confirm_btn));
        // The userCoupons row proves the first tap reached the backend before the second tap is
        // tried.
        TestBackend.await(() -> TestBackend.server().store().table("userCoupons").first(c -> c.get("userId").equals(user.get("id"))) != null);

        // the page asks for the product again: the popup's coupon is taken now, a tap takes nothing more
        TestBackend.await(() -> coupons.getChildCount() > 0 && "已领取".contentEquals(((TextView) coupons.getChildAt(0)
                .findViewById(R.id.cp_confirm_btn)).getText()));
        Screens.tap(coupons.getChildAt(0).findViewById(R.id.cp_confirm_btn));
        // Idling runs the main-thread work the second tap posted before the rows are counted;
        // exactly one row for this coupon shows that tap took nothing more.
        ShadowLooper.idleMainLooper();
        assertEquals(1, TestBackend.server().store().table("userCoupons").where(c -> c.get("couponId").equals(coupon.get("id"))).size());
    }

    /**
     * The unrelated leash is seeded too, so the cart row's itemId has to match the coupon's
     * product and not merely some listed item.
     */
    @Test
    public void aCouponsProductsAreAddedToTheCartFromItsList() {
        JsonObject user = TestBackend.signIn("13800000952", "saver");
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "CAT");
        JsonObject good = MallData.item("猫条", 1500, 0, 0);
        MallData.item("狗绳", 2500, 0, 0);
        JsonObject coupon = MallData.add("mallCoupons", "{'itemId':" + good.get("id") + ",'title':'猫条券','value':300,"
                + "'thresholdAmount':0,'preferentialMode':1}");

        MallSearchCouponActivity screen = Screens.start(Screens.route(IntentConstant.ACTIVITY_SEARCH_COUPON)
                .putExtra("couponId", coupon.get("id").getAsInt()));
        RecyclerView list = screen.findViewById(R.id.rvContent);
        TestBackend.await(() -> list.findViewById(R.id.ivAddCart) != null);
        Screens.tap(list.findViewById(R.id.ivAddCart));
        // Adding from the list opens a popup; the test confirms it with the centre bottom button.
        TestBackend.await(() -> popup() != null && popup().isShowing());
        Screens.tap(popup().getContentView().findViewById(R.id.gd_bottom_btn_center));

        TestBackend.await(() -> cartLine(user) != null);
        assertEquals(good.get("id"), cartLine(user).get("itemId"));
        // Tapping back after the add must leave the activity finishing.
        Screens.tap(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }

    /**
     * The two SKUs differ only in size, S or M, so a choice is needed. Confirming the sheet
     * without one must raise a toast naming the property key and write no cart row.
     */
    @Test
    public void aProductWithSpecificationsAsksForOneBeforeAddingToTheCart() {
        JsonObject user = TestBackend.signIn("13800000953", "picky");
        JsonObject item = MallData.item("猫衣", 3900, 0, 0);
        // The skus array and each SKU's propertiesNameJson are set on the object MallData.item
        // returned, after it was created; the detail page's later load is expected to see them.
        item.add("skus", JsonParser.parseString("[{'skuId':71,'quantity':2,'price':3900},{'skuId':72,'quantity':3,'price':4200}]"));
        item.getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("propertiesNameJson", "[{\"k\":\"尺码\",\"v\":\"S\"}]");
        item.getAsJsonArray("skus").get(1).getAsJsonObject().addProperty("propertiesNameJson", "[{\"k\":\"尺码\",\"v\":\"M\"}]");
        MallProductDetailActivity detail = Screens.start(Screens.route(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                .putExtra("productItemId", item.get("id").getAsLong()));
        TestBackend.await(() -> "猫衣".contentEquals(((TextView) detail.findViewById(R.id.tv_header_product_detail_title)).getText()));

        Screens.tap(detail.findViewById(R.id.ll_product_detail_add_cart));
        Screens.tap(popup().getContentView().findViewById(R.id.gd_bottom_btn_center));
        // The toast is raised through main-thread work, so idling first makes ShadowToast's latest
        // toast the one this tap produced.
        ShadowLooper.idleMainLooper();
        assertEquals("请选择 尺码", ShadowToast.getTextOfLatestToast());
        assertNull(cartLine(user));
    }

    /**
     * For a preferentialMode 2 coupon, the value 85 is read as a rate in tenths: 85 / 10 gives the
     * 8.5 shown before 折, both in the list and in the next screen's title.
     */
    @Test
    public void aDiscountCouponForTheCartShowsItsRateToTheTenth() {
        JsonObject user = TestBackend.signIn("13800000954", "saver");
        JsonObject item = MallData.item("猫粮", 10000, 0, 0);
        // The cart holds one selected line of the 10000 item for the discount screen to work with.
        MallData.add("cart", "{'userId':" + user.get("id") + ",'itemId':" + item.get("id") + ",'title':'猫粮','price':10000,"
                + "'skuId':0,'num':1,'imageUrl':'','alias':'','propertiesNameJson':'','selected':true}");
        MallData.add("mallCoupons", "{'itemId':0,'title':'折扣券','value':85,'thresholdAmount':0,'preferentialMode':2}");

        MallPreferentialActivity discounts = Screens.start(Screens.route(IntentConstant.ACTIVITY_COUPON_PREFER));
        RecyclerView list = discounts.findViewById(R.id.rvContent);
        TestBackend.await(() -> Screens.shownTexts(list).contains("折扣券"));
        assertEquals("8.5折", ((TextView) list.findViewById(R.id.tvPrice)).getText().toString());
        Screens.tap(list.findViewById(R.id.llPreferential));
        // awaitStarted returns the intent the tap launched; its headViewTitle extra must carry the
        // same rate text.
        assertEquals("8.5折", Screens.awaitStarted().getStringExtra("headViewTitle"));
    }
}
