/*
 * Robolectric tests of the mall's category screens. Each test signs in, seeds category and product
 * rows through MallData, starts a screen from its route, waits for the lists to fill, taps, and
 * checks what is shown or which intent is started. When a tap leads to another screen, the test
 * starts that screen from the intent returned by Screens.awaitStarted, so it follows exactly the
 * intent the tap produced. Shown lists are compared through titles(), which reads only the rows
 * currently laid out.
 */
package cn.zenratix.chongmingandroid.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.ClassifyActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallProductListActivity;
import cn.zenratix.chongmingandroid.shop.activity.MallTopCategoryActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All categories, then the products of one, sorted and narrowed to a sub-category. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Before
    public void emptyMall() {
        // Runs before every test so that the exact title lists compared below contain only the
        // rows that test added.
        MallData.clear();
    }

    /**
     * Shorthand for a category in the CAT channel.
     */
    private static JsonObject category(long parentId, String name, long yzCategoryId) {
        return category("CAT", parentId, name, yzCategoryId);
    }

    /**
     * A parentId of 0 makes a top-level category, and a child passes its parent's generated "id".
     * The yzCategoryId is the value that MallData.item's tagId refers to. Every ' in the built
     * text becomes ", so a name containing an apostrophe would corrupt the JSON.
     */
    private static JsonObject category(String channel, long parentId, String name, long yzCategoryId) {
        return MallData.add("mallCategories", "{'channel':'" + channel + "','parentId':" + parentId + ",'categoryName':'" + name
                + "','categoryImage':'','yzCategoryId':" + yzCategoryId + "}");
    }

    /** The product titles the list shows, top to bottom. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only children that are currently laid out are visited, so a long list yields only its
        // visible part.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_mall_product_title);
            // Rows without a product title view are skipped, so only product rows are counted.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void aSubCategoryOpensItsProducts() {
        TestBackend.signIn("13800000921", "shopper");
        JsonObject food = category(0, "主粮", 5100);
        // The child's parentId is the parent row's generated id, not its yzCategoryId of 5100.
        category(food.get("id").getAsLong(), "幼猫粮", 5101);
        // The product's tagId of 5101 matches the sub-category's yzCategoryId, and that match is
        // how it ends up in the product list opened below.
        MallData.item("幼猫全价粮", 3000, 0, 5101);
        // A category in another channel, seeded next to the cat rows.
        category("DOG", 0, "狗粮", 5150);

        ClassifyActivity screen = Screens.start(Screens.route(IntentConstant.ACTIVITY_CLASSIFY));
        RecyclerView right = screen.findViewById(R.id.classify_recycler_right);
        // Waits for two laid-out children, because findViewHolderForAdapterPosition(1) returns
        // null until position 1 has a view. Position 1 is the first sub-category under the top
        // category, which sits at position 0.
        TestBackend.await(() -> right.getAdapter() != null && right.getChildCount() >= 2);
        Screens.tap(right.findViewHolderForAdapterPosition(1).itemView);

        Intent open = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_PRODUCT_LIST, open.getComponent().getClassName());
        // The sub-category's name travels in the tagName extra.
        assertEquals("幼猫粮", open.getStringExtra("tagName"));
        MallProductListActivity list = Screens.start(open);
        RecyclerView products = list.findViewById(R.id.recy_product_list);
        // Only the item tagged 5101 is listed.
        TestBackend.await(() -> titles(products).equals(Arrays.asList("幼猫全价粮")));
    }

    @Test
    public void aTopCategoryOpensItsPageWithItsProducts() {
        TestBackend.signIn("13800000923", "shopper");
        JsonObject beds = category(0, "猫窝", 5300);
        category(beds.get("id").getAsLong(), "冬季窝", 5301);
        // The GROUP_ON activity's discountPrice of 7900 fen is what the hot list later shows as
        // ¥79.
        MallData.item("毛绒窝", 8800, 0, 5300)
                .add("activity", JsonParser.parseString("{\"umpType\":\"GROUP_ON\",\"activityId\":53,\"discountPrice\":7900}"));
        MallData.item("藤编窝", 6800, 0, 5300);
        category("DOG", 0, "狗窝", 5350);

        ClassifyActivity screen = Screens.start(Screens.route(IntentConstant.ACTIVITY_CLASSIFY));
        RecyclerView right = screen.findViewById(R.id.classify_recycler_right);
        TestBackend.await(() -> right.getAdapter() != null && right.getChildCount() >= 1);
        // Position 0 is the top category itself, so tapping it opens the top-category page rather
        // than a product list.
        Screens.tap(right.findViewHolderForAdapterPosition(0).itemView);

        Intent open = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_MALL_PRODUCT_TYPE, open.getComponent().getClassName());
        MallTopCategoryActivity page = Screens.start(open);
        RecyclerView products = page.findViewById(R.id.rvContent);
        // Both products carry tagId 5300, which is the top category's own tag.
        TestBackend.await(() -> titles(products).equals(Arrays.asList("毛绒窝", "藤编窝")));
        assertEquals("猫窝", ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        RecyclerView hot = page.findViewById(R.id.rvTypeHot);
        // The hot list holds both products, and its first entry shows the group price: 7900 / 100
        // = ¥79.
        TestBackend.await(() -> hot.getChildCount() == 2);
        assertEquals("¥79", ((TextView) hot.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());

        // the newest first
        Screens.tap(((ViewGroup) page.findViewById(R.id.condition_product_list)).getChildAt(3));
        // 藤编窝 was inserted after 毛绒窝, so sorting by newest reverses the first order.
        TestBackend.await(() -> titles(products).equals(Arrays.asList("藤编窝", "毛绒窝")));

        Screens.tap(page.findViewById(R.id.iv_search));
        // The search icon starts the search screen, and only the started class is checked.
        assertEquals(IntentConstant.ACTIVITY_SEARCH_LABLE, Screens.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void listSortsByPriceAndSwitchesSubCategory() {
        TestBackend.signIn("13800000922", "shopper");
        JsonObject toys = category(0, "玩具", 5200);
        JsonObject balls = category(toys.get("id").getAsLong(), "球", 5201);
        category(toys.get("id").getAsLong(), "逗猫棒", 5202);
        MallData.item("大球", 3000, 0, 5201);
        MallData.item("小球", 1000, 0, 5201);
        MallData.item("羽毛棒", 2000, 0, 5202);

        // Starts the list directly, the way the classify screen would. tagId is a long, while
        // categoryId is the row id of 球 passed as an int.
        MallProductListActivity list = Screens.start(Screens.route(IntentConstant.ACTIVITY_PRODUCT_LIST)
                .putExtra("tagId", 5201L).putExtra("categoryId", balls.get("id").getAsInt()).putExtra("tagName", "球"));
        RecyclerView products = list.findViewById(R.id.recy_product_list);
        TestBackend.await(() -> titles(products).equals(Arrays.asList("大球", "小球")));

        ViewGroup sorts = list.findViewById(R.id.condition_product_list);
        // The third sort option orders by price ascending: 小球 at 1000 fen comes before 大球 at 3000.
        Screens.tap(sorts.getChildAt(2));
        TestBackend.await(() -> titles(products).equals(Arrays.asList("小球", "大球")));

        RecyclerView subCategories = list.findViewById(R.id.rvContentSort);
        // The two siblings under 玩具, 球 and 逗猫棒, make up the sub-category panel.
        TestBackend.await(() -> subCategories.getAdapter().getItemCount() == 2);
        // llSort opens the panel, and the test then waits until position 1 is laid out before
        // tapping it.
        Screens.tap(list.findViewById(R.id.llSort));
        TestBackend.await(() -> subCategories.findViewHolderForAdapterPosition(1) != null);
        Screens.tap(subCategories.findViewHolderForAdapterPosition(1).itemView);
        // 逗猫棒 has tag 5202, so only 羽毛棒 remains and the toolbar takes the new name.
        TestBackend.await(() -> titles(products).equals(Arrays.asList("羽毛棒")));
        assertEquals("逗猫棒", ((TextView) list.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }
}
