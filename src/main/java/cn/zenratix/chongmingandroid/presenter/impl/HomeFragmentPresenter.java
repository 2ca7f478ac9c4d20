/*
 * Connects the home fragment's feed view to static HomeFragmentModelImpl calls for recommended
 * users, recommended trends and followed users' trends, passing itself as the
 * HomeModelImplListener. Each listener callback forwards its bean to the matching view method. Any
 * callback that arrives while trendsView is null is dropped without error.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.contract.HomeFragmentContract;
import cn.zenratix.chongmingandroid.model.entity.FollowUsersBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendTrendsBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendUserBean;
import cn.zenratix.chongmingandroid.model.impl.HomeFragmentModelImpl;

import java.util.List;

public class HomeFragmentPresenter implements HomeFragmentContract.HomePresenter, HomeFragmentModelImpl.HomeModelImplListener {
    /**
     * Despite its name, this view also receives the recommended-user and followed-user results,
     * not just trends.
     */
    HomeFragmentContract.HomeView trendsView;

    public HomeFragmentPresenter(HomeFragmentContract.HomeView trendsView) {
        this.trendsView = trendsView;
    }

    @Override
    public void onRecommendUserSuccess(RecommendUserBean recommendUserBean) {
        if (trendsView != null) {
            trendsView.getRecommendUser(recommendUserBean);
        }
    }

    @Override
    public void onRecommendTrendsSuccess(RecommendTrendsBean recommendTrendsBean) {
        if (trendsView != null) {
            trendsView.getRecommendTrends(recommendTrendsBean);
        }
    }

    @Override
    public void onFollowUserSuccess(FollowUsersBean followUsersBean) {
        if (trendsView != null) {
            trendsView.getFollowTrends(followUsersBean);
        }
    }

    @Override
    public void onError(String msg) {
        if (trendsView != null) {
            trendsView.onError(msg);
        }
    }

    @Override
    public void getRecommendUser(int currentPage, int type) {
        HomeFragmentModelImpl.getRecommendUser(currentPage, type, this);
    }

    @Override
    public void getRecommendTrends(List<Integer> ids) {
        // ids is handed over as given; the presenter neither copies nor checks it.
        HomeFragmentModelImpl.getRecommendTrends(ids, this);
    }

    @Override
    public void getFollowUsers(int currentPage, int type) {
        HomeFragmentModelImpl.getFollowUsers(currentPage, type, this);
    }
}
