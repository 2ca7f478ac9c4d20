/*
 * Relays third-party account actions for the settings screen. Listing, unbinding and binding go
 * from the view through getAllThirdParties, deleteThirdParty and bindThirdParty to the model, with
 * this presenter as the listener. The model's replies come back through the on*Success callbacks,
 * and each callback checks the view for null before passing the reply on.
 */
package cn.zenratix.chongmingandroid.presenter.impl;

import cn.zenratix.chongmingandroid.model.SettingModel;
import cn.zenratix.chongmingandroid.model.entity.BindThirdPartyBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.ThirdPartiesBean;
import cn.zenratix.chongmingandroid.model.impl.SettingModelImpl;
import cn.zenratix.chongmingandroid.presenter.OnSettingFinishedListener;
import cn.zenratix.chongmingandroid.presenter.SettingPresenter;
import cn.zenratix.chongmingandroid.ui.activity.view.SettingView;

import java.util.HashMap;

public class SettingPresenterImpl implements SettingPresenter, OnSettingFinishedListener {


    SettingView settingView;
    SettingModel settingModel;

    public SettingPresenterImpl(SettingView settingView) {
        this.settingView = settingView;
        settingModel = new SettingModelImpl();

    }



    @Override
    public void onGetAllThirdPartiesSuccess(ThirdPartiesBean thirdPartiesBean) {
        if (settingView != null) {
            settingView.onGetAllThirdParty(thirdPartiesBean);
        }
    }

    @Override
    public void onDeleteThirdPartySuccess(SimpleBean simpleBean, String platform) {
        // Forwards the platform name unchanged together with the reply.
        if (settingView != null) {
            settingView.onDeleteThirdParty(simpleBean,platform);
        }
    }

    @Override
    public void onBindThirdPartySuccess(BindThirdPartyBean bindThirdPartyBean) {
        if (settingView != null) {
            settingView.onBindThirdParty(bindThirdPartyBean);
        }
    }

    @Override
    public void getAllThirdParties(int userId) {
        settingModel.getAllThirdParties(userId, this);
    }

    @Override
    public void deleteThirdParty(int userId, String thirdName, int userType) {
        // Passes all three arguments and this listener straight to the model; no checks are made
        // here.
        settingModel.deleteThirdParty(userId, thirdName, userType, this);
    }

    @Override
    public void bindThirdParty(int userId, HashMap<String, String> params) {
        // Hands the caller's params map to the model as the same reference, not a copy.
        settingModel.bindThirdParty(userId,params,this);
    }
}
