/*
 * A plain callback pair. The two paged presenter calls each take a page and a type, and each
 * result arrives at a view method as its whole reply bean, with failures going to onError.
 */
package cn.zenratix.chongmingandroid.contract;

import cn.zenratix.chongmingandroid.model.entity.FollowUsersBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendTrendsBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendUserBean;

import java.util.List;

/**
 * Contract for the follow feed: recommended users, their trends and the followed users' trends.
 */
public interface HomeFragmentContract {

    interface HomeView {
        void getRecommendUser(RecommendUserBean bean);

        void getRecommendTrends(RecommendTrendsBean bean);

        void getFollowTrends(FollowUsersBean bean);

        void onError(String error);
    }

    interface HomePresenter {
        void getRecommendUser(int currentPage, int type);

        /**
         * Takes a list of ids instead of a page, so it fetches a fixed set of trends.
         */
        void getRecommendTrends(List<Integer> ids);

        void getFollowUsers(int currentPage, int type);
    }
}
