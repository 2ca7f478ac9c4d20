/*
 * Pairs a view with a presenter for an ad banner list. The presenter is asked for banners using a
 * type string and a position string, and the view receives the resulting list through
 * showMallADBannerView.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.MallADBannerBean;

import java.util.List;

public interface MallADBannerContract {

    interface IView extends BaseView {
        void showMallADBannerView(List<MallADBannerBean.DataBean> items);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        // 获取AD列表
        public abstract void getMallADBannerData(String type, String position);
    }
}
