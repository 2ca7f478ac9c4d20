/*
 * Declares the data calls behind a discover post's detail view: loading the post, a page of its
 * comments and its hot comments, following a user, and voting on the post or on a comment. No call
 * returns a value; each reports through the OnDiscoverDetailFinishLListener it is given. The post
 * vote also takes a click callback from the details activity.
 */
package cn.zenratix.chongmingandroid.model;

import cn.zenratix.chongmingandroid.presenter.OnDiscoverDetailFinishLListener;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;

public interface DiscoverDetailModel {
    void getDiscoverDetail (int discoverId, OnDiscoverDetailFinishLListener listener);

    void getCommentList (int discoverId, int page, int pageSize, OnDiscoverDetailFinishLListener listener);

    void getFollowed (int userId, boolean followed, OnDiscoverDetailFinishLListener listener);

    void getDiscoverVote (int discoverId, boolean voteFor, OnDiscoverDetailFinishLListener listener,DiscoverDetailsActivity.ClickCallBack clickCallBack);

    void getHotCommentList (int discoverId, OnDiscoverDetailFinishLListener listener);

    void getCommentVote (int commentId, boolean voteFor, OnDiscoverDetailFinishLListener listener);
}
