/*
 * Screen for rating and reviewing the products of one order, either as a first review with stars
 * or, with isShowStar false, as a follow-up review. loadData asks the presenter for the order
 * detail tagged "appraise", and the presenter answers through showOrderDetailView. That method
 * drops refunded orders, can narrow the list to one item id, gives each order a 5-star default and
 * hands the list to the adapter. The submit click reads content, star and images back from the
 * adapter's order beans, builds comment beans and sends them through userPostAppraise.
 * showAppraise then posts an OrderDetailEvent and closes on success.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityApplyAppraiseBinding;
import cn.zenratix.chongmingandroid.model.entity.AppraiseCommentsBean;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.shop.adapter.ApplyAppraiseAdapter;
import cn.zenratix.chongmingandroid.shop.constract.MallOrderDetailContract;
import cn.zenratix.chongmingandroid.shop.event.OrderDetailEvent;
import cn.zenratix.chongmingandroid.shop.presenter.MallOrderDetailPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ApplyAppraiseActivity extends BaseSwipeBackActivity implements MallOrderDetailContract.IView, View.OnClickListener {
	private ApplyAppraiseAdapter appraiseAdapter;
	private MallOrderDetailPresenter presenter;
	private MallOrderDetailInfo info;
	private ActivityApplyAppraiseBinding mViewBinding;
	private String tid;
	/**
	 * Tag sent with the detail request and checked on the reply, so replies carrying another
	 * status are ignored.
	 */
	private final String mStatus = "appraise";
	/**
	 * Orders to review; filled only in showOrderDetailView.
	 */
	private List<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean> item = new ArrayList<>();
	/**
	 * True for a first review, which is also the default when the extra is missing; false for a
	 * follow-up review.
	 */
	private boolean isShowStar;
	/**
	 * Used only in follow-up mode; when nonzero it keeps only the orders with this item id.
	 */
	private int itemId = 0;
	/**
	 * Used only in follow-up mode; when nonzero it is set as the parent id of every comment.
	 */
	private int parentId = 0;

	@Override
	protected void setupContentView() {
		// Pans the window rather than resizing it, so the focused text input stays in view when
		// the keyboard opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		mViewBinding = ActivityApplyAppraiseBinding.inflate(getLayoutInflater());
		setContentView(mViewBinding.getRoot());
		mViewBinding.includeTopTitle.tvToolbarTitle.setText(isShowStar ? "评价晒单" : "追加评价");
	}

	@Override
	protected void initEnv() {
		super.initEnv();
		tid = getIntent().getStringExtra("tid");
		isShowStar = getIntent().getBooleanExtra("isShowStar", true);
		itemId = getIntent().getIntExtra("itemId", 0);
		parentId = getIntent().getIntExtra("parentId", 0);
		presenter = new MallOrderDetailPresenter(this);
		appraiseAdapter = new ApplyAppraiseAdapter(mContext, null, isShowStar, this);
	}

	@Override
	protected void setupView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		((SimpleItemAnimator) Objects.requireNonNull(mViewBinding.rvContent.getItemAnimator())).setSupportsChangeAnimations(false);
		mViewBinding.rvContent.setLayoutManager(linearLayoutManager);
		mViewBinding.rvContent.setAdapter(appraiseAdapter);
		mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
		mViewBinding.tvCommit.setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		presenter.getOrderDetail(tid, mStatus);
	}

	@Override
	public void showOrderDetailView(MallOrderDetailInfo info, String status) {
		if (ObjectUtils.isEmpty(info)
				|| ObjectUtils.isEmpty(status)
				|| !status.equals(mStatus)) {
			return;
		}
		this.info = info;
		List<MallOrderDetailInfo.RefundOrderItemBean.OidsBean> oidsBeans = new ArrayList<>();
		// When several refund entries have a refund id, the oids of the last such entry are the
		// ones used.
		if (ObjectUtils.isNotEmpty(info.getRefundOrder())) {
			for (int i = 0; i < info.getRefundOrder().size(); i++) {
				if (ObjectUtils.isNotEmpty(info.getRefundOrder().get(i).getRefundId())) {
					oidsBeans = info.getRefundOrder().get(i).getOids();
				}
			}
		}
		// Orders whose oid matches no refunded oid are collected, each order once. With no
		// refunded oids, all orders are used.
		if (ObjectUtils.isNotEmpty(oidsBeans) && oidsBeans.size() > 0) {
			for (int j = 0; j < info.getFullOrderInfo().getOrders().size(); j++) {
				boolean refunded = false;
				for (int i = 0; i < oidsBeans.size(); i++) {
					// Example: orders with oids A and B and refunded oids [A] leave only B in
					// item.
					if (oidsBeans.get(i).getOid().equals(info.getFullOrderInfo().getOrders().get(j).getOid())) {
						refunded = true;
					}
				}
				if (!refunded) {
					item.add(info.getFullOrderInfo().getOrders().get(j));
				}
			}
		} else {
			item.addAll(info.getFullOrderInfo().getOrders());
		}
		// Example: in follow-up mode with itemId 7, every order whose item id is not 7 is dropped.
		if (!isShowStar && itemId != 0) {
			List<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean> list = new ArrayList<>();
			for (int i = 0; i < item.size(); i++) {
				if (item.get(i).getItemId() == itemId) {
					list.add(item.get(i));
				}
			}
			item = list;
		}
		// An empty list shows a toast and closes the screen at once.
		if (ObjectUtils.isEmpty(item) || item.size() == 0) {
			showToast("暂无需要评价的商品");
			finish();
			return;
		}
		// Each remaining order starts at 5 stars, and that value is sent if the user leaves it
		// unchanged.
		for (int i = 0; i < item.size(); i++) {
			item.get(i).setStar(5);
		}
		appraiseAdapter.addData(item);
	}

	@Override
	public void showAppraise(boolean status) {
		if (status) {
			showToast("评价成功!");
			EventBus.getDefault().post(new OrderDetailEvent(true));
			finish();
		} else {
			showToast("请重试!");
		}
	}

	@Override
	public void onClick(View v) {
		if (ClickUtils.triggerFastClick(v.getId())) {
			return;
		}
		switch (v.getId()) {
			case R.id.rl_toolbar_back:
				finish();
				break;
			case R.id.tvCommit:
				// One comment per adapter row, built in adapter order.
				List<AppraiseCommentsBean.CommentsBean> list = new ArrayList<>();
				for (int i = 0; i < Objects.requireNonNull(appraiseAdapter).getData().size(); i++) {
					AppraiseCommentsBean.CommentsBean bean = new AppraiseCommentsBean.CommentsBean();
					MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item = appraiseAdapter.getData().get(i);
					bean.setItemId(item.getItemId());
					bean.setContent(item.getContent());
					bean.setStar(item.getStar());
					if (ObjectUtils.isNotEmpty(item.getImgUrls())) {
						List<AppraiseCommentsBean.CommentsBean.ImgUrlsBean> urls = new ArrayList<>();
						for (int j = 0; j < item.getImgUrls().size(); j++) {
							AppraiseCommentsBean.CommentsBean.ImgUrlsBean urlsBean = new AppraiseCommentsBean.CommentsBean.ImgUrlsBean();
							urlsBean.setHeight(item.getImgUrls().get(j).getHeight());
							urlsBean.setWidth(item.getImgUrls().get(j).getWidth());
							urlsBean.setUrl(item.getImgUrls().get(j).getUrl());
							urls.add(j, urlsBean);
						}
						bean.setImgUrls(urls);
					}
					bean.setItemPic(item.getPicPath());
					bean.setTitle(item.getTitle());
					bean.setSkuInfo(item.getSkuPropertiesName());
					bean.setOid(item.getOid());
					// info is set whenever the adapter has rows, because both are filled in
					// showOrderDetailView.
					bean.setTid(info.getFullOrderInfo().getOrderInfo().getTid());
					if (!isShowStar && parentId != 0) {
						bean.setParentId(parentId);
					}
					list.add(bean);
				}
				Map<String, Object> appraise = new HashMap<>();
				// An empty adapter sends a map without the "comments" key.
				if (ObjectUtils.isNotEmpty(list)) {
					appraise.put("comments", list);
				}
				presenter.userPostAppraise(appraise);
				break;
		}
	}
}
