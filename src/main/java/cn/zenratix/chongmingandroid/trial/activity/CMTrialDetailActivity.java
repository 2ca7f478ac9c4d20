/*
 * Shows the detail screen for one trial offer. The activity reads an id and a status from its
 * launching intent and asks the presenter for three things: the detail, the applicant list and the
 * first page of reports. It then fills the header, the description web view, the people grid and
 * the paged report grid as the presenter calls its show methods back. The intent status styles the
 * commit button before any data arrives; the fetched detail then restyles it and starts a
 * countdown. A top bar fades in as the page scrolls, and its four tabs both follow and drive the
 * scroll position of the header/rule, description, people and report sections.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.graphics.Color;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityTrialDetailBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ApplyTrialBean;
import cn.zenratix.chongmingandroid.model.entity.CMTrialLisBean;
import cn.zenratix.chongmingandroid.model.entity.ExchangeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MineTrialBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleIntBean;
import cn.zenratix.chongmingandroid.model.entity.TrialAddressBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailReportBean;
import cn.zenratix.chongmingandroid.model.entity.TrialPeopleBean;
import cn.zenratix.chongmingandroid.trial.adapter.CMTrialDetailPeopleAdapter;
import cn.zenratix.chongmingandroid.trial.adapter.CMTrialDetailReportAdapter;
import cn.zenratix.chongmingandroid.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroid.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.ShareHtmlPageDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.example.myutilslibrary.XStatusBarUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CMTrialDetailActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView {

    private ActivityTrialDetailBinding mViewBinding;
    /**
     * Trial id from the "id" intent extra; every presenter request and every screen opened from
     * here is keyed on it.
     */
    private String id;
    /**
     * Next report page to request: reqData resets it to 1, and showTrialDetailReportView advances
     * it only after a full page arrives.
     */
    private int page=1;
    private CMTrialDetailPeopleAdapter peopleAdapter;
    private CMTrialDetailReportAdapter reportAdapter;
    private CMTrialListPresenter presenter;
    /**
     * Status from the "status" intent extra; it picks the first button styling in initView and
     * decides in setView whether the countdown waits for the start time.
     */
    private String status;
    /**
     * Last non-empty detail from the presenter; share and click handlers return early while it is
     * still null.
     */
    private TrialDetailBean.DataBean detailBean;

    @Override
    protected void setupContentView() {
        // The binding is inflated before setContentView, and all later view access goes through
        // it.
        mViewBinding=ActivityTrialDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        XStatusBarUtil.setTranslucentStatus(this);
        // 设置状态栏黑色字体
        XStatusBarUtil.setStatusBarDarkTheme(this, true);
        // The status bar is translucent, so content can draw under it; the top bar's holder view
        // is shown here.
        mViewBinding.topBarView.setStatusBarHolderVisibility(View.VISIBLE);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Extras may be absent; a null status only skips the first styling pass in initView.
        id=getIntent().getStringExtra("id");
        status=getIntent().getStringExtra("status");
        // The presenter gets this activity as its view and delivers results through the show
        // callbacks below.
        presenter=new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        // initView must run first because it creates reportAdapter, which the load-more listener
        // below is attached to.
        initView();
        mViewBinding.refreshProductDetail.setOnRefreshListener(refreshLayout -> {
            // The spinner is stopped at once; the new data arrives later through the show
            // callbacks.
            refreshLayout.finishRefresh();
            reqData();
        });
        // Load-more requests the current value of page, which already points past the last full
        // page received.
        reportAdapter.setOnLoadMoreListener(() -> presenter.getTrialDetailReport(id,page),
                mViewBinding.rlReport.rvReportContent);
    }

    @Override
    protected void loadData() {
        reqData();
    }

    private void reqData(){
        presenter.getTrialDetail(id);
        presenter.getTrialDetailPeople(id);
        // page is reset before the report request so that its callback replaces the list instead
        // of appending to it.
        page=1;
        presenter.getTrialDetailReport(id,page);
    }

    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> beanList) {

    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean bean) {
        // An empty result is ignored, so an earlier detail and the views built from it stay in
        // place.
        if (ObjectUtils.isNotEmpty(bean)){
            detailBean=bean;
            setView();
        }
    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> dataList) {
        // An empty result at any page shows the empty view text. Example: page 1 returns 15 items,
        // so setNewData runs, loading completes and page becomes 2. The next load asks for page 2;
        // if it returns 7 items, they are appended and loading ends, with page left at 2.
        if (ObjectUtils.isEmpty(dataList)||dataList.size()==0){
            reportAdapter.setCMEmptyView("一大波测评报告正在赶来",
                    MainHelper.empRes(),true);
        }else {
            if (page==1){
                reportAdapter.setNewData(dataList);
            }else {
                reportAdapter.addData(dataList);
            }

            // 15 is treated as the full page size; a shorter page means no more reports.
            if (dataList.size()<15) {
                reportAdapter.loadMoreEnd();
            } else {
                reportAdapter.loadMoreComplete();
                page++;
            }
        }
    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> dataList) {
        // With no applicants, the empty text is shown and both the grid and the "more" link are
        // hidden.
        if (ObjectUtils.isEmpty(dataList)){
            mViewBinding.rlPeople.tvPeopleEmp.setVisibility(View.VISIBLE);
            mViewBinding.rlPeople.rvPeople.setVisibility(View.GONE);
            mViewBinding.rlPeople.rlSplitPeopleMore.setVisibility(View.GONE);
        }else {
            mViewBinding.rlPeople.rlSplitPeopleMore.setVisibility(View.VISIBLE);
            mViewBinding.rlPeople.rvPeople.setVisibility(View.VISIBLE);
            mViewBinding.rlPeople.tvPeopleEmp.setVisibility(View.GONE);
            peopleAdapter.setNewData(dataList);
        }
    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> dataList) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean dataBean) {

    }

    @Override
    public void showIntegralView(SimpleIntBean dataBean) {

    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean dataBean) {

    }

    @Override
    public void showPostApplyView(SimpleBean dataBean) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> beanList) {

    }

    @Override
    public void showConfirmTrialView(SimpleBean dataBean) {

    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean dataBean) {

    }

    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean dataBean) {

    }

    private void initView(){
        // This styling uses only the intent status, before the detail loads; an unknown value
        // leaves the layout defaults.
        if (ObjectUtils.isNotEmpty(status)){
            switch (status){
                case "NOT_START":
                    //即将开始
                    mViewBinding.clTrialHead.tvTimeDesc.setText("即将开始：");
                    mViewBinding.tvCommit.setText("即将开始");
                    // Disabled here; the timer in setView enables the button again once the start
                    // time passes.
                    mViewBinding.tvCommit.setEnabled(false);
                    mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r4));
                    mViewBinding.clTrialHead.llTime.setVisibility(View.VISIBLE);
                    break;
                case "APPLYING":
                    mViewBinding.clTrialHead.tvTimeDesc.setText("倒计时：");
                    mViewBinding.tvCommit.setText("申请试用");
                    mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                    mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                    mViewBinding.clTrialHead.llTime.setVisibility(View.VISIBLE);
                    break;
                case "END":
                    //已结束
                    mViewBinding.tvCommit.setText("已截止");
                    mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r4));
                    mViewBinding.tvCommit.setEnabled(false);
                    // Ended trials hide the whole time row, so no time label is set.
                    mViewBinding.clTrialHead.llTime.setVisibility(View.GONE);
                    break;
                case "TO_BE_CONFIRM":
                    mViewBinding.clTrialHead.tvTimeDesc.setText("倒计时：");
                    mViewBinding.tvCommit.setText("已申请");
                    mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                    mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                    mViewBinding.clTrialHead.llTime.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        // These settings are applied before setView loads the HTML description.
        mViewBinding.rlDesc.webHeaderProductDetailDesc.getSettings().setLoadsImagesAutomatically(true);
        mViewBinding.rlDesc.webHeaderProductDetailDesc.getSettings().setLoadWithOverviewMode(true);

        //顶部bar
        //栏目切换
        mViewBinding.topBarView.setBgAlpha(0);
        mViewBinding.topBarView.setBackImageRes(R.drawable.ic_back_video_edit);
        mViewBinding.topBarView.setRightMenuImageRes(R.drawable.ic_menu_white);
        mViewBinding.topBarView.setTabLayoutTitle(getSupportFragmentManager());
        // Tabs stay hidden until the page scrolls past 100 px.
        mViewBinding.topBarView.tabLayout.setVisibility(View.GONE);
        mViewBinding.topBarView.setTitleColor(Color.argb(0, 23, 29, 38));
        mViewBinding.topBarView.setBackClick(v -> finish());
        // Sharing builds a link from the trial index URL plus the trial id and needs the loaded
        // detail for its text and image.
        mViewBinding.topBarView.setRightClick(v -> {
            //分享
            if (ObjectUtils.isEmpty(detailBean)){
                return;
            }
            ShareHtmlPageDialog dialog = ShareHtmlPageDialog.newInstance(0,
                    CMUrlConfig.getCmTrialIndex()+detailBean.getId(),
                    detailBean.getGoodsIntr(),
                    detailBean.getGoodsImage().getUrl(),
                    detailBean.getGoodsName());
            dialog.setDeleteDiscoverListener(dialog::dismiss);
            dialog.setDimAmount(0.1f);
            dialog.setShowBottom(true);
            dialog.show(getSupportFragmentManager());
        });
        addTabSelectListener();
        // Each scroll updates both the bar fade and the tab that matches the visible section.
        mViewBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            addTopBarAlphaListener(scrollY);
            addScrollToPosition(scrollY);
        });

        // Three columns; nested scrolling is turned off so the grid moves with the outer
        // NestedScrollView instead of scrolling by itself.
        StaggeredGridLayoutManager peopleLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mViewBinding.rlPeople.rvPeople.setHasFixedSize(true);
        mViewBinding.rlPeople.rvPeople.setNestedScrollingEnabled(false);
        mViewBinding.rlPeople.rvPeople.setLayoutManager(peopleLayoutManager);
        // Created empty; showTrialDetailPeopleView fills it with setNewData.
        peopleAdapter=new CMTrialDetailPeopleAdapter(mContext,null);
        mViewBinding.rlPeople.rvPeople.setAdapter(peopleAdapter);

        // Two-column report grid, set up the same way as the people grid.
        StaggeredGridLayoutManager reportLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mViewBinding.rlReport.rvReportContent.setHasFixedSize(true);
        mViewBinding.rlReport.rvReportContent.setNestedScrollingEnabled(false);
        mViewBinding.rlReport.rvReportContent.setLayoutManager(reportLayoutManager);
        reportAdapter=new CMTrialDetailReportAdapter(mContext,null,this);
        mViewBinding.rlReport.rvReportContent.setAdapter(reportAdapter);
        reportAdapter.setLoadEndTxt("到底线啦，大人别处逛逛~");
    }

    private void setView(){
        // setView is only reached after showTrialDetailView has stored a non-empty bean.
        if (ObjectUtils.isEmpty(detailBean)){
            return;
        }
        Glide.with(mContext).load(detailBean.getGoodsImage().getUrl())
                .into(mViewBinding.clTrialHead.ivCover);
        mViewBinding.clTrialHead.tvTitle.setText(detailBean.getGoodsName());
        mViewBinding.topBarView.setTitle(detailBean.getGoodsName());
        mViewBinding.clTrialHead.tvNum.setText(String.format("数量：%d件",detailBean.getGoodsNum()));

        long time;
        // For a trial that has not started, the countdown shows the time left until the start. A
        // one-shot Timer fires at the start time, switches the button to the apply state and
        // restarts the countdown toward the end time. Example: a start 60000 ms away gives time =
        // 60000, so the task runs after 60 s; a start already past gives a negative time, and the
        // delay is clamped to 0 so the task runs at once.
        if (ObjectUtils.isNotEmpty(status)&&status.equals("NOT_START")){
            long startTime=detailBean.getStartTime();
            time=startTime-System.currentTimeMillis();
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    //更新View
                    runOnUiThread(() -> {
                        mViewBinding.clTrialHead.tvTimeDesc.setText("倒计时：");
                        mViewBinding.tvCommit.setText("申请试用");
                        mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                        mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                        mViewBinding.tvCommit.setEnabled(true);
                        //重新设置倒计时Timer
                        long timeOut=detailBean.getEndTime()-System.currentTimeMillis();
                        mViewBinding.clTrialHead.timeView.setView(timeOut);
                    });
                }
            }, Math.max(time, 0));
        }else {
            // Every other status counts down to the end time.
            time=detailBean.getEndTime()-System.currentTimeMillis();
        }
        //更新倒计时
        mViewBinding.clTrialHead.timeView.setView(time);
        String desc=detailBean.getGoodsContent();
        // The goods content is loaded as an HTML string with no base URL.
        mViewBinding.rlDesc.webHeaderProductDetailDesc.loadDataWithBaseURL(null, desc, "text/html", "UTF-8", null);
        mViewBinding.rlDesc.webHeaderProductDetailDesc.getSettings().setTextZoom(105);
        // This second pass uses the server's status rather than the intent's, so it can change the
        // button text set in initView. For example, APPLYING with isApplied true shows "已申请".
        switch (detailBean.getStatus()){
            case "NOT_START":
                //即将开始
                mViewBinding.clTrialHead.tvStop.setVisibility(View.GONE);
                break;
            case "APPLYING":
                if (detailBean.isApplied()){
                    mViewBinding.tvCommit.setText("已申请");
                }else {
                    mViewBinding.tvCommit.setText("申请试用");
                }
                mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.clTrialHead.tvStop.setVisibility(View.GONE);
                break;
            case "END":
                //已结束
                mViewBinding.tvCommit.setText("已截止");
                // An ended trial the user applied to shows "已申请" instead of "已截止".
                if (detailBean.isApplied()){
                    mViewBinding.tvCommit.setText("已申请");
                }
                mViewBinding.clTrialHead.llTime.setVisibility(View.GONE);
                mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r4));
                mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                mViewBinding.clTrialHead.tvStop.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The ViewBinding class below wires these three views to this method.
     */
    @OnClick({R.id.tvRule, R.id.tvCommit, R.id.rlSplitPeopleMore})
    public void onClickView(View view) {
        // A quick repeat tap on the same view is dropped.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvRule:
                //试用须知
                MainHelper.jump2H5(CMUrlConfig.getCmTrial());
                break;
            case R.id.tvCommit:
                if (ObjectUtils.isEmpty(detailBean)){
                    return;
                }
                //申请试用
                if (detailBean.isApplied()){
                    //已申请
                    CMIntentBuilder
                            .builder(IntentConstant.ACTIVITY_TRIAL_APPLY)
                            .put("id", String.valueOf(detailBean.getCurrentUserApplicationId()))
                            .put("goodsImg", detailBean.getGoodsImage().getUrl())
                            .put("goodsTitle", detailBean.getGoodsName())
                            .start();
                }else {
                    //申请
                    CMIntentBuilder
                            .builder(IntentConstant.ACTIVITY_TRIAL_APPLY)
                            .put("id", String.valueOf(detailBean.getId()))
                            .put("isFromDetail",true)
                            .put("goodsImg", detailBean.getGoodsImage().getUrl())
                            .put("goodsTitle", detailBean.getGoodsName())
                            .start();
                }
                break;
            case R.id.rlSplitPeopleMore:
                if (ObjectUtils.isEmpty(detailBean)){
                    return;
                }
                //更多人
                CMIntentBuilder
                        .builder(IntentConstant.ACTIVITY_TRIAL_PEOPLE)
                        .put("goodId", String.valueOf(detailBean.getId()))
                        .start();
                break;
            default:
                break;
        }
    }

    /**
     * The fade range f is twice the top bar's bottom edge. Example: bottom = 200 gives f = 400. At
     * scrollY 100, alpha is (100/400)*255 = 63 after truncation and the icons stay white, since
     * 100 is at most f/2. At scrollY 300, alpha is 191 and the icons turn black. Past 400 the bar
     * is fully opaque.
     */
    private void addTopBarAlphaListener(int scrollY) {
        //设置渐变背景,上移，进入上滑渐变状态
        final float f = mViewBinding.topBarView.getBottom() * 2F;
        // The tab row's visibility uses a fixed 100 px threshold, separate from the fade range.
        mViewBinding.topBarView.tabLayout.setVisibility(scrollY > 100 ? View.VISIBLE : View.GONE);
        if (scrollY <= f) {
            //渐变
            mViewBinding.topBarView.setBgAlpha((int) ((scrollY / f) * 255));
            mViewBinding.topBarView.setTitleColor(Color.argb((int) ((scrollY / f) * 255), 23, 29, 38));
            if (scrollY > f / 2) {
                mViewBinding.topBarView.setBackImageRes(R.drawable.ic_comm_black);
                mViewBinding.topBarView.setRightMenuImageRes(R.drawable.icon_share_black);
            } else {
                mViewBinding.topBarView.setBackImageRes(R.drawable.ic_back_video_edit);
                mViewBinding.topBarView.setRightMenuImageRes(R.drawable.icon_share_white);
            }
        } else {
            mViewBinding.topBarView.setBackImageRes(R.drawable.ic_comm_black);
            mViewBinding.topBarView.setRightMenuImageRes(R.drawable.icon_share_black);
            mViewBinding.topBarView.setBgAlpha(255);
            mViewBinding.topBarView.setTitleColor(Color.argb(255, 23, 29, 38));
        }
    }

    /**
     * Each boundary is the sum of the section heights above it minus the bar height, so a section
     * becomes current once its top reaches the bar's bottom. Example: head 600, rule 100, bar 150,
     * description 1000 and people 300 give boundaries 550, 1550 and 1850, so y = 1600 selects tab
     * 2.
     */
    private void addScrollToPosition(int y) {
        int barHeight = mViewBinding.topBarView.getHeight();
        int descOffset = mViewBinding.clTrialHead.getRoot().getHeight()+mViewBinding.clRule.getRoot().getHeight() -
                barHeight;
        int peopleOffset = descOffset + mViewBinding.rlDesc.getRoot().getHeight();
        int reportOffset = peopleOffset+mViewBinding.rlPeople.getRoot().getHeight();
        if (y < descOffset) {
            mViewBinding.topBarView.viewContent.setCurrentItem(0);
        } else if (y < peopleOffset) {
            mViewBinding.topBarView.viewContent.setCurrentItem(1);
        } else if (y < reportOffset){
            mViewBinding.topBarView.viewContent.setCurrentItem(2);
        }else {
            mViewBinding.topBarView.viewContent.setCurrentItem(3);
        }
    }

    /**
     * Tapping a tab scrolls to the same boundaries that addScrollToPosition uses. The tapped tab
     * is selected again after 300 ms because scroll callbacks during the animation call
     * addScrollToPosition and may select other tabs on the way.
     */
    private void addTabSelectListener() {
        mViewBinding.topBarView.setClickPositionListener(position -> {
            switch (position) {
                case 0:
                    mViewBinding.scrollView.smoothScrollTo(0, 0);
                    mViewBinding.topBarView.postDelayed(() -> mViewBinding.topBarView.viewContent.setCurrentItem(0), 300);
                    break;
                case 1:
                    mViewBinding.scrollView.smoothScrollTo(0, mViewBinding.clTrialHead.getRoot().getHeight() + mViewBinding.clRule.getRoot().getHeight() -
                            mViewBinding.topBarView.getHeight());
                    mViewBinding.topBarView.postDelayed(() -> mViewBinding.topBarView.viewContent.setCurrentItem(1), 300);
                    break;
                case 2:
                    mViewBinding.scrollView.smoothScrollTo(0, mViewBinding.clTrialHead.getRoot().getHeight()
                                            + mViewBinding.clRule.getRoot().getHeight() + mViewBinding.rlDesc.getRoot().getHeight()
                                            -mViewBinding.topBarView.getHeight());
                    mViewBinding.topBarView.postDelayed(() -> mViewBinding.topBarView.viewContent.setCurrentItem(2), 300);
                    break;
                case 3:
                    mViewBinding.scrollView.smoothScrollTo(0, mViewBinding.clTrialHead.getRoot().getHeight() + mViewBinding.clRule.getRoot().getHeight() +
                            mViewBinding.rlDesc.getRoot().getHeight()+mViewBinding.rlPeople.getRoot().getHeight() - mViewBinding.topBarView.getHeight());
                    mViewBinding.topBarView.postDelayed(() -> mViewBinding.topBarView.viewContent.setCurrentItem(3), 300);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is cleared and destroyed here so it releases its resources when the activity
        // goes away.
        mViewBinding.rlDesc.webHeaderProductDetailDesc.clearHistory();
        mViewBinding.rlDesc.webHeaderProductDetailDesc.removeAllViews();
        mViewBinding.rlDesc.webHeaderProductDetailDesc.destroy();
    }

}
