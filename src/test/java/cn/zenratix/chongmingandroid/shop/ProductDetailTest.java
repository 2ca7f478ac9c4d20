/*
 * Tests the product detail screen and where it leads: the cart, the buy flow, the shop page, the
 * more-products list, coupon text and the video banner. open() starts the screen for an item id
 * and waits until the header shows a fixed title, so every item opened through it must carry that
 * title. Both add-to-cart and buy open a popup, found as the application's latest PopupWindow,
 * whose centre button completes the action. Results are read from the test server's store tables,
 * from the next started intent and from the screen's views.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.CMMallShopActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallProductDetailActivity;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.view.MallProductHeaderBannerView;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A product's page, adding it to the cart, buying it at the shop's checkout. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @Before
    public void emptyMall() {
        MallData.clear();
    }

    /**
     * The wait compares against a fixed title, so an item titled anything else would never satisfy
     * it.
     */
    private static MallProductDetailActivity open(JsonObject item) {
        MallProductDetailActivity screen = Screens.start(Screens.route(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                .putExtra("productItemId", item.get("id").getAsLong()));
        TestBackend.await(() -> "猫抓板".contentEquals(((TextView) screen.findViewById(R.id.tv_header_product_detail_title)).getText()));
        return screen;
    }

    private static PopupWindow popup() {
        // Robolectric records the popup windows shown in the application; the latest one is the
        // popup that the add or buy tap has just opened.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void addToCartStoresACartLine() {
        JsonObject user = TestBackend.signIn("13800000901", "buyer");
        JsonObject item = MallData.item("猫抓板", 1990, 0, 0);
        MallProductDetailActivity screen = open(item);

        Screens.tap(screen.findViewById(R.id.ll_product_detail_add_cart));
        // The centre button confirms with the popup's default choice, so the cart line holds one
        // unit.
        Screens.tap(popup().getContentView().findViewById(R.id.gd_bottom_btn_center));

        // The add request finishes asynchronously, so the test waits until the server's cart holds
        // a line for this user.
        TestBackend.await(() -> !TestBackend.server().store().table("cart").where(l -> l.get("userId").equals(user.get("id"))).isEmpty());
        JsonObject line = TestBackend.server().store().table("cart").first(l -> l.get("userId").equals(user.get("id")));
        assertEquals(item.get("id"), line.get("itemId"));
        assertEquals(1, line.get("num").getAsInt());
        // The cart badge on the screen must also be refreshed to the new count of 1.
        TestBackend.await(() -> "1".contentEquals(((TextView) screen.findViewById(R.id.tv_product_detail_cart_count)).getText()));
    }

    @Test
    public void buyingOpensTheShopCheckoutForAnUnpaidOrder() {
        TestBackend.signIn("13800000902", "buyer");
        JsonObject item = MallData.item("猫抓板", 1990, 0, 0);
        MallProductDetailActivity screen = open(item);

        Screens.tap(screen.findViewById(R.id.ll_product_detail_buy));
        Screens.tap(popup().getContentView().findViewById(R.id.gd_bottom_btn_center));

        Intent checkout = Screens.awaitStarted();
        // Buying does not pay inside the app: it starts the web checkout, whose url carries the
        // new order's tid as order_no.
        assertEquals(IntentConstant.ACTIVITY_YOUZANX5WEB, checkout.getComponent().getClassName());
        JsonObject order = TestBackend.server().store().table("orders").first(o -> o.get("itemId").equals(item.get("id")));
        assertTrue(checkout.getStringExtra("url").contains("order_no=" + order.get("tid").getAsString()));
        assertEquals("WAIT_BUYER_PAY", order.get("status").getAsString());
        // Starting the checkout screen on its own must leave the order unpaid.
        Screens.start(checkout);
        assertEquals("WAIT_BUYER_PAY", order.get("status").getAsString());
    }

    @Test
    public void buyingWithoutABoundPhoneAsksToBindOneFirst() {
        TestBackend.signIn("13800000904", "guest");
        // An empty cellphone preference makes the signed-in user count as having no bound phone.
        SPUtils.put(RuntimeEnvironment.getApplication(), "cellphone", "");
        JsonObject item = MallData.item("猫抓板", 1990, 0, 0);
        MallProductDetailActivity screen = open(item);

        Screens.tap(screen.findViewById(R.id.ll_product_detail_buy));
        Screens.tap(popup().getContentView().findViewById(R.id.gd_bottom_btn_center));
        // Idling lets the dialog's fragment transaction run before the fragments are inspected.
        ShadowLooper.idleMainLooper();

        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BindPhoneDialog));
        // first returns null here because the buy attempt created no order for the item.
        assertNull(TestBackend.server().store().table("orders").first(o -> o.get("itemId").equals(item.get("id"))));
    }

    @Test
    public void theProductsShopOpensWithItsProducts() {
        TestBackend.signIn("13800000903", "browser");
        JsonObject shop = MallData.add("shops", "{'name':'喵喵小店','icon':'','typeString':'自营','score':4.5}");
        JsonObject item = MallData.item("猫抓板", 1990, 0, 0);
        // shopId is added on the stored item objects, which the server reads later, so both items
        // are linked to the shop.
        item.add("shopId", shop.get("id"));
        MallData.item("猫窝", 5990, 0, 0).add("shopId", shop.get("id"));
        MallProductDetailActivity detail = open(item);

        Screens.tap(detail.findViewById(R.id.rlShopContent));
        Intent page = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_MALL_SHOP, page.getComponent().getClassName());
        CMMallShopActivity screen = Screens.start(page);
        TextView name = screen.findViewById(R.id.tvShopName);
        TestBackend.await(() -> "喵喵小店".contentEquals(name.getText()));
        RecyclerView products = screen.findViewById(R.id.rvContent);
        // Waits for at least two products, then expects them in the order they were added.
        TestBackend.await(() -> ((BaseQuickAdapter<?, ?>) products.getAdapter()).getData().size() >= 2);
        List<?> shown = ((BaseQuickAdapter<?, ?>) products.getAdapter()).getData();
        assertEquals("猫抓板", ((MallHomeActivityProductBean) shown.get(0)).getTitle());
        assertEquals("猫窝", ((MallHomeActivityProductBean) shown.get(1)).getTitle());
    }

    @Test
    public void moreProductsShowAProductWithASaleStartTime() {
        TestBackend.signIn("13800000905", "browser");
        JsonObject item = MallData.item("猫抓板", 1990, 0, 0);
        // The second item gets a sale start time in epoch milliseconds, and it is the one the
        // more-products list shows.
        MallData.item("猫窝", 5990, 0, 0).addProperty("startSoldTime", 1564557403000L);
        MallProductDetailActivity screen = open(item);

        RecyclerView more = screen.findViewById(R.id.recy_product_detail);
        TestBackend.await(() -> !((BaseQuickAdapter<?, ?>) more.getAdapter()).getData().isEmpty());
        MallProductBean shown = (MallProductBean) ((BaseQuickAdapter<?, ?>) more.getAdapter()).getData().get(0);
        assertEquals("猫窝", shown.getTitle());
        // parcelled, the product keeps its sale start
        Parcel parcel = Parcel.obtain();
        shown.writeToParcel(parcel, 0);
        // Rewinding to position 0 makes createFromParcel read from the start what writeToParcel
        // wrote; otherwise reading would begin after the written data.
        parcel.setDataPosition(0);
        assertEquals(1564557403000L, MallProductBean.CREATOR.createFromParcel(parcel).getStartSoldTime());
        // The parcel goes back to its pool once it has been read.
        parcel.recycle();
    }

    @Test
    public void aCouponOfMillionsOfYuanShowsEveryCent() {
        TestBackend.signIn("13800000907", "browser");
        // 250000000 in hundredths is 2500000.00, more than the coupon takes off.
        JsonObject item = MallData.item("猫抓板", 250000000, 0, 0);
        MallData.add("mallCoupons", "{'itemId':" + item.get("id") + ",'title':'大额券','value':123456789,'thresholdAmount':0,'preferentialMode':1}");
        MallProductDetailActivity screen = open(item);

        TextView coupon = screen.findViewById(R.id.tv_product_detail_coupon_one);
        TestBackend.await(() -> coupon.getText().toString().startsWith("满任意金额减"));
        // 123456789 in hundredths must show as 1234567.89 with every digit kept; thresholdAmount 0
        // gives the any-amount wording.
        assertEquals("满任意金额减1234567.89", coupon.getText().toString());
    }

    @Test
    public void aVideoBannerPageGivesItsPlayerTheVideo() {
        TestBackend.signIn("13800000906", "browser");
        JsonObject video = new JsonObject();
        video.addProperty("VideoId", "v906");
        video.addProperty("path", "/vod/files/v906/scratch.mp4");
        // A videos row links VideoId v906 to a file path, and putFile stores a few bytes at that
        // path.
        TestBackend.server().store().table("videos").insert(video);
        TestBackend.server().store().putFile("/vod/files/v906/scratch.mp4", new byte[]{0, 0, 0, 24});
        MallProductDetailActivity screen = open(MallData.item("猫抓板", 1990, 0, 0));

        // The banner page is built by hand on the open screen and given one image entry, flagged
        // as a video, whose url is the video id.
        MallProductHeaderBannerView page = new MallProductHeaderBannerView();
        page.createView(screen);
        page.UpdateUI(screen, 0, new Gson().fromJson("{'itemImgs':[{'url':'v906','video':true}]}", MallCouponInfo.NormalBean.ItemBean.class));
        // The player's data source is set asynchronously; the expected url is the server's base
        // url joined with the stored path.
        TestBackend.await(() -> page.playerStdBanner.jzDataSource != null);
        assertEquals(TestBackend.server().baseUrl() + "/vod/files/v906/scratch.mp4", page.playerStdBanner.jzDataSource.getCurrentUrl());
    }
}
