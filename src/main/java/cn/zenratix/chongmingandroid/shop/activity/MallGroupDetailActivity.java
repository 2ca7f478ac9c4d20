/*
 * Group-buy detail screen driven by a chain of presenter callbacks. reqData asks for the group
 * detail using the order ids from the intent. showGroupDetailView stores the state, remaining
 * count, remaining time and group id, then requests the participants and related products.
 * showGroupPeopleView stores the participants, builds the header, and then requests the first
 * order's detail, which fills the product view and supplies the share dialog's data. The header is
 * inflated once in initView and attached to the list adapter, whose rows are the related products;
 * pull-to-refresh resets the page and reruns the chain.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityMallGroupDetailBinding;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.shop.adapter.MallGroupHorizontalAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.MallGroupListAdapter;
import cn.zenratix.chongmingandroid.shop.constract.MallGroupContract;
import cn.zenratix.chongmingandroid.shop.constract.MallOrderDetailContract;
import cn.zenratix.chongmingandroid.shop.dialog.MallGroupPeopleDialog;
import cn.zenratix.chongmingandroid.shop.dialog.MallGroupShareDialog;
import cn.zenratix.chongmingandroid.shop.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallGroupPresenter;
import cn.zenratix.chongmingandroid.shop.presenter.MallOrderDetailPresenter;
import cn.zenratix.chongmingandroid.shop.view.MalGroupTimeView;
import cn.zenratix.chongmingandroid.shop.view.MallProductListView;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 拼团详情页
 */
public class MallGroupDetailActivity extends BaseSwipeBackActivity implements MallGroupContract.IView, MallOrderDetailContract.IView, View.OnClickListener {

    private ActivityMallGroupDetailBinding mViewBinding;

    /**
     * Read by initHeadView's switch: 0 waiting, 1 or 3 succeeded, 2 failed.
     */
    private int state = 0;         //拼团状态
    private int remainJoinNum = 0;
    /**
     * Milliseconds left until the group ends: the server end time minus the device clock, so it is
     * negative once the end has passed.
     */
    private long time;
    /**
     * Defaults to 0 from the intent and is overwritten by the group detail response.
     */
    private int groupId;
    /**
     * Stays at 1, because load-more is disabled and refresh resets it.
     */
    private int page = 1;
    private MallOrderDetailInfo detailInfo;
    private MallGroupPeopleBean.DataBean peopleBean;
    private MallOrderDetailPresenter orderPresenter;
    private MallGroupPresenter presenter;
    private MallGroupListAdapter adapter;
    /**
     * Replaced by the intent extra in initEnv; its first id drives the order-detail request and
     * the share dialog.
     */
    private List<String> tidS = new ArrayList<>();
    private String mChannel;
    private MallProductListView mallProductView;
    private View headView;
    private LinearLayout llGroupListTips;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMallGroupDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("拼团详情");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        presenter = new MallGroupPresenter(this);
        orderPresenter = new MallOrderDetailPresenter(this);
        // Uses "CAT" when no channel is stored; passed to the product request.
        mChannel = (String) SPUtils.get(mContext, "channel", "CAT");
        groupId = getIntent().getIntExtra("groupId", 0);
        tidS = getIntent().getStringArrayListExtra("tids");
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void loadData() {
        reqData();
    }

    private void initView() {
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MallGroupListAdapter(mContext, null);
        mViewBinding.rvContent.setAdapter(adapter);
        headView = LayoutInflater.from(mContext).inflate(R.layout.head_mall_group_detail, null);
        mallProductView = headView.findViewById(R.id.mallProductView);
        llGroupListTips = headView.findViewById(R.id.llGroupListTips);
        adapter.setHeaderView(headView);
        // Only pull-to-refresh is enabled, so the product list always shows the first page.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        // The spinner is stopped at once, before the new data arrives.
        mViewBinding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            refreshLayout.finishRefresh();
            page = 1;
            reqData();
        });
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    private void initHeadView(int status) {
        // Returns early if initView has not inflated the header yet.
        if (ObjectUtils.isEmpty(headView)) {
            return;
        }
        TextView tvTitle = findViewById(R.id.tvTitle);

        MalGroupTimeView timeView = headView.findViewById(R.id.timeView);
        timeView.setView(time);

        TextView tvDesc = findViewById(R.id.tvDesc);
        RecyclerView rvHeadList = headView.findViewById(R.id.rvHeadList);
        View shareGroup = headView.findViewById(R.id.tvGroupShare);
        boolean isAll = false;
        rvHeadList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Any other status leaves the titles and visibilities as they were, and isAll stays false.
        switch (status) {
            case 0:
                tvTitle.setText("等待成团");
                timeView.setVisibility(View.VISIBLE);
                // For example, remainJoinNum 2 gives "还差2人，邀请好友快速成团".
                tvDesc.setText(String.format("还差%d人，邀请好友快速成团", remainJoinNum));
                tvDesc.setVisibility(View.VISIBLE);
                shareGroup.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 3:
                tvTitle.setText("拼团成功");
                isAll = true;
                timeView.setVisibility(View.GONE);
                tvDesc.setVisibility(View.GONE);
                shareGroup.setVisibility(View.GONE);
                break;
            case 2:
                tvTitle.setText("拼团失败");
                tvDesc.setText("人数不足，未能成团");
                timeView.setVisibility(View.GONE);
                tvDesc.setVisibility(View.VISIBLE);
                shareGroup.setVisibility(View.GONE);
                break;

        }

        // Clicks do nothing until showOrderDetailView has stored detailInfo. Example title: 2
        // remaining and a discount price of 9.9 give "【仅剩2人】9.9元拼团购买".
        shareGroup.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            if (ObjectUtils.isEmpty(detailInfo)) {
                return;
            }
            String title = "【仅剩" + remainJoinNum + "人】"
                    + detailInfo.getFullOrderInfo().getOrders().get(0).getDiscountPrice() + "元拼团购买";
            String content = detailInfo.getFullOrderInfo().getOrders().get(0).getTitle();
            String imageUrl = detailInfo.getFullOrderInfo().getOrders().get(0).getPicPath();
            MallGroupShareDialog.newInstance(tidS.get(0), title, content, imageUrl).show(getSupportFragmentManager());
        });

        // peopleBean is set by showGroupPeopleView just before it calls this method, so it is
        // non-null here.
        MallGroupHorizontalAdapter groupAdapter = new MallGroupHorizontalAdapter(mContext, isAll, peopleBean.getItems());
        rvHeadList.setAdapter(groupAdapter);
        View footView = LayoutInflater.from(mContext).inflate(R.layout.footer_group_detail_people, null);
        // The footer that opens the participant dialog is shown only for states other than 1 and
        // 3.
        if (!isAll) {
            groupAdapter.setFooterView(footView);
            footView.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                MallGroupPeopleDialog.newInstance(peopleBean).show(getSupportFragmentManager());
            });
        }
        // Tapping any avatar opens the same dialog with the whole participant data.
        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            MallGroupPeopleDialog.newInstance(peopleBean).show(getSupportFragmentManager());
        });
    }

    private void reqData() {
        presenter.getGroupDetailData(tidS);
    }

    @Override
    public void showGroupProductListView(ArrayList<MallProductBean> mallProductBeans) {
        // With no products, the header's list-tips section is hidden and the adapter keeps its
        // current rows.
        if (ObjectUtils.isEmpty(mallProductBeans) || mallProductBeans.size() == 0) {
            llGroupListTips.setVisibility(View.GONE);
            return;
        }
        llGroupListTips.setVisibility(View.VISIBLE);
        adapter.setNewData(mallProductBeans);
    }


    @Override
    public void showAppraise(boolean mallAppraiseInfo) {

    }

    @Override
    public void showGroupDetailView(@Nullable List<MallGroupDetailBean.DataBean> dataBeans) {
        if (ObjectUtils.isNotEmpty(dataBeans) && dataBeans.size() > 0) {
            // Only the first entry is used; state must be set here before the people callback
            // calls initHeadView.
            state = dataBeans.get(0).getGroup().getState();
            remainJoinNum = dataBeans.get(0).getGroup().getRemainJoinNum();
            time = dataBeans.get(0).getGroup().getEndTime() - System.currentTimeMillis();
            groupId = dataBeans.get(0).getGroupJoin().getGroupId();
            // Participants and products are requested together; the header is built only when the
            // participants arrive.
            presenter.getGroupPeopleData(groupId);
            // Requests one page of 15 products, keyed by the first joined item's id.
            presenter.getGroupProductData(dataBeans.get(0).getGroupJoin().getItemId(), mChannel, page, 15);
        }
    }

    @Override
    public void showGroupGoListView(MallGroupGoListBean.DataBean.MarketingBean beans) {

    }

    @Override
    public void showGroupPeopleView(MallGroupPeopleBean.DataBean dataBeans) {
        if (ObjectUtils.isEmpty(dataBeans)) {
            return;
        }
        peopleBean = dataBeans;
        initHeadView(state);
        // The order detail is fetched only when at least one order id is present, so without ids
        // sharing stays inert.
        if (ObjectUtils.isNotEmpty(tidS) && tidS.size() > 0) {
            orderPresenter.getOrderDetail(tidS.get(0), "orderDetail");

        }
    }

    @Override
    public void showOrderDetailView(MallOrderDetailInfo detailInfo, String tag) {
        if (ObjectUtils.isEmpty(detailInfo)) {
            return;
        }
        if (ObjectUtils.isEmpty(mallProductView)) {
            return;
        }
        this.detailInfo = detailInfo;
        mallProductView.bindData(detailInfo);
        // The product view's status label is hidden on this screen.
        mallProductView.tvStatus.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // The activity is set as click listener only on the toolbar back button, so every click
        // closes the screen.
        finish();
    }
}
