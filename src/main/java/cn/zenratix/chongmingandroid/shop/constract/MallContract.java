/*
 * Pairs the mall home view with its presenter. The presenter fetches points, grouped section
 * titles, banners for a banner id, and mall data for a type string, and the view has one callback
 * for each kind of result.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.CMIntegralBean;
import cn.zenratix.chongmingandroid.shop.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityBean;

import java.util.ArrayList;
import java.util.List;

public interface MallContract {

    interface IView extends BaseView {
        void showIntegralView(CMIntegralBean.DataBean dataBean);

        /**
         * Along with the banner list, the view gets the refresh flag that was passed to
         * getBannerData and an error flag.
         */
        void showBannerView(ArrayList<MallHomeActivityBean> items, boolean isRefresh, boolean hasError);

        void showItemTitleView(List<CMMallItemTitleBean.DataBean> dataBean);

        /**
         * This result is passed as a plain Object, so the view has to cast it to whatever type the
         * presenter sends.
         */
        void showMallView(Object o);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(MallContract.IView view) {
            super(view);
        }

        // 获取积分
        public abstract void getIntegralData();

        public abstract void getMallData(String type);

        public abstract void getBannerData(int banner_id, boolean isRefresh);

        // 获取商城首页分组title
        public abstract void getMallItemTitleData(String type);
    }
}
