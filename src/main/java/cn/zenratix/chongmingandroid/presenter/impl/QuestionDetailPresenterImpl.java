/*
 * Connects the question detail screen to its model. The view calls getQuestionDetail,
 * getAnswerList or getFollow, and each one forwards to the model with this presenter as the
 * listener. The model's result comes back through one of the on* callbacks, which passes it to the
 * matching view method. The view is the only state shared by the two directions, and every
 * callback checks it for null before using it.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.model.QuestionDetailModel;
import cn.zenratix.chongmingandroid.model.entity.AnswerListBean;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.QuestionDetailBean;
import cn.zenratix.chongmingandroid.model.impl.QuestionDetailModelImpl;
import cn.zenratix.chongmingandroid.presenter.OnQuestionDetailListener;
import cn.zenratix.chongmingandroid.presenter.QuestionDetailPresenter;
import cn.zenratix.chongmingandroid.ui.activity.view.QuestionDetailView;

public class QuestionDetailPresenterImpl implements QuestionDetailPresenter, OnQuestionDetailListener {

    /**
     * Created in the constructor, so it is never null after construction.
     */
    QuestionDetailModel questionDetailModel;
    QuestionDetailView questionDetailView;


    public QuestionDetailPresenterImpl(QuestionDetailView questionDetailView) {
        this.questionDetailView = questionDetailView;
        questionDetailModel = new QuestionDetailModelImpl();
    }


    @Override
    public void onGetQuestionInfoSuccess(QuestionDetailBean questionDetailBean) {
        // Skips the forward when the view is null, so a presenter built with a null view drops
        // results instead of throwing.
        if (questionDetailView != null) {
            questionDetailView.getQuestionDetail(questionDetailBean);
        }
    }


    @Override
    public void onGetAnswerListSuccess(AnswerListBean answerListBean) {
        if (questionDetailView != null) {
            questionDetailView.getAnswerList(answerListBean);
        }
    }

    @Override
    public void onFollowSuccess(FollowInfo followInfo) {
        if (questionDetailView != null) {
            questionDetailView.onFollow(followInfo);
        }
    }

    @Override
    public void onError(String msg) {
        if (questionDetailView != null) {
            questionDetailView.getErrorMsg(msg);
        }
    }

    @Override
    public void getQuestionDetail(int questionId) {
        // Passes this as the listener, so the result returns through onGetQuestionInfoSuccess or
        // onError.
        questionDetailModel.getQuestionDetail(questionId, this);
    }

    @Override
    public void getAnswerList(int page, int pageSize, int questionId) {
        questionDetailModel.getAnswerList(page,pageSize,questionId,this);
    }

    @Override
    public void getFollow(int userId, boolean isFollowing) {
        questionDetailModel.getFollowUser(userId,isFollowing,this);
    }


}
