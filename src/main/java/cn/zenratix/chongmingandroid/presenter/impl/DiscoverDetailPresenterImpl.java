/*
 * Mediates between the discover post detail screen and DiscoverDetailModel. Each request method
 * forwards its arguments to the model, passing this presenter as the
 * OnDiscoverDetailFinishLListener. The listener callbacks then hand results to detailView, but
 * only while it is non-null. A successful hot-comment load also issues a second model request for
 * the post detail. For post votes, the DiscoverDetailsActivity.ClickCallBack is handed through to
 * the model, and this class has no vote-result callback of its own for posts.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.model.DiscoverDetailModel;
import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.HotCommentBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.impl.DiscoverDetailModelImpl;
import cn.zenratix.chongmingandroid.presenter.DiscoverDetailPresenter;
import cn.zenratix.chongmingandroid.presenter.OnDiscoverDetailFinishLListener;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.view.DiscoverDetailView;

public class DiscoverDetailPresenterImpl implements DiscoverDetailPresenter, OnDiscoverDetailFinishLListener {
    DiscoverDetailView detailView;
    /**
     * Created in the constructor as a DiscoverDetailModelImpl; every request goes through this one
     * instance.
     */
    DiscoverDetailModel detailModel;

    public DiscoverDetailPresenterImpl(DiscoverDetailView detailView) {
        this.detailView = detailView;
        detailModel = new DiscoverDetailModelImpl();
    }

    @Override
    public void getDiscoverDetail(int postId) {
        detailModel.getDiscoverDetail(postId, this);
    }

    @Override
    public void getCommentList(int type, int postId, int page) {
        detailModel.getCommentList(type, postId, page, this);
    }

    @Override
    public void getHotCommentList(int postId) {
        detailModel.getHotCommentList(postId, this);
    }

    @Override
    public void getCommentVote(int commentId, boolean voted) {
        detailModel.getCommentVote(commentId, voted, this);
    }

    @Override
    public void getDiscoverVote(int postId, boolean voted, DiscoverDetailsActivity.ClickCallBack clickCallBack) {
        // clickCallBack goes to the model beside this listener; unlike the comment vote, there is
        // no matching success method in this class for a post vote.
        detailModel.getDiscoverVote(postId, voted, this, clickCallBack);
    }

    @Override
    public void getFollow(int followedUserId, boolean followed) {
        detailModel.getFollowed(followedUserId, followed, this);
    }

    @Override
    public void onGetDiscoverDetailSuccess(DiscoverDetailBean detailBean) {
        if (detailView != null) {
            detailView.getDiscoverDetails(detailBean);
        }
    }

    @Override
    public void onGetCommentSuccess(DiscoverCommentBean commentBean) {
        if (detailView != null) {
            detailView.getDiscoverComment(commentBean);
        }
    }

    @Override
    public void onGetHotCommentSuccess(HotCommentBean hotCommentBean, int postId) {
        // Requests the post detail again, using the postId the model sent with the hot comments,
        // before the hot list is shown. The detail reaches the view separately through
        // onGetDiscoverDetailSuccess.
        getDiscoverDetail(postId);
        if (detailView != null) {
            detailView.getHotCommentList(hotCommentBean);
        }
    }

    @Override
    public void onCommentVote(SimpleBean simpleBean) {
        if (detailView != null) {
            detailView.onCommentVote(simpleBean);
        }
    }

    @Override
    public void onFollowSuccess(FollowInfo followInfo) {
        if (detailView != null) {
            detailView.onFollow(followInfo);
        }
    }

    @Override
    public void onError(String msg) {
        if (detailView != null) {
            detailView.onError(msg);
        }
    }
}
