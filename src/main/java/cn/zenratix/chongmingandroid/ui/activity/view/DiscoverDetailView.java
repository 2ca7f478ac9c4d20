/*
 * Declares the callbacks that a discover detail screen implements in order to receive a comment
 * list, a comment vote result, the post detail, hot comments and a follow result, each as a bean,
 * plus a plain error message string.
 */
package cn.zenratix.chongmingandroid.ui.activity.view;

import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverDetailBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.HotCommentBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;

public interface DiscoverDetailView {
    void getDiscoverComment(DiscoverCommentBean discoverCommentBean);

    void onCommentVote(SimpleBean simpleBean);

    void getDiscoverDetails(DiscoverDetailBean discoverDetailBean);

    void getHotCommentList(HotCommentBean getHotCommentBean);

    void onFollow(FollowInfo followInfo);

    void onError(String error);
}
