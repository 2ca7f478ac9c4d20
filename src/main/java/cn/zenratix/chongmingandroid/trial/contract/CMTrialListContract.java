/*
 * Declares the trial feature's view and presenter pair. IView holds thirteen show callbacks, each
 * taking one kind of loaded result. Presenter holds thirteen abstract request methods that a
 * concrete presenter implements. Paged requests take a page number, detail requests take string
 * ids, and posting requests take a body bean.
 */
package cn.zenratix.chongmingandroid.trial.contract;

import cn.zenratix.chongmingandroid.contract.BaseView;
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
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;

import java.util.List;

public interface CMTrialListContract {
    /**
     * Any view handed to a Presenter must implement every one of these callbacks, on top of what
     * BaseView requires.
     */
    interface IView extends BaseView {

        void showCMTrialListView(List<CMTrialLisBean.DataBean> data);

        void showTrialDetailView(TrialDetailBean.DataBean data);

        void showApplyTrialView(ApplyTrialBean.DataBean data);

        void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> data);

        void showTrialPeopleView(List<TrialPeopleBean.DataBean> data);

        void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> data);

        void showTrialAddressView(TrialAddressBean.DataBean data);

        /**
         * Confirm, apply and exchange results arrive as SimpleBean, while the integral result uses
         * SimpleIntBean.
         */
        void showConfirmTrialView(SimpleBean data);

        void showIntegralView(SimpleIntBean data);

        void showPostApplyView(SimpleBean data);

        void showApplyExchangeView(SimpleBean data);

        void showExchangeDetailView(ExchangeDetailBean.DataBean data);

        void showMineTrialView(List<MineTrialBean.DataBean> data);
    }

    /**
     * Abstract, so a subclass supplies the actual requests. The constructor needs the IView and
     * passes it to IBasePresenter.
     */
    abstract class Presenter extends IBasePresenter {

        public Presenter(IView view) {
            super(view);
        }

        /**
         * The caller keeps track of the page number for paging.
         */
        public abstract void getCMTrialListData(int page);

        public abstract void getTrialDetail(String trialTakeId);

        public abstract void getApplyTrialData(String id);

        public abstract void getTrialDetailPeople(String trialId);

        /**
         * The page number comes first here, while getTrialDetailReport takes the id first. Because
         * the types differ, swapped arguments do not compile.
         */
        public abstract void getTrialPeopleData(int page, String goodId);

        public abstract void getTrialDetailReport(String trialTakeId, int page);

        public abstract void getTrialAddressData();

        /**
         * Sends a confirmation body for a specific order id.
         */
        public abstract void confirmTrialOrder(String orderId, TrialConfirmBean trialConfirmBean);

        /**
         * Takes no arguments, so any context the request needs must come from the presenter
         * itself.
         */
        public abstract void postIntegral();

        public abstract void postApplyTrial(ApplyToTrialBean applyToTrialBean);

        public abstract void postApplyExchange(ApplyToExchangeBean exchangeBean);

        public abstract void getExchangeDetail(String giftId);

        /**
         * Paged like the other list requests, with an extra status string that filters the
         * results.
         */
        public abstract void getMineTrialData(int pageNum, String affirmStatus);
    }
}
