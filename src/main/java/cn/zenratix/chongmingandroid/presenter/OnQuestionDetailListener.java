/*
 * Callbacks for a question detail screen: the question, its answer list, follow results, and one
 * error path that carries a message.
 */
package cn.zenratix.chongmingandroid.presenter;

import cn.zenratix.chongmingandroid.model.entity.AnswerListBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean;

public interface OnQuestionDetailListener {
    void onGetQuestionInfoSuccess(QuestionDetailBean layoutView);

    void onGetAnswerListSuccess(AnswerListBean layoutView);

    void onFollowSuccess(FollowInfo layoutView);

    void onError(String errorMsg);

}
