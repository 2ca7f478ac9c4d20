/*
 * Declares question detail loading, paged answers and follow actions.
 */
package cn.zenratix.chongmingandroid.presenter;

public interface QuestionDetailPresenter {

    void getQuestionDetail(int id);

    void getAnswerList(int id, int page, int size);

    void getFollow(int followFrom,boolean isFollow);

}
