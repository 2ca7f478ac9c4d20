/*
 * The presenter takes the view and passes it to IBasePresenter. Each fetch has a show method: the
 * feed, hot topics, components and questions. showBottomLine, showNetError and recordTime are
 * page-state callbacks for the end of the list, a failure with its status, and timing.
 */
package cn.zenratix.chongmingandroid.contract;

import cn.zenratix.chongmingandroid.model.entity.ComponentBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionAnswersBean;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for a server-defined community tab: hot topics, components, questions and the feed.
 */
public interface OtherContract {

    interface IView extends BaseView {
        /**
         * Also receives the page number, so the view can decide whether to replace or append.
         */
        void showPageList(ArrayList<HomePageBean.DataBean> list, int page);

        void showHotTopic(ArrayList<HotTopicBean.DataBean> tabBean);

        void showBottomLine();

        void showNetError(int status, String msg);

        void recordTime();

        void showComponentView(ArrayList<ComponentBean.DataBean> componentBeans);

        void showQuestionAnswersView(List<QuestionAnswersBean.DataBean.ContentBean> list);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        /**
         * Topics and components take the plate as a String id plus a status, while the feed takes
         * an int plateClassifyId.
         */
        public abstract void getHotTopic(String plateId, int status);

        public abstract void getPageList(int page, boolean isRecommended, int plateClassifyId);

        public abstract void getComponent(String plateId, int status);

        /**
         * The only call with an explicit page size.
         */
        public abstract void getQuestionAnswers(int page, int size, String plateId);
    }
}
