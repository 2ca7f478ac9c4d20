/*
 * Fetches pages of products for one group, type and name through ProductListProtocol and shows
 * them in a two-column grid. newInstance stores the three in the arguments, initEnv reads them,
 * and init builds the list and asks for the first page; the adapter's load-more then asks for
 * later pages with the helper's page and page size. refreshData swaps the group and starts over,
 * and onDestroyView cancels requests and drops the helper, which the callbacks check for.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.mvp.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.shop.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeProductListInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One product tab of the mall home (MallFragmentA): the products of one home group, two columns,
 * a page at a time.
 */
public class MallItemFragment extends BaseFragment {

    RecyclerView rvContent;

    private long groupId;
    private String type;
    private String name;
    private ProductListProtocol protocol;
    private CMBaseAdapter<MallHomeActivityProductBean> adapter;
    private CMDataLoadHelper dataLoadHelper;

    public static MallItemFragment newInstance(long groupId, String type, String name) {
        MallItemFragment fragment = new MallItemFragment();
        Bundle args = new Bundle();
        args.putLong("groupId", groupId);
        args.putString("type", type);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_home_item;
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Without arguments, groupId stays 0 and type and name null.
        if (getArguments() != null) {
            groupId = getArguments().getLong("groupId");
            type = getArguments().getString("type");
            name = getArguments().getString("name");
        }
        protocol = new ProductListProtocol();
    }

    @Override
    public void init() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        List<CMViewItemTypeProductListInfo> infos = new ArrayList<>();
        infos.add(new CMViewItemTypeProductListInfo(R.layout.item_mall_product_view));
        adapter = new CMBaseAdapter<>(infos);
        // Later pages are requested by the adapter's load-more through getData.
        adapter.setOnLoadMoreListener(this::getData, rvContent);
        rvContent.setLayoutManager(manager);
        rvContent.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 1)));
        rvContent.setAdapter(adapter);
        dataLoadHelper = new CMDataLoadHelper(mContext, rvContent);
        // The first page is requested as soon as the list exists.
        getData();
    }

    private void getData() {
        protocol.getMallHomeListData(groupId, type, name, dataLoadHelper.pageSize, dataLoadHelper.page,
                new HttpConsumer<ArrayList<MallHomeActivityProductBean>>() {
                    @Override
                    public void onSuccess(ArrayList<MallHomeActivityProductBean> result) {
                        // The helper is null once onDestroyView has run, so an answer arriving
                        // after that is dropped.
                        if (dataLoadHelper != null) {
                            dataLoadHelper.loadData(result);
                        }
                    }
                });
    }

    /**
     * The home was refreshed: the tab shows its group again from the first page.
     */
    public void refreshData(long groupId) {
        this.groupId = groupId;
        // Before init has run only the id is stored, and init's first request then uses it.
        if (dataLoadHelper == null) {
            return;
        }
        // Reset first, so the request goes out for the first page.
        dataLoadHelper.reset();
        getData();
    }

    public void scrollToTop() {
        // isNotEmpty is false for a null view, so this does nothing before the view exists.
        if (ObjectUtils.isNotEmpty(rvContent)) {
            rvContent.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled and the helper nulled before the view goes away.
        protocol.cancelNet();
        if (dataLoadHelper != null) {
            dataLoadHelper.onDestroy();
            dataLoadHelper = null;
        }
        super.onDestroyView();
    }
}
