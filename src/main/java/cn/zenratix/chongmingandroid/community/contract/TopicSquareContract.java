/*
 * Defines the view/presenter pair for a two-pane screen. getSquareLeft fetches a left-hand list by
 * pets, and getSquareRight fetches pages of right-hand content for one communityId, each delivered
 * through its own view callback.
 */
package cn.zenratix.chongmingandroid.community.contract;

import cn.zenratix.chongmingandroid.community.model.SquareLeftBean;
import cn.zenratix.chongmingandroid.community.model.SquareRightBean;
import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;

import java.util.ArrayList;

public interface TopicSquareContract {

    interface IView extends BaseView {

        void showSquareLeftView(ArrayList<SquareLeftBean.DataBean> data);

        /**
         * isOnlyRight tells the view that only the right pane is being updated, so the left pane
         * can stay as it is.
         */
        void showSquareRightView(boolean isOnlyRight, SquareRightBean.DataBean data);

    }

    abstract class Presenter extends IBasePresenter {

        public Presenter(BaseView view) {
            super(view);
        }

        public abstract void getSquareLeft(String pets);

        /**
         * The page number and isRefresh let the view tell a first page or reload from an appended
         * page.
         */
        public abstract void getSquareRight(boolean isRefresh, String communityId, int page, String flag);

    }

}
