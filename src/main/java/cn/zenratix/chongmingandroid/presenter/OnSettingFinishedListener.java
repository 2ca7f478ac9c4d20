/*
 * Callbacks for third-party account settings: listing bound accounts, binding and unbinding.
 */
package cn.zenratix.chongmingandroid.presenter;

import cn.zenratix.chongmingandroid.model.entity.BindThirdPartyBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.ThirdPartiesBean;

public interface OnSettingFinishedListener {

    void onGetAllThirdPartiesSuccess(ThirdPartiesBean thirdPartiesBean);

    void onBindThirdPartySuccess(BindThirdPartyBean thirdPartiesBean);

    /**
     * The unbinding result also carries the type string of the account that was removed.
     */
    void onDeleteThirdPartySuccess(SimpleBean errorBean, String type );
}
