/*
 * Drives the my-coupons screen against the test backend. Each test clears the mall store, signs a
 * user in, seeds mall coupons and links each one to the user through a userCoupons row, then
 * starts the screen by route and waits for its texts. Coupons sit on ViewPager pages by status, so
 * a coupon off the first page appears only after the pager is switched and the main looper is
 * idled. Rate coupons (preferentialMode 2) are checked for how the default locale formats the
 * rate, and for the title the goods screen gets when one is used.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.util.Locale;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MineCouponActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** My coupons, by status. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest {

    /**
     * Runs before each test so that coupons and links seeded by one test never show up in the
     * next.
     */
    @Before
    public void emptyMall() {
        MallData.clear();
    }

    @Test
    public void myCouponsAreShownUnderTheirStatus() {
        JsonObject user = TestBackend.signIn("13800001061", "saver");
        // value and thresholdAmount are in hundredths: 2000 and 9900 are the 20 off and the 99
        // threshold the title states.
        JsonObject usable = MallData.add("mallCoupons", "{'itemId':0,'title':'满99减20','value':2000,'thresholdAmount':9900,'preferentialMode':1}");
        // validEndTime 1 puts the end just after the epoch, so this coupon belongs under the
        // expired status; with preferentialMode 2 its value 85 is a rate, shown as 8.5.
        JsonObject expired = MallData.add("mallCoupons", "{'itemId':0,'title':'8.5折券','value':85,'thresholdAmount':0,"
                + "'preferentialMode':2,'validEndTime':1}");
        // The row joins the signed-in user's id to the coupon's generated id; without it the
        // coupon exists in the mall but is not among this user's coupons.
        MallData.add("userCoupons", "{'userId':" + user.get("id") + ",'couponId':" + usable.get("id") + "}");
        MallData.add("userCoupons", "{'userId':" + user.get("id") + ",'couponId':" + expired.get("id") + "}");
        MineCouponActivity coupons = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_COUPON));
        // Waiting for the usable coupon first proves the list has loaded, so the absence check
        // below cannot pass merely because the screen is still empty.
        TestBackend.await(() -> Screens.shownTexts(coupons.getWindow().getDecorView()).contains("满99减20"));
        assertEquals(false, Screens.shownTexts(coupons.getWindow().getDecorView()).contains("8.5折券"));

        ((ViewPager) coupons.findViewById(R.id.view_pager_content)).setCurrentItem(2, false);
        // The third page was selected without animation; idling the main looper lets that page
        // attach and start its load before the wait.
        ShadowLooper.idleMainLooper();
        TestBackend.await(() -> Screens.shownTexts(coupons.getWindow().getDecorView()).contains("8.5折券"));
        // The expired page labels its coupons as expired.
        assertEquals(true, Screens.shownTexts(coupons.getWindow().getDecorView()).contains("已过期"));
    }

    @Test
    public void aDiscountCouponShowsItsRateWhereTheDecimalSeparatorIsAComma() {
        // The default locale is saved here and restored in finally, so the German locale cannot
        // change number formatting in later tests even when an assertion fails.
        Locale locale = Locale.getDefault();
        // Germany writes decimals with a comma, so a rate of 85 must show as 8,5.
        Locale.setDefault(Locale.GERMANY);
        try {
            JsonObject user = TestBackend.signIn("13800001062", "comma");
            JsonObject coupon = MallData.add("mallCoupons", "{'itemId':0,'title':'折扣券','value':85,'thresholdAmount':0,'preferentialMode':2}");
            MallData.add("userCoupons", "{'userId':" + user.get("id") + ",'couponId':" + coupon.get("id") + "}");
            MineCouponActivity coupons = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_COUPON));
            TestBackend.await(() -> Screens.shownTexts(coupons.getWindow().getDecorView()).contains("折扣券"));
            // the rate, written as the locale writes it, not 0
            assertEquals(true, Screens.shownTexts(coupons.getWindow().getDecorView()).contains("8,5折"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aDiscountCouponOpensItsGoodsUnderItsRate() {
        JsonObject user = TestBackend.signIn("13800001063", "saver");
        JsonObject coupon = MallData.add("mallCoupons", "{'itemId':0,'title':'折扣券','value':85,'thresholdAmount':0,'preferentialMode':2}");
        MallData.add("userCoupons", "{'userId':" + user.get("id") + ",'couponId':" + coupon.get("id") + "}");
        MineCouponActivity coupons = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_COUPON));
        View decor = coupons.getWindow().getDecorView();
        TestBackend.await(() -> Screens.shownTexts(decor).contains("折扣券"));

        // The filter keeps only a shown tvGoUse, because the pager can hold other pages' views
        // with the same id.
        Screens.tap(Screens.find(decor, v -> v.getId() == R.id.tvGoUse && v.isShown()));
        // Using a rate coupon starts a goods screen whose headViewTitle extra is the rate: value
        // 85 becomes 8.5 followed by the discount character.
        assertEquals("8.5折", Screens.awaitStarted().getStringExtra("headViewTitle"));
    }
}
