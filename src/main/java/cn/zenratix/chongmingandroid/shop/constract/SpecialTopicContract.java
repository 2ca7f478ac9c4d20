/*
 * Pairs a topic screen view with its presenter. The presenter first loads the tab list, then loads
 * paged content for a channel. The view receives the tabs through showTabView and each page
 * through showPageListView, together with a flag that separates a refresh from a later page.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.SpecialPageListBean;
import cn.zenratix.chongmingandroid.shop.model.SpecialTabBean;

import java.util.List;

public interface SpecialTopicContract {

    interface IView extends BaseView {
        void showTabView(List<SpecialTabBean.DataBean> items);

        void showPageListView(boolean isRefresh, List<SpecialPageListBean.DataBean.ContentBean> items);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        // 获取Tab列表
        public abstract void getTabData();

        // 获取分页列表数据
        public abstract void getPageListData(boolean isReference, int num, int page, int channelId);
    }
}
