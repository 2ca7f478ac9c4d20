/*
 * Declares the callbacks for a question detail screen: the question detail, its answer list and a
 * follow result each arrive as a bean, while failures arrive as a message string.
 */
package cn.zenratix.chongmingandroid.ui.activity.view;

import cn.zenratix.chongmingandroid.model.entity.AnswerListBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean;

public interface QuestionDetailView {
    void getQuestionDetail(QuestionDetailBean questionDetailBean);

    void getAnswerList(AnswerListBean answerListBean);

    void onFollow(FollowInfo FollowInfo);

    void getErrorMsg(String message);
}
