/*
 * Pairs a view with an abstract presenter. The presenter takes the view in its constructor and
 * hands it to IBasePresenter. Each fetch has a show method that receives its list. The three
 * result lists send isRefresh out and get it back in their show method, so the view can tell a
 * refresh from a further page.
 */
package cn.zenratix.chongmingandroid.contract;

import cn.zenratix.chongmingandroid.model.entity.IssuesBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean;
import cn.zenratix.chongmingandroid.model.entity.SearchHotBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;

import java.util.List;

/**
 * Contract for the search pages: hot words, the top banner and entries, and the post, question
 * and user results.
 */
public interface CMSearchContract {

    /**
     * The lower-case name iView is the view type the Presenter constructor requires.
     */
    interface iView extends BaseView {
        void showCMSearchHot(List<SearchHotBean.DataBean.ContentBean> hotBeans);

        void showCMSearchDiscover(boolean isRefresh, List<MineSearchDiscoverBean.DataBean.ContentBean> discoverBeans);

        void showCMSearchQuestion(boolean isRefresh, List<IssuesBean.DataBean.ContentBean> questionBeans);

        void showCMSearchUser(boolean isRefresh, List<MineSearchUserBean.DataBean.ContentBean> userBeans);

        void showCMSearchBannerTop(List<SearchTopBannerBean.DataBean> topBannerBeans);

        void showCMSearchNormalTop(List<SearchTopNormalBean.DataBean> topNormalBeans);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(iView view) {
            super(view);
        }

        public abstract void getCMSearchDiscover(boolean isRefresh, String keyWords);

        public abstract void getCMSearchQuestion(boolean isRefresh, String keyWords);

        /**
         * Only the user search takes an explicit page; posts and questions pass only isRefresh.
         */
        public abstract void getCMSearchUser(boolean isRefresh, String keyWords, int page);

        /**
         * Hot words, the normal entries and the banner also take platformName alongside the
         * keyword.
         */
        public abstract void getCMSearchHot(String keyWords, String platformName);

        public abstract void getTopNormalData(String keyWords, String platformName);

        public abstract void getTopBannerData(String keyWords, String platformName);
    }
}
