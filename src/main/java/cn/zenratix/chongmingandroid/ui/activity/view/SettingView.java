/*
 * Declares the callbacks for a settings screen's third-party account list, bind and delete
 * results; the delete callback also receives the openId that it concerns.
 */
package cn.zenratix.chongmingandroid.ui.activity.view;

import cn.zenratix.chongmingandroid.model.entity.BindThirdPartyBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.ThirdPartiesBean;

public interface SettingView {
    void onGetAllThirdParty(ThirdPartiesBean thirdPartiesBean);

    void onBindThirdParty(BindThirdPartyBean bindThirdPartyBean);

    void onDeleteThirdParty(SimpleBean simpleBean, String openId);
}
