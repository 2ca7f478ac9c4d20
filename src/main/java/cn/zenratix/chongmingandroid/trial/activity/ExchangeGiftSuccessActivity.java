/*
 * Shows the result of one gift exchange, looked up by the "id" intent extra. initEnv stores that
 * id and creates a CMTrialListPresenter with this activity as its view, so loadData depends on
 * initEnv having run first. loadData asks the presenter for the exchange detail, and the answer
 * comes back through showExchangeDetailView. That method stops the refresh spinner, keeps the data
 * in detailBean, and fills the screen through initDetailView. Pull-to-refresh repeats the same
 * request, and every other view callback is left empty.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityExchangeGiftSuccessBinding;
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
import cn.zenratix.chongmingandroid.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroid.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.DateUtils;

import java.util.List;

/**
 * 兑换礼品成功
 */
public class ExchangeGiftSuccessActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView, View.OnClickListener {
    /**
     * Created in setupContentView; every method that touches a view needs it to be set first.
     */
    private ActivityExchangeGiftSuccessBinding mViewBinding;
    /**
     * Exchange id from the launching intent; it is null if the "id" extra is missing and is passed
     * to the presenter unchanged.
     */
    private String id;
    private CMTrialListPresenter presenter;
    /**
     * Last non-empty detail received; an empty response leaves the earlier value in place.
     */
    private ExchangeDetailBean.DataBean detailBean;
    @Override
    protected void setupContentView() {
        mViewBinding = ActivityExchangeGiftSuccessBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("兑换礼品");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        id = getIntent().getStringExtra("id");
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        initView();
    }
    @Override
    protected void loadData() {
        // Runs both from the activity setup and from pull-to-refresh; the result arrives in
        // showExchangeDetailView.
        presenter.getExchangeDetail(id);

    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> data) {

    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean data) {

    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> data) {

    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> data) {

    }

    @Override
    public void showConfirmTrialView(SimpleBean bean) {

    }

    @Override
    public void showIntegralView(SimpleIntBean data) {

    }

    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> data) {

    }

    @Override
    public void showPostApplyView(SimpleBean bean) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> data) {

    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean data) {

    }

    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean data) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean bean) {


    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean data) {
        // Done before the emptiness check so the spinner stops even when no data comes back.
        mViewBinding.refreshLayout.finishRefresh();
        if (ObjectUtils.isNotEmpty(data)) {
            detailBean = data;
            initDetailView();
        }

    }
    private void initView(){
        // A pull reloads the whole detail; there is no paging on this screen.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }
    private void initDetailView() {
        // Nothing is drawn unless both the detail and its GiftExchangeDetailVO are present, so the
        // layout keeps its current content otherwise.
        if (!ObjectUtils.isEmpty(detailBean) && !ObjectUtils.isEmpty(detailBean.getGiftExchangeDetailVO())) {
            ExchangeDetailBean.DataBean.GiftExchangeDetailVOBean giftExchangeDetailVO = detailBean
                    .getGiftExchangeDetailVO();
            mViewBinding.tvExchangeNum.setText(String.valueOf(giftExchangeDetailVO.getNum()));
            // Total points spent is the unit cost times the quantity, e.g. 200 points × 3 items
            // shows 600.
            mViewBinding.tvExchangeIntegral.setText(String.valueOf(giftExchangeDetailVO.getConsumePoints()* giftExchangeDetailVO.getNum()));
            Glide.with(mContext).load(giftExchangeDetailVO.getPicture()).into(mViewBinding.itemTrial.ivCover);
            mViewBinding.itemTrial.tvTitle.setText(giftExchangeDetailVO.getTitle());
            // Despite the view's name, this shows the per-item point cost.
            mViewBinding.itemTrial.tvStatus.setText(String.valueOf(giftExchangeDetailVO.getConsumePoints()));
            mViewBinding.tvOrderDetailPerson.setText(giftExchangeDetailVO.getReceiver());
            mViewBinding.tvOrderDetailPersonPhone.setText(giftExchangeDetailVO.getMobile());
            // The four address parts are joined with no separator, e.g. province, city, district
            // and street run together as one string.
            mViewBinding.tvOrderDetailPersonAddress.setText(String.format("%s%s%s%s", giftExchangeDetailVO.getProvince(),
                    giftExchangeDetailVO.getCity(),
                    giftExchangeDetailVO.getDistrict(),
                    giftExchangeDetailVO.getAddress()));
            // Only statuses 0 and 1 are handled; any other value leaves the status text, message
            // and icon as they were before.
            switch (giftExchangeDetailVO.getStatus()) {
                case 0://兑换待发货
                    mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.GONE);
                    mViewBinding.tvOrderDetailStatus.setText("兑换成功，即将寄出");
                    mViewBinding.ivOrderDetailStatus.setBackground(mContext.getResources().getDrawable(R.drawable.ic_order_wait_shipped));
                    break;
                case 1://已发货
                    mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.GONE);
                    mViewBinding.tvOrderDetailStatus.setText("礼品已寄出");
                    mViewBinding.ivOrderDetailStatus.setBackground(mContext.getResources().getDrawable(R.drawable.ic_order_done));
                    break;
            }

            // The delivery panel is shown only when a tracking number exists; if tracks are empty
            // the panel is visible but its text and date are not updated.
            if (ObjectUtils.isNotEmpty(detailBean.getLogisticsInfoGift().getLogisticsNumber())) {
                mViewBinding.rlOrderDetailExpressDelivery.setVisibility(View.VISIBLE);
                if (ObjectUtils.isNotEmpty(detailBean.getLogisticsInfoGift().getTracks())) {
                    // Only the first entry of the track list is shown, with its time formatted by
                    // DateUtils.longToDate1.
                    mViewBinding.tvOrderDetailExpressDelivery.setText(detailBean.getLogisticsInfoGift()
                            .getTracks().get(0).getContext());
                    mViewBinding.tvOrderDetailExpressDeliveryDate.setText(DateUtils.longToDate1(detailBean.getLogisticsInfoGift()
                                    .getTracks().get(0).getTime()));
                }

            } else mViewBinding.rlOrderDetailExpressDelivery.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        // The back button in the toolbar is the only view given this listener, so any click closes
        // the screen.
        finish();
    }
}
