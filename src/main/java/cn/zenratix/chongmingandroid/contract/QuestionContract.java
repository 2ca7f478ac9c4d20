/*
 * The presenter takes the view and passes it to IBasePresenter. getChildTab answers through
 * showChildTab, and each question list comes back with isLoadMore so the view can append or
 * replace. showBottomLine, showNetError and recordTime report page state.
 */
package cn.zenratix.chongmingandroid.contract;

import cn.zenratix.chongmingandroid.model.entity.AppTab;
import cn.zenratix.chongmingandroid.model.entity.IssuesNewBean;
import cn.zenratix.chongmingandroid.model.entity.ProblemBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionAnswersBean;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;

import java.util.ArrayList;

/**
 * Contract for the questions tab: its child tabs, the unanswered questions and the question lists.
 */
public interface QuestionContract {

    interface IView extends BaseView {
        void showChildTab(ArrayList<AppTab.ChildTab> childTabs);

        /**
         * getQuestionUnanswered takes both page and pageSize.
         */
        void showQuestionUnanswered(ArrayList<ProblemBean.DataBean> questionUnanswered, boolean isLoadMore);

        void showQuestionList(ArrayList<IssuesNewBean.DataBean> recommendAll, boolean isLoadMore);

        void showActivityQuestionList(ArrayList<QuestionAnswersBean.DataBean.ContentBean> recommendAll, boolean isLoadMore);

        void showBottomLine();

        void showNetError(String msg);

        void recordTime();
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        public abstract void getChildTab();

        public abstract void getQuestionUnanswered(int page, int pageSize);

        /**
         * answersFlag is an int filter passed with the plate; the contract gives no meaning to its
         * values.
         */
        public abstract void getQuestion(int page, int plateClassifyId, int answersFlag);
    }
}
