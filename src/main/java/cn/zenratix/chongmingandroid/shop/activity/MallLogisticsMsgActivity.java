/*
 * Loads parcel tracking data from the source picked in initEnv and turns each response into one
 * flat list for the adapter: a header row filled by setHeaderData, followed by one row per older
 * tracking entry. For orders, two requests are chained, order detail first and then the parcels,
 * because the header needs both. Every failure shows the server message as a toast and leaves the
 * list as it was. Trial and points-exchange data are mapped into the same MallLogisticsMessageBean
 * shape and then share showHeaderAndRows.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityLogicticsMessageBinding;
import cn.zenratix.chongmingandroid.model.entity.ExchangeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.model.entity.TrialLogisticsBean;
import cn.zenratix.chongmingandroid.mvp.protocol.MallLogisticsMessageProtocol;
import cn.zenratix.chongmingandroid.mvp.protocol.MallOrderDetailProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeLogisticsMessageInfo;
import cn.zenratix.chongmingandroid.shop.model.LogisticsMessageBean;
import cn.zenratix.chongmingandroid.shop.model.MallLogisticsMessageBean;
import cn.zenratix.chongmingandroid.shop.model.RefundDetailBean;
import cn.zenratix.chongmingandroid.trial.protocol.CMTrialListProtocol;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.synolio.utils.XJSONUtils;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情: a header (parcel, carrier, number, receiver, newest entry) and the tracking entries.
 * "key_logistics_message_from" tells the source: 0 an order's parcels (default), 1 a refund or
 * exchange ("key_logistics_number" carries its receiver), 3 a trial parcel, 4 a points-exchange
 * parcel. "tid" is the order id.
 */
public class MallLogisticsMsgActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    RecyclerView recyclerView;

    private ActivityLogicticsMessageBinding mViewBinding;
    private CMBaseAdapter<MallLogisticsMessageBean.DataBean> adapter;
    private MallLogisticsMessageProtocol protocol;
    private String tid;
    private int from;
    /**
     * When this is non-null, showPackages switches to the header overload that takes the receiver
     * and a carrier/number/status message.
     */
    private RefundDetailBean.DataBean.LogisticsBean logisticsBean;
    /**
     * Request id for source 3.
     */
    private String trialGoodsApplicationId;
    /**
     * Request id for source 4.
     */
    private String trialId;

    @Override
    protected void initEnv() {
        super.initEnv();
        tid = getIntent().getStringExtra("tid");
        // Source 1 has no case of its own: it takes the default path, and only logisticsBean tells
        // it apart from an order.
        from = getIntent().getIntExtra("key_logistics_message_from", 0);
        // Null when the extra was not passed, which keeps showPackages on the plain order header.
        logisticsBean = (RefundDetailBean.DataBean.LogisticsBean) getIntent().getSerializableExtra("key_logistics_number");
        trialGoodsApplicationId = getIntent().getStringExtra("trialGoodsApplicationId");
        trialId = getIntent().getStringExtra("trialId");
        protocol = new MallLogisticsMessageProtocol();
    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityLogicticsMessageBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("物流详情");
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
        List<CMViewItemTypeLogisticsMessageInfo> types = new ArrayList<>();
        // Registers one layout for tracking rows and one for the header. The adapter picks a
        // layout by each item's type.
        types.add(new CMViewItemTypeLogisticsMessageInfo(CMViewItemTypeLogisticsMessageInfo.TYPE_LOGISTICS_MESSAGE_ITEM, R.layout.item_mall_logistics_message));
        types.add(new CMViewItemTypeLogisticsMessageInfo(CMViewItemTypeLogisticsMessageInfo.TYPE_LOGISTICS_MESSAGE_ITEM_HEADER, R.layout.item_header_mall_logistics_message));
        adapter = new CMBaseAdapter<>(types);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        switch (from) {
            case 3:
                protocol.getLogisticsTrial(trialGoodsApplicationId, new HttpResultHandler<TrialLogisticsBean.DataBean>() {
                    @Override
                    public void success(TrialLogisticsBean.DataBean data) {
                        showTrial(data);
                    }

                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
                break;
            case 4:
                // Source 4 sends the trialId extra as the exchange id.
                new CMTrialListProtocol().getExchangeDetail(trialId, new HttpResultHandler<ExchangeDetailBean.DataBean>() {
                    @Override
                    public void success(ExchangeDetailBean.DataBean data) {
                        showExchange(data);
                    }

                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
                break;
            default:
                // The parcel request is sent only after the order detail arrives, so showPackages
                // always gets both. If the first request fails, the second is never sent.
                new MallOrderDetailProtocol().getOrderDetail(tid, new HttpResultHandler<MallOrderDetailInfo>() {
                    @Override
                    public void success(MallOrderDetailInfo detail) {
                        protocol.getLogistics(tid, new HttpResultHandler<List<LogisticsMessageBean>>() {
                            @Override
                            public void success(List<LogisticsMessageBean> packages) {
                                showPackages(detail, packages);
                            }

                            @Override
                            public void fail(String code, String msg) {
                                ToastUtils.showToast(msg);
                            }
                        });
                    }

                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
                break;
        }
    }

    /**
     * One header per parcel ("包裹N" when there are several), followed by its older entries; the
     * newest entry is shown in the header.
     */
    private void showPackages(MallOrderDetailInfo detail, List<LogisticsMessageBean> packages) {
        // If either response is empty, nothing is shown and the list keeps its old content.
        if (ObjectUtils.isEmpty(detail) || ObjectUtils.isEmpty(packages)) {
            return;
        }
        List<MallLogisticsMessageBean.DataBean> list = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            LogisticsMessageBean pack = packages.get(i);
            // Starts as an empty list, so a parcel with missing data still gets a header.
            List<MallLogisticsMessageBean.DataBean> tracks = new ArrayList<>();
            LogisticsMessageBean.DistOrderDTOsBean.ExpressInfoBean express = null;
            // A null anywhere in the chain, or a parse failure, is caught here. In that case
            // express keeps whatever was assigned before the failure, and tracks stays empty.
            try {
                express = pack.getDistOrderDTOs().get(0).getExpressInfo();
                tracks = XJSONUtils.parse2List(express.getExpressDetail().getExpressProgressInfo(), MallLogisticsMessageBean.DataBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null parse result is also turned into an empty list, so the isEmpty and size calls
            // below are always valid.
            if (tracks == null) {
                tracks = new ArrayList<>();
            }
            MallLogisticsMessageBean.DataBean header = new MallLogisticsMessageBean.DataBean();
            // Labels are numbered only when there is more than one parcel: three parcels get 包裹1,
            // 包裹2 and 包裹3, while a single parcel gets an empty label.
            header.setPackageStr(packages.size() > 1 ? "包裹" + (i + 1) : "");
            if (logisticsBean == null) {
                // The newest entry, tracks.get(0), goes into the header. With no entries, a blank
                // DataBean stands in.
                header.setHeaderData(detail, pack, tracks.isEmpty() ? new MallLogisticsMessageBean.DataBean() : tracks.get(0));
            } else {
                // For refunds and exchanges, carrier, status code (as text) and number are copied
                // only when the express detail exists. All entries are attached to the message.
                MallLogisticsMessageBean message = new MallLogisticsMessageBean();
                if (express != null && express.getExpressDetail() != null) {
                    message.setCom(express.getExpressDetail().getExpressCompanyName());
                    message.setState(String.valueOf(express.getExpressDetail().getExpressStatusCode()));
                    message.setNu(express.getExpressNo());
                }
                message.setData(tracks);
                header.setHeaderData(detail, logisticsBean, message);
            }
            list.add(header);
            // The rows skip index 0 because that entry is already in the header. Five entries give
            // one header plus four rows, and the next parcel's header follows.
            if (tracks.size() > 1) {
                list.addAll(tracks.subList(1, tracks.size()));
            }
        }
        adapter.setNewData(list);
    }

    private void showTrial(TrialLogisticsBean.DataBean data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        MallLogisticsMessageBean message = new MallLogisticsMessageBean();
        message.setCom(data.getCom());
        message.setNu(data.getNu());
        message.setState(data.getState());
        List<MallLogisticsMessageBean.DataBean> rows = new ArrayList<>();
        // The newest track goes into the header message, and tracks from index 1 on each become a
        // row.
        if (ObjectUtils.isNotEmpty(data.getTracks())) {
            message.setTracksBean(data.getTracks().get(0));
            for (int i = 1; i < data.getTracks().size(); i++) {
                MallLogisticsMessageBean.DataBean row = new MallLogisticsMessageBean.DataBean();
                row.setTracksBean(data.getTracks().get(i));
                rows.add(row);
            }
        }
        // The trial response has no order or receiver data, so blank objects fill those header
        // slots.
        showHeaderAndRows(new MallOrderDetailInfo(), new RefundDetailBean.DataBean.LogisticsBean(), message, rows);
    }

    private void showExchange(ExchangeDetailBean.DataBean data) {
        // Without gift logistics info there is nothing to show, and the list keeps its old
        // content.
        if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(data.getLogisticsInfoGift())) {
            return;
        }
        MallOrderDetailInfo info = new MallOrderDetailInfo();
        RefundDetailBean.DataBean.LogisticsBean receiver = new RefundDetailBean.DataBean.LogisticsBean();
        ExchangeDetailBean.DataBean.GiftExchangeDetailVOBean gift = data.getGiftExchangeDetailVO();
        if (gift != null) {
            info.setTrialGoodsImg(gift.getPicture());
            receiver.setReceiver(gift.getReceiver());
            receiver.setMobile(gift.getMobile());
            // The address is the plain concatenation of province, city, district and street.
            receiver.setAddress(gift.getProvince() + gift.getCity() + gift.getDistrict() + gift.getAddress());
        }
        MallLogisticsMessageBean message = new MallLogisticsMessageBean();
        // The tid extra is shown as the tracking number here.
        message.setNu(tid);
        List<ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean> tracks = data.getLogisticsInfoGift().getTracks();
        List<MallLogisticsMessageBean.DataBean> rows = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(tracks)) {
            message.setExchangeTracksBean(tracks.get(0));
            for (int i = 1; i < tracks.size(); i++) {
                MallLogisticsMessageBean.DataBean row = new MallLogisticsMessageBean.DataBean();
                row.setExchangeTracksBean(tracks.get(i));
                rows.add(row);
            }
        }
        showHeaderAndRows(info, receiver, message, rows);
    }

    /**
     * Shared by the trial and exchange sources: it builds one header followed by the given rows
     * and replaces the adapter's data.
     */
    private void showHeaderAndRows(MallOrderDetailInfo info, RefundDetailBean.DataBean.LogisticsBean receiver,
                                   MallLogisticsMessageBean message, List<MallLogisticsMessageBean.DataBean> rows) {
        MallLogisticsMessageBean.DataBean header = new MallLogisticsMessageBean.DataBean();
        header.setHeaderData(info, receiver, message);
        List<MallLogisticsMessageBean.DataBean> list = new ArrayList<>();
        list.add(header);
        list.addAll(rows);
        adapter.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        // The tap is skipped when triggerFastClick returns true for this view's id.
        if (ClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.rl_toolbar_back) {
            finish();
        }
    }
}
