/*
 * Declares three data calls for a question view: loading a question, a page of its answers, and
 * following a user. Each reports through an OnQuestionDetailListener. The question id is a long in
 * one call and an int in another.
 */
package cn.zenratix.chongmingandroid.model;

import cn.zenratix.chongmingandroid.presenter.OnQuestionDetailListener;

public interface QuestionDetailModel {
    void getQuestionDetail (long questionId,OnQuestionDetailListener listener);
    void getAnswerList(int questionId, int page, int pageSize, OnQuestionDetailListener listener);
    void getFollowUser (int userId,boolean follow,OnQuestionDetailListener listener);
}
