/*
 * A plain callback pair that does not extend BaseView or IBasePresenter. Each presenter request
 * has a view callback that receives the whole reply bean, and failures go to onError as text. The
 * tag argument selects which feed the banners, topics and list belong to.
 */
package cn.zenratix.chongmingandroid.contract;

import cn.zenratix.chongmingandroid.model.entity.BannerBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.NeedTrialBean;

/**
 * Contract for the chosen (home) feed: banners, trial, hot topics and the feed list.
 */
public interface ChosenContract {

    interface ChosenView {
        void getBanners(BannerBean bannerBean);

        void getHotTopics(HotTopicBean hotTopicBean);

        void getChosenList(HomePageBean homePageBean);

        void showTrialView(NeedTrialBean needTrialBean);

        void onError(String error);
    }

    interface ChosenPresenter {
        void getBanners(String tag);

        void getHotTopics(String tag);

        /**
         * The feed list is the only paged request; the other fetches take just the tag.
         */
        void getHomePageList(String tag, int page);

        void getNeedTrial();
    }
}
