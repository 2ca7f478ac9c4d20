/*
 * Defines the view/presenter pair for a paged list: the presenter loads one page by pets name,
 * page number and flag, and the view receives it.
 */
package cn.zenratix.chongmingandroid.community.contract;

import cn.zenratix.chongmingandroid.community.model.CMBreadWikiBean;
import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;

public interface CMBreedWikiContract {

    interface IView extends BaseView {

        void showCMBreedWikiView(boolean isRefresh, CMBreadWikiBean.DataBean data);

    }

    abstract class Presenter extends IBasePresenter {

        public Presenter(BaseView view) {
            super(view);
        }

        /**
         * The isRefresh argument is passed back to showCMBreedWikiView so the view knows whether
         * to replace or append.
         */
        public abstract void getCMBreedWikiData(boolean isRefresh, String pets, int page, String flag);

    }

}
