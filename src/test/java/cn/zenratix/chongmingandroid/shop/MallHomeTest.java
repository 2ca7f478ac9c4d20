/*
 * Robolectric tests of the mall tab inside the main activity: the home sections per channel, the
 * product tabs below them, the cart badge, the gift and reminder popups, and switching channels.
 * openMall starts MainActivity and taps its mall tab to reach the MallFragmentA. Sections are
 * seeded by channel and section type through MallData.section, tabs through mallGroups rows, and
 * products through MallData.item. Many checks let the main looper's clock run on in small steps,
 * through shows and laidOut, while the page lays out and refreshes. Most tests store the channel
 * under "channel" in shared preferences before opening the mall.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MallProductDetailActivity;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftCouponDialog;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftTimeDialog;
import cn.zenratix.chongmingandroid.shop.fragment.MallFragmentA;
import cn.zenratix.chongmingandroid.shop.fragment.MallItemFragment;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.ui.dialog.SwitchChannelDialog;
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

/** The main page's mall tab shows the channel's home sections, its product tabs and the cart count. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {

    /**
     * JUnit runs this before each test, so each test starts from what MallData.clear() leaves.
     */
    @Before
    public void emptyMall() {
        MallData.clear();
    }

    /** Starts the main page and taps its mall tab. */
    private static MallFragmentA openMall() {
        MainActivity main = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        Screens.tap(main.findViewById(R.id.tvMall));
        // The fragment is looked up after the tap; get() throws NoSuchElementException if no
        // MallFragmentA is there.
        return (MallFragmentA) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallFragmentA).findFirst().get();
    }

    /**
     * Six CAT sections are seeded: categories (type 1), new-person gifts (2), banners (0), two hot
     * sections (7) and a limited-time sale (3). That matches the expected adapter count of 6, and
     * four mallGroups rows give the four tabs.
     */
    @Test
    public void homeShowsSectionsTabsAndTheTabsProducts() {
        TestBackend.signIn("13800000911", "shopper");
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "CAT");
        MallData.section("CAT", 1, "[{'id':7,'categoryName':'猫粮'}]");
        // the new-person gifts: two products at their coupon prices
        MallData.section("CAT", 2, "{'newPersonEnjoyPO':{},'itemList':[{'couponPriceVo':{'itemId':1,'couponPrice':3990}},"
                + "{'couponPriceVo':{'itemId':2,'couponPrice':2900}}]}");
        // The first tab's id is kept so one product can go in it and another in group firstTab +
        // 1.
        long firstTab = MallData.add("mallGroups", "{'petType':'CAT','name':'推荐','title':'好物','type':'HOT'}").get("id").getAsLong();
        for (String name : new String[]{"新品", "零食", "玩具"}) {
            MallData.add("mallGroups", "{'petType':'CAT','name':'" + name + "','title':'','type':'NEW'}");
        }
        MallData.item("猫抓板", 1990, firstTab, 0);
        MallData.item("逗猫棒", 990, firstTab + 1, 0);
        // two banners, two hot sections (a picture with a hot spot) and a limited-time sale
        String picture = TestBackend.picture("/files/banner.png");
        MallData.section("CAT", 0, "[{'imgSrc':'" + picture + "'},{'imgSrc':'" + picture + "'}]");
        for (int i = 0; i < 2; i++) {
            // The region is given as fractions of the picture: x 0, y 0, half its width and its
            // full height. That is one hot spot, so each hot section is expected to hold one child
            // in llHotImgGroup.
            MallData.section("CAT", 7, "{'image':{'url':'" + picture + "','height':60,'width':375},'region':'[{x:0,y:0,width:0.5,height:1}]'}");
        }
        long can = MallData.item("猫罐头", 600, 0, 0).get("id").getAsLong();
        // The sale's goods id is the canned food's own id, so tapping the sale should open that
        // product's page.
        MallData.section("CAT", 3, "{'limitTimeActivity':[{'goodsDetail':{'id':" + can + ",'title':'猫罐头','activityPrice':500}}]}");

        MallFragmentA mall = openMall();
        RecyclerView sections = mall.getView().findViewById(R.id.rvContent);
        ViewPager tabs = mall.getView().findViewById(R.id.viewPager);
        TestBackend.await(() -> sections.getAdapter() != null && tabs.getAdapter() != null);
        assertEquals(6, sections.getAdapter().getItemCount());
        assertEquals(4, tabs.getAdapter().getCount());
        // the sections show as the tab opens, as the list lays them out in the app bar
        TestBackend.await(() -> sections.getHeight() > 0 && Screens.shownTexts(sections).contains("猫粮"));
        // Coupon prices of 3990 and 2900 in hundredths must show as ￥39.9 and ￥29, without
        // trailing zeros.
        assertTrue(Screens.shownTexts(sections).containsAll(Arrays.asList("￥39.9", "￥29")));
        // The banner view's first child is taken as the banners' ViewPager; its adapter arrives
        // later, hence the wait.
        ViewPager banners = (ViewPager) ((ViewGroup) laidOut(sections, R.id.banner_header_product_detail)).getChildAt(0);
        TestBackend.await(() -> banners.getAdapter() != null);
        // Counts the laid-out sections whose hot image group has exactly one child; a section with
        // no llHotImgGroup adds 0.
        int hotSections = 0;
        for (int i = 0; i < sections.getChildCount(); i++) {
            ViewGroup hot = sections.getChildAt(i).findViewById(R.id.llHotImgGroup);
            hotSections += hot != null && hot.getChildCount() == 1 ? 1 : 0;
        }
        assertEquals(2, hotSections);
        // the user scrolls the page up by the new-person gifts' height, to the sale at the sections' end
        AppBarLayout appBar = mall.getView().findViewById(R.id.appbar_layout);
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior())
                .setTopAndBottomOffset(-laidOut(sections, R.id.clNewGift).getHeight());
        // The app bar was moved up by the gift section's height (a negative offset) before this
        // tap, so the sale item near the list's end is laid out. The launched intent is then
        // started to check it opens the canned food.
        Screens.tap(laidOut(sections, R.id.root_item_mall_home_limit_time_product));
        MallProductDetailActivity sale = Screens.start(Screens.awaitStarted());
        TestBackend.await(() -> "猫罐头".contentEquals(((TextView) sale.findViewById(R.id.tv_header_product_detail_title)).getText()));

        // The first MallItemFragment found is taken as the first tab's page.
        View firstTabView = mall.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallItemFragment).findFirst().get().getView();
        RecyclerView products = firstTabView.findViewById(R.id.rvContent);
        TestBackend.await(() -> products.getAdapter().getItemCount() > 0);
        // the user scrolls the sections away, up to the tabs' products
        appBar.setExpanded(false, false);
        // Collapsing the app bar without animation and idling lets the tab's list show its rows.
        // Only 猫抓板 is in the first tab, so 逗猫棒 from firstTab + 1 must not appear.
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shownTexts(products).contains("猫抓板"));
        assertFalse(Screens.shownTexts(products).contains("逗猫棒"));
    }

    /**
     * The sale's goods carry a startSoldTime, and the single sale section must still be counted
     * and laid out.
     */
    @Test
    public void aSaleWhoseGoodsHaveASaleStartTimeShows() {
        TestBackend.signIn("13800000917", "shopper");
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "CAT");
        long can = MallData.item("猫罐头", 600, 0, 0).get("id").getAsLong();
        MallData.section("CAT", 3, "{'limitTimeActivity':[{'goodsDetail':{'id':" + can
                + ",'title':'猫罐头','activityPrice':500,'startSoldTime':1564557403000}}]}");

        MallFragmentA mall = openMall();
        RecyclerView sections = mall.getView().findViewById(R.id.rvContent);
        TestBackend.await(() -> sections.getAdapter() != null);
        assertEquals(1, sections.getAdapter().getItemCount());
        assertTrue(laidOut(sections, R.id.root_item_mall_home_limit_time_product) != null);
    }

    /**
     * One cart row with num 2 must show as 2 on the badge, the number of pieces rather than the
     * number of rows.
     */
    @Test
    public void cartBadgeCountsThePiecesInTheCart() {
        JsonObject user = TestBackend.signIn("13800000912", "shopper");
        MallData.add("cart", "{'userId':" + user.get("id") + ",'itemId':1,'skuId':0,'num':2}");

        MallFragmentA mall = openMall();
        TextView badge = mall.getView().findViewById(R.id.tvCartNumber);
        // The wait also requires the badge to be visible, not just to hold the text 2.
        TestBackend.await(() -> badge.isShown() && "2".contentEquals(badge.getText()));
    }

    /**
     * A type 2 MALL popover lists the new-person coupon. Opening the mall must show
     * MallGiftCouponDialog and write a userCoupons row for that user and coupon.
     */
    @Test
    public void giftPopupGivesItsCouponsOnceAndIsNotAskedForAgainSoon() {
        JsonObject user = TestBackend.signIn("13800000913", "newcomer");
        JsonObject coupon = MallData.add("mallCoupons", "{'itemId':0,'title':'新人券','value':500,'thresholdAmount':0,'preferentialMode':1}");
        MallData.add("popovers", "{'page':'MALL','type':2,'color1':'#FF2442','color2':'#FF7172','topImgSrc':'',"
                + "'coupons':[{'couponId':" + coupon.get("id") + ",'title':'新人券','value':5,'preferentialMode':1}]}");

        // DOG has no sections seeded; the second half relies on that for the network-failure view.
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "DOG");
        MallFragmentA mall = openMall();
        TestBackend.await(() -> mall.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MallGiftCouponDialog));
        TestBackend.await(() -> TestBackend.server().store().table("userCoupons").first(c -> c.get("userId").equals(user.get("id"))
                && c.get("couponId").equals(coupon.get("id"))) != null);
        // the page asks for its popup twice (on start and on its first refresh): both answers are in
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.awaitNoCallRunning();
        ShadowLooper.idleMainLooper();
        // The popoverReads count once both requests are answered is the baseline that the second
        // opening must not change.
        int reads = TestBackend.server().store().table("popoverReads").where(r -> r.get("userId").equals(user.get("id"))).size();
        // A second MALL popover is added so there would be one to show if the page asked again.
        MallData.add("popovers", "{'page':'MALL','type':0,'imgSrc':''}");

        // within minutes no popup is asked for; this channel has no home sections: the page says the network failed
        View noNet = openMall().getView().findViewById(R.id.llNoNet);
        TestBackend.await(noNet::isShown);
        assertEquals("网络似乎开小差了", ShadowToast.getTextOfLatestToast());
        // An unchanged count shows the second opening read no popover.
        assertEquals(reads, TestBackend.server().store().table("popoverReads").where(r -> r.get("userId").equals(user.get("id"))).size());
    }

    /**
     * A type 3 popover ending in an hour lists one coupon, and its go-use button must open the
     * search screen for that coupon.
     */
    @Test
    public void anExpiringCouponsReminderOpensTheProductsItIsFor() {
        TestBackend.signIn("13800000915", "holder");
        JsonObject coupon = MallData.add("mallCoupons", "{'itemId':0,'title':'零食券','value':300,'thresholdAmount':0,'preferentialMode':1}");
        MallData.add("popovers", "{'page':'MALL','type':3,'color1':'#FF2442','color2':'#FF7172','endTime':" + (System.currentTimeMillis() + 3_600_000)
                + ",'coupons':[{'couponId':" + coupon.get("id") + ",'title':'零食券','value':300,'preferentialMode':1,'thresholdAmount':0}]}");

        MallFragmentA mall = openMall();
        // The dialog's view is required, not just the fragment, because its list is read through
        // getView next.
        TestBackend.await(() -> mall.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MallGiftTimeDialog && f.getView() != null));
        RecyclerView coupons = mall.getFragmentManager().getFragments().stream().filter(f -> f instanceof MallGiftTimeDialog)
                .findFirst().get().getView().findViewById(R.id.rvContent);
        TestBackend.await(() -> coupons.getChildCount() == 1);
        Screens.tap(coupons.getChildAt(0).findViewById(R.id.tvGoUse));

        Intent open = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_SEARCH_COUPON, open.getComponent().getClassName());
        // The coupon id travels as an int extra named couponId; getIntExtra returns the 0 default
        // if it is missing.
        assertEquals(coupon.get("id").getAsInt(), open.getIntExtra("couponId", 0));
    }

    /** True when the home list shows a view with the text (the clock runs on a little: refreshes wait). */
    private static boolean shows(RecyclerView sections, String text) {
        // Moving the clock 100 ms on each call lets delayed refreshes run while await polls, so
        // repeated calls see the list move on.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT collects the views under the list whose
        // shown text matches.
        sections.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The view with the id in the home list once the list is laid out (the clock runs on a little). */
    private static View laidOut(RecyclerView sections, int id) {
        // Each poll moves the clock 100 ms before looking, since the list lays out through delayed
        // work; the view is looked up again once the wait has seen it.
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return sections.findViewById(id) != null;
        });
        return sections.findViewById(id);
    }

    /** Taps the channel tag (the last refresh's header closed) and confirms the channel in the dialog it opens. */
    private static void switchChannel(MallFragmentA mall, int channel) {
        // The clock runs a second first, so the previous refresh has finished before the channel
        // tag is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(mall.getView().findViewById(R.id.tv_mall_home_channel_tag));
        TestBackend.await(() -> mall.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SwitchChannelDialog));
        SwitchChannelDialog dialog = (SwitchChannelDialog) mall.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SwitchChannelDialog).findFirst().get();
        // channel is a view id inside the dialog, such as R.id.rl_channel_dog.
        Screens.tap(dialog.getView().findViewById(channel));
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click a frame
        Screens.tap(dialog.getView().findViewById(R.id.btn_confirm));
    }

    /**
     * Switching to DOG must replace 猫粮 with 狗粮, and switching back must reverse it, so reloads in
     * both directions are checked.
     */
    @Test
    public void switchingTheChannelReloadsTheMallEachWay() {
        TestBackend.signIn("13800000914", "switcher");
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "CAT");
        MallData.section("CAT", 1, "[{'id':7,'categoryName':'猫粮'}]");
        MallData.section("DOG", 1, "[{'id':8,'categoryName':'狗粮'}]");
        MallFragmentA mall = openMall();
        RecyclerView sections = mall.getView().findViewById(R.id.rvContent);
        TestBackend.await(() -> shows(sections, "猫粮"));

        switchChannel(mall, R.id.rl_channel_dog);
        TestBackend.await(() -> shows(sections, "狗粮") && !shows(sections, "猫粮"));
        switchChannel(mall, R.id.rl_channel_cat);
        TestBackend.await(() -> shows(sections, "猫粮") && !shows(sections, "狗粮"));
    }

    /**
     * CAT has two tabs and DOG one. After the switch, the tabs must show the dog product and not
     * the cat product shown before.
     */
    @Test
    public void switchingToAChannelWithFewerTabsShowsItsTabsProducts() {
        TestBackend.signIn("13800000916", "switcher");
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "CAT");
        MallData.section("CAT", 1, "[{'id':7,'categoryName':'猫粮'}]");
        MallData.section("DOG", 1, "[{'id':8,'categoryName':'狗粮'}]");
        long catTab = MallData.add("mallGroups", "{'petType':'CAT','name':'推荐','title':'好物','type':'HOT'}").get("id").getAsLong();
        MallData.add("mallGroups", "{'petType':'CAT','name':'新品','title':'','type':'NEW'}");
        long dogTab = MallData.add("mallGroups", "{'petType':'DOG','name':'推荐','title':'好物','type':'HOT'}").get("id").getAsLong();
        MallData.item("猫抓板", 1990, catTab, 0);
        MallData.item("狗骨头", 1290, dogTab, 0);
        MallFragmentA mall = openMall();
        RecyclerView sections = mall.getView().findViewById(R.id.rvContent);
        ViewPager tabs = mall.getView().findViewById(R.id.viewPager);
        TestBackend.await(() -> shows(sections, "猫粮") && tabs.getAdapter() != null);

        // the dog channel has one tab: its products replace the cat's on the first tab
        switchChannel(mall, R.id.rl_channel_dog);
        TestBackend.await(() -> shows(sections, "狗粮"));
        AppBarLayout appBar = mall.getView().findViewById(R.id.appbar_layout);
        // The app bar is collapsed again on each poll, with 100 ms of clock, until the dog product
        // appears among the tabs' texts.
        TestBackend.await(() -> {
            appBar.setExpanded(false, false);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return Screens.shownTexts(tabs).contains("狗骨头");
        });
        assertFalse(Screens.shownTexts(tabs).contains("猫抓板"));
    }
}
