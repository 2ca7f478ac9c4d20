/*
 * Pairs the product detail view with its presenter. The presenter fetches a product's detail and a
 * page of similar products by trace number, as well as a buyer list. The view also offers
 * callbacks for coupons, the cart count, extra products and closing a popup, but this presenter
 * base declares no requests for those.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;

import java.util.ArrayList;

public interface MallProductDetailContract {

    interface IView extends BaseView {

        void showMallShopDetailView(CMMallShopDetailBean.DataBean dataBean);
        void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> items);
        void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> items);

        void showMoreProductView(ArrayList<MallProductBean> items);

        void setCouponView(MallCouponInfo mallCouponInfo);

        /**
         * Receives the id of the coupon that was claimed successfully.
         */
        void getGoodsCouponSuccess(int id);

        void setCartCountView(int count);

        void hidePopup();
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        public abstract void getMallShopDetail(int traceNo);

        // 获取用户购买列表
        public abstract void getMallDetailBuyListData();

        /**
         * Requests one page of similar products for the trace number. The results are delivered
         * through showMallShopLikeView.
         */
        public abstract void getMallShopLike(int traceNo, int page);

    }
}
