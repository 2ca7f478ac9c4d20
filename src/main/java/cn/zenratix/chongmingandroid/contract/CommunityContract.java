/*
 * The presenter takes the view in its constructor. getPetChannel answers through
 * showPetChannelDialog, getAppTab through showAppTab, and failures go to netError.
 */
package cn.zenratix.chongmingandroid.contract;

import cn.zenratix.chongmingandroid.model.entity.AppTab;
import cn.zenratix.chongmingandroid.model.entity.ChannelBean;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;

import java.util.ArrayList;

/**
 * Contract for the community tab: the pet channels and the tabs of the page.
 */
public interface CommunityContract {

    interface IView extends BaseView {
        /**
         * Receives the channel list already unwrapped from its reply, as an ArrayList.
         */
        void showPetChannelDialog(ArrayList<ChannelBean.DataBean> petChannelList);

        void showAppTab(ArrayList<AppTab> list);

        void netError(String error);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        public abstract void getPetChannel();

        public abstract void getAppTab();
    }
}
