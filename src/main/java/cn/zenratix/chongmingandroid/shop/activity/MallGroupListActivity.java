/*
 * Shows a paged list of group-buy products for one pet channel, with a fold-out picker for
 * switching between all, cat and dog. initEnv reads the saved channel and its label, setupView
 * wires the list and its listeners, and loadData asks for the first page. Every later refresh,
 * channel switch or load-more goes through reqData, which fetches 15 rows for the current mChannel
 * and page. Those two fields are shared state: the pickers and pull-to-refresh reset page to 1
 * first, load-more moves it forward, and a failed load-more moves it back.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityMallGroupListBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.mvp.protocol.MallProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.adapter.MallGroupListAdapter;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.CustomLoadMoreView;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;

/**
 * Desc    : 商城拼团列表
 */

public class MallGroupListActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Channel sent with every request. It starts as CAT, initEnv replaces it with the stored
     * value, and the fold picker overwrites it; the all choice sets it to an empty string.
     */
    String mChannel ="CAT";
    /**
     * One-based page number. It must be 1 before any request made with isRefresh true, so the
     * replacing list starts from the top.
     */
    private int page = 1;//当前页码
    private MallGroupListAdapter adapter;
    private MallProtocol protocol;
    /**
     * Toolbar label for the stored channel. It stays null when the stored value is none of ALL,
     * CAT or DOG.
     */
    private String menuTitle;

    private ActivityMallGroupListBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMallGroupListBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("拼团");
        // The label shows menuTitle only if initEnv has already run; a null title leaves the label
        // blank until a channel is picked.
        mViewBinding.includeTopTitle.tvToolbarMenu.setText(menuTitle);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Falls back to CAT when nothing is saved. The cast assumes a String was stored under this
        // key.
        mChannel = (String) SPUtils.get(mContext,"channel","CAT");
        switch (mChannel){
            case "ALL":
                menuTitle = "全部";
                break;
            case "CAT":
                menuTitle = "喵星人";
                break;
            case "DOG":
                menuTitle = "汪星人";
                break;
        }
        // reqData sends nothing while protocol is empty, so it must exist before loadData runs.
        protocol = new MallProtocol();
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void loadData() {
        reqData(true);
    }

    private void initView() {
        mViewBinding.includeTopTitle.tvToolbarMenu.setTypeface(Typeface.create("sans-serif",Typeface.NORMAL));
        // Places the open icon to the right of the channel label, 4 dp from the text.
        mViewBinding.includeTopTitle.tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getDrawable(R.drawable.icon_mall_open), null);
        mViewBinding.includeTopTitle.tvToolbarMenu.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext,4));
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; the first successful reqData(true) fills it through setNewData.
        adapter = new MallGroupListAdapter(mContext,null);
        mViewBinding.rvContent.setAdapter(adapter);
        //不使用加载更多
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        //设置Refresh
        mViewBinding.refreshLayout
                .setOnRefreshListener(refreshlayout -> {
                    // The pull indicator closes at once rather than when the reply arrives; the
                    // rows change only when reqData answers.
                    refreshlayout.finishRefresh();
                    page = 1;
                    reqData(true);
                });
        //设置上拉加载
        adapter.setOnLoadMoreListener(() -> {
            // The page goes up before the request and is rolled back when the request fails.
            page = page + 1;
            reqData(false);
        }, mViewBinding.rvContent);
        //设置自定义加载中
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));

        // Starts folded, so the channel picker stays hidden until the toolbar label is tapped.
        mViewBinding.foldContent.getRoot().initFold(false);

        // The back arrow is the only view given this listener, so its clicks reach onClick and
        // close the screen.
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    @OnClick({R.id.ctAll, R.id.ctCat, R.id.ctDog, R.id.tv_toolbar_menu, R.id.viewClick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctAll:
                MallHelper.initChannelFoldView(mContext, "ALL",mViewBinding.foldContent.ctAll, mViewBinding.foldContent.ctCat,
                        mViewBinding.foldContent.ctDog, mViewBinding.foldContent.tvAll,
                        mViewBinding.foldContent.tvCat, mViewBinding.foldContent.tvDog,
                        mViewBinding.foldContent.ivAll, mViewBinding.foldContent.ivCat, mViewBinding.foldContent.ivDog);
                mViewBinding.includeTopTitle.tvToolbarMenu.setText("全部");
                mViewBinding.foldContent.getRoot().setAnimationTime(300L);
                mViewBinding.foldContent.getRoot().toggleExpand();
                mChannel = "";
                page = 1;
                mViewBinding.rvContent.scrollToPosition(0);
                reqData(true);
                break;
            case R.id.ctCat:
                MallHelper.initChannelFoldView(mContext, "CAT",mViewBinding.foldContent.ctAll, mViewBinding.foldContent.ctCat,
                        mViewBinding.foldContent.ctDog, mViewBinding.foldContent.tvAll,
                        mViewBinding.foldContent.tvCat, mViewBinding.foldContent.tvDog,
                        mViewBinding.foldContent.ivAll, mViewBinding.foldContent.ivCat, mViewBinding.foldContent.ivDog);
                mViewBinding.includeTopTitle.tvToolbarMenu.setText("喵星人");
                mViewBinding.foldContent.getRoot().setAnimationTime(300L);
                mViewBinding.foldContent.getRoot().toggleExpand();
                mChannel = "CAT";
                page = 1;
                mViewBinding.rvContent.scrollToPosition(0);
                reqData(true);
                break;
            case R.id.ctDog:
                MallHelper.initChannelFoldView(mContext, "DOG",mViewBinding.foldContent.ctAll, mViewBinding.foldContent.ctCat,
                        mViewBinding.foldContent.ctDog, mViewBinding.foldContent.tvAll,
                        mViewBinding.foldContent.tvCat, mViewBinding.foldContent.tvDog,
                        mViewBinding.foldContent.ivAll, mViewBinding.foldContent.ivCat, mViewBinding.foldContent.ivDog);
                mViewBinding.includeTopTitle.tvToolbarMenu.setText("汪星人");
                mViewBinding.foldContent.getRoot().setAnimationTime(300L);
                mViewBinding.foldContent.getRoot().toggleExpand();
                mChannel = "DOG";
                page = 1;
                mViewBinding.rvContent.scrollToPosition(0);
                reqData(true);
                break;
            // Toggles the panel and repaints the options for the current channel, without
            // reloading the list.
            case R.id.tv_toolbar_menu:
                mViewBinding.foldContent.getRoot().setAnimationTime(300L);
                mViewBinding.foldContent.getRoot().toggleExpand();
                MallHelper.initChannelFoldView(mContext, mChannel,mViewBinding.foldContent.ctAll, mViewBinding.foldContent.ctCat,
                        mViewBinding.foldContent.ctDog, mViewBinding.foldContent.tvAll,
                        mViewBinding.foldContent.tvCat, mViewBinding.foldContent.tvDog,
                        mViewBinding.foldContent.ivAll, mViewBinding.foldContent.ivCat, mViewBinding.foldContent.ivDog);
                break;
            // Only toggles the panel; the channel and the list stay as they are.
            case R.id.viewClick:
                mViewBinding.foldContent.getRoot().toggleExpand();
                break;
        }
    }

    /**
     * isRefresh chooses between replacing and appending rows, and decides whether a failure rolls
     * page back.
     */
    private void reqData(boolean isRefresh) {
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.getLimitGroupList(mChannel,page,15, new HttpResultHandler<ArrayList<MallProductBean>>() {
                @Override
                public void success(ArrayList<MallProductBean> data) {
                    // An empty reply clears old rows on refresh only, then shows the empty view
                    // and tells the footer there is nothing more to load.
                    if (ObjectUtils.isEmpty(data) || data.size() == 0) {
                        // 刷新清空旧数据
                        if (isRefresh && ObjectUtils.isNotEmpty(adapter.getData())) {
                            adapter.clearData(true);
                        }
                        adapter.setCMEmptyView("暂无拼团商品", MainHelper.empRes());
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.loadMoreComplete();
                    if (isRefresh) {
                        adapter.setNewData(data);
                    } else {
                        adapter.addData(data);
                    }
                    // A short page marks the end. For example, 9 rows for page 3 stop load-more,
                    // while a full 15 rows leave the footer ready to ask for page 4.
                    if (data.size() < 15) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                }

                @Override
                public void fail(String code, String message) {
                    // Any failure shows the empty view whether or not rows are already on screen.
                    // A failed load-more steps page back and lets the footer retry it.
                    adapter.setCMEmptyView("暂无拼团商品", MainHelper.empRes());
                    if (!isRefresh) {
                        // For example, a failed request for page 3 sets page back to 2, so the
                        // retry's increment asks for page 3 again.
                        page = page - 1;
                        adapter.loadMoreFail();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Within this class, only the toolbar back button is registered here, so any call closes
        // the screen.
        finish();
    }
}
