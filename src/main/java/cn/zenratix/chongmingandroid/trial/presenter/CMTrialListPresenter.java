/*
 * Forwards each trial request of the contract to one CMTrialListProtocol and hands the result back
 * through the matching show method of the same view. Plain fetches pass the data through on
 * success and null on failure, so views read null as an error. Submissions wrap their results in
 * SimpleBean or SimpleIntBean. Such a bean carries code "200" on success, or the code from the
 * failure callback. destroyPresenter cancels the protocol's network calls.
 */
package cn.zenratix.chongmingandroid.trial.presenter;

import cn.zenratix.chongmingandroid.model.entity.ApplyToExchangeBean;
import cn.zenratix.chongmingandroid.model.entity.ApplyToTrialBean;
import cn.zenratix.chongmingandroid.model.entity.ApplyTrialBean;
import cn.zenratix.chongmingandroid.model.entity.CMTrialLisBean;
import cn.zenratix.chongmingandroid.model.entity.ExchangeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MineTrialBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleIntBean;
import cn.zenratix.chongmingandroid.model.entity.TrialAddressBean;
import cn.zenratix.chongmingandroid.model.entity.TrialConfirmBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailReportBean;
import cn.zenratix.chongmingandroid.model.entity.TrialPeopleBean;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroid.trial.protocol.CMTrialListProtocol;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class CMTrialListPresenter extends CMTrialListContract.Presenter {

	/**
	 * The view also passed to super; every callback below reports to it.
	 */
	private final CMTrialListContract.IView iBaseView;
	/**
	 * One protocol per presenter, created in the constructor and never replaced; destroyPresenter
	 * cancels its calls.
	 */
	private final CMTrialListProtocol protocol;

	public CMTrialListPresenter(CMTrialListContract.IView iView) {
		super(iView);
		this.iBaseView = iView;
		protocol = new CMTrialListProtocol();
	}

	@Override
	public void getCMTrialListData(int page) {
		protocol.getTrialList(page, new HttpResultHandler<List<CMTrialLisBean.DataBean>>() {
			@Override
			public void success(List<CMTrialLisBean.DataBean> data) {
				iBaseView.showCMTrialListView(data);
			}

			@Override
			public void fail(String code, String msg) {
				// A failure is reported as null, which list views can tell apart from an empty
				// list that loaded successfully.
				iBaseView.showCMTrialListView(null);
			}
		});

	}

	@Override
	public void getTrialPeopleData(int page, String goodId) {
		protocol.getTrialPeople(page, goodId, new HttpResultHandler<List<TrialPeopleBean.DataBean>>() {
			@Override
			public void success(List<TrialPeopleBean.DataBean> data) {
				iBaseView.showTrialPeopleView(data);
			}

			@Override
			public void fail(String code, String msg) {
				iBaseView.showTrialPeopleView(null);
			}
		});
	}

	/**
	 * Backs the paging in MineTrailFragment: page and status pass straight through, and a failure
	 * maps to null so the fragment can call loadMoreFail on later pages.
	 */
	@Override
	public void getMineTrialData(int page, String status) {
		protocol.getMineTrial(page, status, new HttpResultHandler<List<MineTrialBean.DataBean>>() {
			@Override
			public void success(List<MineTrialBean.DataBean> data) {
				iBaseView.showMineTrialView(data);
			}

			@Override
			public void fail(String code, String msg) {
				iBaseView.showMineTrialView(null);
			}
		});
	}

	@Override
	public void getApplyTrialData(String id) {
		// Single-object fetches from here on follow the same rule: data on success, null on
		// failure.
		protocol.getApplyTrial(id, new HttpResultHandler<ApplyTrialBean.DataBean>() {
			@Override
			public void success(ApplyTrialBean.DataBean data) {
				iBaseView.showApplyTrialView(data);
			}

			@Override
			public void fail(String code, String msg) {
				iBaseView.showApplyTrialView(null);
			}
		});

	}

	@Override
	public void getTrialAddressData() {
		protocol.getTrialAddress(new HttpResultHandler<TrialAddressBean.DataBean>() {
			@Override
			public void success(TrialAddressBean.DataBean data) {
				iBaseView.showTrialAddressView(data);
			}

			@Override
			public void fail(String code, String msg) {
				iBaseView.showTrialAddressView(null);
			}
		});
	}

	@Override
	public void postApplyTrial(ApplyToTrialBean bean) {
		// The returned SimpleBean is ignored; success is rebuilt as code "200" with the fixed
		// message "申请成功" and empty data.
		protocol.postApplyTrialDetail(bean, new HttpResultHandler<SimpleBean>() {
			@Override
			public void success(SimpleBean data) {
				// This local bean hides the bean parameter of postApplyTrial inside the callback.
				SimpleBean bean = new SimpleBean();
				bean.setCode("200");
				bean.setMessage("申请成功");
				bean.setData("");
				iBaseView.showPostApplyView(bean);
			}

			@Override
			public void fail(String code, String msg) {
				// A failure with a null or empty code reaches no callback at all; otherwise the
				// code and message are passed on unchanged.
				if (ObjectUtils.isNotEmpty(code)) {
					SimpleBean bean = new SimpleBean();
					bean.setCode(code);
					bean.setMessage(msg);
					bean.setData("");
					iBaseView.showPostApplyView(bean);
				}
			}
		});
	}

	@Override
	public void postIntegral() {
		protocol.postIntegralData(new HttpResultHandler<Integer>() {
			@Override
			public void success(Integer data) {
				// The Integer result is wrapped in a SimpleIntBean; a failure sends null instead
				// of a bean.
				SimpleIntBean bean = new SimpleIntBean();
				bean.setData(data);
				iBaseView.showIntegralView(bean);
			}

			@Override
			public void fail(String code, String msg) {
				iBaseView.showIntegralView(null);
			}
		});
	}

	@Override
	public void postApplyExchange(ApplyToExchangeBean bean) {
		// On success the Integer becomes the data string, so 5 becomes "5", with code "200" and no
		// message set.
		protocol.postApplyExchange(bean, new HttpResultHandler<Integer>() {
			@Override
			public void success(Integer data) {
				SimpleBean simpleBean = new SimpleBean();
				simpleBean.setData(String.valueOf(data));
				simpleBean.setCode("200");
				iBaseView.showApplyExchangeView(simpleBean);
			}

			@Override
			public void fail(String code, String msg) {
				// Every failure carries the fixed text "礼品库存不足！" in data whatever its code, and
				// the code is copied even when null or empty.
				SimpleBean simpleBean = new SimpleBean();
				simpleBean.setData("礼品库存不足！");
				simpleBean.setCode(code);
				iBaseView.showApplyExchangeView(simpleBean);
			}
		});
	}

	@Override
	public void getExchangeDetail(String giftId) {
		protocol.getExchangeDetail(giftId, new HttpResultHandler<ExchangeDetailBean.DataBean>() {
			@Override
			public void success(ExchangeDetailBean.DataBean data) {
				iBaseView.showExchangeDetailView(data);
			}

			@Override
			public void fail(String code, String msg) {
				iBaseView.showExchangeDetailView(null);
			}
		});
	}

	@Override
	public void getTrialDetail(String trialTakeId) {
		protocol.getTrialDetail(trialTakeId, new HttpResultHandler<TrialDetailBean.DataBean>() {
			@Override
			public void success(TrialDetailBean.DataBean data) {
				iBaseView.showTrialDetailView(data);
			}

			@Override
			public void fail(String code, String msg) {
				iBaseView.showTrialDetailView(null);
			}
		});
	}

	@Override
	public void getTrialDetailReport(String trialTakeId, int page) {
		// Paged like the other list fetches: page passes through, and a failure becomes null.
		protocol.getTrialDetailReport(trialTakeId, page, new HttpResultHandler<List<TrialDetailReportBean.DataBean>>() {
			@Override
			public void success(List<TrialDetailReportBean.DataBean> data) {
				iBaseView.showTrialDetailReportView(data);
			}

			@Override
			public void fail(String code, String msg) {
				iBaseView.showTrialDetailReportView(null);
			}
		});
	}

	@Override
	public void getTrialDetailPeople(String trialId) {
		protocol.getTrialDetailPeople(trialId, new HttpResultHandler<List<TrialDetailPeopleBean.DataBean>>() {
			@Override
			public void success(List<TrialDetailPeopleBean.DataBean> data) {
				iBaseView.showTrialDetailPeopleView(data);
			}

			@Override
			public void fail(String code, String msg) {
				iBaseView.showTrialDetailPeopleView(null);
			}
		});
	}

	@Override
	public void confirmTrialOrder(String trialTakeId, TrialConfirmBean bean) {
		// Same shape as postApplyTrial: a fixed "确认成功" bean on success, and failures with an empty
		// code are dropped.
		protocol.confirmTrialOrder(trialTakeId, bean, new HttpResultHandler<SimpleBean>() {
			@Override
			public void success(SimpleBean data) {
				SimpleBean bean = new SimpleBean();
				bean.setCode("200");
				bean.setMessage("确认成功");
				bean.setData("");
				iBaseView.showConfirmTrialView(bean);
			}

			@Override
			public void fail(String code, String msg) {
				if (ObjectUtils.isNotEmpty(code)) {
					SimpleBean bean = new SimpleBean();
					bean.setCode(code);
					bean.setMessage(msg);
					bean.setData("");
					iBaseView.showConfirmTrialView(bean);
				}
			}
		});
	}

	@Override
	public void destroyPresenter() {
		// Cancels the protocol's network calls through cancelNet.
		if (ObjectUtils.isNotEmpty(protocol)) {
			protocol.cancelNet();
		}
	}
}
