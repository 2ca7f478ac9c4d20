/*
 * Pairs a group-buy view with its presenter. The presenter requests group details for a list of
 * trace numbers, the group list and a paged product list for a propaganda item and trace number,
 * and the people in one marketing group. The results arrive through four matching view callbacks.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;

import java.util.ArrayList;
import java.util.List;

public interface MallGroupContract {

    interface IView extends BaseView {

        void showGroupDetailView(List<MallGroupDetailBean.DataBean> dataBean);

        void showGroupGoListView(MallGroupGoListBean.DataBean.MarketingBean marketingBean);

        void showGroupProductListView(ArrayList<MallProductBean> items);

        void showGroupPeopleView(MallGroupPeopleBean.DataBean item);
    }

    abstract class Presenter extends IBasePresenter {

        /**
         * Unlike the other contracts, this one accepts any BaseView, so the compiler does not
         * check that the view implements this contract's IView.
         */
        public Presenter(BaseView view) {
            super(view);
        }

        // 获取拼团基本信息
        public abstract void getGroupDetailData(List<String> traceNoList);

        /**
         * This call and getGroupProductData use the same pair of keys, and the product request
         * adds a page size and a page number.
         */
        public abstract void getGroupGoList(long propagandaItemId, String traceNo);

        public abstract void getGroupProductData(long propagandaItemId, String traceNo, int num, int page);

        public abstract void getGroupPeopleData(int marketingId);
    }
}
