/*
 * Robolectric tests of the shop's group-buy flow. They cover the list of products with open
 * groups, joining or starting a group from a product's page, a group's detail screen with its
 * countdown and invitation, and price text under another default locale. openGroup seeds a
 * groupBuys row plus its leader's groupMembers row, which the list, detail and product screens
 * then load. Prices are in hundredths, so a discountPrice of 8800 is expected as ¥88 and 2850 as
 * ¥28.5. The locale test restores the process-wide default Locale in finally.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MallGroupDetailActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallGroupListActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallProductDetailActivity;
import cn.zenratix.chongmingandroid.shop.dialog.MallGroupShareDialog;
import cn.zenratix.chongmingandroid.shop.view.MalGroupTimeView;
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

/** Products with open group-buys, joining one from the product page, starting one, a group's state, inviting friends. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    /**
     * JUnit runs this before each test, so each test starts from what MallData.clear() leaves.
     */
    @Before
    public void emptyMall() {
        MallData.clear();
    }

    /** An open group of size people for the item, led by a new user; returns the group. */
    private static JsonObject openGroup(JsonObject item, int size, String leader, String tid) {
        // The leader is a new user whose number is 139 followed by System.nanoTime() modulo
        // 100000000, so several calls in one test get different numbers as long as the clock
        // readings differ.
        JsonObject head = TestBackend.server().store().addUser("139" + System.nanoTime() % 100000000, leader);
        // The alias is g followed by the tid, which the shop URL in the joining test must carry.
        // endTime is in milliseconds, one hour (3,600,000 ms) from now.
        JsonObject group = MallData.add("groupBuys", "{'itemId':" + item.get("id") + ",'groupAlias':'g" + tid + "','size':" + size
                + ",'endTime':" + (System.currentTimeMillis() + 3_600_000) + ",'state':0}");
        // Only the leader is a member, marked isHead with payTime 0, so a group of size 3 is 2
        // people short; the tests expect that 2 on screen.
        MallData.add("groupMembers", "{'groupId':" + group.get("id") + ",'userId':" + head.get("id") + ",'tid':'" + tid
                + "','payTime':0,'isHead':true}");
        return group;
    }

    /**
     * The item's activity marks it GROUP_ON with discountPrice 8800, expected as ¥88. The second
     * item has no activity, and the list must hold exactly one entry.
     */
    @Test
    public void joiningAnOpenGroupFromItsProductOpensTheShopsGroupPage() {
        TestBackend.signIn("13800000941", "joiner");
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "CAT");
        JsonObject item = MallData.item("双人猫窝", 9900, 0, 0);
        item.add("activity", JsonParser.parseString("{\"umpType\":\"GROUP_ON\",\"activityId\":76,\"discountPrice\":8800}"));
        MallData.item("单人猫窝", 5900, 0, 0);
        openGroup(item, 3, "团长", "E9001");

        MallGroupListActivity groups = Screens.start(Screens.route(IntentConstant.ACTIVITY_MALL_GROUP));
        RecyclerView list = groups.findViewById(R.id.rvContent);
        // Both the adapter count and the laid-out child count must reach 1 before the first child
        // is read.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("¥88", ((TextView) list.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
        Screens.tap(list.getChildAt(0));

        // The tap only launches an intent; the product page is started from that captured intent,
        // whose productItemId must be the grouped item's id.
        Intent open = Screens.awaitStarted();
        assertEquals(item.get("id").getAsLong(), open.getLongExtra("productItemId", 0));
        MallProductDetailActivity detail = Screens.start(open);
        TextView leader = detail.findViewById(R.id.tvGroupList1);
        TestBackend.await(() -> "团长".contentEquals(leader.getText()));
        // Size 3 minus the one leader gives the 2人 shown beside the leader's name.
        assertEquals("2人", ((TextView) detail.findViewById(R.id.tvGroupNum1)).getText().toString());
        Screens.tap(detail.findViewById(R.id.tvGroupGo1));

        // Joining goes to the shop web screen, and its url's alias parameter must be gE9001, the
        // group's g-prefixed tid.
        Intent shop = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_YOUZANX5WEB, shop.getComponent().getClassName());
        assertTrue(shop.getStringExtra("url").contains("alias=gE9001"));
    }

    /**
     * The user's order carries the group's tid E9002, and the detail screen is opened with that
     * tid in its tids extra.
     */
    @Test
    public void aGroupWaitingForMembersSaysHowManyAreMissingAndItsLinkInvitesFriends() {
        JsonObject me = TestBackend.signIn("13800000942", "member");
        JsonObject item = MallData.item("猫爬架", 19900, 0, 0);
        openGroup(item, 3, "团长", "E9002");
        MallData.add("orders", "{'userId':" + me.get("id") + ",'tid':'E9002','itemId':" + item.get("id")
                + ",'title':'猫爬架','price':19900,'num':1,'imageUrl':'','status':'WAIT_SELLER_SEND_GOODS'}");

        MallGroupDetailActivity screen = Screens.start(Screens.route(IntentConstant.ACTIVITY_MALL_GROUP_DETAIL)
                .putStringArrayListExtra("tids", new ArrayList<>(Arrays.asList("E9002"))));
        // tvDesc may not exist until the group loads, so the null check comes before the cast.
        // Three wanted less the leader gives the 2 in the text.
        TestBackend.await(() -> screen.findViewById(R.id.tvDesc) != null
                && "还差2人，邀请好友快速成团".contentEquals(((TextView) screen.findViewById(R.id.tvDesc)).getText()));
        assertEquals("等待成团", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        // the group ends in an hour: its countdown runs
        TestBackend.await(() -> Screens.shownTexts(screen.findViewById(R.id.timeView)).contains("59"));

        // the order is shown: the invitation can be made
        TestBackend.await(() -> Screens.shownTexts(screen.getWindow().getDecorView()).contains("猫爬架"));
        // The share tap opens a MallGroupShareDialog fragment, found once present. Its link option
        // must copy to the clipboard a link whose query carries the group's tid.
        Screens.tap(screen.findViewById(R.id.tvGroupShare));
        TestBackend.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MallGroupShareDialog));
        MallGroupShareDialog invite = (MallGroupShareDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallGroupShareDialog).findFirst().get();
        Screens.tap(invite.getView().findViewById(R.id.llShareLink));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("?tid=E9002"));
    }

    @Test
    public void startingAGroupBuysAtTheGroupPriceAtTheShopsCheckout() {
        JsonObject me = TestBackend.signIn("13800000943", "starter");
        JsonObject item = MallData.item("猫砂盆", 9900, 0, 0);
        // This activity endTime is in seconds, a day (86400 s) ahead, unlike the millisecond
        // endTime of groupBuys rows.
        long end = System.currentTimeMillis() / 1000 + 86400;
        item.add("activity", JsonParser.parseString("{\"umpType\":\"GROUP_ON\",\"activityId\":77,\"endTime\":" + end + ",\"discountPrice\":8800}"));

        MallProductDetailActivity detail = Screens.start(Screens.route(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                .putExtra("productItemId", item.get("id").getAsLong()));
        TestBackend.await(() -> "猫砂盆".contentEquals(((TextView) detail.findViewById(R.id.tv_header_product_detail_title)).getText()));
        Screens.tap(detail.findViewById(R.id.ll_product_detail_buy));
        // The buy tap shows its sheet in a PopupWindow, whose price must read 拼团价 with 8800 as
        // ¥88.
        View sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("拼团价¥88", ((TextView) sheet.findViewById(R.id.gd_goods_price_with_coupon)).getText().toString());
        Screens.tap(sheet.findViewById(R.id.gd_bottom_btn_center));

        // Confirming must lead to the shop web checkout and write an order with orderType 10,
        // activityId 77 and price 8800: the group price, not the 9900 list price.
        assertEquals(IntentConstant.ACTIVITY_YOUZANX5WEB, Screens.awaitStarted().getComponent().getClassName());
        JsonObject order = TestBackend.server().store().table("orders").first(o -> o.get("userId").equals(me.get("id")));
        assertEquals(10, order.get("orderType").getAsInt());
        assertEquals(77, order.get("activityId").getAsInt());
        assertEquals(8800, order.get("price").getAsInt());
    }

    /**
     * Locale.GERMANY uses a comma as its decimal separator, yet 2850 must still read ¥28.5, with a
     * dot and no trailing zero.
     */
    @Test
    public void aGroupPriceWithFenShowsWhereTheDecimalSeparatorIsAComma() {
        // The previous default is kept so finally can restore it even when an assertion fails.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            TestBackend.signIn("13800000944", "comma");
            SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "CAT");
            JsonObject item = MallData.item("猫抓板", 3000, 0, 0);
            item.add("activity", JsonParser.parseString("{\"umpType\":\"GROUP_ON\",\"activityId\":78,\"discountPrice\":2850}"));
            openGroup(item, 2, "团长", "E9004");

            MallGroupListActivity groups = Screens.start(Screens.route(IntentConstant.ACTIVITY_MALL_GROUP));
            RecyclerView list = groups.findViewById(R.id.rvContent);
            TestBackend.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
            assertEquals("¥28.5", ((TextView) list.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * The countdown is set to 2500 ms, and its view is detached for 2200 ms and then reattached
     * for 300 ms more. That makes 2500 ms in all, so the time runs out while the view is off
     * screen. The texts must then match those captured before detaching.
     */
    @Test
    public void aCountdownThatEndsOffScreenStopsWhenShownAgain() {
        TestBackend.signIn("13800000945", "member");
        openGroup(MallData.item("猫窝", 9900, 0, 0), 3, "团长", "E9005");
        MallGroupDetailActivity screen = Screens.start(Screens.route(IntentConstant.ACTIVITY_MALL_GROUP_DETAIL)
                .putStringArrayListExtra("tids", new ArrayList<>(Arrays.asList("E9005"))));
        TestBackend.await(() -> screen.findViewById(R.id.tvTitle) != null
                && "等待成团".contentEquals(((TextView) screen.findViewById(R.id.tvTitle)).getText()));
        // Waiting for backend calls and idling the looper first lets the screen's own loading
        // finish before setView is called.
        TestBackend.awaitNoCallRunning();
        ShadowLooper.idleMainLooper();
        MalGroupTimeView time = screen.findViewById(R.id.timeView);
        // 2500 ms is expected as 00, 00 and 02 across the three fields.
        time.setView(2500);
        TestBackend.await(() -> Screens.shownTexts(time).equals(Arrays.asList("00", "00", "02")));
        // The texts are saved as a string at this moment for the final comparison.
        String shown = Screens.shownTexts(time).toString();

        // the header leaves the screen until the group's time is up, then shows again
        ViewGroup parent = (ViewGroup) time.getParent();
        // The index is kept so the view goes back to the same place among its siblings.
        int at = parent.indexOfChild(time);
        parent.removeView(time);
        TestBackend.idleFor(2200);
        parent.addView(time, at);
        TestBackend.idleFor(300);
        assertEquals(shown, Screens.shownTexts(time).toString());
    }
}
