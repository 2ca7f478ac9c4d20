/*
 * A view and presenter pair for a paged list. The presenter is built around the view and requests
 * a page using a page size, a page number and a channel id. Each page arrives at the view through
 * showPageListView, together with a flag that separates a refresh from a later page.
 */
package cn.zenratix.chongmingandroid.shop.constract;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;
import cn.zenratix.chongmingandroid.shop.model.CMFriendsBean;

import java.util.List;

public interface CMFriendsContract {

    interface IView extends BaseView {
        void showPageListView(boolean isRefresh, List<CMFriendsBean.DataBean.ContentBean> items);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        // 获取分页列表数据
        public abstract void getCMFriendsPageListData(boolean isReference, int num, int page, int channelId);
    }
}
