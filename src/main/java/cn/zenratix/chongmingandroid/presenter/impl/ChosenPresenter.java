/*
 * Passes requests for the chosen feed's banners, hot topics, paged home list and trial prompt to
 * static ChosenModelImpl methods, registering itself as the OnChosenFinishListener that receives
 * each result. The banner, hot-topic and home-list requests read the current channel from the
 * "switch_channel" shared preference on every call, with "CAT" as the default. The success
 * callbacks forward the bean to the view only while chosenView is non-null.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.contract.ChosenContract;
import cn.zenratix.chongmingandroid.model.entity.BannerBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.NeedTrialBean;
import cn.zenratix.chongmingandroid.model.impl.ChosenModelImpl;

import cn.zenratix.chongmingandroid.util.SPUtils;

public class ChosenPresenter implements ChosenContract.ChosenPresenter, ChosenModelImpl.OnChosenFinishListener {
    /**
     * Set once in the constructor; each success callback checks it for null before use.
     */
    ChosenContract.ChosenView chosenView;

    public ChosenPresenter(ChosenContract.ChosenView chosenView) {
        this.chosenView = chosenView;
    }

    @Override
    public void getBanners(String tag) {
        // The channel is read again on every call, so a changed preference takes effect on the
        // next request. The cast expects the stored value to be a String.
        ChosenModelImpl.getBanners(this, (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT"));
    }

    @Override
    public void getHotTopics(String tag) {
        ChosenModelImpl.getHotTopics(this, (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT"));
    }

    @Override
    public void getHomePageList(String tag, int page) {
        ChosenModelImpl.getHomePages(this, (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT"), page);
    }

    @Override
    public void getNeedTrial() {
        // No channel is sent for the trial data, unlike the other three requests.
        ChosenModelImpl.getNeedTrialData(this);
    }

    @Override
    public void onGetBannerSuccess(BannerBean bannerBean) {
        if (chosenView != null) {
            chosenView.getBanners(bannerBean);
        }
    }

    @Override
    public void onGetHotTopicSuccess(HotTopicBean hotTopicBean) {
        if (chosenView != null) {
            chosenView.getHotTopics(hotTopicBean);
        }
    }

    @Override
    public void onGetHomePageSuccess(HomePageBean homePageBean) {
        if (chosenView != null) {
            chosenView.getChosenList(homePageBean);
        }
    }

    @Override
    public void showNeedTrialView(NeedTrialBean needTrialBean) {
        if (chosenView != null) {
            chosenView.showTrialView(needTrialBean);
        }
    }

    @Override
    public void onError(String msg) {
        chosenView.onError(msg);
    }
}
