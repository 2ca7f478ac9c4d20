/*
 * Shows a two-pane category browser: a left list of top-level categories and a right three-column
 * grid of full-width headers and one-column subcategory cells, with the two panes kept in step.
 * initData asks the banner presenter for ads. showMallADBannerView stores the result and only then
 * requests the category list, so the banner row, when present, is already known when handleData
 * builds mLeftList, mRightList and indexMap. initAdapter then attaches both adapters to those same
 * lists. Tapping a left row scrolls the grid to that category's header through indexMap, and
 * scrolling the grid selects the left row of the first visible header.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.mvp.protocol.MallProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.adapter.classify.LeftAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.classify.RightAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.classify.SortBean;
import cn.zenratix.chongmingandroid.shop.adapter.classify.SortItem;
import cn.zenratix.chongmingandroid.shop.constract.MallADBannerContract;
import cn.zenratix.chongmingandroid.shop.model.MallADBannerBean;
import cn.zenratix.chongmingandroid.shop.model.MallCategoryListBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallADBannerPresenter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragmentNew;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Receives banner data through the MallADBannerContract view callback and drives the category
 * request from it.
 */
public class ClassifyFragment extends BaseFragmentNew implements MallADBannerContract.IView {
    @BindView(R.id.classify_recycler_left)
    RecyclerView leftRecyclerView;
    @BindView(R.id.classify_recycler_right)
    RecyclerView rightRecyclerView;
    /**
     * Sent with both the banner request and the category request, so newInstance must set it
     * before initData runs.
     */
    private String channel = "CAT";
    private MallProtocol mallProtocol;

    /**
     * Replaced only by a non-empty banner response, and only its first entry ever becomes a grid
     * row.
     */
    private List<MallADBannerBean.DataBean> bannerData = new ArrayList<>();
    /**
     * Both lists are filled in handleData and handed by reference to the adapters and to the span
     * lookup, so positions in the adapters and in these lists always match.
     */
    private final List<SortBean> mLeftList = new ArrayList<>();
    private final List<SortItem> mRightList = new ArrayList<>();
    /**
     * Kept as a field so the grid's scroll listener can move the left selection.
     */
    private LeftAdapter leftAdapter;

    // left list position -> index of its title row in the right list
    private final Map<Integer, Integer> indexMap = new HashMap<>();

    /**
     * Sets the channel on the new fragment before it is attached, so the first requests already
     * use it.
     */
    public static ClassifyFragment newInstance(String channel) {
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setChannel(channel);
        return fragment;
    }

    @Override
    public void initData() {
        // The presenter answers through showMallADBannerView, and that callback fetches categories
        // only when mallProtocol is non-null.
        new MallADBannerPresenter(this).getMallADBannerData(channel, "CATEGORY");
        mallProtocol = new MallProtocol();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    /**
     * Flattens the category tree into both panes. For example, category A with subcategories A1
     * and A2, category B with none, and one banner give the right list [banner, A, A1, A2, B] and
     * indexMap {0→1, 1→4}.
     */
    private void handleData(List<MallCategoryListBean.MallCategoryBean> list) {
        for (int i = 0; i < list.size(); i++) {
            SortBean leftTitleBean = new SortBean();
            // bigSortId is the left index i, not a server id, and it is copied into the header
            // row's id.
            leftTitleBean.bigSortId = i;
            leftTitleBean.bigTagId = list.get(i).getYzCategoryId();
            leftTitleBean.bigSortName = list.get(i).getCategoryName();
            leftTitleBean.bigImage = list.get(i).getCategoryImage();
            leftTitleBean.bigCategoryId = list.get(i).getId();
            List<SortBean.ListBean> leftItemList = new ArrayList<>();
            // list is assigned only when subcategories exist, which is why the right-list pass
            // below checks it for null.
            if (list.get(i).getSubCategories() != null && list.get(i).getSubCategories().size() > 0) {
                for (int j = 0; j < list.get(i).getSubCategories().size(); j++) {
                    SortBean.ListBean leftItemBean = new SortBean.ListBean();
                    leftItemBean.smallSortId = j;
                    leftItemBean.smallTagId = list.get(i).getSubCategories().get(j).getYzCategoryId();
                    leftItemBean.smallSortName = list.get(i).getSubCategories().get(j).getCategoryName();
                    leftItemBean.smallImage = list.get(i).getSubCategories().get(j).getCategoryImage();
                    leftItemBean.smallCategoryId = list.get(i).getSubCategories().get(j).getId();
                    leftItemList.add(leftItemBean);
                }
                leftTitleBean.list = leftItemList;
            }
            mLeftList.add(leftTitleBean);
        }
        // A banner adds one row at index 0, shifting every header index in indexMap up by one.
        if (ObjectUtils.isNotEmpty(bannerData) && bannerData.size() > 0) {
            SortItem bannerTitle = new SortItem();
            bannerTitle.viewType = 2;
            bannerTitle.image = bannerData.get(0).getImgSrc();
            bannerTitle.url = bannerData.get(0).getLink();
            bannerTitle.name = bannerData.get(0).getTitle();
            mRightList.add(bannerTitle);
        }

        // Each category adds one header row (viewType 0, position = i) followed by one viewType 1
        // row per subcategory, leaving subcategory rows' position untouched.
        for (int i = 0; i < mLeftList.size(); i++) {
            SortItem rightTitleItem = new SortItem();
            rightTitleItem.viewType = 0;
            rightTitleItem.id = mLeftList.get(i).bigSortId;
            rightTitleItem.name = mLeftList.get(i).bigSortName;
            rightTitleItem.tagId = mLeftList.get(i).bigTagId;
            rightTitleItem.image = mLeftList.get(i).bigImage;
            rightTitleItem.categoryId = mLeftList.get(i).bigCategoryId;
            rightTitleItem.position = i;
            mRightList.add(rightTitleItem);

            if (mLeftList.get(i).list != null && mLeftList.get(i).list.size() > 0) {
                for (int j = 0; j < mLeftList.get(i).list.size(); j++) {
                    SortItem rightItem = new SortItem();
                    rightItem.viewType = 1;
                    rightItem.id = mLeftList.get(i).list.get(j).smallSortId;
                    rightItem.name = mLeftList.get(i).list.get(j).smallSortName;
                    rightItem.tagId = mLeftList.get(i).list.get(j).smallTagId;
                    rightItem.image = mLeftList.get(i).list.get(j).smallImage;
                    rightItem.categoryId = mLeftList.get(i).list.get(j).smallCategoryId;
                    mRightList.add(rightItem);
                }
            }
        }

        // Only rows whose position is not -1 enter indexMap, keyed by left index with the grid
        // index as value.
        for (int i = 0; i < mRightList.size(); i++) {
            if (mRightList.get(i).position != -1) {
                indexMap.put(mRightList.get(i).position, i);
            }
        }

        // Adapters are built only after all three structures are complete.
        initAdapter();
    }

    private void initAdapter() {
        // Without bound views nothing is attached, and leftAdapter stays null.
        if (ObjectUtils.isEmpty(leftRecyclerView) || ObjectUtils.isEmpty(rightRecyclerView)) {
            return;
        }
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off change animations so redrawing the newly selected row does not play a change
        // animation.
        if (null != leftRecyclerView.getItemAnimator()) {
            ((SimpleItemAnimator) leftRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        leftAdapter = new LeftAdapter();
        leftAdapter.setListData(mLeftList);
        leftRecyclerView.setAdapter(leftAdapter);
        // The first category starts selected before any scrolling happens.
        leftAdapter.setSelectedPosition(0);
        leftAdapter.setOnItemClickListener((bean, position) -> {
            leftAdapter.setSelectedPosition(position);
            moveToMiddle(leftRecyclerView, position);
            // indexMap.get(position) is unboxed, and an offset of 0 puts the header flush with the
            // top of the grid.
            if (null != rightRecyclerView.getLayoutManager()) {
                //通过LinearLayoutManager的方法直接将点击的选项置于顶部
                ((GridLayoutManager) rightRecyclerView.getLayoutManager()).scrollToPositionWithOffset(indexMap.get(position), 0);
            }
        });
        // Three columns: a subcategory cell takes one span, so three sit per row, while headers
        // and the banner take all three.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mRightList.get(position).viewType == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        rightRecyclerView.setLayoutManager(manager);
        RightAdapter rightAdapter = new RightAdapter();
        rightAdapter.setListData(mRightList);
        rightRecyclerView.setAdapter(rightAdapter);
        // Routes a tap by row type: a subcategory opens the product list, a header opens the
        // product type page, and the banner opens its link.
        rightAdapter.setOnItemClickListener((bean, position) -> {
            if (bean.viewType == 1) {
                // Returns early when triggerFastClick reports a repeated tap for this key.
                if (ClickUtils.triggerFastClick(R.id.classify_recycler_right)) {
                    return;
                }
                // Sent under the keys tagId, categoryId and tagName.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_LIST)
                        .put("tagId", bean.tagId)
                        .put("categoryId", bean.categoryId)
                        .put("tagName", bean.name).start();
            } else if (bean.viewType == 0) {
                if (ClickUtils.triggerFastClick(R.id.classify_recycler_right)) {
                    return;
                }
                // Here the category id is sent as category1Id and the name as title.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_PRODUCT_TYPE)
                        .put("tagId", bean.tagId)
                        .put("category1Id", bean.categoryId)
                        .put("title", bean.name)
                        .start();
            } else if (bean.viewType == 2) {
                // The banner uses its own click key, so banner taps are throttled apart from taps
                // on the other rows.
                if (ClickUtils.triggerFastClick(R.id.clBannerAD)) {
                    return;
                }
                // Opens the banner's url in a web page titled with the banner name.
                MainHelper.jump2H5WithTitle(bean.url, bean.name, false);
            }

        });

        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                // Runs on every scroll step and reads the first visible grid row.
                int firstVisibleItemPosition = ((GridLayoutManager) Objects.requireNonNull(rightRecyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                // Only rows with a left index (headers) change the selection, so scrolling through
                // subcategories keeps the current left row.
                if (mRightList.get(firstVisibleItemPosition).position != -1) {
                    moveToMiddle(leftRecyclerView, mRightList.get(firstVisibleItemPosition).position);
                    leftAdapter.setSelectedPosition(mRightList.get(firstVisibleItemPosition).position);
                }
            }
        });
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Scrolls the list toward the tapped row. Example: first visible 10 and last 20 give middle
     * 15; for position 18 the distance is 3, and with more than 3 children it scrolls by child 3's
     * top. For position 12 it scrolls by the negative of that top. A distance of at least the
     * child count jumps directly with scrollToPosition.
     */
    public static void moveToMiddle(RecyclerView rv, int position) {
        if (rv.getLayoutManager() != null) {
            // The cast to LinearLayoutManager also accepts a GridLayoutManager, since that is a
            // subclass.
            int firstItem = ((LinearLayoutManager) rv.getLayoutManager())
                    .findFirstVisibleItemPosition();
            int lastItem = ((LinearLayoutManager) rv.getLayoutManager())
                    .findLastVisibleItemPosition();
            int middle = (firstItem + lastItem) / 2;
            int movePosition = position - middle;
            if (movePosition < 0) {
                movePosition = -movePosition;
            }
            if (movePosition >= rv.getChildCount()) {
                rv.scrollToPosition(position);
            } else {
                if (position < middle) {
                    // getChildAt counts from the first visible child, so the distance is used as a
                    // child index here, not as an adapter position.
                    rv.scrollBy(0, -rv.getChildAt(movePosition).getTop());
                } else {
                    rv.scrollBy(0, rv.getChildAt(movePosition).getTop());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any outstanding network request so its callback does not run handleData after
        // the fragment is destroyed.
        if (mallProtocol != null)
            mallProtocol.cancelNet();
    }

    @Override
    public void showMallADBannerView(List<MallADBannerBean.DataBean> data) {
        // An empty or null response keeps the earlier bannerData, and the categories are still
        // requested.
        if (ObjectUtils.isNotEmpty(data)) {
            bannerData = data;
        }
        if (ObjectUtils.isNotEmpty(mallProtocol)) {
            mallProtocol.getCategoryList(2, channel, new HttpResultHandler<MallCategoryListBean>() {
                @Override
                public void success(MallCategoryListBean bean) {
                    // A null response body is ignored, so neither pane is filled.
                    if (bean != null) {
                        handleData(bean.getContent());
                    }
                }

                @Override
                public void fail(String errorCode, String errorMessage) {
                    // Any failure shows the same no-network toast, whatever the error code.
                    ToastUtils.showToast(getResources().getString(R.string.no_network));
                }
            });
        }
    }
}
