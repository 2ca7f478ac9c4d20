/*
 * Pairs a view that shows discount entries with a presenter that fetches them. It offers two ways
 * to make the request. One builds the request from the selected cart items, the select-all and
 * specified flags, and a list of filtered-out goods. The other sends a parameter map that the
 * caller has already put together.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.model.entity.MallShopCartSelectBean;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.MallPreferentialBean;
import cn.zenratix.chongmingandroid.shop.model.MineShoppingCardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface MallPreferentialContract {

    interface IView extends BaseView {
        void showMallPreferentialView(List<MallPreferentialBean.DataBean> dataBeans);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        // 获取该商品优惠信息
        public abstract void getMallPreferentialData(ArrayList<MallShopCartSelectBean> selectList, boolean select_all,boolean specified, List<MineShoppingCardBean.DataBean.ActivityInfoBean.GoodsActivityFilterInfoListBean> mInvalidGoodsList);
        /**
         * Use this overload when the request parameters are already assembled as a key-value map.
         */
        public abstract void getMallPreferentialData(Map<String, Object> paraMap);
    }
}
