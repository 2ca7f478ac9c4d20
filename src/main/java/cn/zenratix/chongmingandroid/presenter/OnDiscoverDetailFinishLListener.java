/*
 * Callbacks through which article detail loading reports back: the article, its comments, hot
 * comments, follow results, comment votes and a single error path carrying a message.
 */
package cn.zenratix.chongmingandroid.presenter;

import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.HotCommentBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;

public interface OnDiscoverDetailFinishLListener {
    void onGetDiscoverDetailSuccess(DiscoverDetailBean layoutView);

    void onGetCommentSuccess(DiscoverCommentBean layoutView);

    /**
     * Hot comment results also carry the id that was passed along with them.
     */
    void onGetHotCommentSuccess(HotCommentBean layoutView,int id);

    void onFollowSuccess(FollowInfo layoutView);

    void onError(String errorMsg);

    void onCommentVote(SimpleBean layoutView);

}
