/*
 * Pairs the shopping cart view with a presenter base that declares no request methods. The view
 * covers loading the cart, deleting selected or invalid goods, refreshing the money total, showing
 * extra products and updating the select-all state.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MineShoppingCardBean;

import java.util.ArrayList;
import java.util.List;

public interface MineShoppingCartContract {

    interface IView extends BaseView {
        void getShopCartSuccess(List<MineShoppingCardBean.DataBean> dataBeans);

        void deleteSelectGoodsSuccess();

        void deleteInvalid();

        /**
         * The flag tells the view whether to refresh the activity information along with the money
         * total.
         */
        void refreshMoney(boolean refreshActivity);

        void showMoreProductView(ArrayList<MallProductBean> items);

        void updateSelectStatus(boolean selectAll);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }
    }
}
