/*
 * Declares the actions of an article detail screen: loading the article, its paged and hot
 * comments, following, and voting on articles and comments.
 */
package cn.zenratix.chongmingandroid.presenter;

import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;

public interface DiscoverDetailPresenter {

    void getDiscoverDetail(int id);

    void getCommentList(int id,int page,int pageSize);

    void getHotCommentList(int id);

    void getFollow(int followFrom,boolean isFollow);

    /**
     * Only the article vote takes a callback, so the caller can react to the click's outcome.
     */
    void getDiscoverVote(int articleId,boolean isVote ,DiscoverDetailsActivity.ClickCallBack clickCallBack);

    void getCommentVote(int commentId,boolean isVote);
}
