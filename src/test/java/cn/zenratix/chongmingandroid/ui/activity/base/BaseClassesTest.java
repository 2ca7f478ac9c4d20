/*
 * Robolectric tests that drive the app's base classes directly, with no backend. A
 * LazyLoadFragment subclass counts its fetches, ClickUtils is called twice in a row, and a
 * BaseRVAdapter subclass is placed in a RecyclerView to check its empty view and its end-of-list
 * footer. A BaseSgAdapter is laid out in a two-column grid, a BaseVPAdapter is given titled and
 * untitled pages, and a tip is shown through TipBuilder. Each test builds its own activity and
 * idles the main looper, so posted layout and attach work runs before any view is read. The click
 * test shares ClickUtils' timing with every other caller in the run, which is why it sleeps first.
 */
package cn.zenratix.chongmingandroid.ui.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseSgAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.tip_view.DefaultComponent;
import com.telvelix.tip_view.TipBuilder;
import com.telvelix.util.ClickUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import cn.zenratix.chongmingandroid.testing.Screens;

/**
 * The rules of the base classes that pages rest on: a pager page loads its data once, when first
 * shown; a second tap right after the first is dropped; a list shows its empty view (whose button
 * calls empClick) and its end-of-list text; a tip shows its component where it is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    /**
     * A minimal lazy page that only counts how often the base class asks it to load. It borrows
     * the empty-view layout because the test checks only the lifecycle, not what the page shows.
     */
    public static class CountingPage extends LazyLoadFragment {
        int fetches;

        @Override
        public int getLayoutId() {
            return R.layout.view_empty_common;
        }

        @Override
        public void init() {
        }

        @Override
        public void fetchData() {
            // Starts at 0 and rises by one for each load the base class triggers.
            fetches++;
        }
    }

    @Test
    public void lazyPageFetchesOnceOnFirstVisibility() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingPage page = new CountingPage();
        // The hint is cleared before the page is attached, so attaching alone does not count as
        // being shown and the fetch count must still be 0 after the commit.
        page.setUserVisibleHint(false);
        // commitNow attaches the fragment synchronously, so its view exists before the visibility
        // hints below are changed.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(0, page.fetches);

        // The sequence shown, hidden, shown again must load only once. A second load on becoming
        // visible again would make the count 2.
        page.setUserVisibleHint(true);
        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);
        assertEquals(1, page.fetches);
    }

    @Test
    public void fastClickGuardDropsTheSecondTap() throws InterruptedException {
        Thread.sleep(1000); // other tests' taps share the guard's last-tap time
        // As used here, isFastClick answers true for a tap that may go through and false for one
        // that comes too soon after the last. The pause above only works if the guard's window is
        // no longer than one second.
        assertTrue(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isFastClick());
    }

    /**
     * A bare BaseRVAdapter over strings that starts with no data, binds nothing, and counts calls
     * to empClick. This lets the test see whether the empty view's button reaches the subclass.
     */
    static class TextAdapter extends BaseRVAdapter<String, BaseViewHolder> {
        int empClicks;

        TextAdapter(Activity activity) {
            // The list passed in is new and empty, so the adapter shows its empty view once one is
            // set.
            super(activity, R.layout.item_load_more_end_text, new ArrayList<>());
        }

        @Override
        protected void bindView(BaseViewHolder helper, String item) {
        }

        @Override
        public void empClick() {
            empClicks++;
        }
    }

    /**
     * Attaches a RecyclerView with a linear layout manager to the activity and then sets the
     * adapter. The looper is idled so a layout pass has run and rows exist before findViewById is
     * called on the list. Without a layout manager, no rows would be laid out at all.
     */
    private static RecyclerView showList(Activity activity, TextAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void listShowsEmptyViewAndLoadEndText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextAdapter empty = new TextAdapter(activity);
        // Sets the empty view's text, picture and button label. The test then finds tvContent and
        // btnJump inside the list itself.
        empty.setCMEmptyView("暂无内容", R.drawable.ic_blank_cat, "开始记录");
        RecyclerView list = showList(activity, empty);
        assertEquals("暂无内容", ((TextView) list.findViewById(R.id.tvContent)).getText().toString());
        // One tap on the empty view's button must reach the overridden empClick exactly once.
        Screens.tap(list.findViewById(R.id.btnJump));
        assertEquals(1, empty.empClicks);

        TextAdapter full = new TextAdapter(activity);
        // Two items make the list non-empty, so the footer is shown in place of the empty view.
        full.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        full.setLoadEndTxt("到底线啦，大人别处逛逛~");
        list = showList(activity, full);
        // The listener is a no-op, since only the footer's end state matters. It is set after
        // showList because it needs the RecyclerView that showList creates.
        full.setOnLoadMoreListener(() -> { }, list);
        // loadMoreEnd puts the footer into its end state. The looper is then idled so the footer
        // is rebound before tvEnd and endView are read.
        full.loadMoreEnd();
        shadowOf(Looper.getMainLooper()).idle();
        TextView end = list.findViewById(R.id.tvEnd);
        assertEquals("到底线啦，大人别处逛逛~", end.getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.endView).getVisibility());
    }

    @Test
    public void aGridsHeaderAndFooterSpanTheWholeRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An anonymous BaseSgAdapter with three data rows, each a bare TextView that binds
        // nothing.
        BaseSgAdapter adapter = new BaseSgAdapter() {
            @Override
            protected int getDataCount() {
                return 3;
            }

            @Override
            protected cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                return new cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder(new TextView(activity)) {
                    @Override
                    public void onBindViewHolder(int position) {
                    }
                };
            }
        };
        RecyclerView list = new RecyclerView(activity);
        // In a grid of 2 spans, a normal cell takes one span and so about half the list's width. A
        // header or footer as wide as the list therefore spans both columns.
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.setContentView(list);
        list.setAdapter(adapter);
        TextView header = new TextView(activity);
        header.setText("不关联宠物");
        // The header and footer are added after the adapter is set. The idle below lays them out
        // before their widths are compared.
        adapter.addHeaderView(header);
        TextView footer = new TextView(activity);
        footer.setText("添加宠物");
        adapter.addFooterView(footer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(list.getWidth(), header.getWidth());
        assertEquals(list.getWidth(), footer.getWidth());
    }

    @Test
    public void aPagerBuiltWithoutTitlesTakesATitledPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The pager is built from one fragment and no titles. addFragment then appends a titled
        // page, so the count is 1 + 1 = 2.
        BaseVPAdapter pager = new BaseVPAdapter(activity.getSupportFragmentManager(), new ArrayList<>(Arrays.asList(new Fragment())));
        pager.addFragment("推荐", new Fragment());
        assertEquals(2, pager.getCount());
        // The page given without a title reports an empty string rather than null, and the added
        // page keeps its own title.
        assertEquals("", pager.getPageTitle(0));
        assertEquals("推荐", pager.getPageTitle(1));
    }

    @Test
    public void aTipShowsItsComponentWhereItIsPlaced() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultComponent tip = new DefaultComponent(activity);
        // The tip is placed at x 30, y 60 on this activity. The idle lets the attach run before
        // the parent is checked.
        TipBuilder.builder(activity).setComponent(tip).setXY(30, 60).show();
        shadowOf(Looper.getMainLooper()).idle();
        // The component is attached directly to the window's decor view.
        assertEquals(activity.getWindow().getDecorView(), tip.getParent());
        assertEquals("test component ", ((TextView) tip.findViewById(R.id.tv_message_default_component)).getText().toString());
        // Only the y value from setXY, 60, is checked, and it is read back with zero tolerance.
        assertEquals(60f, tip.getRootView().getY(), 0f);
    }
}
