package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftCouponDialog;
import cn.zenratix.chongmingandroid.shop.fragment.MallFragmentA;
import cn.zenratix.chongmingandroid.shop.fragment.MallItemFragment;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J9.1: the main page's mall tab shows the channel's home sections, its product tabs and the cart count. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {

    @Before
    public void emptyMall() {
        MallData.clear();
    }

    /** Starts the main page and taps its mall tab. */
    private static MallFragmentA openMall() {
        MainActivity main = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        main.findViewById(R.id.tvMall).performClick();
        return (MallFragmentA) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallFragmentA).findFirst().get();
    }

    @Test
    public void homeShowsSectionsTabsAndTheTabsProducts() {
        TestBackend.signIn("13800000911", "shopper");
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "CAT");
        MallData.section("CAT", 1, "[{'id':7,'categoryName':'猫粮'}]");
        long firstTab = MallData.add("mallGroups", "{'petType':'CAT','name':'推荐','title':'好物','type':'HOT'}").get("id").getAsLong();
        for (String name : new String[]{"新品", "零食", "玩具"}) {
            MallData.add("mallGroups", "{'petType':'CAT','name':'" + name + "','title':'','type':'NEW'}");
        }
        MallData.item("猫抓板", 1990, firstTab, 0);
        MallData.item("逗猫棒", 990, firstTab + 1, 0);

        MallFragmentA mall = openMall();
        RecyclerView sections = mall.getView().findViewById(R.id.rvContent);
        ViewPager tabs = mall.getView().findViewById(R.id.viewPager);
        TestBackend.await(() -> sections.getAdapter() != null && tabs.getAdapter() != null);
        assertEquals(1, sections.getAdapter().getItemCount());
        assertEquals(4, tabs.getAdapter().getCount());

        View firstTabView = mall.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallItemFragment).findFirst().get().getView();
        RecyclerView products = firstTabView.findViewById(R.id.rvContent);
        TestBackend.await(() -> products.getAdapter().getItemCount() > 0);
        assertTrue(Screens.shownTexts(products).contains("猫抓板"));
        assertFalse(Screens.shownTexts(products).contains("逗猫棒"));
    }

    @Test
    public void cartBadgeCountsThePiecesInTheCart() {
        JsonObject user = TestBackend.signIn("13800000912", "shopper");
        MallData.add("cart", "{'userId':" + user.get("id") + ",'itemId':1,'skuId':0,'num':2}");

        MallFragmentA mall = openMall();
        TextView badge = mall.getView().findViewById(R.id.tvCartNumber);
        TestBackend.await(() -> badge.isShown() && "2".contentEquals(badge.getText()));
    }

    @Test
    public void giftPopupGivesItsCouponsOnceAndIsNotAskedForAgainSoon() {
        JsonObject user = TestBackend.signIn("13800000913", "newcomer");
        JsonObject coupon = MallData.add("mallCoupons", "{'itemId':0,'title':'新人券','value':500,'thresholdAmount':0,'preferentialMode':1}");
        MallData.add("popovers", "{'page':'MALL','type':2,'color1':'#FF2442','color2':'#FF7172','topImgSrc':'',"
                + "'coupons':[{'couponId':" + coupon.get("id") + ",'title':'新人券','value':5,'preferentialMode':1}]}");

        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "DOG");
        MallFragmentA mall = openMall();
        TestBackend.await(() -> mall.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MallGiftCouponDialog));
        TestBackend.await(() -> TestBackend.server().store().table("userCoupons").first(c -> c.get("userId").equals(user.get("id"))
                && c.get("couponId").equals(coupon.get("id"))) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int reads = TestBackend.server().store().table("popoverReads").where(r -> r.get("userId").equals(user.get("id"))).size();
        MallData.add("popovers", "{'page':'MALL','type':0,'imgSrc':''}");

        // within minutes no popup is asked for; this channel has no home sections: the page says the network failed
        View noNet = openMall().getView().findViewById(R.id.llNoNet);
        TestBackend.await(noNet::isShown);
        assertEquals("网络似乎开小差了", ShadowToast.getTextOfLatestToast());
        assertEquals(reads, TestBackend.server().store().table("popoverReads").where(r -> r.get("userId").equals(user.get("id"))).size());
    }
}
